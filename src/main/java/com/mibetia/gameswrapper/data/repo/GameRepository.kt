/*
 * Wraps the RemoteServices API for the configure, login, balance, profile check, password change
 * and feedback calls. Each method builds its headers, and a JSON body where needed, from values in
 * the injected GameConfiguration, GameSession, AuthenticationManager and PreferencesStorage. It
 * then runs the call in runCatching and folds the outcome into a NetworkResource, using the same
 * rules as apiCall plus a rethrow of CancellationException. That NetworkResource is reduced to a
 * Resource: a 2xx with a body becomes Success, a 2xx without one becomes
 * Error(NetworkError.Unknown), and any error keeps its NetworkError. The lateinit fields must be
 * injected before any method runs.
 */
package com.mibetia.gameswrapper.data.repo

import com.mibetia.gameswrapper.data.models.BalanceModel
import com.mibetia.gameswrapper.data.models.FeedbackModel
import com.mibetia.gameswrapper.data.models.GameConfigurationModel
import com.mibetia.gameswrapper.data.models.GameSession
import com.mibetia.gameswrapper.data.models.LoginModel
import com.mibetia.gameswrapper.data.remote.apiservice.RemoteServices
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.mibetia.gameswrapper.domain.models.AuthenticationManager
import com.mibetia.gameswrapper.domain.models.GameConfiguration
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.api.NetworkResource
import com.mibetia.mobile.android.module.network.api.exception.NoConnectivityException
import com.mibetia.mobile.android.module.network.util.Resource
import com.mibetia.recoverypassword.data.models.ChangePasswordModel
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * BASE_URL is the same "{baseUrl}" placeholder that changePasswordUrl starts with and that
 * changePassword replaces.
 */
const val BASE_URL = "{baseUrl}"

/**
 * Singleton scope means all callers share one instance and its injected fields.
 */
@Singleton
class GameRepository @Inject constructor(private val service: RemoteServices) {

    /**
     * appSession is the GameConfiguration. It provides the platform, game, market and product ids
     * and the app name, plus the login, balance, profile and feedback URLs and the change-password
     * base.
     */
    @Inject
    lateinit var appSession: GameConfiguration

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    /**
     * gameSession is read only for getAppLocale, which configure and changePassword send as
     * X-EB-Accept-Language.
     */
    @Inject
    lateinit var gameSession: GameSession

    /**
     * preferencesStorage.sessionId is the auth token for autoLogin, changePassword and feedback;
     * balance instead reads authenticationManager.sessionId.
     */
    @Inject
    lateinit var preferencesStorage: PreferencesStorage

    /**
     * changePassword replaces "{baseUrl}" in this template with appSession.changePasswordBaseUrl,
     * so a base of X yields X/wallet-proxy-service/internal-services/change-password.
     */
    private val changePasswordUrl = "{baseUrl}/wallet-proxy-service/internal-services/change-password"

    /**
     * Requests the game configuration for appSession.platformId and gameId at the given
     * appVersion; unlike the other calls it sends no auth token, only the app locale.
     */
    suspend fun configure(appVersion: String): Resource<GameConfigurationModel> {

        val headers = mutableMapOf<String, String>()
        headers["X-EB-Accept-Language"] = gameSession.getAppLocale()

        // runCatching also traps CancellationException, so onFailure rethrows it to keep coroutine
        // cancellation working. SocketTimeoutException is an IOException, so its branch must stay
        // before the IOException one. Each method below repeats this block.
        val apiResponse = runCatching {

            service.api.configure(
                platformId = appSession.platformId,
                version = appVersion,
                gameId = appSession.gameId,
                headers = headers
            )
        }.fold(
            onSuccess = { response ->
                if (response.isSuccessful) {
                    NetworkResource.Success(
                        response = response,
                        data = response.body()
                    )
                } else {
                    // For a non-2xx response, 401 becomes NotAuthenticated and any other code
                    // keeps its number, so 503 becomes HttpError(503); the Response stays attached
                    // in both cases.
                    when (response.code()) {
                        401 -> NetworkResource.Error(response, NetworkError.NotAuthenticated)
                        else -> NetworkResource.Error(response, NetworkError.HttpError(response.code()))
                    }
                }
            },
            onFailure = { throwable ->
                throwable.printStackTrace()
                when (throwable) {
                    is CancellationException -> throw throwable
                    is SocketTimeoutException -> NetworkResource.Error(null, NetworkError.Timeout)
                    is NoConnectivityException -> NetworkResource.Error(null, NetworkError.NoInternetConnection)
                    is IOException -> NetworkResource.Error(null, NetworkError.IOError)
                    is JsonParseException -> NetworkResource.Error(null, NetworkError.JsonParsingError(throwable))
                    else -> NetworkResource.Error(null, NetworkError.Unknown)
                }
            }
        )

        // Use 'when' to handle NetworkResource and explicitly map the data or error
        return when (apiResponse) {
            is NetworkResource.Success -> apiResponse.data?.let { Resource.Success(it) }
                ?: Resource.Error(NetworkError.Unknown)
            is NetworkResource.Error -> {
                // error!! holds because every Error built above carries a NetworkError; a 2xx with
                // a null body never reaches this branch, since the Success branch already turned
                // it into NetworkError.Unknown.
                Resource.Error(apiResponse.error!!)
            }
        }
    }

