/*
 * Runs the drawer flows a logged-out user can reach under Robolectric. Before each test AppHost
 * starts the server and MainActivity is launched up to the lobby and kept in activity, which every
 * helper uses. Tests open a drawer item with clickDrawerItem, or a submenu row with
 * openSubmenuRow. They then step through fragments with awaitShown, which waits until a fragment
 * of the given type has a view, filling fields with type and pressing buttons with click. Outcomes
 * are checked both in the UI and against the server: get reads what the server recorded, and
 * loginCode makes a login request to confirm a new password took effect.
 */
package com.mibetia.jobs.wrapper

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.internal.NavigationMenuItemView
import com.google.android.material.navigation.NavigationView
import com.mibetia.casinonative.presentation.ui.MainActivity
import com.mibetia.casinonative.presentation.ui.home.HomeMainFragment
import com.mibetia.gameswrapper.R
import com.mibetia.gameswrapper.presentation.ui.navigationitem.FeedbackFragment
import com.mibetia.gameswrapper.presentation.ui.navigationitem.NavigationSubmenuFragment
import com.mibetia.gameswrapper.presentation.ui.navigationitem.OtherAppsFragment
import com.mibetia.host.AppHost
import com.mibetia.host.AppHost.tapRow
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverPassInputFragment
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverPassOtpFragment
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverPassOtpOptionFragment
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverUsernameInputFragment
import com.mibetia.recoverypassword.presentation.ui.fragments.ResetPassConfirmFragment
import com.mibetia.recoverypassword.presentation.ui.fragments.ResetPassFragment
import com.mibetia.recoverypassword.presentation.ui.fragments.ResetUsernameConfirmFragment
import com.mibetia.standin.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The jobs reached from the drawer while logged out, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class DrawerJobsTest {

    /**
     * Assigned in startAppAtLobby before each test; a helper that used it earlier would throw.
     */
    private lateinit var activity: MainActivity

    @Before
    fun startAppAtLobby() {
        AppHost.startServer()
        activity = AppHost.launch().get()
        AppHost.waitUntil("the lobby") { AppHost.lobbyShown(activity) }
    }

    @After
    fun stopServer() = AppHost.stopServer()

    @Test
    fun passwordRecoveryFromTheDrawerResetsThePassword() {
        // Row 1 of the recovery submenu leads to the password recovery input; row 0, used below,
        // leads to the username one.
        openSubmenuRow(R.id.nav_recovery_data, 1)
        val input = awaitShown<RecoverPassInputFragment>().requireView()
        type(input, R.id.edt_username, "mario.rossi")
        type(input, R.id.edt_email, "mario.rossi@mail.example")
        // Months are 0-based, so 3 here is the fourth month.
        pickDate(input.requireViewById(R.id.edt_birth_date), 1985, 3, 12)
        click(input, R.id.btn_continue)

        val option = awaitShown<RecoverPassOtpOptionFragment>().requireView()
        option.requireViewById<RadioButton>(R.id.rb_mail).performClick()
        click(option, R.id.btn_continue)

        val otp = awaitShown<RecoverPassOtpFragment>().requireView()
        // The OTP is read from the server for the given key instead of from a message sent to the
        // user.
        type(otp, R.id.edt_otp, StandInServer.latestOtp("700001"))
        click(otp, R.id.btn_continue)

        val reset = awaitShown<ResetPassFragment>().requireView()
        type(reset, R.id.edt_pass, "Nuova1234")
        type(reset, R.id.edt_confirm_pass, "Nuova1234")
        click(reset, R.id.btn_continue)

        awaitShown<ResetPassConfirmFragment>()
        // A login request with the new password must return code 1, which shows the reset reached
        // the server and not only the screens.
        assertEquals(1, loginCode("mario.rossi", "Nuova1234"))
    }

    @Test
    fun usernameRecoveryFromTheDrawerReachesTheConfirmation() {
        openSubmenuRow(R.id.nav_recovery_data, 0)
        val input = awaitShown<RecoverUsernameInputFragment>().requireView()
        type(input, R.id.edt_tax_code, "RSSMRA85D12H501Z")
        type(input, R.id.edt_email, "mario.rossi@mail.example")
        click(input, R.id.btn_continue)

        awaitShown<ResetUsernameConfirmFragment>()
    }

    @Test
    fun feedbackIsSentAndTheDoneViewShows() {
        clickDrawerItem(R.id.nav_feedback)
        val form = awaitShown<FeedbackFragment>().requireView()
        // Choosing an area is what enables submit; the test below shows that a rating alone does
        // not.
        form.requireViewById<View>(R.id.lay_area_bug).performClick()
        form.requireViewById<RatingBar>(R.id.rating_bar).rating = 4f
        type(form, R.id.et_comment, "Il gioco si blocca")
        form.requireViewById<View>(R.id.btn_submit).performClick()
        form.requireViewById<RatingBar>(R.id.rating_bar).rating = 5f // while the request runs
        // Submit stays disabled during the request, even after the rating changes.
        assertFalse(form.requireViewById<Button>(R.id.btn_submit).isEnabled)

        AppHost.waitUntil("the done view") { form.requireViewById<View>(R.id.feedback_done).visibility == View.VISIBLE }
        // Takes the first recorded entry, which is this test's only submission.
        val sent = JSONArray(get("/stand-in/feedback")).getJSONObject(0)
        // The category is compared with the area's label as shown, not with a fixed string.
        assertEquals(form.requireViewById<TextView>(R.id.area_bug).text.toString(), sent.getString("category"))
        // The rating is sent as "4", so the change to 5 made during the request is not what was
        // sent.
        assertEquals("4", sent.getString("starRate"))
        assertEquals("Il gioco si blocca", sent.getString("comments"))
        assertEquals(21, sent.getInt("gameId"))
    }

    @Test
    fun feedbackWithoutAnAreaCannotBeSent() {
        clickDrawerItem(R.id.nav_feedback)
        val form = awaitShown<FeedbackFragment>().requireView()
        form.requireViewById<RatingBar>(R.id.rating_bar).rating = 4f
        assertFalse(form.requireViewById<Button>(R.id.btn_submit).isEnabled)
        form.requireViewById<View>(R.id.lay_area_games).performClick()
        assertTrue(form.requireViewById<Button>(R.id.btn_submit).isEnabled)
    }

    @Test
    fun otherAppsTapOpensTheAppUrl() {
        clickDrawerItem(R.id.nav_other_app)
        val grid = awaitShown<OtherAppsFragment>().requireView().requireViewById<RecyclerView>(R.id.bottom_sheet_list)
        // tapRow targets adapter position 1 of the other-apps grid.
        tapRow(grid, 1)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("http://127.0.0.1:18080/pages/app-poker", opened.dataString)
    }

    // ---------------------------------------------------------------- helpers

    /** The lobby header's menu button opens the drawer; the item's row in the NavigationView is clicked. */
    private fun clickDrawerItem(itemId: Int) {
        // The menu button lives in the lobby's HomeMainFragment view, so the lobby must be shown
        // first.
        AppHost.shown<HomeMainFragment>(activity)!!.requireView().requireViewById<View>(R.id.menu).performClick()
        AppHost.pass(300)
        // descendants visits a view before its children, so first() is the outermost
        // NavigationView in the window.
        val nav = findAll<NavigationView>(activity.window.decorView).first()
        // A local function so each call searches again; rows are created or rebound after
        // scrolling.
        fun row() = findAll<NavigationMenuItemView>(nav).firstOrNull { it.itemData?.itemId == itemId }
        // The menu list creates views only for rows on screen, so an item lower down has none
        // until the list scrolls to its end.
        if (row() == null) {
            // Relies on the NavigationView's first child being its menu RecyclerView; the cast
            // fails otherwise.
            val menu = nav.getChildAt(0) as RecyclerView
            menu.scrollToPosition(menu.adapter!!.itemCount - 1)
            AppHost.pass(100)
        }
        row()!!.performClick()
        AppHost.pass(500)
    }

    private fun openSubmenuRow(itemId: Int, position: Int) {
        clickDrawerItem(itemId)
        val list = awaitShown<NavigationSubmenuFragment>().requireView().requireViewById<RecyclerView>(R.id.bottom_sheet_list)
        tapRow(list, position)
    }

    /**
     * Reified, so T's class is known at runtime for the wait's label and the lookup.
     */
    private inline fun <reified T : Fragment> awaitShown(): T {
        // Waiting for a non-null view lets callers use requireView() without it throwing.
        AppHost.waitUntil(T::class.java.simpleName) { AppHost.shown<T>(activity)?.view != null }
        return AppHost.shown<T>(activity)!!
    }

    /**
     * text is nullable so a caller can clear a field by passing null.
     */
    private fun type(root: View, id: Int, text: String?) = root.requireViewById<EditText>(id).setText(text)

    private fun click(root: View, id: Int) {
        root.requireViewById<View>(id).performClick()
        AppHost.pass(200)
    }

    /** The birth-date field's own date picker, answered with [year], [month] (0-based), [day]. */
    private fun pickDate(field: View, year: Int, month: Int, day: Int) {
        field.performClick()
        // The cast fails if the tap did not open a DatePickerDialog as the newest dialog.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        // The positive button passes the picked date to the field's listener, which fills the
        // field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.pass(100)
    }

    private inline fun <reified T : View> findAll(view: View): List<T> = descendants(view).filterIsInstance<T>()

    /**
     * Recursive depth-first walk that lists each view before its children, including the starting
     * view itself.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + (if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList())

    /**
     * A plain GET; the whole body is returned as text.
     */
    private fun get(path: String): String =
        (URL("http://127.0.0.1:18080$path").openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()

    /**
     * Sends the credentials as headers, with the market id taken from the app's config string, as
     * the app's own login request presumably does.
     */
    private fun loginCode(username: String, password: String): Int {
        val body = (URL("http://127.0.0.1:18080/wrapper/login").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            setRequestProperty("X-EB-MarketId", activity.getString(R.string.config_x_eb_market_id))
            setRequestProperty("X-EB-Username", username)
            setRequestProperty("X-EB-Password", password)
            doOutput = true
            // Closing the output stream without writing makes this a POST with an empty body.
            outputStream.close()
            inputStream.bufferedReader().readText()
        }
        // Only the JSON "code" field is returned; it is the value the password test compares.
        return JSONObject(body).getInt("code")
    }
}
