/*
 * Drives the app from launch to test biometric login, the web pages opened in RemoteActivity with
 * their JavaScript bridge, and the password change. The helpers chain: launch waits for the lobby,
 * login types into the drawer header and waits for isLoggedIn, and drawerItem and tapRow open menu
 * entries. The properties activity, home and header read from the current controller main on every
 * use. Web tests open the started page as its own RemoteActivity while MainActivity is paused and
 * stopped. They post the page's form straight to the server, then call the bridge as the page's
 * JavaScript would.
 */
package com.mibetia.jobs.wrapper

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.biometric.BiometricPrompt
import androidx.test.core.app.ApplicationProvider
import com.mibetia.casinonative.presentation.ui.MainActivity
import com.mibetia.gameswrapper.R
import com.mibetia.gameswrapper.presentation.ui.changepassword.ChangePassConfirmFragment
import com.mibetia.gameswrapper.presentation.ui.changepassword.ChangePassFragment
import com.mibetia.gameswrapper.presentation.ui.navigationitem.NavigationSubmenuFragment
import com.mibetia.gameswrapper.presentation.ui.web.RemoteActivity
import com.mibetia.gameswrapper.presentation.ui.web.bridge.RemoteContolJsBridge
import com.mibetia.gameswrapper.presentation.ui.web.fragment.WebFragment
import com.mibetia.host.AppHost
import com.mibetia.standin.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Biometric login, web pages and their JS bridge, change password: from the app's start. */
@RunWith(RobolectricTestRunner::class)
class WebAndSecurityJobsTest {

    /**
     * The base of every page URL the tests expect and of every form post.
     */
    private val server = "http://127.0.0.1:18080"
    /**
     * Assigned by launch; reading activity before that throws, because the property is lateinit.
     */
    private lateinit var main: ActivityController<MainActivity>
    private val activity get() = main.get()
    private val home get() = AppHost.home(activity)
    /**
     * A getter rather than a stored value, so it follows main. Header view 0 holds the login
     * fields and the account buttons.
     */
    private val header get() = home.navigationView.getHeaderView(0)

    @Before
    fun start() = AppHost.startServer()

    @After
    fun stopServer() = AppHost.stopServer()

    private fun launch() {
        main = AppHost.launch()
        AppHost.waitUntil("the lobby") { AppHost.lobbyShown(activity) }
    }

    /** The lobby's Login button: the drawer, or the biometric prompt when an account is stored. */
    private fun tapLobbyLogin() {
        // Row 0 of the lobby list holds the Login button; the row's view holder must be bound, or
        // the !! throws.
        AppHost.lobby(activity)!!.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<Button>(com.mibetia.casinonative.R.id.login)!!.performClick()
        // A fixed wait so that the drawer or the biometric prompt appears before the caller goes
        // on.
        AppHost.pass(300)
    }

    private fun login(user: String, password: String) {
        tapLobbyLogin()
        header.findViewById<EditText>(R.id.edt_username)!!.setText(user)
        header.findViewById<EditText>(R.id.edt_pass)!!.setText(password)
        header.findViewById<Button>(R.id.login)!!.performClick()
        // Login counts as done once authenticationManager reports it; the extra pass lets the
        // drawer update after that.
        AppHost.waitUntil("the login") { home.authenticationManager.isLoggedIn }
        AppHost.pass(300)
    }

    private fun drawerItem(id: Int) {
        home.drawer.openDrawer(home.navigationView)
        AppHost.pass(300)
        // Runs the menu item's action as a tap would, once the drawer is open.
        home.navigationView.menu.performIdentifierAction(id, 0)
        AppHost.pass(300)
    }

    /** A tap on a submenu row, as RecyclerItemClickListener reads it. */
    private fun tapRow(position: Int) = AppHost.tapRow(AppHost.shown<NavigationSubmenuFragment>(activity)!!.sheetList, position)

