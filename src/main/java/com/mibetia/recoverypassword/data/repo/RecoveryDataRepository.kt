/*
 * Sends the password and username recovery requests to remote endpoints and returns each reply as
 * a Resource. Every public suspend method builds a header map, a JSON body serialised as an
 * application/json request body, and an endpoint made by filling placeholders in a fixed URL
 * template. It then calls service.api inside safeCall. Base URLs, X-EB headers and country come
 * from the injected RecoveryModuleConfiguration. The OTP and password steps read the user id and
 * client id from the injected RecoverySession, which this class reads but never writes.
 */
package com.mibetia.recoverypassword.data.repo

import com.mibetia.mobile.android.module.network.util.Resource
import com.mibetia.recoverypassword.data.models.ChangePasswordModel
import com.mibetia.recoverypassword.data.models.ChangeUsernameModel
import com.mibetia.recoverypassword.data.models.OtpRequestModel
import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration
import com.mibetia.recoverypassword.data.models.RecoverySession
import com.mibetia.recoverypassword.data.models.verifyUserModel
import com.mibetia.recoverypassword.data.remote.apiservice.RemoteServices
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@Singleton
class RecoveryDataRepository @Inject constructor(private val service: RemoteServices) {

    /**
     * Unlike service, this and recoverySession are injected into fields after construction, and
     * reading either before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var recoveryConfig: RecoveryModuleConfiguration

    @Inject
    lateinit var recoverySession: RecoverySession

    /**     PASSWORD URLS    */
    private val passwordVerifyUrl = "{baseUrl}/wloadsecretquestion/secretquestion/site/new-load-otp"
    /**
     * The mail and phone templates differ only in the recovery_mail or recovery_phone segment, and
     * {clientId} and {baseUrl} are filled at call time. For example, clientId 42 and base B give
     * B/otp-service/otp/recovery_mail/42/generate.
     */
    private val passwordOtpByMailGenerateUrl = "{baseUrl}/otp-service/otp/recovery_mail/{clientId}/generate"
    private val passwordOtpByMailVerifyUrl = "{baseUrl}/otp-service/otp/recovery_mail/{clientId}/verify"
    private val passwordOtpByPhoneGenerateUrl = "{baseUrl}/otp-service/otp/recovery_phone/{clientId}/generate"
    private val passwordOtpByPhoneVerifyUrl = "{baseUrl}/otp-service/otp/recovery_phone/{clientId}/verify"
    /**
     * This and the username template are filled from changePasswordBaseUrl, not from the process
     * base URL used by the OTP templates.
     */
    private val passwordChangePasswordUrl = "{baseUrl}/wallet-proxy-service/internal-services/change-password-otp"
    private val recoverUsernameUrl = "{baseUrl}/wallet-proxy-service/internal-services/new-recovery/username"

    /** PASSWORD RECOVERY SERVICES CALLS */
    suspend fun verifyUserDetails(username: String?, email: String?, dob: Long, recaptchaToken: String?): Resource<verifyUserModel> {
        val headers: Map<String, Any> = mapOf(
            "X-EB-Accept-Language" to recoveryConfig.xEbLanguage,
            "X-EB-MarketId" to recoveryConfig.xEbMarketId,
            "X-EB-PlatformId" to recoveryConfig.xEbPlatformId,
            "X-EB-ProductId" to recoveryConfig.xEbProductId)
        val bodyJson =

            JSONObject().apply {
                // For the String? arguments, org.json removes the key instead of storing null, so
                // a null username, email or token is simply absent from the body.
                put("username", username)
                put("emailsms", email)
                put("dataNascita", dob)
                put("captchaToken", recaptchaToken)
            }
        val body = bodyJson.toString().toRequestBody("application/json".toMediaTypeOrNull())
        // The !! throws NullPointerException when the verify base URL is unset, and this happens
        // before safeCall is entered.
        val endpoint = passwordVerifyUrl.replace("{baseUrl}", (recoveryConfig.recoveryPasswordVerifyBaseUrl)!!)
        return safeCall {
            service.api.verifyUser(endpoint, headers, body)
        }
    }

