/*
 * Fetches casino data for the app through RemoteServices: base settings, Adobe Target content,
 * last-played games, game details, and a Target delivery notification sent when a game is
 * launched. Each public method builds its arguments from the injected session objects or from its
 * own parameters, then passes a call lambda to safeApiCall. safeApiCall turns thrown exceptions,
 * HTTP errors and empty bodies into a Resource.Error, and a present body into Resource.Success.
 * The two lateinit sessions are field-injected after construction, so methods that read them must
 * not run before injection completes.
 */
package com.mibetia.casinonative.data.repo

import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.basedata.BaseDataModel
import com.mibetia.casinonative.data.models.gamedetails.GameDetailsModel
import com.mibetia.casinonative.data.models.targetdata.TargetDataModel
import com.mibetia.casinonative.data.remote.apiservice.RemoteServices
import com.mibetia.casinonative.utils.AppConstant
import com.mibetia.casinonative.utils.Utils
import com.mibetia.gameswrapper.data.models.GameSession
import com.mibetia.gameswrapper.domain.models.GameConfiguration
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.api.NetworkResource
import com.mibetia.mobile.android.module.network.api.exception.NoConnectivityException
import com.mibetia.mobile.android.module.network.util.Resource
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

/**
 * A literal placeholder token in braces, not an address.
 */
@Suppress("ConstPropertyName")
const val BASE_URL = "{baseUrl}"

