/*
 * Hosts a WebFragment configured entirely from intent extras: orientation, title bar, a closeable
 * flag, the URL and a list of close tags. The extras are read once in onCreate, and loadUrl puts
 * the fragment into remoteFragmentContainer. onBackPressed asks each WebFragment first and only
 * then falls back to the default behaviour. Any exception during setup shows a generic alert
 * instead of the page.
 */
package com.mibetia.gameswrapper.presentation.ui.web

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.mibetia.commonutils.utils.extention.showAlertDialog
import com.mibetia.gameswrapper.R
import com.mibetia.gameswrapper.presentation.ui.web.fragment.WebFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RemoteActivity : Hilt_RemoteActivity() {

    /**
     * These strings are the extra keys that callers must use when building the launching intent.
     */
    companion object {
        var LANDSCAPE_TAG: String = "landscape"
        var URL_TAG: String = "bos-url"
        var TITLE_TAG: String = "title_tag"
        var CLOASEABLE_TAG: String = "closeable_tag"

        var CLOSE_GAME_TAGS: String = "CLOSE_GAME_TAGS"

        const val HIDE_VIEW: String = "hideView"
    }

    private var closeable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.remote_activity_layout)

        val remoteIntent = intent
        // Extras are required here, outside the try in loadUrl, so a missing bundle throws before
        // the error dialog can be shown.
        val bundle = remoteIntent.extras!!
        if (bundle.getBoolean(LANDSCAPE_TAG) == true) {
            // SCREEN_ORIENTATION_SENSOR lets the device rotate freely; without the flag the
            // default orientation applies.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
        loadUrl(remoteIntent)
    }

    /**
     * When closeable is false, back presses are ignored entirely. Otherwise the first fragment
     * that returns true stops the loop.
     */
    override fun onBackPressed() {
        if (closeable) {
            var handled = false
            for (f in supportFragmentManager.fragments) {
                if (f is WebFragment) {
                    handled = f.onBackPressed()
                    if (handled) {
                        break
                    }
                }
            }
            if (!handled) {
                super.onBackPressed()
            }
        }
    }

    private fun loadUrl(intent: Intent) {
        try {
            val bundle = intent.extras!!
            val url = bundle.getString(URL_TAG)
            val title = bundle.getString(TITLE_TAG)
            var tags: ArrayList<String>? = ArrayList()
            if (bundle.containsKey(CLOSE_GAME_TAGS)) {
                tags = bundle.getStringArrayList(CLOSE_GAME_TAGS)
            }
            // getBoolean defaults to false, so omitting this extra hides the back arrow and
            // disables back navigation.
            closeable = bundle.getBoolean(CLOASEABLE_TAG)

            val stateArrowBack = findViewById<View>(R.id.iv_header_title_back)!!
            if (!closeable) {
                stateArrowBack.visibility = View.GONE
            }

            // finish() bypasses onBackPressed, so the arrow closes the activity without asking the
            // fragment.
            stateArrowBack.setOnClickListener {
                finish()
            }

            if (title != null && title.isNotEmpty()) {
                findViewById<LinearLayout>(R.id.titolo)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_header_title)!!.text = title
            } else {
                findViewById<LinearLayout>(R.id.titolo)!!.visibility = View.GONE
            }

            // The third argument is fixed at false; tags is an empty list unless CLOSE_GAME_TAGS
            // was supplied.
            val fragment = WebFragment.createInstance(url, tags!!, false)
            if (bundle.getBoolean(HIDE_VIEW)) {
                fragment.setHideView()
            }
            val transaction = supportFragmentManager.beginTransaction()
            // Tagged "webview"; replace discards any fragment already in the container, for
            // example after recreation re-runs onCreate.
            transaction.replace(R.id.remoteFragmentContainer, fragment, "webview")
            transaction.commit()
        } catch (e: Exception) {
            showGenericError()
        }
    }

    private fun showGenericError() {
        this.showAlertDialog(
            R.string.rm_attention,
            getString(R.string.error_view_webpage),
            true,
            null,
        )
    }
}
