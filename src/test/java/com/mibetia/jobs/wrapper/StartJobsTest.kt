/*
 * Drives the app from launch through AppHost and checks what happens at start: the configuration
 * loading into the session, the retry dialog after a configure error, forced and optional updates,
 * and the notification permission screen. Each test sets StandInServer's config values before
 * AppHost.launch, because the app reads them at start. startServer runs before every test and
 * stopServer after it. The update tests first install a WorkManager that runs work synchronously
 * on a validated network. They then accept the dialog and check the installer intent and the
 * downloaded file's size.
 */
package com.mibetia.jobs.wrapper

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.mibetia.gameswrapper.R
import com.mibetia.gameswrapper.presentation.ui.onboarding.PermissionCheckFragment
import com.mibetia.host.AppHost
import com.mibetia.host.AppHost.lobbyShown
import com.mibetia.mobile.android.downloader.utility.FileUtils
import com.mibetia.standin.StandInServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Start and configuration, app update, notification permission screen: from the app's start. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    /**
     * Read on each use rather than stored, so every test gets the Application of its own
     * Robolectric run.
     */
    private val context: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startServer() {
        AppHost.startServer()
        // Clears the record of the latest dialog, so waitForDialog only sees dialogs that this
        // test's launch shows.
        ShadowAlertDialog.reset()
        // FileProvider keeps each authority's roots in a static cache, which outlives a test's files folder here
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun stopServer() = AppHost.stopServer()

    /**
     * Polls through AppHost.waitUntil until the latest dialog is showing, then returns it. The
     * what text is passed on as the label of the wait.
     */
    private fun waitForDialog(what: String): AlertDialog {
        AppHost.waitUntil(what) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    }

    /**
     * The message as the dialog's shadow holds it; the tests compare it with the app's string
     * resources rather than the server's text.
     */
    private fun message(dialog: AlertDialog) = shadowOf(dialog).message.toString()

    @Test
    fun startLoadsTheConfigurationIntoTheSession() {
        // Set before launch because the configuration is loaded at start; the same email must then
        // appear in gameConfig.conf.
        StandInServer.setConfigValue("customerEmail", "w1@casino.test")
        val activity = AppHost.launch().get()
        AppHost.waitUntil("the lobby") { lobbyShown(activity) }
        val config = AppHost.home(activity).gameSession.gameConfig
        assertEquals(1, config.code)
        assertEquals("w1@casino.test", config.conf!!.customerEmail)
    }

    @Test
    fun aConfigureErrorShowsTheRetryDialogAndRetryLoads() {
        // The configure call fails with code 99 and this message, yet the dialog is expected to
        // show msg_retry, not the server's text.
        StandInServer.setConfigureError(99, "Servizio non disponibile.")
        val activity = AppHost.launch().get()
        val dialog = waitForDialog("the retry dialog")
        assertEquals(context.getString(R.string.msg_retry), message(dialog))
        // The error is cleared before retry is tapped, so the second configure call succeeds and
        // the lobby can appear.
        StandInServer.setConfigureError(null, null)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.waitUntil("the lobby after retry") { lobbyShown(activity) }
    }

    /** What work-testing's WorkManagerTestInitHelper.initializeTestWorkManager does; no registry here serves work-testing. */
    private fun initTestWorkManager() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!! // a validated network, as WorkManager's CONNECTED needs
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // One SynchronousExecutor serves as both the executor and the task executor, so work runs
        // directly when it is enqueued rather than on a background pool.
        val executor = SynchronousExecutor()
        val configuration = Configuration.Builder().setExecutor(executor).setTaskExecutor(executor).build()
        // setDelegate makes WorkManager's instance lookup return this one, so the app's update
        // work runs here; it must happen before launch.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(executor), true))
    }

    /**
     * The path where the app saves a downloaded APK, built with the app's own FileUtils under the
     * update folder; for example, 2.0.0 gives 2.0.0.apk.
     */
    private fun downloaded(version: String) =
        File(FileUtils.createFilePath(context, context.getString(R.string.update), "$version.apk"))

    /** Starts with a forced update to 2.0.0, accepts it and returns the intent the app starts when the download ends. */
    private fun forcedUpdate(): Intent {
        initTestWorkManager()
        // Raising the minimum version as well as the actual one makes this update forced; the
        // optional-update test raises only appActualVersion.
        StandInServer.setConfigValue("appActualVersion", "2.0.0")
        StandInServer.setConfigValue("appMinVersion", "2.0.0")
        val activity = AppHost.launch().get()
        val dialog = waitForDialog("the forced update dialog")
        assertEquals(context.getString(R.string.msg_force_update), message(dialog))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Any started activity ends the wait; after it, the update title must be on screen and the
        // activity must be finishing.
        AppHost.waitUntil("the installer") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(context.getString(R.string.update_download_title), activity.findViewById<TextView>(R.id.update_title)!!.text.toString())
        assertTrue(activity.isFinishing)
        // nextStartedActivity consumes the intent, so each call of forcedUpdate yields it once.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aForcedUpdateDownloadsThroughWorkManagerAndStartsTheInstaller() {
        val installer = forcedUpdate()
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, installer.action)
        // The installer receives a content URI under the FileProvider authority, not a file path.
        assertEquals("com.mibetia.casinonative.fileprovider", installer.data!!.authority)
        // The file on disk must hold all 2048 bytes that the download sends.
        assertEquals(2048L, downloaded("2.0.0").length())
    }

    @Test
    fun aDownloadWithoutContentLengthIsWrittenWhole() {
        // As the test's name states, chunked=true makes the download answer without a
        // Content-Length; the file must still come out at its full length.
        StandInServer.setConfigValue("downloadUrl", "http://127.0.0.1:18080/download/casino-app.apk?chunked=true")
        forcedUpdate()
        assertEquals(2048L, downloaded("2.0.0").length())
    }

    @Test
    fun anOptionalUpdateDownloadsInTheBackgroundAndNotifiesTheInstaller() {
        initTestWorkManager()
        // Granted up front so the app can post the download's notification without asking.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Only the actual version rises, so the update is optional and the lobby opens after it is
        // accepted.
        StandInServer.setConfigValue("appActualVersion", "1.1.0")
        val activity = AppHost.launch().get()
        val dialog = waitForDialog("the update dialog")
        assertEquals(context.getString(R.string.msg_update_available), message(dialog))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.waitUntil("the lobby") { lobbyShown(activity) }
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)!!)
        // The notification is looked up by the id 426794 that the app posts it under.
        AppHost.waitUntil("the download's notification") { notifications.getNotification(426794) != null }
        // The notification's content PendingIntent wraps the installer intent, which the shadow
        // exposes as savedIntent.
        val installer = shadowOf(notifications.getNotification(426794).contentIntent).savedIntent
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, installer.action)
        assertEquals(2048L, downloaded("1.1.0").length())
    }

    @Test
    fun anOldDenialShowsThePermissionScreenAndNotNowGoesHome() {
        val prefs = context.getSharedPreferences("PREFERENCES_STORAGE", Context.MODE_PRIVATE)
        // 31 days before now: 31 × 86,400,000 = 2,678,400,000 ms. It is stored as the last denial
        // time so the app asks again.
        val deniedLongAgo = System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000
        // commit writes synchronously, so the value is stored before launch reads it.
        prefs.edit().putLong("PERMISSION_DENIED_TIME", deniedLongAgo).commit()
        val activity = AppHost.launch().get()
        AppHost.waitUntil("the permission screen") { AppHost.shown<PermissionCheckFragment>(activity) != null }
        val screen = AppHost.shown<PermissionCheckFragment>(activity)!!
        // The screen must show the text Resta aggiornato among its visible texts.
        assertTrue(AppHost.visibleTexts(screen.requireView()).contains("Resta aggiornato"))
        screen.requireView().findViewById<android.view.View>(R.id.txt_not_now)!!.performClick()
        AppHost.waitUntil("the lobby") { lobbyShown(activity) }
        // Not now stores a fresh denial time, which must be later than the old one.
        assertTrue(prefs.getLong("PERMISSION_DENIED_TIME", -1) > deniedLongAgo)
    }
}