    /**
     * Takes and consumes the next started intent, asserts that it targets RemoteActivity and
     * returns its URL extra.
     */
    private fun startedUrl(): String {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(RemoteActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra(RemoteActivity.URL_TAG)!!
    }

    /** Opens the page the app started, with MainActivity in the background as on a device. */
    private fun openStartedPage(): RemoteActivity {
        val intent = shadowOf(activity).nextStartedActivity
        main.pause().stop()
        // setup drives RemoteActivity through create, start and resume with the started intent, so
        // the page gets the same URL extra.
        return Robolectric.buildActivity(RemoteActivity::class.java, intent).setup().get()
    }

    private fun backToApp() {
        // restart and then resume bring MainActivity back to the front after the page has
        // finished.
        main.restart().resume()
        AppHost.pass(300)
    }

    /** The page's JS calls remoteControlBridge.execute(op, json). */
    private fun bridge(page: RemoteActivity, op: String, json: String?) {
        // The WebView sits inside the fragment tagged webview. The bridge object is the one the
        // app registered there as remoteControlBridge.
        val web = (page.supportFragmentManager.findFragmentByTag("webview") as WebFragment).requireView()
            .findViewById<WebView>(R.id.webview)!!
        (shadowOf(web).getJavascriptInterface("remoteControlBridge") as RemoteContolJsBridge).execute(op, json)
        AppHost.pass(300)
    }

    /** A form sent from one of the stand-in's web pages; returns the page. */
    private fun post(path: String, form: String): String {
        // Reading inputStream throws on an error status, so a failed post fails the test. The body
        // is read whole before the connection is closed.
        val c = URL(server + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write(form.toByteArray()) }
        return c.inputStream.use { String(it.readBytes()) }.also { c.disconnect() }
    }

    /**
     * The header's visible texts, where the tests look for the balance and the account's name.
     */
    private fun drawerTexts() = AppHost.visibleTexts(header)

    // ---------------------------------------------------------------- biometric login

    /** Login stores the credentials encrypted; the settings submenu's fingerprint switch; logout. */
    private fun storeCredentialsThenLogout(switchFingerprintOff: Boolean = false) {
        launch()
        login("mario.rossi", "Password1")
        // Read straight from shared preferences under KEY_PASSWORD_DATA; a missing key gives an
        // empty string and fails the next check.
        val stored = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("PREFERENCES_STORAGE", Context.MODE_PRIVATE).getString("KEY_PASSWORD_DATA", "")!!
        assertTrue(stored.isNotEmpty() && !stored.contains("Password1"))
        drawerItem(R.id.nav_setting)
        val switch = AppHost.shown<NavigationSubmenuFragment>(activity)!!.sheetList
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<SwitchCompat>(R.id.item_switch)!!
        // Row 0 of the settings submenu is the fingerprint switch, which must be checked after a
        // login that stored credentials.
        assertTrue(switch.isChecked)
        if (switchFingerprintOff) switch.performClick()
        // Back closes the submenu before the logout entry is opened.
        activity.onBackPressedDispatcher.onBackPressed()
        drawerItem(R.id.nav_logout)
        assertFalse(home.authenticationManager.isLoggedIn)
    }

    @Test
    fun storedCredentialsAndTheBiometricPromptLogIn() {
        storeCredentialsThenLogout()
        tapLobbyLogin()
        // Completes the prompt that tapLobbyLogin opened, because an account is stored.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        AppHost.waitUntil("the biometric login") { home.authenticationManager.isLoggedIn }
        // 100001 is the account id expected for mario.rossi, the same one the page URLs carry.
        assertEquals("100001", home.authenticationManager.accountId)
    }

    @Test
    fun fingerprintSwitchedOffShowsNoPrompt() {
        storeCredentialsThenLogout(switchFingerprintOff = true)
        assertFalse(home.preferencesStorage.fingerprintEnabled)
        tapLobbyLogin()
        // With the switch off, the tap opens no prompt and the user stays logged out.
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        assertFalse(home.authenticationManager.isLoggedIn)
    }

    @Test
    fun cancelledPromptShowsTheCancelMessageAndStaysOut() {
        storeCredentialsThenLogout()
        tapLobbyLogin()
        // A user-cancel error must give the cancel toast and no login.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_USER_CANCELED, "cancel")
        AppHost.pass(300)
        assertEquals("Autenticazione annullata", ShadowToast.getTextOfLatestToast())
        assertFalse(home.authenticationManager.isLoggedIn)
    }

    // ---------------------------------------------------------------- web pages

    @Test
    fun eachWebPageOpensRemoteActivityWithTheUrlFromItsTemplate() {
        launch()
        tapLobbyLogin()
        // Sign-up works before login, so its URL carries the language and platform but no session.
        header.findViewById<Button>(R.id.signup)!!.performClick()
        assertEquals("$server/pages/signup?lang=it&piattaforma=android", startedUrl())
        login("mario.rossi", "Password1")
        // Every page opened after login must carry this session and account query.
        val account = "sessionId=${home.authenticationManager.sessionId}&accountId=100001"
        header.findViewById<Button>(R.id.deposit)!!.performClick()
        assertEquals("$server/pages/deposit?$account", startedUrl())
        drawerItem(R.id.nav_inbox)
        assertEquals("$server/pages/inbox?$account", startedUrl())
        drawerItem(R.id.nav_bonus)
        assertEquals("$server/pages/bonus?$account", startedUrl())
        home.drawer.openDrawer(home.navigationView)
        header.findViewById<Button>(R.id.my_account)!!.performClick()
        AppHost.pass(300)
        // The My account submenu rows and the pages they open. Row 3 is left out because it opens
        // the change-password form instead, as changePassword shows.
        mapOf(0 to "personal-data", 1 to "movements", 2 to "withdraw", 4 to "info", 5 to "responsible-gaming")
            .forEach { (row, page) ->
                tapRow(row)
                // Each row's intent is consumed before the next tap, so no row is checked against
                // another row's URL.
                assertEquals("$server/pages/$page?$account", startedUrl())
            }
    }

    @Test
    fun signUpWithoutAUrlShowsTheNoUrlMessage() {
        // With no sign-up URL in the config, tapping sign-up must show a toast and start no page.
        StandInServer.setConfigValue("signUpUrl", null)
        launch()
        tapLobbyLogin()
        header.findViewById<Button>(R.id.signup)!!.performClick()
        assertEquals("Pagina non disponibile", ShadowToast.getTextOfLatestToast())
        // generateSequence drains every started intent until it reaches null and checks that none
        // of them opened RemoteActivity.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }
            .none { it.component?.className == RemoteActivity::class.java.name })
    }

