/*
 * Shows a web page in a WebView under a native header that reflects login state and balance, and
 * lets the page drive native navigation through a JavaScript bridge. onCreateView inflates the
 * binding and runs initView, which sets up the header and the WebView, then onViewCreated either
 * restores saved WebView state or loads the URL from gameUtils. The page calls executeRemoteAction
 * through the bridge, which either starts login, opens a game via startForResult, or navigates to
 * a category. webViewBundle is filled in onPause and read on the next onViewCreated. A local
 * broadcast receiver, live only between onResume and onPause, redraws the header and reloads the
 * page.
 */
package com.mibetia.casinonative.presentation.ui.home

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController

import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.util.Adobe
import com.mibetia.casinonative.data.util.CasinoGameProvider
import com.mibetia.casinonative.databinding.CasinoLegendLayoutBinding
import com.mibetia.casinonative.presentation.ui.GameMainFragment
import com.mibetia.casinonative.utils.AppConstant
import com.mibetia.casinonative.utils.GameUtils
import com.mibetia.commonutils.utils.extention.Util
import com.mibetia.gameswrapper.domain.models.AuthenticationManager
import com.mibetia.gameswrapper.presentation.ui.web.bridge.RemoteContolJsBridge
import com.mibetia.gameswrapper.presentation.ui.web.fragment.WebFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CasinoLegendFragment : Hilt_CasinoLegendFragment(), RemoteContolJsBridge.RemotoControlInterface {

    /**
     * Action names the page passes to executeRemoteAction; they are matched there by exact string,
     * and any other value is ignored.
     */
    companion object {
        const val ACTION_GOTO_GAME = "goToGame"
        const val ACTION_GOTO_GAME_SHOWCASE = "goToGameShowCase"
        const val ACTION_OPEN_SIDEBAR = "openSidebar"
    }

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var gameUtils: GameUtils

    @Inject
    lateinit var adobe: Adobe

    @Inject
    lateinit var casinoGameProvider: CasinoGameProvider

    private lateinit var rootView: View

    private lateinit var binding: CasinoLegendLayoutBinding

    /**
     * Assigned in initWebView, which runs from onCreateView, so any use before the view is created
     * would throw.
     */
    private lateinit var web: WebView
    private lateinit var progress: ProgressBar
    private lateinit var cookieManager: CookieManager

    /**
     * Lives on the fragment rather than the view, so it survives view destruction; a non-null
     * value makes onViewCreated restore history instead of reloading the page.
     */
    private var webViewBundle: Bundle? = null

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires. Only RESULT_OK is handled, and it expects the result to
     * carry an Intent; an ACTION_OPEN_DEPOSIT extra of true opens deposit, anything else refreshes
     * the balance.
     */
    private val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val it: Intent = result.data!!
                if (it.getBooleanExtra(
                        "ACTION_OPEN_DEPOSIT",
                        false,
                    )
                ) {
                    (
                        (requireParentFragment().requireParentFragment() as CasinoLegendMainFragment).parentFragment
                            as GameMainFragment
                    ).performDepositAction()
                } else {
                    (
                        (requireParentFragment().requireParentFragment() as CasinoLegendMainFragment).parentFragment
                            as GameMainFragment
                    ).refreshBalanceAction()
                }
            }
        }

    private val refreshHeaderReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                // Redraws the header from authenticationManager, then reloads the page from
                // scratch rather than restoring saved state.
                if (intent.action == "ACTION_REFRESH_HEADER") {
                    refreshHeader()
                    loadUrl()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = CasinoLegendLayoutBinding.inflate(inflater)
        rootView = binding.root
        // initView must run first because it assigns web and progress, which onViewCreated then
        // uses.
        initView()
        handleBackPress()
        return rootView
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (webViewBundle != null) {
            web.restoreState(webViewBundle!!)
        } else {
            loadUrl()
        }
    }

    private fun loadUrl() {
        // A null or empty URL leaves the WebView untouched, so the page stays blank on a first
        // load.
        gameUtils.getCasinoLegendUrl()?.let {
            if (it.isNotEmpty()) {
                web.loadUrl(it)
            }
        }
    }

    private fun initView() {
        binding.headerLay.headerLogo.visibility = View.GONE
        binding.headerLay.leftArrow.visibility = View.VISIBLE
        binding.headerLay.headerTitle.visibility = View.VISIBLE
        binding.headerLay.headerTitle.text = resources.getString(R.string.casino_legend)
        binding.headerLay.login.setOnClickListener {
            loginAction()
        }
        // navigateBack lives on the grandparent, which must be a CasinoLegendMainFragment or the
        // cast throws.
        binding.headerLay.leftArrow.setOnClickListener {
            (requireParentFragment().requireParentFragment() as CasinoLegendMainFragment).navigateBack()
        }
        refreshHeader()
        initWebView()
    }

    private fun handleBackPress() {
        // Enabled from the start and tied to viewLifecycleOwner, so every back press is sent to
        // navigateBack while the view exists, and the callback is removed with the view.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    (requireParentFragment().requireParentFragment() as CasinoLegendMainFragment).navigateBack()
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun initWebView() {
        web = binding.webview
        progress = binding.pageLoading
        // Called after web is assigned, because setAcceptThirdPartyCookies needs the WebView
        // instance.
        enableCookies()

        // JavaScript must be on for the page to reach the bridge added below.
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.webViewClient =
            object : WebViewClient() {
                override fun onPageFinished(
                    view: WebView,
                    url: String,
                ) {
                    progress.visibility = View.GONE
                }

                override fun onPageStarted(
                    view: WebView,
                    url: String,
                    favicon: Bitmap?,
                ) {
                    progress.visibility = View.VISIBLE
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    // The default returns false, so the WebView loads every navigation itself,
                    // with no native interception.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

        val jsInterface = RemoteContolJsBridge(this)
        // The page reaches the bridge under this name. JavaScript interface calls arrive on a
        // WebView background thread, which is why executeRemoteAction switches to the UI thread.
        web.addJavascriptInterface(jsInterface, "remoteControlBridge")
    }

    private fun enableCookies() {
        try {
            cookieManager = CookieManager.getInstance()
            (cookieManager).removeAllCookies { b -> Log.i("cookies", " Cookies eliminati $b") }
            cookieManager.setAcceptThirdPartyCookies(web, true)
        } catch (e: Exception) {
            Log.e(WebFragment::class.java.name, "Errore:", e)
        }
    }

    /**
     * Both helpers walk two parents up to CasinoLegendMainFragment, then one more to
     * GameMainFragment; a different hierarchy throws ClassCastException.
     */
    private fun menuAction() {
        (
            (requireParentFragment().requireParentFragment() as CasinoLegendMainFragment).parentFragment
                as GameMainFragment
        ).performMenuAction()
    }

    private fun loginAction() {
        (
            (requireParentFragment().requireParentFragment() as CasinoLegendMainFragment).parentFragment
                as GameMainFragment
        ).performBiometricLoginAction()
    }

    private fun refreshHeader() {
        val isLoggedIn = authenticationManager.isLoggedIn
        if (isLoggedIn) {
            // The balance is converted with toLong before formatting.
            val receivedAmount =
                getString(
                    R.string.header_balance_amount,
                    "" + Util.formatOddsWithComma(authenticationManager.balance.toLong()),
                )

            binding.headerLay.balanceLay.visibility = View.VISIBLE
            binding.headerLay.balanceAmount.text = receivedAmount
            binding.headerLay.profile.visibility = View.VISIBLE
            binding.headerLay.login.visibility = View.GONE

            // Set on each refresh, so the newest listener replaces the previous one.
            binding.headerLay.profile.setOnClickListener {
                menuAction()
            }
        } else {
            binding.headerLay.balanceLay.visibility = View.GONE
            binding.headerLay.profile.visibility = View.GONE
            binding.headerLay.login.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Broadcasts sent while the fragment is paused are not delivered, so a login change during
        // that time shows only after the next broadcast or view rebuild.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            refreshHeaderReceiver,
            IntentFilter("ACTION_REFRESH_HEADER"),
        )
    }

    override fun onPause() {
        super.onPause()
        // A fresh bundle on each pause replaces the earlier snapshot.
        webViewBundle = Bundle()
        web.saveState(webViewBundle!!)

        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshHeaderReceiver)
    }

    override fun executeRemoteAction(
        action: String?,
        data: Map<String, String>?,
    ) {
        // With no attached activity the action is dropped silently.
        activity?.runOnUiThread {
            when (action) {
                ACTION_OPEN_SIDEBAR -> {
                    loginAction()
                }

                ACTION_GOTO_GAME -> {
                    // Both game actions require non-null data; a missing key makes them do
                    // nothing.
                    if (data!!.containsKey("gameId")) {
                        data["gameId"]?.let { gameId ->
                            gameUtils.moveToGameScreen(
                                true,
                                gameId,
                                requireContext(),
                                startForResult,
                                "casino:home:casinolegend",
                            )
                        }
                    }
                }

                ACTION_GOTO_GAME_SHOWCASE -> {
                    if (data!!.containsKey("categoryId")) {
                        moveToCategoryScreen(data["categoryId"])
                    }
                }
            }
        }
    }

    /**
     * The category id is resolved with fallbacks first. The shared provider's list view flag is
     * cleared before navigating, so the category screen opens in its non-list layout.
     */
    private fun moveToCategoryScreen(categoryId: String?) {
        val catId = getCatId(categoryId)

        val bundle = Bundle()
        bundle.putInt(AppConstant.KEY_CATEGORY_INDEX, AppConstant.CL_GAME_INDEX)
        bundle.putString(AppConstant.KEY_CATEGORY_ID, catId)
        bundle.putInt(AppConstant.SEE_ALL, 0)
        casinoGameProvider.isCategoryViewTypeList = false

        findNavController().navigate(
            R.id.action_home_to_category,
            bundle,
        )
    }

    /**
     * Resolves in three steps: the requested id if the provider knows it, else DEFAULT_CL_CAT_ID
     * if known, else the first loaded category. For example, an unknown "42" with the default
     * available returns the default. categoryId must be non-null, and the last branch needs
     * mergedData loaded with at least one category.
     */
    private fun getCatId(categoryId: String?): String? {
        var catId: String? = categoryId
        if (!casinoGameProvider.isCategoryIdAvailable(categoryId!!)) {
            if (casinoGameProvider.isCategoryIdAvailable(AppConstant.DEFAULT_CL_CAT_ID)) {
                catId = AppConstant.DEFAULT_CL_CAT_ID
            } else {
                catId =
                    casinoGameProvider.mergedData!!.getGamesData!!.gameCategories[0].id
            }
        }
        return catId
    }
}
