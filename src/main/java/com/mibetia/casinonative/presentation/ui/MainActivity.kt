/*
 * Reads each incoming intent, in onCreate and again in onNewIntent, first for a session token and
 * then for a link URI. The URI comes either from the intent data or from a string extra. Both
 * steps write to injected shared objects: the stored session id and the pending post-login action.
 * Each change is then announced through a local broadcast so that listening screens can act on it.
 * On a fresh start only, the screen size and a target session id are set on the game helper, and
 * the main fragment is added.
 */
package com.mibetia.casinonative.presentation.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mibetia.casinonative.R
import com.mibetia.casinonative.domain.impl.PendingActions
import com.mibetia.casinonative.utils.GameUtils
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.mibetia.gameswrapper.presentation.ui.MainFragment
import com.mibetia.gameswrapper.utils.notification.ADOBE_DEEP_LINK_TAG
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Entry point activity: hosts the main fragment, stores the session token
 * passed in the intent and dispatches deep links as post-login actions.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var preferencesStorage: PreferencesStorage

    @Inject
    lateinit var actions: PendingActions

    @Inject
    lateinit var gameUtils: GameUtils

    /**
     * Replaces the activity's intent before the two checks, because checkExternalLaunch reads the
     * intent property rather than this parameter; without setIntent a newly delivered link would
     * be parsed from the old launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            setIntent(intent)
            updateToken(intent)
            checkExternalLaunch()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // The token and link checks run on every creation, recreation included. The fragment and
        // metrics set-up below run only on a first start, because a restored fragment manager
        // already holds the fragment.
        updateToken(intent)
        checkExternalLaunch()
        if (savedInstanceState == null) {
            showMainFragment()
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            gameUtils.screenWidth = displayMetrics.widthPixels
            gameUtils.screenHeight = displayMetrics.heightPixels
            gameUtils.createTargetSessionId()
        }
    }

    /**
     * Only a non-null string under TOKEN_KEY is stored; a missing extras bundle or key leaves the
     * stored session id unchanged and sends no broadcast.
     */
    private fun updateToken(intent: Intent) {
        if (intent.extras != null && intent.extras!!.getString(TOKEN_KEY) != null) {
            intent.extras!!.getString(TOKEN_KEY)?.let {
                preferencesStorage.sessionId = it
                // a running HomeFragment logs in with it; at creation its own check does
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("ACTION_AUTOLOGIN"))
            }
        }
    }

    private fun checkExternalLaunch() {
        // The intent data URI takes priority; the string extra under ADOBE_DEEP_LINK_TAG is parsed
        // only when data is null.
        val data = intent.data ?: intent.getStringExtra(ADOBE_DEEP_LINK_TAG)?.let { Uri.parse(it) }
        if (data != null) {
            val host = data.host
            val path = data.path
            val scheme = data.scheme
            // Links are matched first on host alone, whatever the scheme. Otherwise the custom
            // scheme is required and the host names the action. Any other URI is ignored without
            // effect.
            if (host == "brandapp.onelink.example") {
                // Game action
                if (path == "/Pmga/games") {
                    val gameIdParams = data.getQueryParameters("gameId")
                    val sessionIdParams = data.getQueryParameters("sessionId")
                    val actionIdParams = data.getQueryParameters("actionId")
                    // All three parameters must be present, and only the first value of each is
                    // used. Example: gameId=12&sessionId=abc&actionId=1 stores abc and queues
                    // action 1 with gameId 12. An actionId of any other value, such as 3, becomes
                    // 2.
                    if (!gameIdParams.isNullOrEmpty() && sessionIdParams.isNotEmpty() && actionIdParams.isNotEmpty()
                    ) {
                        val action = actions.Action()
                        val gameId = gameIdParams[0]
                        val sessionId = sessionIdParams[0]
                        val actionId = actionIdParams[0]
                        action.actionId = if (actionId == "1") 1 else 2
                        val params = mapOf("gameId" to gameId)
                        action.data = params
                        // Unlike the casino links, this one also overwrites the stored session id,
                        // yet sends no ACTION_AUTOLOGIN broadcast.
                        preferencesStorage.sessionId = sessionId
                        actions.postLoginAction = action
                        val intent = Intent("deep:link:games")
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                    }
                }
            } else if (scheme == "brandapp-casino" && host != null) {
                // Casino action
                when (host) {
                    "promo" -> {
                        val action = actions.Action()
                        action.actionId = 4
                        // A missing promoId is queued as an empty string, never null.
                        val promoId = data.getQueryParameter("promoId") ?: ""
                        val params = mapOf("promoId" to promoId)
                        action.data = params
                        actions.postLoginAction = action
                        val intent = Intent("deep:link:promos")
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                    }
                    "promos" -> {
                        // Shares the deep:link:promos broadcast with the promo host; the two
                        // differ only in action id, 3 here with no data versus 4 with a promoId.
                        val action = actions.Action()
                        action.actionId = 3
                        actions.postLoginAction = action
                        val intent = Intent("deep:link:promos")
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                    }
                    "category" -> {
                        val action = actions.Action()
                        action.actionId = 6
                        // A missing categoryId is queued as an empty string.
                        val categoryId = data.getQueryParameter("categoryId") ?: ""
                        val params = mapOf("categoryId" to categoryId)
                        action.data = params
                        actions.postLoginAction = action
                        val intent = Intent("deep:link:category")
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                    }
                    "search" -> {
                        val action = actions.Action()
                        action.actionId = 5
                        actions.postLoginAction = action
                        val intent = Intent("deep:link:search")
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Adds the fragment under the tag GameHome with an empty arguments bundle. It is called only
     * without saved state, so the container holds a single instance.
     */
    private fun showMainFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val fragment = MainFragment.newInstance()
        val args = Bundle()
        fragment.arguments = args
        fragmentTransaction.add(R.id.frame_container, fragment, "GameHome")
        fragmentTransaction.commit()
    }

    companion object {

        /**
         * Extra key read by updateToken.
         */
        const val TOKEN_KEY = "sessionId"

    }

}
