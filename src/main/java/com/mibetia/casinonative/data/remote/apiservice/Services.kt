/*
 * Declares the Retrofit endpoints that RemoteServices turns into its api object: base data,
 * showcase and detail promos, promo opt-in, game details and three calls to caller-supplied URLs.
 * Every method is suspend and returns Response. An HTTP error status therefore comes back as a
 * response to inspect rather than a thrown exception, while a failed connection still throws.
 * Overloads that share a path differ only in the query keys and headers they send.
 */
package com.mibetia.casinonative.data.remote.apiservice

import com.mibetia.casinonative.data.models.basedata.BaseDataModel
import com.mibetia.casinonative.data.models.gamedetails.GameDetailsModel
import com.mibetia.casinonative.data.models.promo.AllPromoResponseModel
import com.mibetia.casinonative.data.models.promo.OptInPromoResponseModel
import com.mibetia.casinonative.data.models.promo.PromoDetailsResponseModel
import com.mibetia.casinonative.data.models.targetdata.TargetDataModel

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface Services {

    /**
     * The leading slash makes each fixed path resolve from the host root of the base URL, dropping
     * any path segment the base URL has.
     */
    @GET("/mgp-aem/casino/getBaseData")
    suspend fun baseDataApi(
        @Query("lang") language: String, @Query("platform") platformId: String,
        @Query("version") version: String, @Query("appName") appname: String
    ): Response<BaseDataModel>

    /**
     * Kotlin's default of false means a caller that omits the flag still sends
     * htmlDismissEnabled=false.
     */
    @GET("/mgp/betting/v2/getShowCasePromos")
    suspend fun fetchHomePromos(
        @Query("gameId") gameId: String,
        @Query("htmlDismissEnabled") htmlDismissEnabled: Boolean = false
    ): Response<AllPromoResponseModel>

    /**
     * Same request as above, plus caller-supplied headers; an empty map adds none.
     */
    @GET("/mgp/betting/v2/getShowCasePromos")
    suspend fun fetchHomePromos(
        @HeaderMap headers: Map<String, String>,
        @Query("gameId") gameId: String,
        @Query("htmlDismissEnabled") htmlDismissEnabled: Boolean = false
    ): Response<AllPromoResponseModel>


    /**
     * Argument types pick the overload. fetchPromoDetailWithPromoId(5, "g") matches only the
     * Boolean variant and sends htmlDismissEnabled=false. A call with (5, "g", 7) sends
     * idCampagna=7 instead, and no overload sends both keys.
     */
    @GET("/mgp/betting/getPromoDetail")
    suspend fun fetchPromoDetailWithPromoId(
        @Query("promoId") promoId: Int,
        @Query("gameId") gameId: String,
        @Query("idCampagna") idCampagna: Int
    ): Response<PromoDetailsResponseModel>

    @GET("/mgp/betting/getPromoDetail")
    suspend fun fetchPromoDetailWithPromoId(
        @Query("promoId") promoId: Int,
        @Query("gameId") gameId: String,
        @Query("htmlDismissEnabled") htmlDismissEnabled: Boolean = false
    ): Response<PromoDetailsResponseModel>

    @GET("/mgp/betting/getPromoDetail")
    suspend fun fetchPromoDetailWithPromoId(
        @HeaderMap headers: Map<String, String>,
        @Query("promoId") promoId: Int,
        @Query("gameId") gameId: String,
        @Query("idCampagna") idCampagna: Int
    ): Response<PromoDetailsResponseModel>

    @GET("/mgp/betting/getPromoDetail")
    suspend fun fetchPromoDetailWithPromoId(
        @HeaderMap headers: Map<String, String>,
        @Query("promoId") promoId: Int,
        @Query("gameId") gameId: String,
        @Query("htmlDismissEnabled") htmlDismissEnabled: Boolean = false
    ): Response<PromoDetailsResponseModel>


    /**
     * The string passed as promoId is sent under the aliasUrl key, with the same idCampagna or
     * htmlDismissEnabled split as the id-based overloads.
     */
    @GET("/mgp/betting/getPromoDetail")
    suspend fun fetchPromoDetailWithAliasUrl(
        @Query("aliasUrl") promoId: String,
        @Query("gameId") gameId: String,
        @Query("idCampagna") idCampagna: Int
    ): Response<PromoDetailsResponseModel>

    @GET("/mgp/betting/getPromoDetail")
    suspend fun fetchPromoDetailWithAliasUrl(
        @Query("aliasUrl") promoId: String,
        @Query("gameId") gameId: String,
        @Query("htmlDismissEnabled") htmlDismissEnabled: Boolean = false
    ): Response<PromoDetailsResponseModel>

    @GET("/mgp/betting/getPromoDetail")
    suspend fun fetchPromoDetailWithAliasUrl(
        @HeaderMap headers: Map<String, String>,
        @Query("aliasUrl") promoId: String,
        @Query("gameId") gameId: String,
        @Query("idCampagna") idCampagna: Int
    ): Response<PromoDetailsResponseModel>

    @GET("/mgp/betting/getPromoDetail")
    suspend fun fetchPromoDetailWithAliasUrl(
        @HeaderMap headers: Map<String, String>,
        @Query("aliasUrl") promoId: String,
        @Query("gameId") gameId: String,
        @Query("htmlDismissEnabled") htmlDismissEnabled: Boolean = false
    ): Response<PromoDetailsResponseModel>


    /**
     * The campaign id goes in the query string and the opt-in payload goes as the raw request
     * body; the overload below sends only the body.
     */
    @POST("/mgp/betting/secure/optinPromo")
    suspend fun optInPromo(
        @HeaderMap headers: Map<String, String>,
        @Query("idCampagna") promoId: Int,
        @Body param: RequestBody
    ): Response<OptInPromoResponseModel>

    @POST("/mgp/betting/secure/optinPromo")
    suspend fun optInPromo(
        @HeaderMap headers: Map<String, String>,
        @Body param: RequestBody
    ): Response<OptInPromoResponseModel>


    @GET("/mgp/aem/casino/getGameDetail")
    suspend fun getGameDetails(
        @Query("gameId") gameId: String,
        @Query("lang") language: String
    ): Response<GameDetailsModel>


    @GET
    suspend fun targetApi(
        @Url client: String,
        @Query("entity.id") categoryId: String
    ): Response<TargetDataModel>

    /**
     * Same response model as targetApi; the user id goes out as mbox3rdPartyId on the caller-given
     * URL.
     */
    @GET
    suspend fun lastPlayedGameApi(
        @Url client: String,
        @Query("mbox3rdPartyId") userId: String
    ): Response<TargetDataModel>

    /**
     * Posts the given body to impressUrl and reads the reply body as a String.
     */
    @POST
    suspend fun targetSilentApi(
        @Url impressUrl: String,
        @Body param: RequestBody
    ): Response<String>


}
