/*
 * Drives the password and username recovery view models under Robolectric against StandInServer
 * over HTTP, through a real RecoveryDataRepository and RemoteServices. setUp starts the server,
 * waiting while the port is taken, and reloads its data. It fills the module configuration from
 * string resources and initialises the RecaptchaController with the configured key. Each test
 * calls a view model, and awaitResult runs the main looper until the LiveData leaves Loading. The
 * password tests then check the result with a direct login request that bypasses the module.
 */
package com.mibetia.recoverypassword.presentation.viewmodel

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.mibetia.mobile.android.module.network.util.Resource
import com.mibetia.recaptcha.controller.RecaptchaController
import com.mibetia.recoverypassword.R
import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration
import com.mibetia.recoverypassword.data.models.RecoverySession
import com.mibetia.recoverypassword.data.remote.apiservice.RemoteServices
import com.mibetia.recoverypassword.data.remote.config.RPNetworkAppConfig
import com.mibetia.recoverypassword.data.repo.RecoveryDataRepository
import com.mibetia.standin.StandInServer
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The recovery view models through the real repository and network, against the stand-in server,
 * configured from the settings file as HomeFragment configures the module.
 */
@RunWith(RobolectricTestRunner::class)
class RecoveryViewModelTest {

    private lateinit var context: Context
    private lateinit var repository: RecoveryDataRepository
    /**
     * Must be initialised in setUp before any verify or username call: generateToken reports an
     * error without init, and the server refuses a blank captchaToken with 20041.
     */
    private val recaptchaController = RecaptchaController()

    @Before
    fun setUp() {
        // start() hands back an instance already running from an earlier test, so the reset below
        // drops the sessions, OTPs and changed passwords that test left, such as the new password
        // set by the first test.
        startStandIn()
        StandInServer.reset()
        context = ApplicationProvider.getApplicationContext()
        // HomeFragment.getRecoveryData, read as RecoveryPasswordFragment reads it.
        val arguments = Bundle().apply {
            putString("REC_PASS_VERIFY_USER_BASE_URL", context.getString(R.string.config_password_verify_base_url))
            putString("REC_PASS_PROCESS_BASE_URL", context.getString(R.string.config_password_process_base_url))
            putString("CHANGE_PASSWORD_BASE_URL", context.getString(R.string.config_change_password_base_url))
            putString("X-EB-MarketId", context.getString(R.string.config_x_eb_market_id))
            putString("X-EB-PlatformId", context.getString(R.string.config_x_eb_platform_id))
            putString("X-EB-ProductId", context.getString(R.string.config_x_eb_product_id))
            putString("captchaToken", context.getString(R.string.config_recaptcha_key))
            putString("X-EB-Accept-Language", "it")
            putString("country", context.getString(R.string.config_country))
        }
        repository = RecoveryDataRepository(RemoteServices(context, RPNetworkAppConfig(context)))
        // What RecoveryDataRepository_MembersInjector does in the app.
        repository.recoveryConfig = RecoveryModuleConfiguration().apply { init(arguments) }
        // A fresh session per test; startRecovery fills its user details and user id after
        // verification.
        repository.recoverySession = RecoverySession()
        // The `!!` fails setUp if the configuration has no reCAPTCHA key, and the controller
        // builds every token from this key.
        recaptchaController.init(context, repository.recoveryConfig.recaptchaKey!!)
    }

    @After
    fun tearDown() = StandInServer.stop()

    @Test
    fun passwordRecoveryEndsWithTheNewPasswordAcceptedByLogin() {
        val viewModel = RecoverPasswordViewModel(repository)
        startRecovery(viewModel, isPhone = true)

        // latestOtp reads the code that otpRequest made the server generate. The phone path here
        // matches the sms channel, and otpVerify refuses a code on the other channel with 20053.
        viewModel.otpValidation(true, StandInServer.latestOtp("700001"))
        assertEquals(1, awaitResult(viewModel.otpValidationLiveData_).code)
        // "Nuova2024" passes the server's validPassword: 9 characters, within 6 to 16, with an
        // upper-case N and digits.
        viewModel.changePassword("Nuova2024")
        assertEquals(1, awaitResult(viewModel.changePassLiveData_).code)

        // The old password now gets 20001, the server's wrong-credentials code, and the new one
        // logs in with 1.
        assertEquals(20001, login("mario.rossi", "Password1"))
        assertEquals(1, login("mario.rossi", "Nuova2024"))
    }