    /**
     * Sends username and password as the X-EB-Username and X-EB-Password headers, together with
     * the market, platform and product ids; the JSON body carries only the captcha token.
     */
    suspend fun login(username: String, password: String, recaptchaToken: String): Resource<LoginModel> {
        // The MOH-MOBILE-APP entry sends the literal "true" under the header named by
        // ApiConstant.TAG_EASY_EXCLUSION.
        val headers = mapOf(
            "X-EB-MarketId" to appSession.xEbMarketId,
            "X-EB-Password" to password,
            "X-EB-Username" to username,
            "X-EB-PlatformId" to appSession.xEbPlatformId,
            "X-EB-ProductId" to appSession.xEbProductId,
            "MOH-MOBILE-APP" to "true"
        )

        // JSONObject escapes the token, so quotes or backslashes in it keep the body valid; the
        // body reads {"captchaToken":"<token>"}.
        val jsonString = JSONObject().apply {
            put("captchaToken", recaptchaToken)
        }.toString()

        // toMediaTypeOrNull yields null only for an unparsable string, so this fixed type is
        // always set.
        val body = jsonString.toRequestBody("application/json".toMediaTypeOrNull())

        val apiResponse = runCatching {
            // The full login URL comes from appSession.loginUrl, and nothing is substituted into
            // it.
            service.api.login(appSession.loginUrl, headers, body)
        }.fold(
            onSuccess = { response ->
                if (response.isSuccessful) {
                    NetworkResource.Success(response = response, data = response.body())
                } else {
                    when (response.code()) {
                        401 -> NetworkResource.Error(response, NetworkError.NotAuthenticated)
                        else -> NetworkResource.Error(response, NetworkError.HttpError(response.code()))
                    }
                }
            },
            onFailure = { throwable ->
                throwable.printStackTrace()
                when (throwable) {
                    is CancellationException -> throw throwable
                    is SocketTimeoutException -> NetworkResource.Error(null, NetworkError.Timeout)
                    is NoConnectivityException -> NetworkResource.Error(null, NetworkError.NoInternetConnection)
                    is IOException -> NetworkResource.Error(null, NetworkError.IOError)
                    is JsonParseException -> NetworkResource.Error(null, NetworkError.JsonParsingError(throwable))
                    else -> NetworkResource.Error(null, NetworkError.Unknown)
                }
            }
        )

        // Use 'when' to handle NetworkResource and explicitly map the data or error
        return when (apiResponse) {
            is NetworkResource.Success -> apiResponse.data?.let { Resource.Success(it) }
                ?: Resource.Error(NetworkError.Unknown)
            is NetworkResource.Error -> {
                Resource.Error(apiResponse.error!!)
            }
        }
    }