@Singleton
class CasinoRepository @Inject constructor(
    private val service: RemoteServices
) {

    /**
     * Reading either lateinit field before it is injected throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appSession: GameConfiguration

    @Inject
    lateinit var gameSession: GameSession

    // The Adobe Target host comes from the settings file; each call below adds its path and query.
    private val targetBaseUrl: String
        get() = service.context.getString(R.string.config_target_base_url)

    /**
     * Locale and platform come from the injected sessions, while the version is supplied by the
     * caller.
     */
    suspend fun baseData(appVersion: String): Resource<BaseDataModel> {
        return safeApiCall {
            service.api.baseDataApi(
                gameSession.getAppLocale(),
                appSession.platformId,
                appVersion,
                AppConstant.APP_NAME
            )
        }
    }

    suspend fun targetData(gameId: String): Resource<TargetDataModel> {
        return safeApiCall {
            // The whole address is passed in here: the host from targetBaseUrl plus a fixed path
            // and a query naming the api_charter mbox.
            service.api.targetApi(
                "$targetBaseUrl/m2/exampleclient/ubox/raw?mbox=api_charter&mboxHost=rawbox_sample&mboxContentType=text/html&mboxXDomain=disabled&mboxNoRedirect=true",
                gameId
            )
        }
    }

    suspend fun lastPlayedGameData(accountId: String): Resource<TargetDataModel> {
        return safeApiCall {
            // Same shape as targetData, but it uses the api_ultimigiocati mbox with text content
            // and is keyed by account instead of by game.
            service.api.lastPlayedGameApi(
                "$targetBaseUrl/m2/exampleclient/ubox/raw?mbox=api_ultimigiocati&mboxHost=rawbox_sample&mboxContentType=text&mboxXDomain=disabled&mboxNoRedirect=true",
                accountId
            )
        }
    }

    /**
     * Unlike baseData, this takes the language from the stored preferences, not from getAppLocale.
     */
    suspend fun getGameDetails(gameId: String): Resource<GameDetailsModel> {
        return safeApiCall {
            service.api.getGameDetails(
                gameId,
                gameSession.preferencesStorage.language
            )
        }
    }

    suspend fun targetSilentApi(
        appVersion: String,
        targetSessionId: String,
        accountId: String,
        gameName: String,
        gameId: String
    ): Resource<String> {

        // The body is assembled bottom-up and ends as
        // {"context":{"channel":"web"},"id":{...},"notifications":[{...}]}.
        val marketingInfo = JSONObject()
        marketingInfo.put("channel", "web")

        val idInfoObject = JSONObject()
        // Only thirdPartyId varies per call; the other two id values are fixed strings.
        idInfoObject.put("tntId", "TNT_ID_PLACEHOLDER")
        idInfoObject.put("thirdPartyId", accountId)
        idInfoObject.put("marketingCloudVisitorId", "MARKETING_CLOUD_VISITOR_ID_PLACEHOLDER")

        val customerIds = JSONArray()
        val customerInfoObject = JSONObject()
        customerInfoObject.put("id", accountId)
        customerInfoObject.put("integrationCode", "CustomerEB")
        customerInfoObject.put("authenticatedState", "authenticated")
        customerInfoObject.put("type", "DS")

        // JSONArray.put with an index sets that slot and pads any gap with nulls. Here indexes 0
        // and 1 are filled in order, so the array holds exactly two customer entries that share
        // accountId.
        customerIds.put(0, customerInfoObject)

        val crmCustomerInfoObject = JSONObject()
        crmCustomerInfoObject.put("id", accountId)
        crmCustomerInfoObject.put("integrationCode", "eb_crm_data")
        crmCustomerInfoObject.put("authenticatedState", "authenticated")
        crmCustomerInfoObject.put("type", "DS")

        customerIds.put(1, crmCustomerInfoObject)

        idInfoObject.put("customerIds", customerIds)

        val notification = JSONArray()
        val notificationInfoOb = JSONObject()
        val parameters = JSONObject()

        parameters.put("cid", accountId)
        parameters.put("entity.message", gameName)
        parameters.put("entity.id", gameId)
        // These empty strings are sent as keys with "" values, not left out.
        parameters.put("entity.categoryId", "")
        parameters.put("entity.section", "")
        parameters.put("trigger", "lancio_gioco")

        notificationInfoOb.put("parameters", parameters)

        val mbox = JSONObject()
        mbox.put("name", "api_charter")

        notificationInfoOb.put("mbox", mbox)

        // Each notification gets a fresh id from Utils.randomString(30) and a timestamp in epoch
        // milliseconds from the device clock.
        notificationInfoOb.put("id", Utils.randomString(30))
        notificationInfoOb.put("timestamp", System.currentTimeMillis())
        notificationInfoOb.put("type", "display")

        notification.put(0, notificationInfoOb)

        val data = JSONObject()
        data.put("context", marketingInfo)
        data.put("id", idInfoObject)
        data.put("notifications", notification)

        val body = data.toString().toRequestBody("application/json".toMediaTypeOrNull())
        val query = mapOf("sessionId" to targetSessionId, "version" to appVersion)

        // The placeholders are filled by plain text replacement, so sessionId "abc" and version
        // "1.2" give ...&sessionId=abc&version=1.2.
        val url = "$targetBaseUrl/rest/v1/delivery?client=exampleclient&sessionId={SESSION_ID}&version={VERSION}"
            .replace("{SESSION_ID}", targetSessionId)
            .replace("{VERSION}", appVersion)

        return safeApiCall { service.api.targetSilentApi(url, body) }
    }

    // Runs the call, maps failures and HTTP errors to NetworkError and unwraps into a Resource.
    private inline fun <T> safeApiCall(call: () -> Response<T>): Resource<T> {
        // Both safeApiCall and runCatching are inline, so the lambda may call the caller's suspend
        // functions. runCatching also catches CancellationException, and the next line rethrows it
        // so coroutine cancellation still propagates instead of becoming an Unknown error.
        val result = runCatching { call() }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        val resource: NetworkResource<T> = if (result.isSuccess) {
            val response = result.getOrNull()!!
            if (response.isSuccessful) {
                NetworkResource.Success(response, response.body())
            } else if (response.code() == 401) {
                NetworkResource.Error(response, NetworkError.NotAuthenticated)
            } else {
                NetworkResource.Error(response, NetworkError.HttpError(response.code()))
            }
        } else {
            val e = result.exceptionOrNull()
            e?.printStackTrace()
            // SocketTimeoutException must stay above IOException, its superclass, or timeouts
            // would map to IOError.
            when (e) {
                is SocketTimeoutException -> NetworkResource.Error(null, NetworkError.Timeout)
                is NoConnectivityException -> NetworkResource.Error(null, NetworkError.NoInternetConnection)
                is IOException -> NetworkResource.Error(null, NetworkError.IOError)
                is JsonParseException -> NetworkResource.Error(null, NetworkError.JsonParsingError(e))
                else -> NetworkResource.Error(null, NetworkError.Unknown)
            }
        }
        // A successful response with a null body, such as a 204, ends as Resource.Error(Unknown).
        // The !! on error holds because every Error built above carries one.
        return when (resource) {
            is NetworkResource.Success -> resource.data?.let { Resource.Success(it) }
                ?: Resource.Error(NetworkError.Unknown)
            is NetworkResource.Error -> Resource.Error(resource.error!!)
        }
    }
}
