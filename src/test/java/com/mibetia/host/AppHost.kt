package com.mibetia.host

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.casinonative.presentation.ui.MainActivity
import com.mibetia.casinonative.presentation.ui.home.HomeMainFragment
import com.mibetia.gameswrapper.presentation.ui.home.HomeFragment
import com.mibetia.standin.AndroidKeyStoreStandIn
import com.mibetia.standin.StandInServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * Does the host's part for the app under Robolectric: the device's keystore, the stand-in server,
 * the launch of MainActivity, and the passing of time while the app works.
 */
object AppHost {

    fun startServer() {
        AndroidKeyStoreStandIn.install()
        StandInServer.start()
        StandInServer.reset()
        // LocalBroadcastManager keeps one static instance for the JVM: drop the receivers that
        // earlier tests' activities, never destroyed, left in it.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }

    fun stopServer() = StandInServer.stop()

    fun launch(intent: Intent? = null): ActivityController<MainActivity> {
        // A device creates the manifest's content providers as the app's process starts (Picasso's
        // hands Picasso.get() its context); Robolectric creates one only when its authority is asked for.
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        return controller.setup()
    }

    /** Lets the main looper and the clock run until [condition] holds; the network runs for real. */
    fun waitUntil(what: String, timeoutMs: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets [ms] of app time pass, with the network running. */
    fun pass(ms: Long) {
        repeat((ms / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Every fragment that is added and visible, nested ones included. */
    fun visibleFragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.filter { it.isAdded && it.isVisible }
            .flatMap { listOf(it) + visibleFragments(it.childFragmentManager) }

    inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? =
        visibleFragments(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    fun home(activity: FragmentActivity): HomeFragment = shown<HomeFragment>(activity)!!

    /** The casino lobby's list, while the lobby is shown. */
    fun lobby(activity: FragmentActivity): RecyclerView? =
        shown<HomeMainFragment>(activity)?.view?.findViewById(com.mibetia.casinonative.R.id.main_list)

    /** The lobby shows more than its login row and category strip. */
    fun lobbyShown(activity: FragmentActivity) = (lobby(activity)?.adapter?.itemCount ?: 0) > 2

    /** The lobby's Login button opens the drawer; the drawer's form logs in. */
    fun login(activity: FragmentActivity, user: String, password: String) {
        lobby(activity)!!.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<Button>(com.mibetia.casinonative.R.id.login)!!.performClick()
        pass(300)
        val header = home(activity).navigationView.getHeaderView(0)
        header.findViewById<EditText>(com.mibetia.gameswrapper.R.id.edt_username)!!.setText(user)
        header.findViewById<EditText>(com.mibetia.gameswrapper.R.id.edt_pass)!!.setText(password)
        header.findViewById<Button>(com.mibetia.gameswrapper.R.id.login)!!.performClick()
        waitUntil("the login") { home(activity).authenticationManager.isLoggedIn }
        pass(1000)
    }

    /** A finger's tap (down, then up) on the row of [list] at [position], as RecyclerItemClickListener reads it. */
    fun tapRow(list: RecyclerView, position: Int) {
        waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val now = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        pass(300)
    }

    /**
     * Once the image [imageId] of the row of [list] at [position] has loaded, binds that row to the
     * item at [other], as scrolling does with a recycled row. Tells whether the earlier image stays.
     */
    fun rebindKeepsTheImage(list: RecyclerView, position: Int, other: Int, imageId: Int): Boolean {
        waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!
        val image = row.itemView.findViewById<ImageView>(imageId)!!
        waitUntil("the image of row $position") { image.drawable is BitmapDrawable }
        val loaded = image.drawable
        list.adapter!!.bindViewHolder(row, other)
        return image.drawable === loaded
    }

    /** The texts of the visible views, in screen order. */
    fun visibleTexts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) } else emptyList()
        return own + children
    }

    fun screenshot(activity: FragmentActivity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
