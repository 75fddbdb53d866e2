/*
 * Fetches the home promotion list and one promotion's details, and opts the user into a promotion,
 * through the injected remote API. Each of the three suspend methods builds its request from
 * injected session state (login status, session id, game id) and runs the call inside runCatching.
 * It then converts the outcome in two steps: first into a NetworkResource that still holds the raw
 * response, then into the Resource returned to callers. Cancellation is rethrown rather than
 * converted, so a cancelled coroutine stops instead of producing an error. The injected fields are
 * set after construction, so they must not be read from the constructor.
 */
package com.mibetia.casinonative.data.repo

import com.mibetia.casinonative.data.models.promo.AllPromoResponseModel
import com.mibetia.casinonative.data.models.promo.OptInPromoResponseModel
import com.mibetia.casinonative.data.models.promo.PromoDetailsResponseModel
import com.mibetia.casinonative.data.remote.apiservice.RemoteServices
import com.mibetia.gameswrapper.data.models.GameSession
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.mibetia.gameswrapper.domain.models.AuthenticationManager
import com.mibetia.gameswrapper.domain.models.GameConfiguration
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.api.NetworkResource
import com.mibetia.mobile.android.module.network.api.exception.NoConnectivityException
import com.mibetia.mobile.android.module.network.util.Resource
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Interact with our backend and promotion related data.
 */
@Singleton
class PromoRepository @Inject constructor(private val service: RemoteServices) {
    /**
     * Supplies the gameId sent with every request in this class.
     */
    @Inject
    lateinit var appSession: GameConfiguration

    /**
     * Its isLoggedIn decides whether the two fetch methods attach the auth header; optinPromo does
     * not check it.
     */
    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var gameSession: GameSession

    /**
     * Its sessionId is the value sent in the X-EB-Auth-Token header.
     */
    @Inject
    lateinit var preferencesStorage: PreferencesStorage

    /**
     * Logged-in users get the same request plus the X-EB-Auth-Token header, while logged-out users
     * send only the gameId. The result is either Resource.Success holding the body or
     * Resource.Error holding a NetworkError.
     */
    suspend fun fetchHomePromos(): Resource<AllPromoResponseModel> {
        // Both the login check and the call run inside runCatching, so an injected field that is
        // still uninitialised ends up as NetworkError.Unknown instead of a crash.
        val result = runCatching {
            if (authenticationManager.isLoggedIn) {
                service.api.fetchHomePromos(
                    headers = mapOf("X-EB-Auth-Token" to preferencesStorage.sessionId),
                    gameId = appSession.gameId
                )
            } else {
                service.api.fetchHomePromos(appSession.gameId)
            }
        }
        // runCatching also catches CancellationException. Rethrowing it keeps coroutine
        // cancellation working instead of reporting it as NetworkError.Unknown.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        // Map the HTTP response or the thrown exception to a network resource
        val networkResource: NetworkResource<AllPromoResponseModel> =
            if (result.isSuccess) {
                val response = result.getOrNull()!!
                // Non-successful responses are split in two: 401 becomes NotAuthenticated, and any
                // other code is wrapped with its value, so for example 503 becomes HttpError(503).
                if (response.isSuccessful) {
                    NetworkResource.Success(response, response.body())
                } else if (response.code() == 401) {
                    NetworkResource.Error(response, NetworkError.NotAuthenticated)
                } else {
                    NetworkResource.Error(response, NetworkError.HttpError(response.code()))
                }
            } else {
                // printStackTrace writes to standard error. The exception is then reduced to a
                // NetworkError, and only JsonParsingError keeps the original exception.
                val exception = result.exceptionOrNull()
                exception?.printStackTrace()
                // Branches are tried from top to bottom. SocketTimeoutException is itself an
                // IOException, so it must stay above the IOException branch or timeouts would be
                // reported as IOError. Anything unmatched, including a null exception, falls
                // through to Unknown.
                when (exception) {
                    is SocketTimeoutException -> NetworkResource.Error(null, NetworkError.Timeout)
                    is NoConnectivityException -> NetworkResource.Error(null, NetworkError.NoInternetConnection)
                    is IOException -> NetworkResource.Error(null, NetworkError.IOError)
                    is JsonParseException -> NetworkResource.Error(null, NetworkError.JsonParsingError(exception))
                    else -> NetworkResource.Error(null, NetworkError.Unknown)
                }
            }
        // Drops the raw response, so callers only see the body or the error.
        return when (networkResource) {
            is NetworkResource.Success -> {
                val message = networkResource.data
                // A successful response with a null body becomes an Unknown error.
                message?.let { Resource.Success(it) } ?: Resource.Error(NetworkError.Unknown)
            }
            is NetworkResource.Error -> {
                val error = networkResource.error
                // Every Error built above carries a NetworkError, so error is expected to be
                // non-null.
                Resource.Error(error!!)
            }
        }
    }