    @Test
    fun depositDoneOnThePageRefreshesTheBalance() {
        launch()
        login("mario.rossi", "Password1")
        // Passing the drawer texts as the message shows them if the balance is missing.
        assertTrue(drawerTexts().toString(), drawerTexts().contains("Saldo 125,50 €"))
        header.findViewById<Button>(R.id.deposit)!!.performClick()
        val page = openStartedPage()
        // Makes the deposit on the server, so the next balance read gives 125,50 + 20 = 145,50.
        post("/pages/deposit", "sessionId=${home.authenticationManager.sessionId}&amount=20")
        bridge(page, "depositoComplete", "{\"amount\":\"2000\"}")
        // openSidebar must finish the page, as the next assert checks.
        bridge(page, "openSidebar", null)
        assertTrue(page.isFinishing)
        backToApp()
        // The balance only has to change once MainActivity is back in front, so the wait polls
        // until it shows 145,50.
        AppHost.waitUntil("the refreshed balance") { drawerTexts().contains("Saldo 145,50 €") }
    }

    @Test
    fun goToHomepageWithTheSignUpSessionLogsIn() {
        launch()
        tapLobbyLogin()
        header.findViewById<Button>(R.id.signup)!!.performClick()
        val page = openStartedPage()
        // Registers elena.rosa on the server; the page that comes back holds the new session id.
        val done = post("/pages/signup", "username=elena.rosa&password=Password7&name=Elena&surname=Rosa&email=elena%40mail.example")
        // The session id is hexadecimal and sits quoted inside sessionId:'…' in the returned page.
        val sessionId = Regex("sessionId:'([0-9a-f]+)'").find(done)!!.groupValues[1]
        bridge(page, "onRegistrationSuccess", "{}")
        // goToHomepage passes that session id, which must finish the page and later log the app in
        // with the same id.
        bridge(page, "goToHomepage", "{\"sessionId\":\"$sessionId\"}")
        assertTrue(page.isFinishing)
        backToApp()
        AppHost.waitUntil("the auto-login") { home.authenticationManager.isLoggedIn }
        assertEquals(sessionId, home.authenticationManager.sessionId)
        AppHost.pass(300)
        assertTrue(drawerTexts().toString(), drawerTexts().contains("Elena Rosa"))
    }

