/*
 * Drives GameRepository's login, configure, balance and feedback calls against a MockWebServer on
 * port 18080. Each test checks the request a call sends and the Resource it returns. setUp builds
 * one GameConfiguration, one AuthenticationManager and one PreferencesStorage, and hands the same
 * instances both to NetworkAppConfig and to the repository's fields. That way, login state set
 * through the repository is held by the object the network config was given. Each test queues one
 * response, calls the repository inside runBlocking, and then takes the single recorded request.
 */
package com.mibetia.gameswrapper.data.repo

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.mibetia.gameswrapper.R
import com.mibetia.gameswrapper.data.models.GameSession
import com.mibetia.gameswrapper.data.models.LoginModel
import com.mibetia.gameswrapper.data.models.LoginResult
import com.mibetia.gameswrapper.data.models.UserLoginDetailsModel
import com.mibetia.gameswrapper.data.remote.apiservice.RemoteServices
import com.mibetia.gameswrapper.data.remote.config.NetworkAppConfig
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.mibetia.gameswrapper.domain.models.AuthenticationManager
import com.mibetia.gameswrapper.domain.models.GameConfiguration
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.util.Resource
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
 * GameRepository through its real RemoteServices and Network, against a MockWebServer on the
 * port of the settings file (config.xml).
 */