    suspend fun otpRequest(isPhone: Boolean): Resource<OtpRequestModel> {
        val headers: Map<String, Any> = mapOf(
            "X-EB-Accept-Language" to recoveryConfig.xEbLanguage,
            "X-EB-MarketId" to recoveryConfig.xEbMarketId,
            "X-EB-PlatformId" to recoveryConfig.xEbPlatformId,
            "X-EB-ProductId" to recoveryConfig.xEbProductId)
        val bodyJson: JSONObject
        val endpoint: String
        // The phone branch sends mobilePhone under phoneNumber and the mail branch sends email
        // under email. Both add userId, so recoverySession must already hold userDetails and
        // userId.
        if (isPhone) {
            bodyJson = JSONObject().apply {
                put("phoneNumber", recoverySession.userDetails.mobilePhone)
                put("userId", recoverySession.userId)
            }
            endpoint =
                    passwordOtpByPhoneGenerateUrl
                        .replace("{clientId}", recoverySession.userDetails.result.clientId.toString())
                        .replace("{baseUrl}", (recoveryConfig.recoveryPasswordProcessBaseUrl)!!)
        } else {
            bodyJson = JSONObject().apply {
                put("email", recoverySession.userDetails.email)
                put("userId", recoverySession.userId)
            }
            endpoint =
                    passwordOtpByMailGenerateUrl
                        .replace("{clientId}", recoverySession.userDetails.result.clientId.toString())
                        .replace("{baseUrl}", (recoveryConfig.recoveryPasswordProcessBaseUrl)!!)
        }
        val body = bodyJson.toString().toRequestBody("application/json".toMediaTypeOrNull())
        return safeCall {
            service.api.otpRequest(endpoint, headers, body)
        }
    }

    suspend fun otpValidation(isOtpViaSms: Boolean, otpToCheck: String?): Resource<OtpRequestModel> {
        val headers: Map<String, Any> = mapOf(
            "X-EB-Accept-Language" to recoveryConfig.xEbLanguage,
            "X-EB-MarketId" to recoveryConfig.xEbMarketId,
            "X-EB-PlatformId" to recoveryConfig.xEbPlatformId,
            "X-EB-ProductId" to recoveryConfig.xEbProductId)
        val bodyJson = JSONObject().apply {
            put("otpToCheck", otpToCheck)
            put("userId", recoverySession.userId)
        }
        // The flag only selects the phone or mail verify endpoint. The body carries just the code
        // and userId, so the channel reaches the server through the URL alone.
        val endpoint =
                if (isOtpViaSms)
                    passwordOtpByPhoneVerifyUrl
                            .replace("{clientId}", recoverySession.userDetails.result.clientId.toString())
                            .replace("{baseUrl}", (recoveryConfig.recoveryPasswordProcessBaseUrl)!!)
                else
                    passwordOtpByMailVerifyUrl
                            .replace("{clientId}", recoverySession.userDetails.result.clientId.toString())
                            .replace("{baseUrl}", (recoveryConfig.recoveryPasswordProcessBaseUrl)!!)
        val body = bodyJson.toString().toRequestBody("application/json".toMediaTypeOrNull())
        return safeCall {
            service.api.otpValidation(endpoint, headers, body)
        }
    }

    suspend fun changePassword(newPass: String?): Resource<ChangePasswordModel> {
        // Only a clientId header is sent here, without the four X-EB headers, and the same
        // clientId text is also put in the body.
        val headers = mapOf(
            "clientId" to recoverySession.userDetails.result.clientId.toString()
        )

        val bodyJson = JSONObject().apply {
            put("newPw", newPass)
            put("clientId", recoverySession.userDetails.result.clientId.toString())
        }

        val body = bodyJson.toString().toRequestBody("application/json".toMediaTypeOrNull())
        return safeCall {
            // The endpoint is built inside the safeCall block, so a null changePasswordBaseUrl
            // raises its NullPointerException there, unlike in the three methods above.
            val endpoint = passwordChangePasswordUrl.replace("{baseUrl}", (recoveryConfig.changePasswordBaseUrl)!!)
            service.api.changePassword(endpoint, headers, body)
        }
    }

    /** USERNAME RECOVERY SERVICES CALLS */
    suspend fun recoveryUsername(codiceFiscale: String?, dob: Long, email: String?, recaptchaToken: String?): Resource<ChangeUsernameModel> {
        val headers: Map<String, Any> = mapOf(
            "X-EB-Accept-Language" to recoveryConfig.xEbLanguage,
            "X-EB-MarketId" to recoveryConfig.xEbMarketId,
            "X-EB-PlatformId" to recoveryConfig.xEbPlatformId,
            "X-EB-ProductId" to recoveryConfig.xEbProductId)

        val bodyJson =
                JSONObject().apply {
                    // This is an exact, case-sensitive match. For IT only codiceFiscale is sent
                    // and dob is ignored; for any other value, null included, birthDate is sent
                    // and codiceFiscale is ignored.
                    if (recoveryConfig.country == "IT")
                        put("codicefiscale", codiceFiscale)
                    else
                        put("birthDate", dob)
                    put("emailsms", email)
                    put("captchaToken", recaptchaToken)
                }

        val body = bodyJson.toString().toRequestBody("application/json".toMediaTypeOrNull())
        return safeCall {
            // As in changePassword, the endpoint is built inside safeCall, and the reply is typed
            // as ChangeUsernameModel.
            val endpoint = recoverUsernameUrl.replace("{baseUrl}", (recoveryConfig.changePasswordBaseUrl)!!)
            service.api.changeUsername(endpoint, headers, body)
        }
    }
}