    @Test
    fun gdprAcceptedOnThePageClosesIt() {
        launch()
        login("giulia.verdi", "Password3")
        // Right after giulia.verdi logs in, the app starts a page by itself, so it is taken
        // without any tap.
        val page = openStartedPage()
        post("/pages/gdpr", "sessionId=${home.authenticationManager.sessionId}&profiling=true")
        bridge(page, "gdprAccepted", "{\"profilingEnabled\":\"true\"}")
        assertTrue(page.isFinishing)
        // The app logs the outcome under the tag GDPR, and ShadowLog keeps it for this check.
        assertTrue(ShadowLog.getLogsForTag("GDPR").any { it.msg == "gdprAccepted, accepted" })
    }

    // ---------------------------------------------------------------- change password

    private fun changePassword(old: String, new: String): ChangePassFragment {
        launch()
        login("mario.rossi", "Password1")
        home.drawer.openDrawer(home.navigationView)
        header.findViewById<Button>(R.id.my_account)!!.performClick()
        AppHost.pass(300)
        // Row 3 of the My account submenu opens the change-password form.
        tapRow(3)
        val form = AppHost.shown<ChangePassFragment>(activity)!!
        val view = form.requireView()
        // the IT rule (config_country IT)
        assertEquals("Da 8 a 16 caratteri", view.findViewById<TextView>(R.id.desc3)!!.text.toString())
        view.findViewById<EditText>(R.id.edt_old_pass)!!.setText(old)
        view.findViewById<EditText>(R.id.edt_pass)!!.setText(new)
        view.findViewById<EditText>(R.id.edt_confirm_pass)!!.setText(new)
        view.findViewById<Button>(R.id.btn_continue)!!.performClick()
        // Waits for either outcome: the confirm screen on success, or the error text shown on the
        // form.
        AppHost.waitUntil("the change-password answer") {
            AppHost.shown<ChangePassConfirmFragment>(activity) != null
                || view.findViewById<View>(R.id.error_tv)!!.visibility == View.VISIBLE
        }
        return form
    }

    @Test
    fun changePasswordWithTheRightOldPasswordThenLogout() {
        changePassword("Password1", "Password9")
        AppHost.shown<ChangePassConfirmFragment>(activity)!!.requireView()
            .findViewById<Button>(R.id.btn_continue)!!.performClick()
        // Confirming must log the user out; the new password then has to log in to the same
        // account.
        AppHost.pass(500)
        assertFalse(home.authenticationManager.isLoggedIn)
        login("mario.rossi", "Password9")
        assertEquals("100001", home.authenticationManager.accountId)
    }

    @Test
    fun wrongOldPasswordShowsTheServersMessage() {
        val form = changePassword("Wrong1234", "Password9")
        assertEquals("La password attuale non è corretta.",
            form.requireView().findViewById<TextView>(R.id.error_tv)!!.text.toString())
        // A wrong old password keeps the session, and the form shows the server's own message.
        assertTrue(home.authenticationManager.isLoggedIn)
    }
}