    /**
     * A non-empty aliasUrl is used as the promo identifier and promoId is then ignored; an empty
     * aliasUrl sends promoId instead. For example, promoId 12 with an empty aliasUrl and
     * idCampagna -1 calls fetchPromoDetailWithPromoId with promoId 12 and the gameId only.
     */
    suspend fun fetchPromoDetails(promoId: Int, aliasUrl: String, idCampagna: Int, invalidateCache: Boolean): Resource<PromoDetailsResponseModel> {
        val result = runCatching {
            if (authenticationManager.isLoggedIn) {
                // The InvalidateCache header, sent as the string "true", is added only when
                // invalidateCache is set. Logged-out requests carry no headers at all, so the flag
                // has no effect for them.
                val header =
                    if (invalidateCache) {
                        mapOf(
                            "X-EB-Auth-Token" to preferencesStorage.sessionId,
                            "InvalidateCache" to invalidateCache.toString()
                        )
                    } else {
                        mapOf(
                            "X-EB-Auth-Token" to preferencesStorage.sessionId
                        )
                    }
                // The alias is passed in the endpoint's promoId parameter.
                if (aliasUrl.isNotEmpty()) {
                    // -1 means no campaign, so idCampagna is left out of the request.
                    if (idCampagna != -1) {
                        service.api.fetchPromoDetailWithAliasUrl(
                            headers = header,
                            promoId = aliasUrl,
                            gameId = appSession.gameId,
                            idCampagna = idCampagna
                        )
                    } else {
                        service.api.fetchPromoDetailWithAliasUrl(
                            headers = header,
                            promoId = aliasUrl,
                            gameId = appSession.gameId
                        )
                    }
                } else {
                    if (idCampagna != -1) {
                        service.api.fetchPromoDetailWithPromoId(
                            headers = header,
                            promoId = promoId,
                            gameId = appSession.gameId,
                            idCampagna = idCampagna
                        )
                    } else {
                        service.api.fetchPromoDetailWithPromoId(
                            headers = header,
                            promoId = promoId,
                            gameId = appSession.gameId
                        )
                    }
                }
            } else {
                // The same four-way choice as in the logged-in branch, but without any headers.
                if (aliasUrl.isNotEmpty()) {
                    if (idCampagna != -1) {
                        service.api.fetchPromoDetailWithAliasUrl(
                            promoId = aliasUrl,
                            gameId = appSession.gameId,
                            idCampagna = idCampagna
                        )
                    } else {
                        service.api.fetchPromoDetailWithAliasUrl(
                            promoId = aliasUrl,
                            gameId = appSession.gameId
                        )
                    }
                } else {
                    if (idCampagna != -1) {
                        service.api.fetchPromoDetailWithPromoId(
                            promoId = promoId,
                            gameId = appSession.gameId,
                            idCampagna = idCampagna
                        )
                    } else {
                        service.api.fetchPromoDetailWithPromoId(
                            promoId = promoId,
                            gameId = appSession.gameId
                        )
                    }
                }
            }
        }
        // Cancellation is rethrown here for the same reason as in fetchHomePromos.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        // Map the HTTP response or the thrown exception to a network resource
        val networkResource: NetworkResource<PromoDetailsResponseModel> =
            if (result.isSuccess) {
                val response = result.getOrNull()!!
                if (response.isSuccessful) {
                    NetworkResource.Success(response, response.body())
                } else if (response.code() == 401) {
                    NetworkResource.Error(response, NetworkError.NotAuthenticated)
                } else {
                    NetworkResource.Error(response, NetworkError.HttpError(response.code()))
                }
            } else {
                val exception = result.exceptionOrNull()
                exception?.printStackTrace()
                // As in fetchHomePromos, the timeout check must stay ahead of the general
                // IOException case.
                when (exception) {
                    is SocketTimeoutException -> NetworkResource.Error(null, NetworkError.Timeout)
                    is NoConnectivityException -> NetworkResource.Error(null, NetworkError.NoInternetConnection)
                    is IOException -> NetworkResource.Error(null, NetworkError.IOError)
                    is JsonParseException -> NetworkResource.Error(null, NetworkError.JsonParsingError(exception))
                    else -> NetworkResource.Error(null, NetworkError.Unknown)
                }
            }
        return when (networkResource) {
            is NetworkResource.Success -> {
                val message = networkResource.data
                // A successful response with a null body becomes an Unknown error.
                message?.let { Resource.Success(it) } ?: Resource.Error(NetworkError.Unknown)
            }
            is NetworkResource.Error -> {
                val error = networkResource.error
                Resource.Error(error!!)
            }
        }
    }

