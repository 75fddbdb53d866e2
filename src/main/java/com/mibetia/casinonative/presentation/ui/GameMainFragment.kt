/*
 * Hosts the casino screens behind a bottom navigation bar wired to the child NavController. It
 * moves to the promo or search tab either from a pending post-login action when the view is built
 * or from local broadcasts received later. Both receivers are registered in onCreate and
 * unregistered in onDestroy, so they span the fragment's whole life rather than its view's. Menu,
 * drawer, biometric, deposit and balance requests are handed to the parent HomeFragment.
 */
package com.mibetia.casinonative.presentation.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.util.Adobe
import com.mibetia.casinonative.databinding.GameMainLayoutBinding
import com.mibetia.casinonative.domain.impl.PendingActions
import com.mibetia.casinonative.presentation.ui.home.CasinoLegendMainFragment
import com.mibetia.gameswrapper.presentation.ui.home.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GameMainFragment : Hilt_GameMainFragment() {
    private var rootView: View? = null
    private lateinit var navController: NavController

    @Inject
    lateinit var actions: PendingActions

    @Inject
    lateinit var adobe: Adobe

    private lateinit var binding: GameMainLayoutBinding
    private lateinit var bottomNav: BottomNavigationView

    /**
     * The broadcast intent's contents are ignored; only its arrival matters.
     */
    private val promoBroadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context, intent: Intent) {
            navigateToPromosFromDeepLink()
        }
    }

    private val searchBroadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context, intent: Intent) {
            navigateToSearchFromDeepLink()
        }
    }

    /**
     * Selecting the item makes the bar, which is set up with the NavController, navigate to its
     * destination; this relies on bottomNav having been assigned in initView.
     */
    private fun navigateToPromosFromDeepLink() {
        bottomNav.selectedItemId = R.id.promo
        val action = actions.postLoginAction
        if (action == null) {
            return
        }
        val actionId = action.actionId
        // Only OPEN_PROMOS_ACTION is cleared: with id 4 (promo detail), which initView also routes
        // here, the tab switches but postLoginAction stays set.
        when (actionId) {
            PendingActions.OPEN_PROMOS_ACTION -> {
                actions.postLoginAction = null
            }
        }
    }

    private fun navigateToSearchFromDeepLink() {
        bottomNav.selectedItemId = R.id.search
        // Clears whatever action is pending, not just a search one.
        actions.postLoginAction = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GameMainLayoutBinding.inflate(inflater)
        rootView = binding.root
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(promoBroadCastReceiver, IntentFilter("deep:link:promos"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(searchBroadCastReceiver, IntentFilter("deep:link:search"))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(promoBroadCastReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(searchBroadCastReceiver)
    }

    private fun initView() {
        // The cast requires the layout to hold a NavHostFragment under nav_host_container.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        navController = navHostFragment.navController

        bottomNav = binding.bottomNav
        bottomNav.setupWithNavController(navController)
        // Fires on every arrival at the promo screen, whether by tab, deep link or other
        // navigation.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            if (destination.id == R.id.promoScreen) {
                adobe.trackPromoPageFromBottomView()
            }
        }
        // Evaluates to null when no action is pending; ids 1, 2, 6 and 7 match no branch and are
        // left in place.
        when (actions.postLoginAction?.actionId ?: null) {
            PendingActions.OPEN_PROMOS_ACTION -> navigateToPromosFromDeepLink()
            PendingActions.OPEN_PROMO_DETAIL_ACTION -> navigateToPromosFromDeepLink()
            PendingActions.OPEN_SEARCH_PAGE_ACTION -> navigateToSearchFromDeepLink()
        }
    }

    fun loadCasinoLegendFragment() {
        val transaction = childFragmentManager.beginTransaction()
        val fragment = CasinoLegendMainFragment()
        transaction.setCustomAnimations(
            R.anim.slide_in_right, R.anim.slide_out_right, R.anim.slide_in_right,
            R.anim.slide_out_right
        )
        // Using add rather than replace keeps the current child on screen underneath, and the back
        // stack entry lets Back remove the overlay with the pop animations.
        transaction.add(R.id.casino_legand_frame_lay, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Each of these hand-offs fails with an exception unless this fragment sits directly inside a
     * HomeFragment.
     */
    fun performMenuAction() {
        (parentFragment as HomeFragment).showHideDrawer()
    }

    fun performBiometricLoginAction() {
        (parentFragment as HomeFragment).checkBiometricSetup()
    }

    fun lockDrawerSlide() {
        (parentFragment as HomeFragment).lockDrawerSlide()
    }

    fun unlockDrawerSlide() {
        (parentFragment as HomeFragment).unlockDrawerSlide()
    }
    fun performDepositAction(){
        (parentFragment as HomeFragment).depositAction()
    }
    fun refreshBalanceAction() {
        (parentFragment as HomeFragment).refreshBalance()
    }
}
