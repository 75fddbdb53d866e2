/*
 * Drives CasinoRepository's base-data, recommendation, game-launch and game-detail calls against a
 * MockWebServer. Each test checks both the request the repository sends (method, path, query,
 * headers, JSON body) and the Resource it returns. Each test queues one canned response before
 * calling, so the single request takes it. setUp must run first, because the repository reads
 * platform, country and language from the session fields it fills. An empty 204 answer must come
 * back as NetworkError.Unknown, and a field of the wrong JSON type as JsonParsingError.
 */
package com.mibetia.casinonative.data.repo

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.mibetia.casinonative.data.models.basedata.HomeSectionsModel
import com.mibetia.casinonative.data.remote.apiservice.RemoteServices
import com.mibetia.casinonative.data.remote.config.CasinoNetworkAppConfig
import com.mibetia.gameswrapper.data.models.GameSession
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.mibetia.gameswrapper.domain.models.GameConfiguration
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.util.Resource
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * CasinoRepository through its real RemoteServices and Network, against a MockWebServer on the
 * port of the settings file (config_casino_base_url, config_target_base_url).
 */
@RunWith(RobolectricTestRunner::class)
class CasinoRepositoryTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh server, which
     * tearDown shuts down.
     */
    private val server = MockWebServer()
    private lateinit var repository: CasinoRepository

    @Before
    fun setUp() {
        // The port is fixed because the base URLs come from resources, not from server.url(); if
        // 18080 is busy, start throws before the test runs.
        server.start(18080)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val configuration = GameConfiguration().apply {
            platformId = "5"
            country = GameConfiguration.COUNTRY.IT
        }
        // The language it set here is where the asserted lang values start: it_IT for base data
        // and it for game details.
        val preferences = PreferencesStorage(context).apply { language = "it" }
        repository = CasinoRepository(RemoteServices(context, CasinoNetworkAppConfig(context)))
        // What CasinoRepository_MembersInjector does in the app.
        repository.appSession = configuration
        repository.gameSession = GameSession().apply {
            gameConfiguration = configuration
            preferencesStorage = preferences
        }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun baseDataIsRequestedWithLocaleAndParsed() {
        // The body holds one slide, one home section and one game, each with distinct values, so
        // every assertion below traces back to one JSON field.
        server.enqueue(
            MockResponse().setBody(
                """{"code":1,"carouselData":{"slides":[{"imageUrlSquare":"http://img/b.png","action":{"ctaLabel":"Scopri","aliasUrl":"bonus-benvenuto"}}]},
                "getGamesData":{"home":{"homeSections":[{"name":"Slot","type":"2","gamesId":["1001"],"categoryId":"slot","searchCategory":true}]},
                "gameList":[{"gameId":"1001","name":"Mega Stelle"}]}}"""
            )
        )

        val result = runBlocking { repository.baseData("1.0.0") }

        // Waits up to five seconds and returns null if no request came; the !! then fails the test
        // instead of letting it hang.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("GET", request.method)
        // The whole path and query are compared as one string, so parameter order matters as well:
        // lang, platform, version, appName.
        assertEquals("/mgp-aem/casino/getBaseData?lang=it_IT&platform=5&version=1.0.0&appName=casino", request.path)
        // The version argument is sent twice: as the version parameter and as the App_Version
        // header.
        assertEquals("1.0.0", request.getHeader("App_Version"))
        val data = (result as Resource.Success).result
        assertEquals(1, data.code)
        assertEquals("http://img/b.png", data.carouselData!!.slides[0].imageUrlSquare)
        assertEquals("Scopri", data.carouselData!!.slides[0].action!!.ctaLabel)
        assertEquals("bonus-benvenuto", data.carouselData!!.slides[0].action!!.aliasUrl)
        // Compared with equals against a model built from the same five JSON values, in
        // constructor order.
        assertEquals(
            HomeSectionsModel("Slot", "2", arrayListOf("1001"), "slot", true),
            data.getGamesData!!.home!!.homeSections[0]
        )
        assertEquals("Mega Stelle", data.getGamesData!!.gameList[0].name)
    }

    @Test
    fun targetRecommendationsSendTheLastGameAsEntityId() {
        server.enqueue(MockResponse().setBody("""{"gameids":["1010","1003"],"title":"Consigliati per te"}"""))

        val result = runBlocking { repository.targetData("1001") }

        // Here the query is parsed from requestUrl, so each parameter is checked on its own and
        // their order is not.
        val url = server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!
        assertEquals("/m2/exampleclient/ubox/raw", url.encodedPath)
        assertEquals("api_charter", url.queryParameter("mbox"))
        assertEquals("text/html", url.queryParameter("mboxContentType"))
        assertEquals("1001", url.queryParameter("entity.id"))
        val data = (result as Resource.Success).result
        assertEquals(arrayListOf("1010", "1003"), data.gameids)
        assertEquals("Consigliati per te", data.title)
    }

    @Test
    fun gameLaunchIsPostedToTargetDelivery() {
        // The body is the JSON string "ok", quotes included, which must come back as the text ok.
        server.enqueue(MockResponse().setBody("\"ok\""))

        val result = runBlocking {
            repository.targetSilentApi("1.0.0", "S123", "ACC9", "Mega Stelle", "1001")
        }

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        assertEquals("/rest/v1/delivery?client=exampleclient&sessionId=S123&version=1.0.0", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("ACC9", body.getJSONObject("id").getString("thirdPartyId"))
        // The account id ACC9 becomes thirdPartyId, the game id and name become entity.id and
        // entity.message, and exactly two customerIds entries are expected.
        assertEquals(2, body.getJSONObject("id").getJSONArray("customerIds").length())
        val notification = body.getJSONArray("notifications").getJSONObject(0)
        val parameters = notification.getJSONObject("parameters")
        assertEquals("1001", parameters.getString("entity.id"))
        assertEquals("Mega Stelle", parameters.getString("entity.message"))
        assertEquals("lancio_gioco", parameters.getString("trigger"))
        assertEquals("api_charter", notification.getJSONObject("mbox").getString("name"))
        assertEquals("ok", (result as Resource.Success).result)
    }

    @Test
    fun anEmptyAnswerToTheGameLaunchIsAnUnknownError() {
        // A 204 has no body, so there is no launch answer to parse, and the result must be an
        // Unknown error rather than a success.
        server.enqueue(MockResponse().setResponseCode(204))

        val result = runBlocking {
            repository.targetSilentApi("1.0.0", "S123", "ACC9", "Mega Stelle", "1001")
        }

        assertEquals(NetworkError.Unknown, (result as Resource.Error).error)
    }

    @Test
    fun wronglyTypedGameDetailsBecomeJsonParsingError() {
        // code is the string "uno" where the model takes a number, so parsing fails.
        server.enqueue(MockResponse().setBody("""{"code":"uno","description":"Slot"}"""))

        val result = runBlocking { repository.getGameDetails("1001") }

        // The game-detail path uses the /mgp/aem prefix and lang=it, unlike the /mgp-aem prefix
        // and it_IT of base data.
        assertEquals("/mgp/aem/casino/getGameDetail?gameId=1001&lang=it", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        assertTrue((result as Resource.Error).error is NetworkError.JsonParsingError)
    }
}
