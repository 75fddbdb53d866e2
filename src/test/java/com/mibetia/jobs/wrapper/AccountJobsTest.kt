/*
 * Drives the account flows end to end through MainActivity under Robolectric, with AppHost
 * starting the server before each test and stopping it after. Each test launches the activity and
 * waits for the lobby. It then acts through the real views: login taps the lobby's Login button,
 * fills the drawer header's form and waits for the login's outcome. Results are read from three
 * places: the drawer header's visible texts, the home screen's authenticationManager, and
 * KEY_SESSION_ID in the "PREFERENCES_STORAGE" shared preferences. Some tests first reach the
 * server directly, through post or StandInServer, to create accounts, sessions or balances that
 * the app then picks up.
 */
package com.mibetia.jobs.wrapper

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.mibetia.casinonative.presentation.ui.MainActivity
import com.mibetia.gameswrapper.R
import com.mibetia.gameswrapper.presentation.ui.web.RemoteActivity
import com.mibetia.host.AppHost
import com.mibetia.host.AppHost.lobby
import com.mibetia.host.AppHost.home
import com.mibetia.standin.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Login, auto-login, balance, logout: from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    @Before
    fun startServer() = AppHost.startServer()

    @After
    fun stopServer() = AppHost.stopServer()

    /**
     * A getter, so every read goes back to the application context. Reads use "" as the default,
     * so a key that was never set and one the app cleared compare equal.
     */
    private val prefs get() = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("PREFERENCES_STORAGE", Context.MODE_PRIVATE)

    /**
     * The wait for the lobby means every caller gets an activity whose lobby list already exists,
     * and login relies on that list.
     */
    private fun start(intent: Intent? = null): MainActivity {
        val activity = AppHost.launch(intent).get()
        AppHost.waitUntil("the lobby") { AppHost.lobbyShown(activity) }
        return activity
    }

    /**
     * Header view 0 holds the login form while logged out and the account texts after login, so
     * tests read either state through it.
     */
    private fun header(activity: MainActivity) = home(activity).navigationView.getHeaderView(0)

    /** The lobby's Login button opens the drawer; the drawer's form logs in. */
    private fun login(activity: MainActivity, user: String, password: String) {
        // Adapter position 0 is the lobby row that holds the Login button. The !! make the test
        // fail at once if that row or button has not been created.
        lobby(activity)!!.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<Button>(com.mibetia.casinonative.R.id.login)!!.performClick()
        AppHost.pass(300)
        header(activity).findViewById<EditText>(R.id.edt_username)!!.setText(user)
        header(activity).findViewById<EditText>(R.id.edt_pass)!!.setText(password)
        // Clearing the recorded dialogs first means the wait below cannot be satisfied by a dialog
        // left over from an earlier step.
        ShadowAlertDialog.reset()
        header(activity).findViewById<Button>(R.id.login)!!.performClick()
        // Ends on either outcome: a logged-in manager, or any showing alert that is not the
        // ProgressDialog. For example, a wrong password leaves isLoggedIn false but shows the
        // server's message, which ends the wait.
        AppHost.waitUntil("the login's answer") {
            val dialog = ShadowAlertDialog.getLatestAlertDialog() // the progress dialog is one too
            home(activity).authenticationManager.isLoggedIn || (dialog !is ProgressDialog && dialog?.isShowing == true)
        }
        // The wait can end as soon as isLoggedIn flips, before a following dialog or the header
        // texts appear, so the UI gets more time before callers read them.
        AppHost.pass(300)
    }

    /**
     * Reads the newest alert. Callers rely on login having reset the record, so this is the answer
     * to their own login.
     */
    private fun dialogMessage() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

    private fun drawerTexts(activity: MainActivity) = AppHost.visibleTexts(header(activity))

    @Test
    fun loginWithTheRightPasswordShowsTheAccountInTheDrawer() {
        val activity = start()
        login(activity, "mario.rossi", "Password1")
        val texts = drawerTexts(activity)
        // The text list is the assertion message, so a failure prints what the drawer actually
        // showed.
        assertTrue(texts.toString(), texts.containsAll(listOf("Mario Rossi", "Conto 100001")))
        assertTrue(texts.toString(), texts.any { it.startsWith("Ultimo accesso: ") })
        assertTrue(prefs.getString("KEY_SESSION_ID", "")!!.isNotEmpty())
    }

    @Test
    fun firstLoginWithoutALastLoginHidesThatLine() {
        // Creates a fresh account through the sign-up form before launch, so this login is that
        // account's first one.
        post("/pages/signup", "username=elena.rosa&password=Password7&name=Elena&surname=Rosa&email=elena%40mail.example")
        val activity = start()
        login(activity, "elena.rosa", "Password7")
        assertTrue(drawerTexts(activity).toString(), drawerTexts(activity).contains("Elena Rosa"))
        // An exact INVISIBLE check: a layout that hid the line with GONE would fail here.
        assertEquals(View.INVISIBLE, header(activity).findViewById<TextView>(R.id.lastlogin)!!.visibility)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val activity = start()
        login(activity, "mario.rossi", "wrong")
        assertEquals("Username o password non corretti.", dialogMessage())
        assertFalse(home(activity).authenticationManager.isLoggedIn)
        // The username field being present shows the header stayed in its logged-out form.
        assertNotNull(header(activity).findViewById<EditText>(R.id.edt_username))
    }

    @Test
    fun easyExcludedUserGetsTheMessageAndNoStoredSession() {
        val activity = start()
        login(activity, "luca.bianchi", "Password2")
        assertTrue(home(activity).authenticationManager.isLoggedIn)
        assertTrue(dialogMessage(), dialogMessage().startsWith("Hai attivato l'autoesclusione semplificata"))
        // The session exists in memory, since isLoggedIn is true, but nothing is stored for a
        // later automatic login.
        assertEquals("", prefs.getString("KEY_SESSION_ID", ""))
    }

    @Test
    fun userWhoMustAcceptTheTermsGetsTheGdprPage() {
        val activity = start()
        login(activity, "giulia.verdi", "Password3")
        // nextStartedActivity removes and returns the oldest intent the activity started. Here
        // that is the page opened by the login.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(RemoteActivity::class.java.name, page.component!!.className)
        val sessionId = home(activity).authenticationManager.sessionId
        // endsWith checks both query parameters and their order without fixing the host part of
        // the URL.
        assertTrue(page.getStringExtra(RemoteActivity.URL_TAG)!!.endsWith("/pages/gdpr?sessionId=$sessionId&accountId=100003"))
        // The default is true, so this passes only if the intent explicitly carries false.
        assertFalse(page.getBooleanExtra(RemoteActivity.CLOASEABLE_TAG, true))
    }

    @Test
    fun expiredPasswordOpensTheResetPage() {
        val activity = start()
        login(activity, "anna.gialli", "Password5")
        assertEquals("La password è scaduta: impostane una nuova.", dialogMessage())
        // The page is opened only after the dialog's positive button is tapped, so it is read
        // after the pause below.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.pass(200)
        val page = shadowOf(activity).nextStartedActivity
        assertTrue(page.getStringExtra(RemoteActivity.URL_TAG)!!.contains("/pages/reset-password?sessionId="))
        assertTrue(page.getStringExtra(RemoteActivity.URL_TAG)!!.endsWith("&accountId=100005"))
        assertFalse(page.getBooleanExtra(RemoteActivity.CLOASEABLE_TAG, true))
        assertFalse(home(activity).authenticationManager.isLoggedIn)
    }

    @Test
    fun storedSessionLogsInOnStart() {
        // commit() writes synchronously, so the session is stored before the activity reads it at
        // launch.
        prefs.edit().putString("KEY_SESSION_ID", StandInServer.createSession("mario.rossi")).commit()
        val activity = start()
        AppHost.waitUntil("the auto-login") { home(activity).authenticationManager.isLoggedIn }
        AppHost.pass(300)
        assertEquals("Bentornato Mario Rossi", ShadowToast.getTextOfLatestToast())
        assertTrue(drawerTexts(activity).contains("Conto 100001"))
    }

    @Test
    fun sessionIdExtraOfMainActivityLogsInAtStartAndOnANewIntent() {
        // Each call asks the server for a new session for the given user and places it under
        // MainActivity.TOKEN_KEY.
        fun withSession(user: String) = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra(MainActivity.TOKEN_KEY, StandInServer.createSession(user))
        val controller = AppHost.launch(withSession("sara.blu"))
        val activity = controller.get()
        AppHost.waitUntil("the lobby") { AppHost.lobbyShown(activity) }
        AppHost.waitUntil("the auto-login") { home(activity).authenticationManager.isLoggedIn }
        assertEquals("100006", home(activity).authenticationManager.accountId)
        controller.newIntent(withSession("mario.rossi")) // singleTask: the running app gets the new session
        // The wait is on the drawer text, not on isLoggedIn, because the flag is already true from
        // the first session. The account text changing to 100001 is what shows the switch.
        AppHost.waitUntil("the second auto-login") { drawerTexts(activity).contains("Conto 100001") }
        assertEquals("Bentornato Mario Rossi", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun expiredStoredSessionIsDroppedAndTheUserStaysOut() {
        // A session id the server does not know. The wait below ends when the app clears the key,
        // which shows it handled the rejection.
        prefs.edit().putString("KEY_SESSION_ID", "0123456789abcdef-gone").commit()
        val activity = start()
        AppHost.waitUntil("the auto-login's answer") { prefs.getString("KEY_SESSION_ID", "") == "" }
        AppHost.pass(300)
        // The username field being present again confirms the header went back to its login form.
        assertFalse(home(activity).authenticationManager.isLoggedIn)
        assertNotNull(header(activity).findViewById<EditText>(R.id.edt_username))
    }

    @Test
    fun balanceShowsAfterLoginAndAfterARefresh() {
        val activity = start()
        login(activity, "mario.rossi", "Password1")
        // The balance uses a decimal comma and a euro sign; the drawer puts "Saldo " before it.
        assertTrue(drawerTexts(activity).contains("Saldo 125,50 €"))
        AppHost.pass(300)
        val lobbyHeader = lobby(activity)!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("125,50 €", lobbyHeader.findViewById<TextView>(com.mibetia.casinonative.R.id.balance_amount)!!.text.toString())
        // Deposits 20 on the server for the current session. The app shows it only after the
        // refresh tap: 125,50 + 20 = 145,50.
        post("/pages/deposit", "sessionId=${home(activity).authenticationManager.sessionId}&amount=20")
        header(activity).findViewById<View>(R.id.refresh_balance)!!.performClick()
        AppHost.waitUntil("the refreshed balance") { drawerTexts(activity).contains("Saldo 145,50 €") }
    }

    @Test
    fun balanceCodeMinus100LogsOut() {
        val activity = start()
        login(activity, "mario.rossi", "Password1")
        StandInServer.reset() // the server forgets the session
        header(activity).findViewById<View>(R.id.refresh_balance)!!.performClick()
        // Only the refresh answer can end this wait, since nothing else is tapped after the reset.
        AppHost.waitUntil("the logout") { !home(activity).authenticationManager.isLoggedIn }
        assertEquals("", prefs.getString("KEY_SESSION_ID", ""))
    }

    @Test
    fun logoutClearsTheAccountAndTheDrawer() {
        val activity = start()
        login(activity, "mario.rossi", "Password1")
        home(activity).drawer.openDrawer(home(activity).navigationView)
        AppHost.pass(300)
        // performIdentifierAction runs the logout item's action as if it were tapped, without
        // needing the item's view.
        home(activity).navigationView.menu.performIdentifierAction(R.id.nav_logout, 0)
        AppHost.pass(500)
        // From here on, home names this value and shadows the imported home function for the rest
        // of the method.
        val home = home(activity)
        assertFalse(home.authenticationManager.isLoggedIn)
        assertNull(home.authenticationManager.accountId)
        assertEquals("", prefs.getString("KEY_SESSION_ID", ""))
        // After logout the logout item is no longer in the drawer menu at all.
        assertNull(home.navigationView.menu.findItem(R.id.nav_logout))
        assertNotNull(header(activity).findViewById<EditText>(R.id.edt_username))
        assertFalse(drawerTexts(activity).contains("Mario Rossi"))
    }

    /** A form that the user sends from one of the stand-in's web pages (sign-up, deposit). */
    private fun post(path: String, form: String) {
        // The port is fixed and must match the server AppHost starts.
        val c = URL("http://127.0.0.1:18080$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        // use closes the stream once the form is written. Reading responseCode then gets the
        // status of the completed request.
        c.outputStream.use { it.write(form.toByteArray()) }
        // Checking for 200 here makes a rejected form fail the test during setup, rather than as a
        // confusing assertion later.
        assertEquals(200, c.responseCode)
        c.disconnect()
    }
}