    /**
     * Fetches the balance for authenticationManager.accountId, authenticated with
     * authenticationManager.sessionId rather than the session stored in preferences.
     */
    suspend fun balance(): Resource<BalanceModel> {
        val headers = mapOf(
            "X-EB-MarketId" to appSession.xEbMarketId,
            "X-EB-Auth-Token" to authenticationManager.sessionId
        )

        // Worked example: a balanceUrl ending in /{ACCOUNT_NUMBER}/balance, with accountId 123,
        // becomes one ending in /123/balance.
        val accountNumber = authenticationManager.accountId
        // When accountId is null, authTokenReplaced stays null and the balance call fails inside
        // runCatching. Otherwise every "{ACCOUNT_NUMBER}" in balanceUrl is replaced, matching case
        // exactly.
        val authTokenReplaced = accountNumber?.let { appSession.balanceUrl.replace("{ACCOUNT_NUMBER}", it, false) }

        val apiResponse = runCatching {

            // The !! runs inside runCatching, so a null accountId throws NullPointerException
            // there. That lands in the else branch as NetworkError.Unknown, and no request is
            // sent.
            service.api.balance(
                url = authTokenReplaced!!,
                headers = headers as Map<String, String>
            )
        }.fold(
            onSuccess = { response ->
                if (response.isSuccessful) {
                    NetworkResource.Success(
                        response = response,
                        data = response.body()
                    )
                } else {
                    when (response.code()) {
                        401 -> NetworkResource.Error(response, NetworkError.NotAuthenticated)
                        else -> NetworkResource.Error(response, NetworkError.HttpError(response.code()))
                    }
                }
            },
            onFailure = { throwable ->
                throwable.printStackTrace()
                when (throwable) {
                    is CancellationException -> throw throwable
                    is SocketTimeoutException -> NetworkResource.Error(null, NetworkError.Timeout)
                    is NoConnectivityException -> NetworkResource.Error(null, NetworkError.NoInternetConnection)
                    is IOException -> NetworkResource.Error(null, NetworkError.IOError)
                    is JsonParseException -> NetworkResource.Error(null, NetworkError.JsonParsingError(throwable))
                    else -> NetworkResource.Error(null, NetworkError.Unknown)
                }
            }
        )

        // Use 'when' to handle NetworkResource and explicitly map the data or error
        return when (apiResponse) {
            is NetworkResource.Success -> apiResponse.data?.let { Resource.Success(it) }
                ?: Resource.Error(NetworkError.Unknown)
            is NetworkResource.Error -> {
                Resource.Error(apiResponse.error!!)
            }
        }
    }

    /**
     * Checks the session saved in preferencesStorage by calling appSession.checkProfileUrl, and
     * parses the reply as a LoginModel; no body is sent.
     */
    suspend fun autoLogin(): Resource<LoginModel> {
        val headers = mapOf(
            "X-EB-MarketId" to appSession.xEbMarketId,
            "X-EB-Auth-Token" to preferencesStorage.sessionId
        )

        val apiResponse = runCatching {
            service.api.checkProfile(appSession.checkProfileUrl, headers)
        }.fold(
            onSuccess = { response ->
                if (response.isSuccessful) {
                    NetworkResource.Success(response = response, data = response.body())
                } else {
                    when (response.code()) {
                        401 -> NetworkResource.Error(response, NetworkError.NotAuthenticated)
                        else -> NetworkResource.Error(response, NetworkError.HttpError(response.code()))
                    }
                }
            },
            onFailure = { throwable ->
                throwable.printStackTrace()
                when (throwable) {
                    is CancellationException -> throw throwable
                    is SocketTimeoutException -> NetworkResource.Error(null, NetworkError.Timeout)
                    is NoConnectivityException -> NetworkResource.Error(null, NetworkError.NoInternetConnection)
                    is IOException -> NetworkResource.Error(null, NetworkError.IOError)
                    is JsonParseException -> NetworkResource.Error(null, NetworkError.JsonParsingError(throwable))
                    else -> NetworkResource.Error(null, NetworkError.Unknown)
                }
            }
        )

        // Use 'when' to handle NetworkResource and explicitly map the data or error
        return when (apiResponse) {
            is NetworkResource.Success -> apiResponse.data?.let { Resource.Success(it) }
                ?: Resource.Error(NetworkError.Unknown)
            is NetworkResource.Error -> {
                Resource.Error(apiResponse.error!!)
            }
        }
    }

