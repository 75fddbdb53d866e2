/*
 * Shows one promotion's details and drives its participate button. Arguments read in onCreateView
 * supply promoId, aliasUrl and idCampagna, so onViewCreated can ask the activity-scoped
 * PromoViewModel for details. Each successful result is merged into promoSteps and rendered by
 * updateUI, which picks the button's text, background and click action from buttonType, login
 * state and the steps' "won" values. Opt-in clicks go back through the view model and trigger a
 * reload, deposits go through the GameMainFragment two parents up, and other actions are local
 * broadcasts. A non-cancellable bottom sheet hosts a WebView whose page closes it through the
 * JavaScript bridge.
 */
package com.mibetia.casinonative.presentation.ui.promo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.promo.PromoDetailsResponseModel
import com.mibetia.casinonative.data.models.promo.PromoStep
import com.mibetia.casinonative.data.util.Adobe
import com.mibetia.casinonative.databinding.PromoDetailsFragmentBinding
import com.mibetia.casinonative.presentation.ui.GameMainFragment
import com.mibetia.casinonative.presentation.ui.promo.adapters.PromoStepperAdapter
import com.mibetia.casinonative.presentation.ui.promo.adapters.PromoTagsAdapter
import com.mibetia.casinonative.presentation.viewmodels.PromoViewModel
import com.mibetia.casinonative.utils.AppConstant.KEY_PROMO_PRIZES
import com.mibetia.casinonative.utils.AppConstant.KEY_PROMO_RANKINGS
import com.mibetia.casinonative.utils.AppConstant.PROMO_STEPPER_SCROLL_DELAY
import com.mibetia.casinonative.utils.GameUtils
import com.mibetia.casinonative.utils.Utils
import com.mibetia.casinonative.utils.smoothScrollToCenterPositionWithDelay
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.mibetia.gameswrapper.domain.models.AuthenticationManager
import com.mibetia.gameswrapper.presentation.ui.web.bridge.RemoteContolJsBridge
import com.mibetia.gameswrapper.presentation.ui.web.fragment.WebFragment
import com.mibetia.mobile.android.module.network.util.Resource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the bridge's RemotoControlInterface so the page in the prize-wheel WebView can call
 * executeRemoteAction on this fragment.
 */
@AndroidEntryPoint
class PromoDetailsFragment : Hilt_PromoDetailsFragment(), RemoteContolJsBridge.RemotoControlInterface {

    /**
     * Re-inflated in every onCreateView. Fields below it outlive the view while the fragment sits
     * on the back stack.
     */
    private lateinit var binding: PromoDetailsFragmentBinding
    /**
     * Holds 0 until initView runs, and -1 if the arguments lack the key.
     */
    private var promoId = 0
    /**
     * Must be set by initView before onViewCreated reads it, so the fragment needs a non-null
     * arguments bundle or the lateinit read throws.
     */
    private lateinit var aliasUrl: String
    /**
     * Latest details with code 1. Click listeners read this field, not the captured local, so they
     * act on the newest reload.
     */
    private var promoModel: PromoDetailsResponseModel? = null
    /**
     * Created only while null, so it is set back to null before navigating away; the next updateUI
     * then attaches a fresh adapter to the newly inflated RecyclerView.
     */
    private var promoStepperAdapter: PromoStepperAdapter? = null
    /**
     * Set by the stepper's touch listener and cleared when the scroll settles, so only user-driven
     * scrolls trigger the re-centring in initView.
     */
    private var isStepperTouched = false
    /**
     * Set just before the deposit action so that onResume knows to reload the details once the
     * user comes back.
     */
    private var navigatedToDepositPage = false
    /**
     * Holds -1 when no campaign id is passed. It is sent unchanged to every getPromoDetails call.
     */
    private var idCampagna: Int = -1
    /**
     * Keeps the stepper's rows across reloads. It starts empty, so the first success fills it and
     * later successes only replace rows by stepName.
     */
    private var promoSteps: MutableList<PromoStep> = mutableListOf()
    /**
     * Built once in initView. closeBottomSheetDialog dereferences it with !!, so it must not be
     * used before initView.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Scoped to the activity, so its LiveData can still hold the last value from an earlier visit
     * to this screen.
     */
    private val promoViewModel by activityViewModels<PromoViewModel>()

    @Inject
    lateinit var preferencesStorage: PreferencesStorage

    @Inject
    lateinit var gameUtils: GameUtils

    /**
     * Lives inside the bottom sheet's layout, not in this fragment's binding.
     */
    private lateinit var prizeWheelWebView: WebView
    private lateinit var sheetLay: ConstraintLayout
    /**
     * The process-wide instance from CookieManager.getInstance, so changes made through it reach
     * every WebView in the app.
     */
    private lateinit var cookieManager: CookieManager

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var adobe: Adobe

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView and handleBackPress both run inside onCreateView, so arguments, listeners and
        // the bottom sheet are ready before onViewCreated starts the fetch.
        binding = PromoDetailsFragmentBinding.inflate(inflater)
        initView()
        handleBackPress()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSideBarVisibility()
        // Runs on every view creation, so coming back from the rankings or prizes screen also
        // reloads the details.
        promoViewModel.getPromoDetails(promoId, aliasUrl, idCampagna)