@RunWith(RobolectricTestRunner::class)
class GameRepositoryTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server; tearDown shuts
     * it down so the next start can bind the port again.
     */
    private val server = MockWebServer()
    private lateinit var repository: GameRepository

    @Before
    fun setUp() {
        server.start(18080)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val configuration = GameConfiguration().apply {
            // Feeds init from the module's string resources, in the order init takes them, so the
            // base, login and balance URLs reach the server; the ids asserted below, such as game
            // 21, platform 5 and market 1, must stay in step with these resources.
            init(
                context.getString(R.string.config_base_url),
                context.getString(R.string.config_game_id),
                context.getString(R.string.config_platform_id),
                context.getString(R.string.config_country),
                "com.mibetia.casinonative.fileprovider",
                Fragment::class.java,
                "1.0.0",
                context.getString(R.string.config_login_url),
                context.getString(R.string.config_recaptcha_key),
                context.getString(R.string.config_seon_key),
                context.getString(R.string.config_x_eb_market_id),
                context.getString(R.string.config_x_eb_platform_id),
                context.getString(R.string.config_x_eb_product_id),
                context.getString(R.string.config_balance_url),
                context.getString(R.string.config_check_profile_url),
                context.getString(R.string.config_password_verify_base_url),
                context.getString(R.string.config_password_process_base_url),
                context.getString(R.string.config_change_password_base_url),
                context.getString(R.string.config_app_type),
                context.getString(R.string.config_app_name),
                context.getString(R.string.config_feedback_url)
            )
        }
        // The language it is what the configure test expects to see as the it_IT locale header.
        val preferences = PreferencesStorage(context).apply { language = "it" }
        val authentication = AuthenticationManager()
        // NetworkAppConfig is given the very authentication and configuration objects assigned to
        // the repository below, so a login model set through repository.authenticationManager is
        // set on the object this config holds.
        repository = GameRepository(
            RemoteServices(context, NetworkAppConfig(context, authentication, configuration))
        )
        // What GameRepository_MembersInjector does in the app.
        repository.appSession = configuration
        repository.authenticationManager = authentication
        repository.gameSession = GameSession().apply {
            gameConfiguration = configuration
            preferencesStorage = preferences
        }
        repository.preferencesStorage = preferences
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun loginSendsCredentialsInHeadersAndReturnsTheAccount() {
        // The answer nests the account under result.userLogged and carries an easyExclusion block;
        // both are read back below.
        server.enqueue(
            MockResponse().setBody(
                """{"code":1,"description":"OK","result":{"userLogged":{"name":"Luca","surname":"Bianchi",
                "accountId":"100002","sessionId":"S-42","messageNumber":0,"status":1},
                "userProfile":{"infoTermsUpdate":true},
                "easyExclusion":{"isEnabled":true,"loginMessage":"Autoesclusione attiva","betMessage":"Gioco non disponibile"}}}"""
            )
        )

        // The arguments are username, password and captcha token, in that order, as the header and
        // body checks show.
        val result = runBlocking { repository.login("luca.bianchi", "Password2", "TOKEN-1") }

        // takeRequest without a timeout waits until a request arrives.
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/wrapper/login", request.path)
        // Username and password travel as headers, next to market 1, platform 5 and product 2, not
        // in the body.
        assertEquals("1", request.getHeader("X-EB-MarketId"))
        assertEquals("luca.bianchi", request.getHeader("X-EB-Username"))
        assertEquals("Password2", request.getHeader("X-EB-Password"))
        assertEquals("5", request.getHeader("X-EB-PlatformId"))
        assertEquals("2", request.getHeader("X-EB-ProductId"))
        assertEquals("true", request.getHeader("MOH-MOBILE-APP"))
        // The body carries only the captcha token.
        assertEquals("TOKEN-1", JSONObject(request.body.readUtf8()).getString("captchaToken"))
        val login = (result as Resource.Success).result
        assertEquals(1, login.code)
        assertEquals("100002", login.result.userLogged.accountId)
        assertEquals("S-42", login.result.userLogged.sessionId)
        assertTrue(login.result.easyExclusion.isEnabled)
        assertEquals("Gioco non disponibile", login.result.easyExclusion.betMessage)
    }

    @Test
    fun configureSendsItsQueryAndLocaleAndReturnsConf() {
        server.enqueue(
            MockResponse().setBody(
                """{"code":1,"conf":{"signUpUrl":"http://127.0.0.1:18080/pages/signup",
                "aamsUrlList":[{"iconId":3,"url":"http://127.0.0.1:18080/pages/aams"}],
                "gamePromoList":[{"title":"Poker","imgUrl":"http://127.0.0.1:18080/img/poker.png","url":"http://127.0.0.1:18080/pages/poker"}]}}"""
            )
        )

        val result = runBlocking { repository.configure("1.0.0") }

        val request = server.takeRequest()
        assertEquals("GET", request.method)
        // The query order is platformId, version, gameId; version is the argument, while the other
        // two come from the configuration.
        assertEquals("/wrapper/configure?platformId=5&version=1.0.0&gameId=21", request.path)
        assertEquals("it_IT", request.getHeader("X-EB-Accept-Language"))
        val conf = (result as Resource.Success).result.conf!!
        assertEquals("http://127.0.0.1:18080/pages/signup", conf.signUpUrl)
        assertEquals(3, conf.aamsUrlList[0].iconId)
        assertEquals("http://127.0.0.1:18080/pages/aams", conf.aamsUrlList[0].url)
        assertEquals("Poker", conf.gamePromoList[0].title)
        assertEquals("http://127.0.0.1:18080/img/poker.png", conf.gamePromoList[0].imgUrl)
    }

    @Test
    fun balanceFillsTheAccountIntoItsUrlAndReturnsTheAmounts() {
        // Sets the login state directly, with no login request: account 100001, session S-7.
        repository.authenticationManager.setupLoginModel(LoginModel().apply {
            result = LoginResult().apply {
                userLogged = UserLoginDetailsModel().apply {
                    accountId = "100001"
                    sessionId = "S-7"
                }
            }
        })
        server.enqueue(
            MockResponse().setBody(
                """{"code":1,"result":{"balance":12550,"balanceWd":10050,"balanceNotWd":2500,"bonus":1000}}"""
            )
        )

        val result = runBlocking { repository.balance() }

        val request = server.takeRequest()
        assertEquals("GET", request.method)
        // The account id is placed inside the path, giving /wrapper/account/100001/balance, and
        // session S-7 is sent as the auth token.
        assertEquals("/wrapper/account/100001/balance", request.path)
        assertEquals("S-7", request.getHeader("X-EB-Auth-Token"))
        assertEquals("1", request.getHeader("X-EB-MarketId"))
        val balance = (result as Resource.Success).result
        // The amounts come through as the JSON's integers, unchanged.
        assertEquals(12550, balance.result.balance)
        assertEquals(2500, balance.result.balanceNotWd)
    }

    @Test
    fun feedbackAcceptedWithAnEmptyAnswerIsAnUnknownError() {
        // A 204 carries no body, and the repository must report it as NetworkError.Unknown rather
        // than as a success.
        server.enqueue(MockResponse().setResponseCode(204))

        // Only the error type is checked here, not the request these five arguments build.
        val result = runBlocking { repository.feedback("21", "1.0.0", "5", "Grafica", "Bello") }

        assertEquals(NetworkError.Unknown, (result as Resource.Error).error)
    }
}
