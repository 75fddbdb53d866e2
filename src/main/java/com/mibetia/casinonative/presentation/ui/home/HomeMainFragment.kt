package com.mibetia.casinonative.presentation.ui.home

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.util.Adobe
import com.mibetia.casinonative.data.util.CasinoGameProvider
import com.mibetia.casinonative.databinding.HomeMainLayoutBinding
import com.mibetia.casinonative.domain.impl.PendingActions
import com.mibetia.casinonative.presentation.ui.GameMainFragment
import com.mibetia.casinonative.presentation.ui.home.adapters.HomeMainRecyclerAdapter
import com.mibetia.casinonative.presentation.ui.home.listeners.MainItemClickListener
import com.mibetia.casinonative.presentation.viewmodels.CasinoViewModel
import com.mibetia.casinonative.utils.AppConstant
import com.mibetia.casinonative.utils.GameUtils
import com.mibetia.commonutils.utils.extention.Util
import com.mibetia.commonutils.utils.extention.getAppVersion
import com.mibetia.commonutils.utils.extention.showAlertDialog
import com.mibetia.gameswrapper.data.util.GameConfigConstant
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.mibetia.gameswrapper.domain.models.AuthenticationManager
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.util.Resource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The casino lobby, start destination of the casino navigation graph: banners with the header,
 * the category strip and the carousels of the merged base data. It also carries out the pending
 * game, game detail and category actions of the deep links.
 */
@AndroidEntryPoint
class HomeMainFragment : Hilt_HomeMainFragment(), MainItemClickListener {

    private lateinit var rootView: View
    private lateinit var binding: HomeMainLayoutBinding
    private val casinoViewModel: CasinoViewModel by viewModels()

    private var listData = ArrayList<Any>()
    private lateinit var mainAdapter: HomeMainRecyclerAdapter
    private lateinit var mainList: RecyclerView

    /**
     * The last login state seen, kept with the fragment so that a login or logout that happened
     * while the view was gone is still noticed when the view comes back. Null until the first one.
     */
    private var loginStatus: Boolean? = null

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var casinoGameProvider: CasinoGameProvider

    @Inject
    lateinit var gameUtils: GameUtils

    @Inject
    lateinit var adobe: Adobe

    @Inject
    lateinit var preferenceStorage: PreferencesStorage

    @Inject
    lateinit var actions: PendingActions

