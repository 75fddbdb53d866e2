/*
 * Checks how GameRepository.configure turns failed calls into NetworkError values, running the
 * app's RemoteServices and NetworkAppConfig against a local MockWebServer. setUp starts the server
 * and initialises a GameConfiguration whose first argument is the server's /wrapper URL, so calls
 * go to it. Each test queues one response or changes connectivity, then runs configure inside
 * runBlocking. The result is cast to Resource.Error, so a success throws and fails the test.
 * tearDown shuts the server down after each test.
 */
package com.mibetia.mobile.android.module.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.mibetia.gameswrapper.data.models.GameSession
import com.mibetia.gameswrapper.data.remote.apiservice.RemoteServices
import com.mibetia.gameswrapper.data.remote.config.NetworkAppConfig
import com.mibetia.gameswrapper.data.repo.GameRepository
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.mibetia.gameswrapper.domain.models.AuthenticationManager
import com.mibetia.gameswrapper.domain.models.GameConfiguration
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.util.Resource
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * How a failed call becomes a NetworkError: the app's mapping code in GameRepository over the
 * real Network, NetworkAppConfig and its interceptors, against a MockWebServer.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkErrorMappingTest {

    /**
     * JUnit 4 makes one instance per test, so every test gets its own server.
     */
    private val server = MockWebServer()
    private lateinit var context: Context
    private lateinit var appConfig: NetworkAppConfig
    private lateinit var configuration: GameConfiguration
    private lateinit var preferences: PreferencesStorage

    @Before
    fun setUp() {
        server.start()
        context = ApplicationProvider.getApplicationContext()
        configuration = GameConfiguration().apply {
            init(
                server.url("/wrapper").toString(), "21", "5", "IT", "provider", Fragment::class.java,
                "1.0.0", "", "", "", "1", "5", "2", "", "", "", "", "", "CASINO", "casino", ""
            )
        }
        // The session's preferences, with the language set to it.
        preferences = PreferencesStorage(context).apply { language = "it" }
        // Built after configuration is initialised, since it receives that configuration.
        appConfig = NetworkAppConfig(context, AuthenticationManager(), configuration)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * config can be replaced so that a test can pass a NetworkConfiguration with different values.
     */
    private fun repository(config: NetworkConfiguration = appConfig) =
        GameRepository(RemoteServices(context, config)).apply {
            appSession = configuration
            gameSession = GameSession().apply {
                gameConfiguration = configuration
                preferencesStorage = preferences
            }
        }

    /**
     * The as cast throws if configure returns anything but Resource.Error.
     */
    private fun configureError(config: NetworkConfiguration = appConfig): NetworkError =
        (runBlocking { repository(config).configure("1.0.0") } as Resource.Error).error

    @Test
    fun serverErrorBecomesHttpErrorWithItsCode() {
        server.enqueue(MockResponse().setResponseCode(500))

        // A 500 status must map to HttpError carrying that same code.
        assertEquals(NetworkError.HttpError(500), configureError())
    }

    @Test
    fun unauthorizedBecomesNotAuthenticated() {
        server.enqueue(MockResponse().setResponseCode(401))

        assertEquals(NetworkError.NotAuthenticated, configureError())
    }

    @Test
    fun noAnswerWithinTheTimeoutBecomesTimeout() {
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        // Delegates everything to appConfig except timeout, which returns 1. Because NO_RESPONSE
        // never answers, the call runs out of time.
        val oneSecond = object : NetworkConfiguration by appConfig {
            override fun timeout(): Long = 1L
        }

        assertEquals(NetworkError.Timeout, configureError(oneSecond))
    }

    @Test
    fun noConnectionBecomesNoInternetConnectionWithoutARequest() {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Reports the active network as a WiFi network that is disconnected.
        shadowOf(connectivityManager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI,
                0,
                true,
                NetworkInfo.State.DISCONNECTED
            )
        )

        assertEquals(NetworkError.NoInternetConnection, configureError())
        // No request reaches the server, because the connectivity check fails the call before it
        // is sent.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun wronglyTypedFieldBecomesJsonParsingError() {
        // code arrives as a string where a number is expected, so reading the body fails.
        server.enqueue(MockResponse().setBody("""{"code":"uno","conf":null}"""))

        assertTrue(configureError() is NetworkError.JsonParsingError)
    }
}
