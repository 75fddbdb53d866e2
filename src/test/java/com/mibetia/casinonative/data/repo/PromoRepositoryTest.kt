/*
 * Drives PromoRepository's promo list, promo detail and opt-in calls against a MockWebServer. Each
 * test checks the path, the X-EB-Auth-Token and InvalidateCache headers, the body and the Resource
 * returned. The session id stored in the preferences is the token value. AuthenticationManager's
 * isLoggedIn decides whether the list and detail calls send the token, while the opt-in call is
 * expected to send it with that flag left false. A 401 must become NotAuthenticated, and a field
 * of the wrong JSON type must become JsonParsingError.
 */
package com.mibetia.casinonative.data.repo

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.mibetia.casinonative.data.remote.apiservice.RemoteServices
import com.mibetia.casinonative.data.remote.config.CasinoNetworkAppConfig
import com.mibetia.gameswrapper.data.models.GameSession
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.mibetia.gameswrapper.domain.models.AuthenticationManager
import com.mibetia.gameswrapper.domain.models.GameConfiguration
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.util.Resource
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * PromoRepository through its real RemoteServices and Network, against a MockWebServer on the
 * port of the settings file (config_casino_base_url).
 */
@RunWith(RobolectricTestRunner::class)
class PromoRepositoryTest {

    /**
     * A fresh server for each test instance, shut down in tearDown so the next test can bind the
     * same port.
     */
    private val server = MockWebServer()
    private lateinit var repository: PromoRepository

    @Before
    fun setUp() {
        server.start(18080)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val configuration = GameConfiguration().apply {
            // gameId 21 set here is the gameId=21 expected in the list and detail paths.
            gameId = "21"
            country = GameConfiguration.COUNTRY.IT
        }
        // SESSION-1 is the value every token header below is compared with.
        val preferences = PreferencesStorage(context).apply { sessionId = "SESSION-1" }
        repository = PromoRepository(RemoteServices(context, CasinoNetworkAppConfig(context)))
        // What PromoRepository_MembersInjector does in the app.
        repository.appSession = configuration
        repository.gameSession = GameSession().apply {
            gameConfiguration = configuration
            preferencesStorage = preferences
        }
        // The same preferences object goes both to gameSession and straight to the repository, so
        // whichever field is read, the session id is SESSION-1.
        repository.preferencesStorage = preferences
        // A new AuthenticationManager starts logged out, which the guest test relies on; the
        // logged-in tests set the flag before calling.
        repository.authenticationManager = AuthenticationManager()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun loggedInPromoListSendsTheSessionToken() {
        // Without this flag the list request would carry no token, as the guest test shows.
        repository.authenticationManager.isLoggedIn = true
        server.enqueue(
            MockResponse().setBody(
                """{"code":1,"promoCategoryGuestId":1,"promoCategoryLoggedId":2,"promoMenus":[{"promoMenuId":3,"label":"Casino",
                "promoTabContents":[{"promoTabContentId":4,"label":"Tutte","carousel":false,"promoList":[{"promoId":501,
                "title":"Bonus di benvenuto","aliasUrl":"bonus-benvenuto","optin":false,"buttonType":"optin","idCampagna":7}]}]}]}"""
            )
        )

        val result = runBlocking { repository.fetchHomePromos() }

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        // Besides the game id, the list request always carries htmlDismissEnabled=false; the whole
        // path is compared as one string, so order matters.
        assertEquals("/mgp/betting/v2/getShowCasePromos?gameId=21&htmlDismissEnabled=false", request.path)
        assertEquals("SESSION-1", request.getHeader("X-EB-Auth-Token"))
        val data = (result as Resource.Success).result
        assertEquals(2, data.promoCategoryLoggedId)
        val promo = data.promoMenus!![0].promoTabContents[0].promoList[0]
        assertEquals(501, promo.promoId)
        assertEquals("bonus-benvenuto", promo.aliasUrl)
        assertEquals(7, promo.idCampagna)
    }

    @Test
    fun guestPromoListSendsNoToken() {
        // An empty promoMenus list is enough here, since only the header and the code are checked.
        server.enqueue(MockResponse().setBody("""{"code":1,"promoCategoryGuestId":1,"promoCategoryLoggedId":2,"promoMenus":[]}"""))

        val result = runBlocking { repository.fetchHomePromos() }

        // With the flag false, the header must be absent, not merely empty.
        assertNull(server.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("X-EB-Auth-Token"))
        assertEquals(1, (result as Resource.Success).result.code)
    }

    @Test
    fun promoDetailsByAliasSendCampaignAndInvalidateCache() {
        repository.authenticationManager.isLoggedIn = true
        server.enqueue(
            MockResponse().setBody(
                """{"code":1,"promoId":501,"title":"Bonus di benvenuto","optIn":true,"aliasUrl":"bonus-benvenuto","idCampagna":7,
                "steps":[{"stepName":"VINTA","won":true,"numSpin":2}]}"""
            )
        )

        // The promo id is -1 and an alias is given, so the expected path carries the alias, game
        // 21 and campaign 7 but no promo id; the final true is what becomes the InvalidateCache
        // header.
        val result = runBlocking { repository.fetchPromoDetails(-1, "bonus-benvenuto", 7, true) }

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/mgp/betting/getPromoDetail?aliasUrl=bonus-benvenuto&gameId=21&idCampagna=7", request.path)
        assertEquals("SESSION-1", request.getHeader("X-EB-Auth-Token"))
        assertEquals("true", request.getHeader("InvalidateCache"))
        val data = (result as Resource.Success).result
        assertEquals("Bonus di benvenuto", data.title)
        assertEquals(7, data.idCampagna)
        assertEquals(1, data.steps!!.size)
    }

    @Test
    fun optInPostsThePromoIdWithTheToken() {
        server.enqueue(MockResponse().setBody("""{"code":1,"result":"OK","optinCounter":12}"""))

        // isLoggedIn is left false here, yet the token is still expected, so the opt-in call sends
        // it regardless of that flag.
        val result = runBlocking { repository.optinPromo(501, 7) }

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        assertEquals("/mgp/betting/secure/optinPromo?idCampagna=7", request.path)
        assertEquals("SESSION-1", request.getHeader("X-EB-Auth-Token"))
        // The body carries only the promo id; campaign 7 travels in the query instead.
        assertEquals("""{"promoId":501}""", request.body.readUtf8())
        val data = (result as Resource.Success).result
        assertEquals(1, data.code)
        assertEquals(12, data.optinCounter)
    }

    @Test
    fun optInRefusedWith401IsNotAuthenticated() {
        server.enqueue(MockResponse().setResponseCode(401))

        // With a null campaign, the idCampagna parameter is left out entirely, as the bare path
        // checked next shows.
        val result = runBlocking { repository.optinPromo(501, null) }

        assertEquals("/mgp/betting/secure/optinPromo", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        // A bare 401 with no body must map to NotAuthenticated, not to Unknown.
        assertEquals(NetworkError.NotAuthenticated, (result as Resource.Error).error)
    }

    @Test
    fun wronglyTypedPromoListBecomesJsonParsingError() {
        // promoCategoryGuestId is the string "uno" where a number is expected, so the whole answer
        // fails to parse even though code is 1.
        server.enqueue(MockResponse().setBody("""{"code":1,"promoCategoryGuestId":"uno","promoCategoryLoggedId":2}"""))

        val result = runBlocking { repository.fetchHomePromos() }

        assertTrue((result as Resource.Error).error is NetworkError.JsonParsingError)
    }
}