    // The game screen reports back whether a deposit should be opened or the balance refreshed
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data!!
            if (intent.getBooleanExtra("ACTION_OPEN_DEPOSIT", false)) {
                getGameMainFragment().performDepositAction()
            }else{
                getGameMainFragment().refreshBalanceAction()
            }
        }
    }

    /**
     * MainActivity stores the session id and the game action before sending this, so the session
     * is logged in and the action runs once the lobby can carry it out.
     */
    private val gamesBroadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context, intent: Intent) {
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(Intent(GameConfigConstant.ACTION_AUTOLOGIN))
            performPendingActions()
        }
    }

    private val categoryBroadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context, intent: Intent) {
            performPendingActions()
        }
    }

    /**
     * Login, logout, balance and personalization changes are all announced by this broadcast.
     */
    private val refreshHeaderReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context, intent: Intent) {
            if (intent.action == "ACTION_REFRESH_HEADER") {
                updateUI()
                refreshHeader()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(gamesBroadCastReceiver, IntentFilter("deep:link:games"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(categoryBroadCastReceiver, IntentFilter("deep:link:category"))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(gamesBroadCastReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(categoryBroadCastReceiver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HomeMainLayoutBinding.inflate(inflater)
        rootView = binding.root
        adobe.trackHomePage()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSideBarVisibility()
        // initView must run before the observers because they use the lateinit mainAdapter.
        initView()
        setupObserver()
        casinoViewModel.retrieveBaseData(requireContext().getAppVersion())
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(refreshHeaderReceiver, IntentFilter("ACTION_REFRESH_HEADER"))
        // Changes announced while paused were not received, so the header is brought up to date here.
        updateUI()
        refreshHeader()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshHeaderReceiver)
    }

    // the side drawer can be opened while the lobby is shown
    private fun initSideBarVisibility() {
        getGameMainFragment().unlockDrawerSlide()
    }

    /**
     * The lobby sits in the nav host of GameMainFragment, two levels up; the cast throws otherwise.
     */
    private fun getGameMainFragment() =
        requireParentFragment().requireParentFragment() as GameMainFragment

    private fun initView() {
        mainList = binding.mainList
        mainList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mainAdapter = HomeMainRecyclerAdapter(requireContext(), this, preferenceStorage, authenticationManager)
        mainList.adapter = mainAdapter
        refreshHeader()
    }

    private fun setupObserver() {
        casinoViewModel.mergedLiveData_.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    updateUI()
                    // Stores the carousels of this account for the personalization screen.
                    casinoViewModel.saveCarouselTypeData()
                    performPendingActions()
                }
                is Resource.Error -> manageErrorResponse(result.error)
                is Resource.Loading -> {}
            }
        }

        casinoViewModel.lastGamePlayedLiveData_.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Success) {
                updateUI()
                casinoViewModel.saveCarouselTypeData()
            }
        }

        authenticationManager.asLiveData().observe(viewLifecycleOwner) { isLoggedIn ->
            // The first state only records the login. Until the base data is merged, its own
            // request fetches the last played games of a logged-in user.
            if (loginStatus != null && loginStatus != isLoggedIn) {
                if (isLoggedIn) {
                    adobe.trackLoginAction(authenticationManager.accountId, authenticationManager.sessionId)
                    if (casinoGameProvider.mergedData != null) {
                        casinoViewModel.retrieveLastGamePlayedData()
                    }
                    performPendingActions()
                } else if (casinoGameProvider.mergedData != null) {
                    casinoViewModel.removeLastPlayedGamesFromMergeData()
                    casinoGameProvider.createHomeSectionItems()
                    updateUI()
                }
            }
            loginStatus = isLoggedIn
        }
    }

    private fun updateUI() {
        // Until the provider has merged data, the list is left as the adapter created it.
        casinoGameProvider.mergedData?.let { mergedData ->
            // Cleared first so that a rebuilt view does not append the sections twice.
            listData.clear()
            // Rows: the banners with the header, the category strip, then the carousels.
            listData.add(mergedData.carouselData!!)
            listData.add(casinoGameProvider.gamesData)
            listData.addAll(casinoGameProvider.homeSections)
            mainAdapter.updateMainListData(listData)
        }
    }

    private fun refreshHeader() {
        val balance = getString(
            R.string.header_balance_amount,
            "" + Util.formatOddsWithComma(authenticationManager.balance.toLong())
        )
        mainAdapter.refreshHeader(authenticationManager.isLoggedIn, balance)
    }

    /**
     * Runs the pending deep link action for the lobby once the base data is loaded and the lobby
     * is the current destination. Starting a game also waits for the login; the other actions are
     * stored ids for other screens and are left untouched.
     */
    private fun performPendingActions() {
        val action = actions.postLoginAction ?: return
        if (casinoGameProvider.mergedData == null || findNavController().currentDestination?.id != R.id.home) {
            return
        }
        when (action.actionId) {
            PendingActions.START_GAME_ACTION -> {
                if (authenticationManager.isLoggedIn) {
                    actions.postLoginAction = null
                    action.data?.get(PendingActions.GAME_ID_TAG)?.let {
                        onGameItemClick(it, casinoGameProvider.getGameName(it), null)
                    }
                }
            }
            PendingActions.OPEN_GAME_DETAIL_ACTION -> {
                actions.postLoginAction = null
                action.data?.get(PendingActions.GAME_ID_TAG)?.let {
                    onGameInfoClick(it, casinoGameProvider.getGameName(it))
                }
            }
            PendingActions.OPEN_GAME_CATEGORY_ACTION -> {
                actions.postLoginAction = null
                action.data?.get(PendingActions.CATEGORY_ID_TAG)?.let {
                    openCategory(it, false)
                }
            }
        }
    }

    private fun manageErrorResponse(error: NetworkError) {
        when (error) {
            is NetworkError.NoInternetConnection -> {
                requireContext().showAlertDialog(R.string.rm_attention, getString(R.string.no_connection))
            }

            else -> {
                requireContext().showAlertDialog(R.string.rm_attention, getString(R.string.generic_error))
            }
        }
    }

    override fun onItemClick(itemType: Int) {
        when (itemType) {
            HomeMainRecyclerAdapter.HEADER_MENU, HomeMainRecyclerAdapter.LOGGED_IN_USER_ICON -> {
                getGameMainFragment().performMenuAction()
            }
            HomeMainRecyclerAdapter.HEADER_LOGIN -> {
                getGameMainFragment().performBiometricLoginAction()
            }
        }
    }

    override fun onGameItemClick(gameId: String?, name: String?, carouselName: String?) {
        // Clicks without a game id are ignored.
        gameId?.let {
            gameUtils.moveToGameScreen(true, gameId, requireActivity(), startForResult, "casino:home", carouselName)
            casinoViewModel.postTargetSilentApi(requireContext().getAppVersion(), gameId)
            adobe.trackGameFromHome(name)
        }
    }

    override fun onGameInfoClick(gameId: String?, name: String?) {
        val game = gameId?.let { casinoGameProvider.getGameDataFromMap(it) }
        val bundle = Bundle()
        bundle.putString("GAME_ID", gameId)
        bundle.putString("GAME_NAME", name)
        bundle.putString(AppConstant.ORIGIN_PAGE_NAME, "casino:home")
        bundle.putString("GAME_CATEGORY", game?.categoryName)
        // Only from the lobby itself, so a second tap after leaving it does nothing.
        if (findNavController().currentDestination!!.id == R.id.home) {
            casinoGameProvider.isCategoryViewTypeList = false
            findNavController().navigate(R.id.action_home_to_detail, bundle)
            adobe.trackGameDetailPageFromHome(game?.categoryName, name)
        }
    }

    override fun onGameViewMoreClick(categoryId: String?) {
        categoryId?.let { openCategory(it, true) }
    }

    /**
     * The index passed on is the category's position in gameCategories, and the first matching id
     * wins. If there is no match or no categories, nothing happens.
     */
    private fun openCategory(categoryId: String, seeMoreClicked: Boolean) {
        casinoGameProvider.mergedData?.getGamesData?.gameCategories?.let { categories ->
            for (i in categories.indices) {
                val item = categories[i]
                if (item.id == categoryId) {
                    onCategoryItemClick(i, categoryId, item.title, seeMoreClicked)
                    break
                }
            }
        }
    }

    override fun onCasinoLegendClick() {
        getGameMainFragment().loadCasinoLegendFragment()
    }

    /**
     * A banner opens its promo in the Promos tab: the alias URL is left as a pending action for
     * PromoMainFragment, and GameMainFragment switches the tab on the promos broadcast.
     */
    override fun onPromoItemClick(index: Int) {
        casinoGameProvider.mergedData?.carouselData?.slides?.get(index)?.action?.aliasUrl?.let { aliasUrl ->
            val action = actions.Action()
            action.actionId = PendingActions.OPEN_PROMO_DETAIL_FROM_HOME_ACTION
            action.data = mapOf(PendingActions.ALIAS_URL_TAG to aliasUrl)
            actions.postLoginAction = action
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("deep:link:promos"))
            adobe.trackPromoOpenAction(url = aliasUrl)
        }
    }

    /**
     * seeMoreClicked is 1 for the category screen when the carousel's "see all" was tapped, 0 for
     * the category strip.
     */
    override fun onCategoryItemClick(index: Int, categoryId: String?, title: String?, seeMoreClicked: Boolean?) {
        val bundle = Bundle()
        bundle.putInt(AppConstant.KEY_CATEGORY_INDEX, index)
        bundle.putString(AppConstant.KEY_CATEGORY_ID, categoryId)
        bundle.putInt(AppConstant.SEE_ALL, if (seeMoreClicked == true) 1 else 0)
        // Navigation runs only from the lobby, but the category is tracked below regardless.
        if (findNavController().currentDestination!!.id == R.id.home) {
            casinoGameProvider.isCategoryViewTypeList = false
            findNavController().navigate(R.id.action_home_to_category, bundle)
        }
        if (seeMoreClicked == true) {
            adobe.trackSeeAllCarouselAction(title.orEmpty(), categoryId.orEmpty())
            adobe.trackCategoryFromHome(title)
        } else {
            adobe.trackOpenCategoryActionFromHome(title, categoryId.orEmpty())
        }
    }
}