    /**
     * Takes the new password first and the old one second. Both go in the JSON body, and the
     * request carries the stored session token and the app locale.
     */
    suspend fun changePassword(newPass: String, oldPass: String): Resource<ChangePasswordModel> {
        val headers = mapOf(
            "X-EB-Accept-Language" to gameSession.getAppLocale(),
            "X-EB-Auth-Token" to preferencesStorage.sessionId
        )

        // The body reads {"newPw":"<newPass>","oldPw":"<oldPass>"}, so swapping the arguments at
        // the call site swaps these values.
        val jsonString = JSONObject().apply {
            put("newPw", newPass)
            put("oldPw", oldPass)
        }.toString()

        val body = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        // changePasswordBaseUrl is read on each call, so a changed base takes effect on the next
        // request.
        val url = changePasswordUrl.replace("{baseUrl}", appSession.changePasswordBaseUrl, false)

        val apiResponse = runCatching {
            service.api.changePassword(url, headers, body)
        }.fold(
            onSuccess = { response ->
                if (response.isSuccessful) {
                    NetworkResource.Success(response = response, data = response.body())
                } else {
                    when (response.code()) {
                        401 -> NetworkResource.Error(response, NetworkError.NotAuthenticated)
                        else -> NetworkResource.Error(response, NetworkError.HttpError(response.code()))
                    }
                }
            },
            onFailure = { throwable ->
                throwable.printStackTrace()
                when (throwable) {
                    is CancellationException -> throw throwable
                    is SocketTimeoutException -> NetworkResource.Error(null, NetworkError.Timeout)
                    is NoConnectivityException -> NetworkResource.Error(null, NetworkError.NoInternetConnection)
                    is IOException -> NetworkResource.Error(null, NetworkError.IOError)
                    is JsonParseException -> NetworkResource.Error(null, NetworkError.JsonParsingError(throwable))
                    else -> NetworkResource.Error(null, NetworkError.Unknown)
                }
            }
        )

        // Use 'when' to handle NetworkResource and explicitly map the data or error
        return when (apiResponse) {
            is NetworkResource.Success -> apiResponse.data?.let { Resource.Success(it) }
                ?: Resource.Error(NetworkError.Unknown)
            is NetworkResource.Error -> {
                Resource.Error(apiResponse.error!!)
            }
        }
    }

    /**
     * Submits a rating with appName taken from appSession. gameID must be a decimal integer
     * string, while starRate, category and comments are sent as given.
     */
    suspend fun feedback(gameID: String, appVersion: String, starRate: String, category: String, comments: String): Resource<FeedbackModel> {
        // Only the stored session token is sent, with no market, platform or language header.
        val headers = mapOf(
            "X-EB-Auth-Token" to preferencesStorage.sessionId
        )

        val jsonString = JSONObject().apply {
            put("appName", appSession.appName)
            // toInt runs before runCatching, so a non-numeric gameID such as "abc" throws
            // NumberFormatException to the caller instead of returning Resource.Error. A gameID of
            // "42" is sent as the number 42, while a starRate of "5" stays the string "5".
            put("gameId", gameID.toInt())
            put("appVersion", appVersion)
            put("starRate", starRate)
            put("category", category)
            put("comments", comments)
        }.toString()

        val body = jsonString.toRequestBody("application/json".toMediaTypeOrNull())

        val apiResponse = runCatching {
            // feedbackUrl is used whole, like the login and profile URLs.
            service.api.submitFeedback(appSession.feedbackUrl, headers, body)
        }.fold(
            onSuccess = { response ->
                if (response.isSuccessful) {
                    NetworkResource.Success(response = response, data = response.body())
                } else {
                    when (response.code()) {
                        401 -> NetworkResource.Error(response, NetworkError.NotAuthenticated)
                        else -> NetworkResource.Error(response, NetworkError.HttpError(response.code()))
                    }
                }
            },
            onFailure = { throwable ->
                throwable.printStackTrace()
                when (throwable) {
                    is CancellationException -> throw throwable
                    is SocketTimeoutException -> NetworkResource.Error(null, NetworkError.Timeout)
                    is NoConnectivityException -> NetworkResource.Error(null, NetworkError.NoInternetConnection)
                    is IOException -> NetworkResource.Error(null, NetworkError.IOError)
                    is JsonParseException -> NetworkResource.Error(null, NetworkError.JsonParsingError(throwable))
                    else -> NetworkResource.Error(null, NetworkError.Unknown)
                }
            }
        )

        // Use 'when' to handle NetworkResource and explicitly map the data or error
        return when (apiResponse) {
            is NetworkResource.Success -> apiResponse.data?.let { Resource.Success(it) }
                ?: Resource.Error(NetworkError.Unknown)
            is NetworkResource.Error -> {
                Resource.Error(apiResponse.error!!)
            }
        }
    }
}
