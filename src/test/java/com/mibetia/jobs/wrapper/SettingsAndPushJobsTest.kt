/*
 * Covers drawer settings rows, personalization, games preferences and push notifications, with
 * AppHost starting the server before each test and stopping it after. Most tests launch
 * MainActivity to the lobby with start and open a drawer item with openFromDrawer. They then tap
 * rows of the NavigationSubmenuFragment list and check either the intents the activity started,
 * read through started, or values written to "PREFERENCES_STORAGE". When a test needs a different
 * server configuration, StandInServer is changed before launch. The push test creates
 * PushMessagingService directly, feeds it RemoteMessage objects, and follows a posted
 * notification's PendingIntent back into the running activity.
 */
package com.mibetia.jobs.wrapper

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.internal.NavigationMenuItemView
import com.google.firebase.messaging.RemoteMessage
import com.mibetia.casinonative.presentation.ui.MainActivity
import com.mibetia.casinonative.presentation.ui.home.CategoryFragment
import com.mibetia.casinonative.utils.notification.PushMessagingService
import com.mibetia.gameswrapper.R
import com.mibetia.gameswrapper.presentation.ui.navigationitem.NavigationSubmenuFragment
import com.mibetia.gameswrapper.presentation.ui.navigationitem.PersonalizationFragment
import com.mibetia.gameswrapper.presentation.ui.onboarding.OnBoardingFragment
import com.mibetia.host.AppHost
import com.mibetia.host.AppHost.tapRow
import com.mibetia.host.AppHost.login
import com.mibetia.host.AppHost.lobby
import com.mibetia.host.AppHost.home
import com.mibetia.standin.StandInServer
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Personalization, customer service and settings rows, games preferences, push:
 * from the app's start against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsAndPushJobsTest {

    @Before
    fun startServer() = AppHost.startServer()

    @After
    fun stopServer() = AppHost.stopServer()

    /**
     * A getter, so every use returns the current test's application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private val prefs get() = app.getSharedPreferences("PREFERENCES_STORAGE", Context.MODE_PRIVATE)

    private fun start(): MainActivity {
        val activity = AppHost.launch().get()
        AppHost.waitUntil("the lobby") { AppHost.lobbyShown(activity) }
        return activity
    }

    /**
     * Depth-first search for the NavigationMenuItemView bound to itemId. It returns null when the
     * menu list has not yet created that row's view.
     */
    private fun menuItemView(view: View, itemId: Int): View? = when {
        view is NavigationMenuItemView && view.itemData?.itemId == itemId -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { menuItemView(view.getChildAt(it), itemId) }
        else -> null
    }

    /** Opens the drawer and taps its menu item. */
    private fun openFromDrawer(activity: MainActivity, itemId: Int) {
        val home = home(activity)
        // Opens the drawer on its start edge before searching, since the search needs the menu's
        // rows.
        home.drawer.openDrawer(GravityCompat.START)
        AppHost.pass(300)
        // Rows off screen have no views, so the list scrolls to its end to create the lower ones.
        if (menuItemView(home.navigationView, itemId) == null) {
            val menu = home.navigationView.getChildAt(0) as RecyclerView
            menu.scrollToPosition(menu.adapter!!.itemCount - 1)
            AppHost.pass(100)
        }
        menuItemView(home.navigationView, itemId)!!.performClick()
        AppHost.pass(500)
    }

    /** The activities started since the last call, without the system's permission request. */
    private fun started(activity: MainActivity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }
            .filter { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }.toList()

    /**
     * The !! fail the test if no submenu is shown or its list is missing.
     */
    private fun submenuRows(activity: MainActivity): RecyclerView =
        AppHost.shown<NavigationSubmenuFragment>(activity)!!.requireView().findViewById(R.id.bottom_sheet_list)!!

    @Test
    fun personalizationIsSavedForTheAccountAndChangesTheLobbyCarousel() {
        val activity = start()
        // login here is AppHost's, not a local helper. The preference key read next ends with this
        // account's id, 100001.
        login(activity, "mario.rossi", "Password1")
        // The lobby stores the account's carousels once it has merged the last played games.
        AppHost.waitUntil("the account's carousels") { prefs.getString("KEY_PERSONALIZATION_PREF100001", "")!!.isNotEmpty() }
        openFromDrawer(activity, R.id.nav_personalization)
        // binding is the fragment's own view binding, used here to reach the carousel list.
        val rows = AppHost.shown<PersonalizationFragment>(activity)!!.binding.carouselsRecyclerView
        assertTrue(rows.isShown)
        // Row 0 is "In evidenza", a type 1 carousel for the server; the user picks type 3.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.type_3)!!.performClick()
        // Read right after the tap with no wait, so the tap must store the change at once.
        val stored = JSONArray(prefs.getString("KEY_PERSONALIZATION_PREF100001", ""))
        assertEquals("In evidenza", stored.getJSONObject(0).getString("carouselName"))
        // The type is stored as the string "3", not as a number.
        assertEquals("3", stored.getJSONObject(0).getString("type"))
        // Back on the lobby, the first carousel (lobby row 2) uses the stored type.
        AppHost.shown<PersonalizationFragment>(activity)!!.binding.headerSection.leftArrow.performClick()
        AppHost.pass(500)
        // The expected view type is the carousel type plus 2, so type 3 gives item view type 5.
        assertEquals(3 + 2, lobby(activity)!!.findViewHolderForAdapterPosition(2)!!.itemViewType)
    }

    @Test
    fun customerServiceRowsWriteAndCallAndTheSettingsRowOpensTheAppSettings() {
        val activity = start()
        openFromDrawer(activity, R.id.nav_customer_service)
        // Row 0 is the write-to-us row. It starts a chooser that wraps an ACTION_SEND email.
        tapRow(submenuRows(activity), 0)
        // single() fails on zero or on several started intents, so exactly one intent must come
        // from the tap.
        val chooser = started(activity).single()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The inner intent is read with the class-typed getParcelableExtra overload.
        val email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        assertEquals(listOf("assistenza@casino.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        val dial = Intent(Intent.ACTION_VIEW, Uri.parse("tel:+390612345678"))
        // Registers a dialer for the call intent before row 1 is tapped, so the intent has an
        // activity to resolve to.
        shadowOf(app.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.dialer"; name = "Dialer" }
        })
        tapRow(submenuRows(activity), 1)
        // Only the tel: data is compared, so the intent's exact action is not checked.
        assertEquals(dial.data, started(activity).single().data)

        // The submenu's back arrow closes it, so the drawer can be opened again for a different
        // item.
        AppHost.shown<NavigationSubmenuFragment>(activity)!!.requireView()
            .findViewById<View>(R.id.left_arrow)!!.performClick()
        AppHost.pass(300)
        openFromDrawer(activity, R.id.nav_setting)
        // Row 1 of the settings submenu opens the system settings page of this app.
        tapRow(submenuRows(activity), 1)
        val settings = started(activity).single()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The package in the data is the application's id.
        assertEquals("package:com.mibetia.casinonative", settings.dataString)
    }

    @Test
    fun callWithoutAConfiguredNumberSaysSo() {
        // Set before start(), so the launched app reads the empty number.
        StandInServer.setConfigValue("customerServiceNumber", "")
        val activity = start()
        openFromDrawer(activity, R.id.nav_customer_service)
        tapRow(submenuRows(activity), 1)
        assertEquals("Numero non disponibile", ShadowToast.getTextOfLatestToast())
        // No VIEW intent means no dial was attempted, only the toast.
        assertTrue(started(activity).none { it.action == Intent.ACTION_VIEW })
    }

    @Test
    fun gamesPreferencesFromTheSettingsRowStoreTheSelectedCategories() {
        val activity = start()
        openFromDrawer(activity, R.id.nav_setting)
        // Row 2 of the settings submenu shows the games preferences screen in place.
        tapRow(submenuRows(activity), 2)
        val screen = AppHost.shown<OnBoardingFragment>(activity)!!
        assertEquals("Salva", screen.binding.btnNext.text.toString())
        // Nothing is selected yet, so save is off.
        assertFalse(screen.binding.btnNext.isEnabled)
        val list = screen.binding.gamePreferencesList
        // Looks only among the list's child views, so the "Slot" row must already be laid out.
        val slot = (0 until list.childCount).map { list.getChildAt(it) }.first {
            it.findViewById<android.widget.TextView>(R.id.category_name)!!.text.toString() == "Slot"
        }
        slot.performClick()
        AppHost.pass(200)
        assertTrue(screen.binding.btnNext.isEnabled)
        screen.binding.btnNext.performClick()
        // Stored as a JSON array of categories, each with an isSelected flag; only the flagged
        // names are kept.
        val stored = JSONArray(prefs.getString("KEY_SELECTED_CATEGORIES", ""))
        val selected = (0 until stored.length()).map { stored.getJSONObject(it) }
            .filter { it.getBoolean("isSelected") }.map { it.getString("gameCategoryName") }
        assertEquals(listOf("Slot"), selected)
        // Saving also records that category preferences exist.
        assertTrue(prefs.getBoolean("KEY_HAS_CATEGORY_PREF", false))
    }

    @Test
    fun aPushMessagePostsANotificationThatOpensItsLink() {
        val controller = AppHost.launch()
        // The activity must be running so that the notification's tap can later reach it through
        // newIntent.
        AppHost.waitUntil("the lobby") { AppHost.lobbyShown(controller.get()) }
        // Grants the notification permission before any message arrives.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The service is built and created by Robolectric and called directly, with no real
        // message delivery.
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            "adb_title" to "Giri gratis", "adb_body" to "Hai 10 giri gratis sulle slot",
            "adb_uri" to "brandapp-casino://category?categoryId=jackpot", "_mId" to "m-1", "_dId" to "d-1")).build())
        // A message without a title is still shown.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setData(mapOf("adb_body" to "Nuovi giochi in arrivo")).build())

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Both messages are posted, including the one without a title.
        assertEquals(2, notifications.size)
        val push = notifications.first { it.extras.getString(Notification.EXTRA_TITLE) == "Giri gratis" }
        assertEquals("Hai 10 giri gratis sulle slot", push.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertTrue(notifications.any { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == "Nuovi giochi in arrivo" })
        // send() fires the notification's PendingIntent. The started activity is then recorded on
        // the application, which is where it is read from.
        push.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // The link travels as a string extra on the MainActivity intent, together with the message
        // id.
        assertEquals("brandapp-casino://category?categoryId=jackpot", opened.getStringExtra("adobe.deep.link"))
        assertEquals("m-1", opened.getStringExtra("_mId"))
        // MainActivity is singleTask: the tap hands the intent to the running one, which opens the link's category
        controller.newIntent(opened)
        // Waits until a CategoryFragment is shown, which shows the link's category was opened.
        AppHost.waitUntil("the category") { AppHost.shown<CategoryFragment>(controller.get()) != null }
    }
}
