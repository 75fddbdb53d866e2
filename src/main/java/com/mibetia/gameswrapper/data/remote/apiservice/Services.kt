/*
 * Retrofit suspend endpoints for the wrapper's remote calls. Each returns the raw Response, so
 * callers must check the status and a possibly null body; headers in the map apply only to that
 * call.
 */
package com.mibetia.gameswrapper.data.remote.apiservice

import com.mibetia.gameswrapper.data.models.BalanceModel
import com.mibetia.gameswrapper.data.models.FeedbackModel
import com.mibetia.gameswrapper.data.models.GameConfigurationModel
import com.mibetia.gameswrapper.data.models.LoginModel
import com.mibetia.recoverypassword.data.models.ChangePasswordModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface Services {

    @POST
    suspend fun login(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody): Response<LoginModel>

    @POST
    suspend fun changePassword(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody
    ): Response<ChangePasswordModel>

    @GET
    suspend fun balance(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Response<BalanceModel>

    /**
     * The one fixed path: configure resolves against the base URL, with platformId, version and
     * gameId as query parameters.
     */
    @GET("configure")
    suspend fun configure(
        @Query(value = "platformId") platformId: String,
        @Query(value = "version") version: String,
        @Query(value = "gameId") gameId: String,
        @HeaderMap headers: Map<String, String>
    ): Response<GameConfigurationModel>

    @GET
    suspend fun checkProfile(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
    ): Response<LoginModel>


    /**
     * The RequestBody goes out as built, so its media type is the caller's choice.
     */
    @POST
    suspend fun submitFeedback(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody
    ): Response<FeedbackModel>
}
