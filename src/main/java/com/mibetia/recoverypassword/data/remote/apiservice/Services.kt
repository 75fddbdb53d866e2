package com.mibetia.recoverypassword.data.remote.apiservice

import com.mibetia.recoverypassword.data.models.ChangePasswordModel
import com.mibetia.recoverypassword.data.models.ChangeUsernameModel
import com.mibetia.recoverypassword.data.models.OtpRequestModel
import com.mibetia.recoverypassword.data.models.verifyUserModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The recovery calls. Each takes the full URL, since they go to three different hosts. Retrofit
 * returns Response, so non-2xx replies arrive as values; check isSuccessful. The header maps are
 * declared without a wildcard on Any, since Retrofit refuses one.
 */
interface Services {

    @POST
    suspend fun verifyUser(
        @Url url: String,
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Body body: RequestBody
    ): Response<verifyUserModel>

    @POST
    suspend fun otpRequest(
        @Url url: String,
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Body body: RequestBody
    ): Response<OtpRequestModel>

    @POST
    suspend fun otpValidation(
        @Url url: String,
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Body body: RequestBody
    ): Response<OtpRequestModel>

    @POST
    suspend fun changePassword(
        @Url url: String,
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Body body: RequestBody
    ): Response<ChangePasswordModel>

    @POST
    suspend fun changeUsername(
        @Url url: String,
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Body body: RequestBody
    ): Response<ChangeUsernameModel>
}