        promoViewModel.promoDetailsLiveData_.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    // Loading only shows the spinner. Each Success or Error path hides it again,
                    // either directly or at the end of updateUI.
                    showOrHideProgressBar(true)
                }

                is Resource.Success -> {
                    // Any code other than 1 counts as "no data". No message is passed, so the
                    // layout's default text stays.
                    if(it.result.code != 1) {
                        showOrHideProgressBar(false)
                        updateNoDataUI()
                        return@observe
                    }

                    promoModel = it.result
                    // The tracker call happens only when the title is non-null.
                    promoModel?.title?.run {
                        adobe.trackPromoDetail(this)
                    }
                    // On a reload, each local row is swapped for the server step with the same
                    // stepName. Rows added locally, such as the login row, have no match and stay.
                    // The list object itself never changes, so anything already holding it keeps
                    // seeing it.
                    if(promoSteps.isNotEmpty()) {
                        promoSteps.forEachIndexed { i, step ->
                            promoModel?.steps?.find {
                                it.stepName.equals(step.stepName)
                            }?.let { updatedStep ->
                                promoSteps[i] = updatedStep
                            }
                        }
                    }
                    else {
                        // The first success adopts the model's own list object, without copying
                        // it. The insertions done by updateNPSStepperData therefore also show up
                        // in promoModel.steps.
                        promoSteps = promoModel?.steps ?: arrayListOf()
                        if(promoModel?.idCampagna != null) {
                            // Only campaign promos get the locally built login and opt-in rows in
                            // front of the server steps.
                            updateNPSStepperData()
                        }
                    }
                    updateUI()
                }

                is Resource.Error -> {
                    showOrHideProgressBar(false)
                    // Unlike the code != 1 branch, a network error replaces the empty-state text
                    // with a generic message.
                    updateNoDataUI(getString(R.string.no_promo_generic_message))
                }
            }
        }

        promoViewModel.optInPromoLiveData_.observe(viewLifecycleOwner) {
            // LiveData re-delivers its last value when the view's lifecycle reaches STARTED, which
            // happens before the fragment is RESUMED. An opt-in result left over from an earlier
            // visit is therefore ignored instead of showing a toast and reloading.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                when (it) {
                    is Resource.Loading -> {
                        showOrHideProgressBar(true)
                    }

                    is Resource.Success -> {
                        showOrHideProgressBar(false)
                        if (it.result.code != 1) {
                            // A code other than 1 shows the same toast as a network error, but the
                            // reload below still runs.
                            manageErrorResponse()
                        }
                        // Either way details are reloaded, so optIn and the step states come from
                        // the server rather than local changes.
                        promoViewModel.getPromoDetails(promoId, aliasUrl, idCampagna)
                    }
                    is Resource.Error -> {
                        showOrHideProgressBar(false)
                        manageErrorResponse()
                    }
                }
            }
        }
    }

    private fun showBottomSheetDialog(){
        // The dialog is shown before the load starts, so the sheet appears right away while the
        // page fills in.
        bottomSheetDialog?.show()
        val sid = preferencesStorage.sessionId
        // The fragment's idCampagna is appended to this fixed alias, so the page receives the
        // current campaign id.
        val promoAlias = "/#!/slot/promo-senza-deposito-28-12-20231228151049048&idCampagna=$idCampagna"
        // The stored session id goes into the query string, so the page opens under the current
        // session.
        val url = "https://www.casino-promo.example/it/promo.pw?sid=$sid$promoAlias"
        prizeWheelWebView.loadUrl(url)
    }
    private fun closeBottomSheetDialog() {
        // Only dismisses when showing, so a repeated close request from the page does nothing.
        bottomSheetDialog!!.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }
    private fun handleBackPress() {
        // Always enabled, so back presses on this screen go to navigateUp rather than the
        // activity's default handling.
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not added twice when it is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Does nothing but hide the spinner while promoModel is null. Otherwise it swaps the
     * empty-state views for the content, then sets each section and finally the participate button
     * from the model.
     */
    private fun updateUI() {
        promoModel?.let { promoModel ->
            binding.noPromoImage.visibility = View.GONE
            binding.noPromoMessage.visibility = View.GONE
            binding.promoImage.visibility = View.VISIBLE
            binding.scrollView2.visibility = View.VISIBLE
            binding.view2.visibility = View.VISIBLE
            binding.participateButton.visibility = View.VISIBLE
            if (promoModel.title != null) {
                binding.promoTitle.visibility = View.VISIBLE
                binding.promoTitle.text = promoModel.title
                binding.promoTitle1.text = promoModel.title
            } else {
                binding.promoTitle.visibility = View.GONE
            }
            // Renders the description as HTML in compact mode, so the server text may carry
            // markup.
            binding.promoSummary.text = Html.fromHtml(

                promoModel.promoDescription, Html.FROM_HTML_MODE_COMPACT
            )
            // Show the compact header once the main title scrolls out of view
            binding.scrollView2.viewTreeObserver.addOnPreDrawListener {
                // getHitRect gives the scroll view's bounds in its parent's coordinates.
                // getLocalVisibleRect returns false once no part of the main title is visible, and
                // that is when the compact header appears.
                val scrollBounds = Rect()
                binding.scrollView2.getHitRect(scrollBounds)
                var isPromoTitleVisible = binding.promoTitle.getLocalVisibleRect(scrollBounds)
                if (isPromoTitleVisible) {
                    binding.shortTitleView.visibility = View.GONE
                    binding.promoImage1.visibility = View.GONE
                    binding.promoTitle1.visibility = View.GONE
                    binding.leftArrow1.visibility = View.GONE

                } else {
                    binding.shortTitleView.visibility = View.VISIBLE
                    binding.promoImage1.visibility = View.VISIBLE
                    binding.promoTitle1.visibility = View.VISIBLE
                    binding.leftArrow1.visibility = View.VISIBLE
                    // Loads the small image each time a pre-draw pass finds the title hidden.
                    setImageBasedOnState(promoModel)
                }
                // Returning true lets the current draw go ahead.
                true
            }

            if (promoModel.promoTermsAndConditionUrl.isNullOrEmpty()) {
                binding.termsConditionsButton.visibility = View.GONE
            } else {
                binding.termsConditionsButton.visibility = View.VISIBLE
                binding.termsConditionsButton.setOnClickListener {
                    // Reads the current field rather than the captured model, so a reload that
                    // changes the URL takes effect without a new listener.
                    this@PromoDetailsFragment.promoModel?.promoTermsAndConditionUrl?.let(::openTermsAndConditionsPage)
                }
            }

            if (promoModel.tags.isNullOrEmpty()) {
                binding.promoTags.visibility = View.GONE
            } else {
                binding.promoTags.visibility = View.VISIBLE
                val adapter = PromoTagsAdapter(promoModel.tags)
                binding.promoTags.adapter = adapter
            }

            // INVISIBLE rather than GONE, so the badge keeps its space and the layout does not
            // shift when opt-in changes.
            binding.promoActivStatus.visibility = if (promoModel.optIn) View.VISIBLE else View.INVISIBLE

            // Loads into a custom target instead of the ImageView directly, so the scale type can
            // differ: center-crop for the real image, fit-center for the fallback icon.
            Glide.with(requireContext())
                .load(promoModel.imageUrl).placeholder(R.drawable.games_placeholder)
                .centerCrop()
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable, transition: Transition<in Drawable>?
                    ) {
                        // Successfully loaded the image
                        binding.promoImage.scaleType = ImageView.ScaleType.CENTER_CROP
                        binding.promoImage.setImageDrawable(resource)
                    }

                    // Nothing is cleared here, so the last drawable stays in the view when Glide
                    // releases the request.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // Handle the failure to load the image
                        super.onLoadFailed(errorDrawable)
                        binding.promoImage.scaleType = ImageView.ScaleType.FIT_CENTER
                        binding.promoImage.setImageResource(R.drawable.ic_placeholder)
                    }
                })

            // With no expiry, the row keeps its space only for opted-in promos and collapses
            // otherwise.
            if (promoModel.expiryDate == null) {
                binding.promoExpiry.visibility = View.INVISIBLE
                if (!promoModel.optIn) {
                    binding.promoExpiry.visibility = View.GONE
                }
            } else {
                binding.promoExpiry.visibility = View.VISIBLE
                // Remaining time in milliseconds. For example, an expiry 90,000,000 ms ahead gives
                // a positive value, so the countdown text and a colour chosen by Utils are shown.
                // A past expiry gives a value of zero or less, which shows the "expired" string.
                val currentTime = promoModel.expiryDate?.minus(System.currentTimeMillis()) ?: 0L
                if (currentTime > 0) {
                    binding.promoExpiry.text = String.format(
                        "%s: %s",
                        getString(R.string.expires_in),
                        Utils.getExpiryDiffString(currentTime, requireContext())
                    )
                    binding.promoExpiry.setTextColor(Utils.getPromoExpiryColor(currentTime, requireContext()))
                    // Index 0 of compoundDrawablesRelative is the start drawable. It is tinted
                    // with the same colour as the text.
                    val drawable = binding.promoExpiry.compoundDrawablesRelative[0]
                    drawable.setTint(Utils.getPromoExpiryColor(currentTime, requireContext()))
                } else binding.promoExpiry.text =
                    getString(R.string.promo_count_down_timer_expired)
            }


            // The scarcity text is only shown to users who have not yet opted in.
            if (!promoModel.scarcityField.isNullOrEmpty() && !promoModel.optIn) {
                binding.scarcityMessage.visibility = View.VISIBLE
                binding.scarcityMessage.text = promoModel.scarcityField
            } else binding.scarcityMessage.visibility = View.GONE

            if (promoModel.rankingList.isNullOrEmpty()) {
                binding.classificationButton.visibility = View.GONE
            } else {
                binding.classificationButton.visibility = View.VISIBLE
                binding.classificationButton.setOnClickListener {
                    // Dropping the adapter makes updateUI attach a new one to the view that is
                    // inflated when the user comes back.
                    promoStepperAdapter = null
                    val bundle = Bundle()
                    // The ranking list is passed by value inside the bundle, so the next screen
                    // does not depend on this fragment's model.
                    bundle.putSerializable(KEY_PROMO_RANKINGS, promoModel.rankingList as Serializable?)
                    findNavController().navigate(R.id.action_promo_details_to_rankings, bundle)
                }
            }

            // Runs after the rankings block, so for a campaign with prizes the same button is
            // relabelled and its listener replaced. Prizes take precedence over rankings.
            if (promoModel.idCampagna != null && !promoModel.prizes.isNullOrEmpty()) {
                binding.classificationButton.text = getString(R.string.prizes)
                binding.classificationButton.visibility = View.VISIBLE
                binding.classificationButton.setOnClickListener {
                    promoStepperAdapter = null
                    val bundle = Bundle()
                    bundle.putSerializable(KEY_PROMO_PRIZES, promoModel.prizes as Serializable?)
                    findNavController().navigate(R.id.action_promo_details_to_prizes, bundle)
                }
            }

            if (promoModel.idCampagna != null) {
                // Half the screen width in pixels. On a 1080-pixel-wide screen, width is 540, so
                // cells are 508 wide for exactly two steps and 470 otherwise.
                val width = requireContext().resources.displayMetrics.widthPixels/2
                val stepCellWidth = if(promoSteps.size == 2) (width-32) else (width-70)
                // The adapter is only built once per view. On later reloads the rows change
                // through the shared promoSteps list instead.
                if (promoStepperAdapter == null) {
                    promoStepperAdapter = PromoStepperAdapter(
                        requireContext(), promoSteps, stepCellWidth
                    )
                    binding.stepperRecyclerview.setHasFixedSize(true)
                    binding.stepperRecyclerview.adapter = promoStepperAdapter
                }
                // promoModel.steps is the same list that received the local rows, so it is
                // non-empty whenever those rows were added.
                if (!promoModel.steps.isNullOrEmpty()) {
                    binding.stepperRecyclerview.visibility = View.VISIBLE
                }
            }

            // Each branch picks the button's text, background, visibility and, for campaign
            // promos, its click action. A null buttonType leaves the button as it was; any
            // unlisted value hides it.
            when (promoModel.buttonType) {
                "register" -> {
                    // Logged-in users have nothing to register for, so the button is hidden.
                    if (!authenticationManager.isLoggedIn) {
                        binding.participateButton.text = getString(R.string.registrati_active_button_text)
                        binding.participateBtnView.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.promo_activated_bkg_button
                        )
                        binding.participateBtnView.visibility = View.VISIBLE
                    } else {
                        binding.participateBtnView.visibility = View.GONE
                    }
                }

                "deposit" -> {
                    // For "deposit", updateNPSStepperData adds only the login row, so index 1 is
                    // the first server step.
                    if (promoModel.idCampagna != null) {
                        if (authenticationManager.isLoggedIn) {
                            // Only "IN CORSO", "VINTA" and "PAGATA" change the button here. Any
                            // other value leaves it as it was.
                            when (promoSteps[1].won) {
                                "IN CORSO" -> {
                                    // A step still in progress means the deposit is still to do,
                                    // so the stepper centres on row 1 and the button goes to the
                                    // deposit page.
                                    showStepperDepositUI(1)
                                }
                                "VINTA", "PAGATA" -> {
                                    // Once the deposit step is done, the last step decides the
                                    // button. Position 1 makes updateStepUI mark row 2 when that
                                    // step is "VINTA".
                                    updateStepUI(promoSteps[promoSteps.size - 1], 1)
                                }
                            }
                        } else {
                            binding.participateBtnView.background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.promo_activated_bkg_button
                            )
                            binding.participateBtnView.visibility = View.VISIBLE
                            binding.participateButton.text = getString(R.string.spin_the_wheel)
                            // The spin count from the last step is shown even to guests. Their
                            // click opens the side bar rather than the wheel.
                            if(promoSteps[promoSteps.size - 1].numSpin != null) {
                                binding.spinsAvailableButton.visibility = View.VISIBLE
                                binding.spinsAvailableButton.text = (promoSteps[promoSteps.size - 1].numSpin).toString() + " " + getString(R.string.spins_available)
                            }
                            binding.participateBtnView.setOnClickListener {
                                // A local broadcast that opens the side bar. It reaches only
                                // receivers registered for this action name inside this process.
                                val intent = Intent("ACTION_OPEN_SIDE_BAR")
                                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                            }
                        }
                    }
                    else {
                        binding.participateButton.text = getString(R.string.promo_active_deposit_button_text)
                        binding.participateBtnView.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.promo_activated_bkg_button
                        )
                        binding.participateBtnView.visibility = View.VISIBLE
                    }
                }

                "login" -> {
                    if (promoModel.idCampagna != null) {
                        if (authenticationManager.isLoggedIn) {
                            // For "login", only the login row is prepended, so position 0 makes a
                            // "VINTA" last step mark row 1 as completed.
                            updateStepUI(promoSteps[promoSteps.size - 1], 0)
                        }
                        else {
                            binding.participateBtnView.background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.promo_activated_bkg_button
                            )
                            binding.participateBtnView.visibility = View.VISIBLE
                            binding.participateButton.text = getString(R.string.spin_the_wheel)
                            if(promoSteps[promoSteps.size - 1].numSpin != null) {
                                binding.spinsAvailableButton.visibility = View.VISIBLE
                                binding.spinsAvailableButton.text = (promoSteps[promoSteps.size - 1].numSpin).toString() + " " + getString(R.string.spins_available)
                            }
                            binding.participateBtnView.setOnClickListener {
                                val intent = Intent("ACTION_OPEN_SIDE_BAR")
                                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                            }
                        }
                    }
                }
                "optin", "optin-bet&Play", "optin-play", "optin-bet" -> {
                    // Campaign promos with steps use the stepper. Otherwise the plain button paths
                    // below are used, and the shared listener set after this block handles the
                    // click.
                    if (promoModel.idCampagna != null && !promoModel.steps.isNullOrEmpty()) {
                        if (authenticationManager.isLoggedIn) {
                            if (promoModel.optIn) {
                                // Opted-in users see the result of the last step. Position 1 marks
                                // the opt-in row as done, or row 2 when that step is "VINTA" or
                                // "PERSA".
                                updateStepUI(promoSteps[promoSteps.size - 1], 1)
                            } else {
                                // Not yet opted in: the login row is marked done and the opt-in
                                // row is centred.
                                showStepperNotOptInUI()
                            }
                        } else {
                            binding.participateButton.text = getString(R.string.promo_not_active_button_text)
                            binding.participateBtnView.background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.promo_activated_bkg_button
                            )
                            binding.participateBtnView.visibility = View.VISIBLE
                            binding.participateBtnView.setOnClickListener {
                                val intent = Intent("ACTION_OPEN_SIDE_BAR")
                                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                            }
                        }
                    } else {
                        if (authenticationManager.isLoggedIn) {
                            if (!promoModel.optIn) {
                                binding.participateButton.text = getString(R.string.promo_not_active_button_text)
                                binding.participateBtnView.background = ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.promo_activated_bkg_button
                                )
                                binding.participateBtnView.visibility = View.VISIBLE
                            } else {
                                // Already opted in to a non-campaign promo, so nothing is left to
                                // do and the button is hidden.
                                binding.participateBtnView.visibility = View.GONE
                            }
                        } else {
                            binding.participateButton.text = getString(R.string.promo_not_active_button_text)
                            binding.participateBtnView.background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.promo_activated_bkg_button
                            )
                            binding.participateBtnView.visibility = View.VISIBLE
                        }
                    }
                }
                   "optin-deposit" -> {
                    // Logged-in, opted-in users move on to the deposit step. Other users get the
                    // opt-in or side-bar action.
                    if (promoModel.idCampagna != null && !promoModel.steps.isNullOrEmpty()) {
                        if (authenticationManager.isLoggedIn) {
                            if (promoModel.optIn) {
                                // Both the login and opt-in rows are prepended for this type, so
                                // index 2 is the first server step, the deposit step.
                                when (promoSteps[2].won) {
                                    "IN CORSO" -> {
                                        binding.participateButton.text = getString(R.string.promo_active_deposit_button_text)
                                        binding.participateBtnView.background = ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.promo_activated_bkg_button
                                        )
                                        binding.participateBtnView.visibility = View.VISIBLE
                                        // Marks the opt-in row (index 1) as completed and centres
                                        // the deposit row (index 2).
                                        promoStepperAdapter?.updateCompletedStepUI(1)
                                        binding.stepperRecyclerview.smoothScrollToCenterPositionWithDelay(2, PROMO_STEPPER_SCROLL_DELAY)
                                        binding.participateBtnView.setOnClickListener {
                                            navigateToDepositPage()
                                        }
                                    }
                                    "VINTA", "PAGATA" -> {
                                        updateStepUI(promoSteps[promoSteps.size - 1], 2)
                                    }
                                }
                            } else {
                                showStepperNotOptInUI()
                            }
                        } else {
                            binding.participateButton.text = getString(R.string.promo_not_active_button_text)
                            binding.participateBtnView.background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.promo_activated_bkg_button
                            )
                            binding.participateBtnView.visibility = View.VISIBLE

                            binding.participateBtnView.setOnClickListener {
                                val intent = Intent("ACTION_OPEN_SIDE_BAR")
                                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                            }
                        }
                    } else {
                        if (authenticationManager.isLoggedIn) {
                            if (promoModel.optIn) {
                                binding.participateButton.text = getString(R.string.promo_active_deposit_button_text)
                                binding.participateBtnView.background = ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.promo_activated_bkg_button
                                )
                                binding.participateBtnView.visibility = View.VISIBLE
                            } else {
                                binding.participateButton.text = getString(R.string.promo_not_active_button_text)
                                binding.participateBtnView.background = ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.promo_activated_bkg_button
                                )
                                binding.participateBtnView.visibility = View.VISIBLE
                            }
                        } else {
                            binding.participateButton.text = getString(R.string.promo_not_active_button_text)
                            binding.participateBtnView.background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.promo_activated_bkg_button
                            )
                            binding.participateBtnView.visibility = View.VISIBLE
                        }
                    }
                }
                // Leaves the button as the layout or an earlier reload left it.
                null -> {}
                else -> {
                    binding.participateBtnView.visibility = View.GONE
                }
            }

            // Only promos without a campaign id or without steps use this shared listener. It
            // replaces any listener set by the branches above.
            if (promoModel.idCampagna == null || promoModel.steps == null) {
                binding.participateBtnView.setOnClickListener {
                    // Read at click time, so the action follows the latest reload, not the model
                    // this call rendered.
                    val currentModel = this@PromoDetailsFragment.promoModel
                    if (authenticationManager.isLoggedIn) {
                        when (currentModel?.buttonType) {
                            "deposit" -> {
                                navigateToDepositPage()
                            }

                            "optin-deposit" -> {
                                // Already opted in, so the button goes to the deposit page.
                                // Otherwise the first press performs the opt-in.
                                if (currentModel?.optIn == true) {
                                    navigateToDepositPage()
                                } else {
                                    if (currentModel?.freeBetFlag == true) {
                                        // The button changes to its activated look before the
                                        // request is sent, so the user gets feedback right away.
                                        // The reload after the opt-in result redraws it from the
                                        // server state.
                                        binding.participateButton.text = getString(R.string.freebet_receipt)
                                    } else {
                                        binding.participateButton.text = getString(R.string.promo_activated_button_text)
                                    }
                                    binding.participateBtnView.background = ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.promo_activated_button_bg_green
                                    )
                                    onPromoActivateClick()
                                }
                            }

                            "optin", "optin-bet", "optin-bet&Play", "optin-play" -> {
                                // For these types, a press after opting in does nothing.
                                if (currentModel?.optIn != true) {
                                    if (currentModel?.freeBetFlag == true) {
                                        binding.participateButton.text = getString(R.string.freebet_receipt)
                                    } else {
                                        binding.participateButton.text = getString(R.string.promo_activated_button_text)
                                    }
                                    binding.participateBtnView.background = ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.promo_activated_button_bg_green
                                    )
                                    onPromoActivateClick()
                                }
                            }

                            else -> {}
                        }
                    } else {
                        // Guests are sent to registration only for "register" promos. Every other
                        // type opens the side bar.
                        if (currentModel?.buttonType == "register") {
                            val intent = Intent("ACTION_OPEN_REGISTRATION_PAGE")
                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                        }
                          else {
                            val intent = Intent("ACTION_OPEN_SIDE_BAR")
                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                        }
                    }
                }
            }
        }
        // Runs even when promoModel is null, so the spinner never stays up after a Success.
        showOrHideProgressBar(false)
    }
    /**
     * pos is the stepper row to centre. Row 1 is always the one marked completed, whatever pos is.
     */
    private fun showStepperDepositUI(pos: Int){
        binding.participateButton.text =
            getString(R.string.promo_active_deposit_button_text)
        binding.participateBtnView.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.promo_activated_bkg_button
        )
        binding.participateBtnView.visibility = View.VISIBLE
        // Marks row 1 as completed. The only caller shown passes pos 1, so the completed row is
        // also the one centred.
        promoStepperAdapter?.updateCompletedStepUI(1)
        binding.stepperRecyclerview.smoothScrollToCenterPositionWithDelay(pos, PROMO_STEPPER_SCROLL_DELAY)
        binding.participateBtnView.setOnClickListener {
            navigateToDepositPage()
        }
    }
    /**
     * The state for a logged-in campaign user who has not opted in: the login row is marked done
     * and the opt-in row is centred.
     */
    private fun showStepperNotOptInUI() {
        binding.participateButton.text = getString(R.string.promo_not_active_button_text)
        binding.participateBtnView.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.promo_activated_bkg_button
        )
        binding.participateBtnView.visibility = View.VISIBLE
        promoStepperAdapter?.updateCompletedStepUI(0)
        binding.stepperRecyclerview.smoothScrollToCenterPositionWithDelay(1, PROMO_STEPPER_SCROLL_DELAY)
        // Clicking restyles the button at once, then opt-in is requested after a delay inside
        // onPromoActivateClick.
        binding.participateBtnView.setOnClickListener {
            if (promoModel?.freeBetFlag == true) {
                binding.participateButton.text = getString(R.string.freebet_receipt)
            } else {
                binding.participateButton.text = getString(R.string.promo_activated_button_text)
            }
            binding.participateBtnView.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.promo_activated_button_bg_green
            )
            onPromoActivateClick()
        }
    }

    /**
     * Sets the stepper and button from a step's won value. For "VINTA" and "PERSA" the completed
     * row is stepCompletedPosition + 1; for "IN CORSO" it is stepCompletedPosition itself. Any
     * other value, including null, changes nothing.
     */
    private fun updateStepUI(step: PromoStep, stepCompletedPosition: Int) {
        when (step.won) {
            "VINTA" -> {
                val numberOfSpins = step.numSpin
                // A "VINTA" step without numSpin leaves both the stepper and the button untouched.
                if (numberOfSpins != null) {
                    binding.participateBtnView.visibility = View.VISIBLE
                    promoStepperAdapter?.updateCompletedStepUI(stepCompletedPosition+1)
                    binding.stepperRecyclerview.smoothScrollToCenterPositionWithDelay(stepCompletedPosition+1, PROMO_STEPPER_SCROLL_DELAY)
                    if (numberOfSpins > 0) {
                        binding.participateButton.text = getString(R.string.spin_the_wheel)

                        binding.spinsAvailableButton.visibility = View.VISIBLE
                        binding.participateBtnView.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.promo_activated_bkg_button
                        )
                        // The singular label is used only for exactly one spin. For example, 3
                        // gives "3 " followed by the plural string.
                        binding.spinsAvailableButton.text = if(numberOfSpins == 1) numberOfSpins.toString() + " " + getString(R.string.spin_available) else numberOfSpins.toString() + " " + getString(R.string.spins_available)
                        binding.participateBtnView.setOnClickListener {
                            showBottomSheetDialog()
                        }
                    } else {
                        binding.participateButton.text = getString(R.string.spin_terminated)
                        // Zero spins: the button is drawn half-transparent and its click listener
                        // is replaced with one that does nothing, so it cannot open the wheel.
                        binding.participateBtnView.alpha = 0.5f
                        binding.participateBtnView.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.promo_activated_bkg_button
                        )
                        binding.spinsAvailableButton.visibility = View.GONE
                        binding.participateBtnView.setOnClickListener {
                            // No spins left: the button does nothing
                        }
                    }
                }
            }
            "PERSA" -> {
                promoStepperAdapter?.updateCompletedStepUI(stepCompletedPosition+1)
                // Row stepCompletedPosition + 1 is marked completed, but the stepper always
                // centres row 1 here.
                binding.stepperRecyclerview.smoothScrollToCenterPositionWithDelay(1, PROMO_STEPPER_SCROLL_DELAY)
                binding.participateBtnView.visibility = View.GONE
            }
            "IN CORSO" -> {
                promoStepperAdapter?.updateCompletedStepUI(stepCompletedPosition)
                // The current step is still in progress, so its own position is marked and the
                // button is hidden.
                binding.stepperRecyclerview.smoothScrollToCenterPositionWithDelay(1, PROMO_STEPPER_SCROLL_DELAY)
                binding.participateBtnView.visibility = View.GONE
            }
            else -> {

            }
        }


    }


    override fun onResume() {
        super.onResume()
        // The flag is cleared before the reload, so the forced reload happens only once per trip
        // to the deposit page.
        if (navigatedToDepositPage) {
            navigatedToDepositPage = false
            // The extra true argument goes only to this reload and the one from the bridge.
            promoViewModel.getPromoDetails(promoId, aliasUrl, idCampagna,true)
        }
        // Registered in onResume and unregistered in onPause, so header refreshes reload details
        // only while this screen is in the foreground.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(refreshHeaderReceiver, IntentFilter("ACTION_REFRESH_HEADER"))
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(refreshHeaderReceiver)
    }

    private fun initView() {
        // A missing promoId or idCampagna key falls back to -1.
        arguments?.let {
            promoId = it.getInt("promoId", -1)
            aliasUrl = it.getString("aliasUrl", "")
            idCampagna = it.getInt("idCampagna", -1)
        }
        binding.leftArrow.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.leftArrow1.setOnClickListener {
            findNavController().navigateUp()
        }
        // After the user scrolls the stepper, re-centre it on the current step
        binding.stepperRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (isStepperTouched) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        isStepperTouched = false
                        // Scrolls the row after the adapter's currentCompletedStep back to the
                        // centre, so a swipe cannot leave the stepper off its current position.
                        binding.stepperRecyclerview.smoothScrollToCenterPositionWithDelay(promoStepperAdapter?.currentCompletedStep!!+1, PROMO_STEPPER_SCROLL_DELAY)
                    }
                }
            }
        })
        // Only sets the flag. Returning false leaves the touch to the RecyclerView, so scrolling
        // still works.
        binding.stepperRecyclerview.setOnTouchListener { _, _ ->
            isStepperTouched = true
            // Returning false here means the touch is not consumed.
            false
        }
        // Built once per view. The sheet cannot be dismissed by an outside tap, by back, by
        // dragging or by hiding; in this file, only closeBottomSheetDialog closes it.
        val dialog = BottomSheetDialog(requireContext())
        bottomSheetDialog = dialog
        dialog.setContentView(R.layout.prizewheel_bottom_dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.behavior.isDraggable = false
        dialog.behavior.isHideable = false
        // Opens fully expanded, with no collapsed state first.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // Throws if the dialog layout has no sheet_layout view.
        sheetLay = dialog.findViewById<ConstraintLayout>(R.id.sheet_layout)!!
        // Sets the sheet to 95% of the screen height. For example, 2000 pixels gives 1900.
        sheetLay.layoutParams.height =
            (gameUtils.screenHeight * 95) / 100

        // Must be assigned before enableCookies, which passes this view to
        // setAcceptThirdPartyCookies.
        prizeWheelWebView = dialog.findViewById(R.id.webview)!!
        enableCookies()
        // JavaScript and DOM storage are enabled for the prize-wheel page.
        prizeWheelWebView.settings.javaScriptEnabled = true
        prizeWheelWebView.settings.domStorageEnabled = true
        prizeWheelWebView.settings.loadWithOverviewMode = true
        // A plain WebViewClient, so links on the page load inside this WebView rather than an
        // external browser.
        prizeWheelWebView.webViewClient = object : WebViewClient() {}
        val jsInterface = RemoteContolJsBridge(this)
        // Page scripts reach this fragment's executeRemoteAction through the object named
        // remoteControlBridge.
        prizeWheelWebView.addJavascriptInterface(jsInterface, "remoteControlBridge")

    }

    private fun enableCookies() {
        try {
            cookieManager = CookieManager.getInstance()
            // The removal runs asynchronously and clears cookies for every WebView in the app, not
            // just this one. The callback only logs whether anything was removed.
            cookieManager.removeAllCookies { aBoolean ->
                val eliminati = " Cookies eliminati $aBoolean"
                Log.i("cookies", eliminati)
            }
            cookieManager.setAcceptThirdPartyCookies(prizeWheelWebView, true)
        } catch (e: Exception) {
            // Any failure is logged under WebFragment's class name and the sheet setup carries on.
            Log.e(WebFragment::class.java.name, "Errore:", e)
        }
    }
    private fun manageErrorResponse() {
        Toast.makeText(
            requireContext(),
            getString(R.string.server_not_reachable),
            Toast.LENGTH_SHORT
        )
            .show()
    }

    /**
     * A null message keeps whatever text the layout already holds. The Error path passes a generic
     * message instead.
     */
    private fun updateNoDataUI(message: String? = null) {
        binding.noPromoImage.visibility = View.VISIBLE
        binding.noPromoMessage.visibility = View.VISIBLE
        message?.let {
            binding.noPromoMessage.text = it
        }
        binding.shortTitleView.visibility = View.GONE
        binding.promoImage.visibility = View.GONE
        binding.promoExpiry.visibility = View.GONE
        binding.scarcityMessage.visibility = View.GONE
        binding.promoTags.visibility = View.GONE
        binding.promoActivStatus.visibility = View.GONE
        binding.promoTitle.visibility = View.GONE
        binding.scrollView2.visibility = View.GONE
        binding.view2.visibility = View.GONE
        binding.participateButton.visibility = View.GONE
        binding.termsConditionsButton.visibility = View.GONE
        binding.classificationButton.visibility = View.GONE

    }

    private fun showOrHideProgressBar(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun navigateToDepositPage() {
        // The flag is set before the action, so onResume reloads when the user returns.
        navigatedToDepositPage = true
        (requireParentFragment().requireParentFragment() as GameMainFragment).performDepositAction()
    }

    private fun updateNPSStepperData() {
            // A local row for the login step. It is not sent by the server, so reloads never find
            // a match for it and keep it.
            val promoStep0 = PromoStep(null, getString(R.string.nps_stepper_login),null,null)
            promoSteps.add(0,promoStep0)
        val promoStep1 = PromoStep(null, getString(R.string.nps_stepper_optin),null,null)
        // Only "optin" and "optin-deposit" get a second local row at index 1. Other types keep
        // just the login row, which moves the server steps' indexes by one or by two.
        when(promoModel?.buttonType){
            "optin" ->{
                promoSteps.add(1,promoStep1)
            }
            "optin-deposit" -> {
                promoSteps.add(1,promoStep1)
            }
        }

        }
    private val refreshHeaderReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The filter already limits delivery to this action. A match reloads without the extra
            // flag.
            if (intent.action == "ACTION_REFRESH_HEADER") {
                promoViewModel.getPromoDetails(promoId, aliasUrl, idCampagna)
            }
        }
    }

    /**
     * Fills the compact header image with the small promo image, using the same fallback handling
     * as the main image.
     */
    private fun setImageBasedOnState(promoDetail: PromoDetailsResponseModel) {
        Glide.with(requireContext()).load(promoDetail.promoImageUrlSmall).placeholder(R.drawable.games_placeholder)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable, transition: Transition<in Drawable>?
                ) {
                    // Successfully loaded the image
                    binding.promoImage1.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.promoImage1.setImageDrawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Handle the failure to load the image
                    super.onLoadFailed(errorDrawable)
                    binding.promoImage1.scaleType = ImageView.ScaleType.FIT_CENTER
                    binding.promoImage1.setImageResource(R.drawable.ic_placeholder)
                }
            }
            )
        // The rounded outline background, together with clipToOutline, clips the image to that
        // shape.
        binding.promoImage1.background =  ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_round_outline
        )
        binding.promoImage1.setClipToOutline(true)
    }

    private fun openTermsAndConditionsPage(redirectUrl: String) {
        // Hands the terms URL, by local broadcast, to whichever receiver handles this action.
        val intent = Intent("ACTION_OPEN_TERMS_AND_CONDTIONS_PROMO")
        intent.putExtra(
            "termsAndConditionsUrl",
            redirectUrl
        )
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)

    }
    private fun initSideBarVisibility() {
        // Same parent-chain rule as navigateToDepositPage. The drawer is locked while this screen
        // is shown.
        val parentFragment = requireParentFragment().requireParentFragment() as GameMainFragment
        parentFragment.lockDrawerSlide()
    }
    private fun onPromoActivateClick() {
        promoModel?.let {
            // Runs in the fragment's lifecycleScope, so leaving within the one-second delay
            // cancels both the opt-in and the tracking. The result comes back through
            // optInPromoLiveData_.
            lifecycleScope.launch {
                delay(1000)
                promoViewModel.optinPromo(it.promoId, it.idCampagna)
                adobe.trackPromoOptinAction( it.title,
                    it.promoId, it.aliasUrl,
                    "casino:promozioni:${it.title?:it.promoId}")
            }
        }
    }

    override fun executeRemoteAction(action: String?, data: Map<String, String>?) {
        // Does nothing when the fragment has no activity. Otherwise the dialog and reload run on
        // the UI thread.
        activity?.runOnUiThread {
            try {
                // Only "closeNPSModal" is acted on. The sheet is closed and the details are
                // force-reloaded, so the spin results show up. Other actions and data are ignored.
                if(action == "closeNPSModal"){
                    closeBottomSheetDialog()
                    promoViewModel.getPromoDetails(promoId, aliasUrl, idCampagna,true)
                }
            } catch (e: Exception) {
                // Failures are logged rather than thrown, so a bad call from the page cannot crash
                // the UI thread.
                Log.e("", "executeRemoteAction: ", e)
            }
        }
    }
}