    /**
     * Always sends the auth header, whether or not the user is logged in, and carries promoId in
     * the JSON body rather than in the path.
     */
    suspend fun optinPromo(promoId: Int, idCampagna: Int?): Resource<OptInPromoResponseModel> {
        val header = mapOf("X-EB-Auth-Token" to preferencesStorage.sessionId)
        // For promoId 7 the body becomes {"promoId":7}, sent with the application/json media type.
        val jsonObject = JSONObject()
        jsonObject.put("promoId", promoId)

        val requestBody: RequestBody = jsonObject.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        // Only the API call is wrapped. Building the header and body happens outside runCatching,
        // so a failure there, such as reading preferencesStorage before injection, propagates to
        // the caller.
        val result = runCatching {
            // A null idCampagna means the opt-in is sent without an idCampagna. Unlike
            // fetchPromoDetails, -1 is not treated as absent here and would be sent as is.
            if (idCampagna != null) {
                // idCampagna goes to the endpoint's promoId parameter, while the promotion's own
                // id travels only in the body.
                service.api.optInPromo(
                    headers = header,
                    promoId = idCampagna,
                    param = requestBody
                )
            } else {
                service.api.optInPromo(headers = header, param = requestBody)
            }
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        // Map the HTTP response or the thrown exception to a network resource
        val networkResource: NetworkResource<OptInPromoResponseModel> =
            if (result.isSuccess) {
                // The response mapping matches fetchHomePromos: 401 gives NotAuthenticated, and
                // other failing codes give HttpError with that code.
                val response = result.getOrNull()!!
                if (response.isSuccessful) {
                    NetworkResource.Success(response, response.body())
                } else if (response.code() == 401) {
                    NetworkResource.Error(response, NetworkError.NotAuthenticated)
                } else {
                    NetworkResource.Error(response, NetworkError.HttpError(response.code()))
                }
            } else {
                val exception = result.exceptionOrNull()
                exception?.printStackTrace()
                // Timeouts must be tested before the general IOException case here as well.
                when (exception) {
                    is SocketTimeoutException -> NetworkResource.Error(null, NetworkError.Timeout)
                    is NoConnectivityException -> NetworkResource.Error(null, NetworkError.NoInternetConnection)
                    is IOException -> NetworkResource.Error(null, NetworkError.IOError)
                    is JsonParseException -> NetworkResource.Error(null, NetworkError.JsonParsingError(exception))
                    else -> NetworkResource.Error(null, NetworkError.Unknown)
                }
            }
        return when (networkResource) {
            is NetworkResource.Success -> {
                val message = networkResource.data
                // A successful response with a null body becomes an Unknown error.
                message?.let { Resource.Success(it) } ?: Resource.Error(NetworkError.Unknown)
            }
            is NetworkResource.Error -> {
                val error = networkResource.error
                Resource.Error(error!!)
            }
        }
    }
}