    @Test
    fun wrongOtpIsRefusedAndThePasswordStaysLocked() {
        val viewModel = RecoverPasswordViewModel(repository)
        startRecovery(viewModel, isPhone = false)
        // Chooses a six-digit code that cannot equal the generated one: 111111 if the real code
        // happens to be 000000, otherwise 000000.
        val wrongOtp = if (StandInServer.latestOtp("700001") == "000000") "111111" else "000000"

        // The mail channel matches startRecovery(isPhone = false), so the refusal is 20054 for the
        // wrong code and not 20053 for a wrong channel.
        viewModel.otpValidation(false, wrongOtp)
        val refused = awaitResult(viewModel.otpValidationLiveData_)
        assertEquals(20054, refused.code)
        assertEquals("Il codice inserito non è corretto.", refused.description)
        viewModel.changePassword("Nuova2024")
        // The failed check left the OTP unverified, so changePasswordOtp answers 20022 and the
        // stored password is unchanged, as the login below confirms.
        assertEquals(20022, awaitResult(viewModel.changePassLiveData_).code)
        assertEquals(1, login("mario.rossi", "Password1"))
    }

    @Test
    fun usernameRecoverySendsTheUsernameForTheTaxCodeAndContact() {
        val viewModel = RecoverUsernameViewModel(repository)

        // When the tax code reaches the server as codicefiscale, it matches on that alone and does
        // not compare the birth date, so 0L is not checked.
        viewModel.recoveryUsername("RSSMRA85D12H501Z", 0L, "3331234567", context, recaptchaController)

        val sent = awaitResult(viewModel.recoveryUsernameLiveData_)
        assertEquals(1, sent.code)
        assertEquals("Ti abbiamo inviato lo username al recapito indicato.", sent.description)
    }

    /**
     * Verifies mario.rossi and asks for a code, filling the session as RecoverPassInputFragment
     * does.
     */
    private fun startRecovery(viewModel: RecoverPasswordViewModel, isPhone: Boolean) {
        val birthDate = Calendar.getInstance().apply {
            // clear() zeroes the time fields, so the millis are local midnight. The server's
            // sameDay accepts anything within 15 h of UTC midnight: in UTC+2 this is 22:00 UTC the
            // day before, 2 h off.
            clear()
            set(1985, Calendar.APRIL, 12)
        }.timeInMillis
        viewModel.verifyUserDetails("mario.rossi", "mario.rossi@mail.example", birthDate, context, recaptchaController)
        val userDetails = awaitResult(viewModel.verifyUserLiveData_)
        assertEquals(1, userDetails.code)
        repository.recoverySession.userDetails = userDetails
        repository.recoverySession.userId = userDetails.result.userId

        viewModel.otpRequest(isPhone)
        assertEquals(1, awaitResult(viewModel.otpRequestLiveData_).code)
    }

    /** Runs the main looper until the call posts its result. */
    private fun <T> awaitResult(liveData: LiveData<Resource<T>>): T {
        // Polls every 10 ms for up to 10 s. If the result is still Loading at the deadline, or is
        // an error, the cast on the return line throws and fails the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (liveData.value == Resource.Loading && System.currentTimeMillis() < deadline) {
            // idle() runs the tasks posted to the main looper, which is where the view model's
            // LiveData update lands under Robolectric.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return (liveData.value as Resource.Success).result
    }

    /** The login call the app makes (GameRepository.login), answered with its code. */
    private fun login(username: String, password: String): Int {
        val request = Request.Builder()
            .url(context.getString(R.string.config_login_url))
            .header("X-EB-Username", username)
            .header("X-EB-Password", password)
            .header("X-EB-MarketId", context.getString(R.string.config_x_eb_market_id))
            .header("X-EB-PlatformId", context.getString(R.string.config_x_eb_platform_id))
            .header("X-EB-ProductId", context.getString(R.string.config_x_eb_product_id))
            .post(JSONObject().put("captchaToken", "token").toString().toRequestBody("application/json".toMediaType()))
            .build()
        // Throws if the reply has no body or no integer "code", which fails the calling test.
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getInt("code") }
    }

    /** The port is shared with the other test classes' servers, so wait until it is free. */
    private fun startStandIn() {
        // start() throws IllegalStateException while the port is bound elsewhere. The loop sleeps
        // 200 ms between tries and rethrows on the 50th failure, after about 9.8 s of waiting.
        var attempts = 0
        while (true) {
            try {
                StandInServer.start()
                return
            } catch (e: IllegalStateException) {
                if (++attempts == 50) throw e
                Thread.sleep(200)
            }
        }
    }
}
