/*
 * Hosts a game or content page in a WebView and decides, for each navigation, whether to keep
 * loading it, open it in an external app, or close the host activity with a result. Arguments
 * built by createInstance carry the start URL and a list of tags. onCreateView sets up the
 * WebView, its clients and a JavaScript bridge, and onViewCreated then reads the arguments and
 * loads the URL. Page scripts call executeRemoteAction through the bridge to trigger tracking,
 * store session data, send broadcasts or finish the activity. closeGame and onDestroy share the
 * webDestroyed flag so the WebView is destroyed once, and cookies are wiped when the view is
 * created and again on destroy.
 */
package com.mibetia.gameswrapper.presentation.ui.web.fragment

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mibetia.commonutils.utils.extention.Util
import com.mibetia.gameswrapper.R
import com.mibetia.gameswrapper.data.models.GameSession
import com.mibetia.gameswrapper.data.util.EventListeners
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.mibetia.gameswrapper.domain.models.AuthenticationManager
import com.mibetia.gameswrapper.domain.models.UrlHandler
import com.mibetia.gameswrapper.presentation.ui.web.RemoteActivity
import com.mibetia.gameswrapper.presentation.ui.web.bridge.RemoteContolJsBridge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt-injected fragment that is also the callback target of the JavaScript bridge, so page
 * actions arrive in executeRemoteAction and back navigation is offered to the WebView through
 * onBackPressed.
 */
@AndroidEntryPoint
class WebFragment : Hilt_WebFragment(), RemoteContolJsBridge.RemotoControlInterface {

    private lateinit var web: WebView

    @Inject
    @JvmSuppressWildcards
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var preferencesStorage: PreferencesStorage

    @Inject
    lateinit var eventsManager: EventListeners

    @Inject
    lateinit var urlHandler: UrlHandler

    @Inject
    lateinit var gameSession: GameSession

    /**
     * Compared by exact equality in shouldOverrideUrlLoading, so only a navigation to this bare
     * scheme closes the game; a link with a path after it does not match that rule.
     */
    private var deeplinkSchema = "eurobet-casino://"

    /**
     * Taken from the arguments, or from the saved state when the arguments hold none, and saved
     * again in onSaveInstanceState.
     */
    private var url: String? = null

    private var hideView = false

    /**
     * Set by closeGame and onDestroy after destroying the WebView, so the other path skips its
     * cleanup and the WebView is destroyed only once.
     */
    private var webDestroyed = false

    private lateinit var progress: ProgressBar

