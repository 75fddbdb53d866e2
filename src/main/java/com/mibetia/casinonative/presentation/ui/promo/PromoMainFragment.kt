/*
 * Shows the promotions screen, with a horizontal strip of categories and the promos of the chosen
 * category below it. onViewCreated asks the activity-scoped PromoViewModel to load the list, and
 * the observer on promosHomeLiveData_ passes each successful response to updateUI, which fills
 * both lists. Opting into a promo stores its two positions in the view model and requests the
 * opt-in after a delay. A successful opt-in reloads the list, and updateUI then redraws just that
 * promo. The promoMainAdapter field decides between a full rebuild and that single-promo redraw,
 * so every path that needs a full rebuild sets it to null first.
 */
package com.mibetia.casinonative.presentation.ui.promo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.promo.AllPromoResponseModel
import com.mibetia.casinonative.data.models.promo.MobilePromo
import com.mibetia.casinonative.data.models.promo.OptInPromoResponseModel
import com.mibetia.casinonative.data.util.Adobe
import com.mibetia.casinonative.databinding.PromoMainLayoutBinding
import com.mibetia.casinonative.domain.impl.PendingActions
import com.mibetia.casinonative.presentation.ui.GameMainFragment
import com.mibetia.casinonative.presentation.ui.promo.adapters.MainPromoListAdapter
import com.mibetia.casinonative.presentation.ui.promo.adapters.PromoCategoryAdapter
import com.mibetia.casinonative.presentation.ui.promo.adapters.PromoMainAdapter
import com.mibetia.casinonative.presentation.viewmodels.PromoViewModel
import com.mibetia.commonutils.listeners.RecyclerItemClickListener
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.mibetia.gameswrapper.domain.models.AuthenticationManager
import com.mibetia.mobile.android.module.network.util.Resource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PromoMainFragment : Hilt_PromoMainFragment(), MainPromoListAdapter.OnPromoListener {
    /**
     * Scoped to the activity, so the stored category and promo positions outlive this fragment's
     * view and are shared with other fragments of the same activity.
     */
    private val promoViewModel: PromoViewModel by activityViewModels()
    private lateinit var promoCategoriesAdapter: PromoCategoryAdapter
    /**
     * Null means the next successful load builds a new list adapter; a non-null adapter still
     * attached to filteredList means the next load only redraws one promo.
     */
    private var promoMainAdapter: PromoMainAdapter? = null

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var preferencesStorage: PreferencesStorage

    @Inject
    lateinit var adobe: Adobe

    @Inject
    lateinit var actions: PendingActions

    private lateinit var binding: PromoMainLayoutBinding
    private lateinit var rootView: View

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = PromoMainLayoutBinding.inflate(inflater)
        rootView = binding.root
        // Clicks and LiveData observers are set up here; the first load is requested afterwards,
        // in onViewCreated.
        initView()
        return rootView
    }

    override fun onViewCreated(
            view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both requireParentFragment calls throw IllegalStateException without a parent, and the
        // cast needs the grandparent to be a GameMainFragment.
        initSideBarVisibility()

        promoViewModel.loadPromoList()

        // Pending post-login actions: 4 opens a promo by id, 7 opens a promo by alias URL
        when (actions.postLoginAction?.actionId) {
            4 -> {
                // The stored promoId is a string and is parsed with toInt before navigating to the
                // details screen.
                onPromoSelected(
                        actions.postLoginAction?.data?.get("promoId")?.toInt(),
                        null,
                        null
                )
                // Cleared once handled, so a later view of this screen does not navigate again.
                actions.postLoginAction = null
            }

            7 -> {
                onPromoSelected(
                        null, actions.postLoginAction?.data?.get("aliasUrl"), null
                )
                actions.postLoginAction = null
            }
        }
    }

    private fun initSideBarVisibility() {
        (requireParentFragment().requireParentFragment() as GameMainFragment).lockDrawerSlide()
    }

    private fun initView() {
        binding.headerSection.leftArrow.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.headerSection.headerTitle.text = resources.getString(R.string.promo_title)

        // With the back arrow hidden below, the title gets a left margin of category_grid_margin
        // instead.
        val layoutMarginParams =
                (binding.headerSection.headerTitle.layoutParams as ViewGroup.MarginLayoutParams)
        layoutMarginParams.setMargins(
                resources.getDimensionPixelSize(R.dimen.category_grid_margin), 0, 0, 0
        )
        binding.headerSection.headerTitle.layoutParams = layoutMarginParams

        binding.headerSection.leftArrow.isVisible = false

        binding.filterItemList.run {
            addOnItemTouchListener(
                    RecyclerItemClickListener(
                            requireContext(),
                            this,
                            object : RecyclerItemClickListener.ClickListener {
                                // A tap rebuilds the lower list from the tapped category; tapping
                                // position 2 shows promoMenus[2].promoTabContents and marks item 2
                                // as selected.
                                override fun onClick(view: View, position: Int) {
                                    binding.filterItemList.layoutManager?.scrollToPosition(position)
                                    // Save position on view model
                                    promoViewModel.setSelectedPromoCategoryId(position)
                                    promoCategoriesAdapter.refreshSelectedItem(position)

                                    val promoMenus =
                                            promoViewModel.allPromosResponse.promoMenus?.get(
                                                    position
                                            )?.promoTabContents

                                    // The name is kept, but the value passed is whether the user
                                    // is logged in; the !! below throws if the stored response has
                                    // no menus.
                                    val isLoginNeeded = authenticationManager.isLoggedIn
                                    promoMainAdapter = PromoMainAdapter(
                                            this@PromoMainFragment,
                                            isLoginNeeded,
                                            requireContext(),
                                            promoMenus!!
                                    )
                                    binding.filteredList.adapter = promoMainAdapter
                                }

                                override fun onLongClick(view: View, position: Int) {
                                    // Intentionally unused
                                }
                            }
                    )
            )
        }

        // region Observers
        registerObservers()
        // endregion
    }

    private fun registerObservers() {
        promoViewModel.run {
            promosHomeLiveData_.observe(viewLifecycleOwner) {
                // Only a response whose code is 1 fills the lists; any other code shows the empty
                // state and keeps its current message.
                when (it) {
                    is Resource.Loading -> {
                        showOrHideProgressBar(true)
                    }

                    is Resource.Success -> {
                        showOrHideProgressBar(false)
                        val response = (it.result) as AllPromoResponseModel
                        if (response.code == 1) {
                            updateUI(response)
                        } else {
                            updateNoDataUI()
                        }
                    }

                    is Resource.Error -> {
                        showOrHideProgressBar(false)
                        updateNoDataUI(getString(R.string.no_promo_generic_message))
                    }
                }
            }

            optInPromoLiveData_.observe(viewLifecycleOwner) {
                // The observer is re-added with each new view, and the last opt-in result is
                // replayed when that view starts, before onResume; this check drops the replay, so
                // an old result does not reload the list or show the toast again.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return@observe
                when (it) {
                    is Resource.Loading -> {
                        showOrHideProgressBar(true)
                    }

                    is Resource.Success -> {
                        showOrHideProgressBar(false)
                        val response = (it.result) as OptInPromoResponseModel
                        if (response.code == 1) {
                            // The reload returns through promosHomeLiveData_, and because the
                            // adapter is still attached, updateUI takes the single-promo redraw
                            // branch.
                            promoViewModel.loadPromoList()
                        }
                    }

                    is Resource.Error -> {
                        showOrHideProgressBar(false)
                        manageErrorResponse()
                    }
                }
            }
        }
    }

    private fun manageErrorResponse() {
        Toast.makeText(
                requireContext(), getString(R.string.server_not_reachable), Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * A null text leaves whatever message the placeholder already shows.
     */
    private fun updateNoDataUI(text: String? = null) {
        binding.filterItemList.isVisible = false
        binding.filteredList.isVisible = false
        binding.noPromoImage.isVisible = true
        binding.noPromoMessage.isVisible = true

        text?.let {
            binding.noPromoMessage.text = it
        }
    }

    private fun updateUI(response: AllPromoResponseModel) {
        try {
            response.promoMenus?.let {
                promoViewModel.saveResponse(response)

                promoCategoriesAdapter = PromoCategoryAdapter(response.promoMenus)
                binding.filterItemList.adapter = promoCategoriesAdapter

                // The default category depends on login state; for example, with menus of ids 10,
                // 20 and 30 and a logged-in id of 20, the default position is 1.
                val promoCategoryId = if (authenticationManager.isLoggedIn) {
                    response.promoCategoryLoggedId
                } else {
                    response.promoCategoryGuestId
                }

                val menu = response.promoMenus.find { menu -> menu.promoMenuId == promoCategoryId }
                // A stored position other than -1 wins over the default. If no menu matches the
                // id, indexOf returns -1 and the indexing below throws; the catch then shows the
                // generic message.
                val position = if (promoViewModel.selectedPromoCategoryPosition != -1) {
                    promoViewModel.selectedPromoCategoryPosition
                } else response.promoMenus.indexOf(menu)

                promoCategoriesAdapter.refreshSelectedItem(position)
                binding.filterItemList.scrollToPosition(position)

                // A null adapter, or one not attached to the current view, means a fresh build,
                // e.g. on first load, after onPromoSelected cleared it or after the view was
                // recreated. Otherwise this is a reload after an opt-in, so only the promo stored
                // by onPromoActivate is redrawn in place.
                if (promoMainAdapter == null || binding.filteredList.adapter !== promoMainAdapter) {
                    promoMainAdapter = PromoMainAdapter(
                            this,
                            authenticationManager.isLoggedIn,
                            requireContext(),
                            response.promoMenus[position].promoTabContents
                    )
                    binding.filteredList.adapter = promoMainAdapter
                } else {
                    // Needs the list and promo positions that onPromoActivate stored. Both are set
                    // back to -1 afterwards, so they apply to one reload only.
                    val promo = response.promoMenus[position].promoTabContents[promoViewModel.promoMainListPosition].promoList[promoViewModel.promoPosition] as MobilePromo
                    promoMainAdapter?.refreshPromo(
                            promoViewModel.promoMainListPosition,
                            promoViewModel.promoPosition,
                            promo
                    )
                    promoViewModel.promoPosition = -1
                    promoViewModel.promoMainListPosition = -1
                }
            } ?: run {
                updateNoDataUI()
            }
        } catch (e: Exception) {
            // Any failure while building the lists, such as a bad index or cast, ends in the empty
            // state with the generic message.
            e.printStackTrace()
            updateNoDataUI(getString(R.string.no_promo_generic_message))
        }
    }

    private fun showOrHideProgressBar(show: Boolean) {
        when (show) {
            true -> binding.progressBar.visibility = View.VISIBLE
            false -> binding.progressBar.visibility = View.GONE
        }
    }

    override fun onPromoSelected(promoId: Int?, aliasUrl: String?, idCampagna: Int?) {
        // promoId wins over aliasUrl: (5, "x", null) puts only promoId 5 in the bundle. idCampagna
        // is added whenever it is present.
        val bundle = Bundle()
        promoId?.let {
            bundle.putInt("promoId", it)
        } ?: run {
            aliasUrl?.let {
                bundle.putString("aliasUrl", aliasUrl)
            }
        }
        idCampagna?.let {
            bundle.putInt("idCampagna", it)
        }
        // Cleared so that, on return from the details screen, updateUI builds a new adapter
        // instead of redrawing a single promo.
        promoMainAdapter = null
        findNavController().navigate(
                R.id.action_promo_to_promo_details, bundle
        )
    }

    override fun navigateToDepositPage() {
        // Has the same grandparent requirement as initSideBarVisibility; the deposit flow itself
        // is run by GameMainFragment.
        val gameMainFragment = requireParentFragment().requireParentFragment() as GameMainFragment
        gameMainFragment.performDepositAction()
    }

    override fun onPromoActivate(
            promo: MobilePromo, promoPosition: Int, promoMainListPosition: Int
    ) {
        // Stored for the redraw that updateUI does after the opt-in succeeds and the list reloads.
        promoViewModel.promoPosition = promoPosition
        promoViewModel.promoMainListPosition = promoMainListPosition
        // Tied to the fragment's lifecycleScope, so the opt-in is dropped if the fragment is
        // destroyed during the one-second delay; the tracking call comes after the request call.
        lifecycleScope.launch {
            delay(1000)
            promoViewModel.optinPromo(promo.promoId, null)
            adobe.trackPromoOptinAction(
                    promo.title, promo.promoId, promo.aliasUrl, "casino:promo"
            )
        }
    }

    /**
     * Only registered between onResume and onPause, so a header refresh sent while this screen is
     * paused is not seen here.
     */
    private val refreshHeaderReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "ACTION_REFRESH_HEADER") {
                // A login or logout changes the whole list, so updateUI builds a new adapter
                // rather than taking the single-promo refresh branch.
                promoMainAdapter = null
                promoViewModel.loadPromoList()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister call in onPause, so the receiver is never registered twice.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                refreshHeaderReceiver, IntentFilter("ACTION_REFRESH_HEADER")
        )
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(refreshHeaderReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes -1, the no-selection value that updateUI checks for, so a new instance of this
        // screen starts on the login-dependent default category.
        promoViewModel.setSelectedPromoCategoryId(-1)
    }
}