    /**
     * Callback of the file chooser the page has open, held between onShowFileChooser and the
     * launcher result that answers it.
     */
    var filePath: ValueCallback<Array<Uri>>? = null

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started.
     */
    private val galleryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_CANCELED) {
            // Passing null tells the WebView the choice was cancelled, so the page can open the
            // chooser again.
            filePath?.onReceiveValue(null)
        } else if (result.resultCode == Activity.RESULT_OK && filePath != null) {
            filePath!!.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    result.resultCode,
                    result.data
                )
            )
            // Cleared after the answer so a later result cannot deliver to a callback that was
            // already used.
            filePath = null
        }
    }

    /**
     * Case-insensitive substrings; a navigation URL containing any of them skips every close or
     * redirect rule in shouldOverrideUrlLoading. Replaced with the list from the arguments in
     * onViewCreated.
     */
    var urlMatches = arrayListOf<String>()

    companion object {
        const val URL_TAG: String = "operationUrl"
        const val CLOSEABLE_TAG: String = "closeable"

        // Packs the start URL, the closeable flag and the tag list into the arguments;
        // onViewCreated requires both the URL and the tag list, so a fragment built without them
        // fails there.
        @JvmStatic
        @JvmOverloads
        fun createInstance(
            url: String?,
            tagList: ArrayList<String>,
            closeable: Boolean = false
        ): WebFragment {
            val fragment = WebFragment()
            val args = Bundle()
            args.putString(URL_TAG, url)
            args.putBoolean(CLOSEABLE_TAG, closeable)
            args.putStringArrayList(RemoteActivity.CLOSE_GAME_TAGS, tagList)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val layout = inflater.inflate(R.layout.webview, null)
        // The null assertion makes a layout without this id fail at once rather than on first use.
        web = layout.findViewById(R.id.webview)!!

        // Runs after web is assigned because enableCookies passes the WebView to
        // setAcceptThirdPartyCookies.
        enableCookies()

        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.settings.loadWithOverviewMode = true
        progress = layout.findViewById(R.id.pageLoading)!!

        web.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Keeps the page's callback so galleryLauncher can answer it; returning true tells
                // the WebView this fragment handles the chooser.
                filePath = filePathCallback
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                galleryLauncher.launch(intent)
                return true
            }
        }
        web.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                progress.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                progress.visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // With no request there is no URL to inspect, so the default decision applies.
                if (request == null) {
                    return super.shouldOverrideUrlLoading(view, request as WebResourceRequest?)
                }
                try {
                    val url = request.url.toString()
                    Log.i("redirect url", "redirect url $url")
                    // Rules are checked in order and the first matching branch wins; every branch
                    // except the external-app one falls through to the default return below.
                    if (!isUrlContains(url)) {
                        if (url == deeplinkSchema) {
                            closeGame(false)
                        } else if (url.contains("/games/closegames")) {
                            closeGame(false)
                        } else if (url.substring(url.length - 6) == "/games") {
                            closeGame(false)
                        } else if ((url.contains("/personal-area/gestione-conto/ricarica.app")
                            || url.contains("/gamehistory") || url.contains("LogRoundsUser")
                            || url.contains("/handhistory") || url.contains("agenziadoganemonopoli")
                            || url.contains("giocoresponsabile") || url.contains("gioco-responsabile")
                            || url.contains("historyclient"))
                        ) {
                            // Returning true stops the WebView from loading the page, since it is
                            // handed to an external app instead.
                            openDepositPageInBrowser(url)
                            return true
                        } else if (url.contains("/personal-area/account-management/deposit/")) {
                            // The only rule that passes true, which closeGame forwards to the
                            // caller as ACTION_OPEN_DEPOSIT.
                            closeGame(true)
                        } else if (url.contains("casinoladbrokes.be/en/games/")) {
                            closeGame(false)
                        } else if (url.endsWith("/it/vegas/")) {
                            closeGame(false)
                        } else if (url.endsWith("/it/slot/")) {
                            closeGame(false)
                        } else if (url.endsWith("/it/casino/#!")) {
                            closeGame(false)
                        } else if (url.endsWith("/it/casino-live/")) {
                            closeGame(false)
                        } else if (url.endsWith("/it/casino-live/#") || url.endsWith("/it/scommesse/#/casino") || url.endsWith(
                                "/it/scommesse/#!/casino")
                        ) {
                            closeGame(false)
                        }
                    }
                } catch (ex: Exception) {

                }
                // Reached for every case except the external-app one, including after closeGame
                // has run.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }


        val control =
            RemoteContolJsBridge(this)
        web.addJavascriptInterface(control, "remoteControlBridge")

        return layout
    }

    /**
     * Linear scan over urlMatches; an empty list yields false, so all rules apply.
     */
    private fun isUrlContains(input: String): Boolean {
        val iterator: Iterator<String> = urlMatches.iterator()
        while (iterator.hasNext()) {
            if (input.contains(iterator.next(), ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    private fun openDepositPageInBrowser(redirectUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl))
        startActivity(intent)
    }

    /**
     * Clears cache and history before destroying the WebView, then finishes the activity with
     * RESULT_OK and the deposit flag, so the caller can tell a deposit request from a plain close.
     */
    private fun closeGame(isDepositAction: Boolean) {
        web.clearCache(true)
        web.clearHistory()
        web.destroy()
        webDestroyed = true
        val intent = Intent()
        intent.putExtra("ACTION_OPEN_DEPOSIT", isDepositAction)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    /**
     * Deletes every stored cookie asynchronously and logs the outcome, then lets this WebView
     * accept third-party cookies; a failure is only logged, so view creation goes on.
     */
    private fun enableCookies() {

        try {
            cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookies { bool ->
                Log.i("cookies", " Cookies eliminati $bool")
            }


            cookieManager.setAcceptThirdPartyCookies(web, true)
        } catch (e: Exception) {
            Log.e(WebFragment::class.java.name, "Errore:", e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments are required, and createInstance always sets them.
        val args: Bundle = arguments!!

        url = args.getString(URL_TAG)
        if (url == null && savedInstanceState != null) {
            url = savedInstanceState.getString("url")
        }

        // The null assertion requires the tag list to be present in the arguments.
        urlMatches = args.getStringArrayList(RemoteActivity.CLOSE_GAME_TAGS)!!

        url!!.let {
            // A PDF is opened in an external viewer and the activity finishes without loading
            // anything into the WebView.
            if (it.endsWith(".pdf")) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                startActivity(browserIntent)
                requireActivity().finish()
                return
            }
            web.loadUrl(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onViewCreated only when the arguments carry no URL.
        outState.putString("url", url)
    }

    /**
     * Resets the WebView to fill its parent after a configuration change that the activity handles
     * without being recreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Riporta il WebView a tutta larghezza e altezza
        val lp = web.layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        web.layoutParams = lp
    }

    private fun setDimensions(
        view: View,
        width: Int,
        height: Int
    ) {
        val lp = view.layoutParams
        lp.width = width
        lp.height = height
        view.layoutParams = lp
    }

    fun setHideView() {
        hideView = true
    }


    /**
     * Skips destroying the WebView when closeGame already did, then removes cookies, flushes the
     * cookie store and deletes all web storage; these managers are process-wide, so the wipe
     * reaches every WebView in the app.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!webDestroyed) {
            web.clearCache(true)
            web.clearHistory()
            val settings: WebSettings = web.settings
            settings.saveFormData = false
            web.destroy()
            webDestroyed = true
        }
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        WebStorage.getInstance().deleteAllData()
    }

    private lateinit var cookieManager: CookieManager

    private fun removeUriParameter(uri: Uri, key: String): Uri {
        val params: Set<String> = uri.queryParameterNames
        val newUri = uri.buildUpon().clearQuery()
        for (param in params) {
            if (param != key) {
                newUri.appendQueryParameter(param, uri.getQueryParameter(param))
            }
        }
        return newUri.build()
    }


    /**
     * Entry point for the JavaScript bridge. Returns at once when the fragment is detached, and
     * otherwise runs the action on the UI thread, where WebView, activity and view calls belong.
     * Unknown actions are ignored, and any exception is logged.
     */
    override fun executeRemoteAction(action: String, data: Map<String, String>?) {
        if (getActivity() == null) {
            return
        }
        getActivity()!!.runOnUiThread {
            try {
                when (action) {
                    "gdprAccepted" -> {
                        // toBoolean on a nullable string is true only for "true" in any letter
                        // case, so a missing value or "yes" counts as not accepted.
                        if (data != null && data["profilingEnabled"].toBoolean()) {
                            Log.d("GDPR", "gdprAccepted, accepted")
                            eventsManager.setPrivacyStatusAdobe(true)
                        } else {
                            Log.d("GDPR", "gdprAccepted, not accepted")
                            eventsManager.setPrivacyStatusAdobe(false)
                        }
                        getActivity()?.finish()
                    }

                    "iFrame" -> {

                        val url: String? =
                            if (data != null) {
                                data["url"]
                            } else {
                                null
                            }
                        Util.openBrowser(requireContext(), url)
                    }

                    "onRegistrationSuccess" -> {
                        eventsManager.logEventAppsFlyer("af_complete_registration", null)
                        eventsManager.trackActionAdobe("registration_ok", null)
                    }

                    "depositoComplete" -> {
                        eventsManager.logEventAppsFlyer("af_purchase", null)
                        var customerId = authenticationManager.accountId
                        // The key is built per account, so the first-deposit event below is
                        // tracked once per account id on this device; a null id puts the text
                        // "null" into the key.
                        var keyDeposit = "deposit_"+customerId
                        val trackings = HashMap<String, String>()
                        if (authenticationManager.isLoggedIn) {
                            // Attached only for logged-in users; a logged-in user with a null
                            // account id throws here, and the catch logs it and skips the rest of
                            // this action.
                            trackings["contogioco"] = customerId!!
                        }
                        eventsManager.trackActionAdobe("deposit_ok", trackings)

                        // The flag is written before tracking, so the first-deposit event fires
                        // only on the first completed deposit stored under this key.
                        if (!preferencesStorage.getBooleanData(keyDeposit)) {
                            preferencesStorage.putBooleanData(keyDeposit, true)
                            eventsManager.trackActionAdobe("ftd_ok", trackings)
                        }

                        // Sent through LocalBroadcastManager, so only receivers in this process
                        // registered for this action get it.
                        val intent = Intent("ACTION_REFRESH_BALANCE")
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                    }

                    "openSidebar", "openAntepost" -> {
                        getActivity()?.finish()
                    }

                    "goToDeposit", "goToHomepage" -> {
                        // Nothing happens and the activity stays open unless the data carries a
                        // sessionId.
                        if (data != null) {
                            data["sessionId"]?.let {
                                // An already stored session id is never overwritten, and the
                                // deposit flag is set only together with a newly stored id; the
                                // activity finishes in either case.
                                if (preferencesStorage.sessionId.isEmpty()) {
                                    preferencesStorage.sessionId = it

                                    if (action == "goToDeposit") {
                                        preferencesStorage.isDespositAction = true
                                    }
                                }

                                // Use lifecycleScope to manage the coroutine tied to the Fragment's lifecycle
                                lifecycleScope.launch {
                                    getActivity()?.finish()
                                }
                            }
                        }
                    }

                    else -> {}
                }
            } catch (e: Exception){
                // Log the exception
                Log.e("", "executeRemoteAction: ", e)
            }

        }
    }

    /**
     * Returns true when the WebView consumed the back press by going back in its history, and
     * false so the caller can handle it another way.
     */
    override fun onBackPressed(): Boolean {
        if (web.canGoBack()) {
            web.goBack()
            return true
        } else {
            return false
        }
    }

}
