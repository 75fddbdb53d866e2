/*
 * Shows one game's details, identified by the fragment arguments, and lets the user mark it as a
 * preference or launch it. onCreateView reads the arguments first, because initView uses gameId to
 * start retrieveGameDetails on CasinoViewModel. setupObserver then routes each Resource from
 * gameDetailsLiveData_ to the progress bar, updateUI, updateNoDataUI or an error dialog. The
 * preference star and GamePreferenceManager share the game's saved state. Launching a game goes
 * through GameUtils with startForResult, whose result is handed to the enclosing GameMainFragment.
 */
package com.mibetia.casinonative.presentation.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mibetia.casinonative.data.models.gamedetails.GameDetailsModel
import com.mibetia.casinonative.data.util.CasinoGameProvider
import com.mibetia.casinonative.data.util.GamePreferenceManager
import com.mibetia.casinonative.databinding.GameDetailsLayoutBinding
import com.mibetia.casinonative.presentation.ui.GameMainFragment
import com.mibetia.casinonative.presentation.viewmodels.CasinoViewModel
import com.mibetia.casinonative.utils.AppConstant
import com.mibetia.casinonative.utils.GameUtils
import com.mibetia.commonutils.utils.extention.Util
import com.mibetia.commonutils.utils.extention.getAppVersion
import com.mibetia.commonutils.utils.extention.showAlertDialog
import com.mibetia.gameswrapper.presentation.ui.web.RemoteActivity
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.util.Resource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DetailsFragment : Hilt_DetailsFragment() {

    private lateinit var binding: GameDetailsLayoutBinding
    /**
     * Holds binding.root so onCreateView can return the same inflated view.
     */
    private var rootView: View? = null

    private val casinoViewModel by viewModels<CasinoViewModel>()

    private lateinit var gameId: String

    private lateinit var gameName: String

    private lateinit var originPageName: String


    /*UI elements*/
    private lateinit var detailsImg : ImageView
    private lateinit var detailsTitle : TextView
    private lateinit var detailsDesc : TextView
    private lateinit var headerTitle : TextView
    private lateinit var btnGioca : Button
    private lateinit var btnProva : Button
    private lateinit var btnPreference : ImageView
    private lateinit var noData : TextView
    private lateinit var progressBar : ProgressBar

    @Inject
    lateinit var gameUtils: GameUtils

    @Inject
    lateinit var casinoGameProvider: CasinoGameProvider

    @Inject
    lateinit var gamePreferenceManager: GamePreferenceManager


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment manager attaches the returned root.
        binding = GameDetailsLayoutBinding.inflate(inflater)
        rootView = binding.root

        // GAME_ID, GAME_NAME and the origin page name must all be in the arguments; a missing key
        // throws here, before any view is set up.
        gameId = arguments?.getString("GAME_ID")!!

        gameName = arguments?.getString("GAME_NAME")!!

        originPageName = arguments?.getString(AppConstant.ORIGIN_PAGE_NAME)!!

        initView()
        // The request has already started in initView, but the observer still gets the LiveData's
        // latest value once the view lifecycle is active.
        setupObserver()

        handleBackPress()

        return rootView
    }

    private fun setupObserver() {
        casinoViewModel.gameDetailsLiveData_.observe(
            viewLifecycleOwner
        ) { event ->
            when (event) {
                is Resource.Success -> {
                    closeProgressDialog()
                    val data = event.result as GameDetailsModel
                    //check response
                    if(data.code != 1){
                        updateNoDataUI()
                    }else {
                        updateUI(data)
                    }
                }

                is Resource.Error -> {
                    closeProgressDialog()
                    // Network errors are turned into a dialog; the no-data layout is not shown for
                    // them.
                    event.error.let { manageErrorResponse(it) }
                }

                is Resource.Loading -> {
                    showProgressDialog()
                }

                else -> {}
            }
        }
    }

    private fun handleBackPress() {
        // The callback is bound to viewLifecycleOwner, so it is removed with the view. While it is
        // enabled it takes every back press and behaves like the header's left arrow.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        )
    }

    //init view
    private fun initView(){
        detailsImg = binding.detailImg
        detailsTitle = binding.detailHeader
        detailsDesc = binding.detailsDesc
        headerTitle = binding.headerSection.headerTitle
        btnGioca = binding.btnGioca
        btnProva = binding.btnProva
        btnPreference = binding.prefBtn
        noData = binding.noData
        progressBar = binding.loadDataProgress

        // Lets a long description scroll inside its own TextView.
        detailsDesc.movementMethod = ScrollingMovementMethod()

        binding.headerSection.leftArrow.setOnClickListener {
            findNavController().navigateUp()
        }

        // Runs on every onCreateView, so returning to this fragment from the back stack fetches
        // the details again.
        casinoViewModel.retrieveGameDetails(gameId)
    }

    private fun updateNoDataUI(){
        noData.visibility = View.VISIBLE
        btnProva.visibility = View.GONE
        btnGioca.visibility = View.GONE
        btnPreference.visibility = View.GONE
    }

    private fun updateUI(response : GameDetailsModel){
        noData.visibility = View.GONE
        btnProva.visibility = View.VISIBLE
        btnGioca.visibility = View.VISIBLE
        btnPreference.visibility = View.VISIBLE
        // The details title is hidden on every successful response; the header shows gameName from
        // the arguments instead.
        detailsTitle.visibility = View.GONE

        // An empty or null description leaves the text that the layout already shows.
        if (Util.isNotNullAndNotEmpty(response.description)){
            detailsDesc.text = response.description
        }

        if (Util.isNotNullAndNotEmpty(response.imageUrl)){
            // A custom target is used so the scale type can change with the outcome: FIT_XY for
            // the loaded image, FIT_CENTER for the fallback icon.
            Glide.with(requireContext())
                .load(response.imageUrl)
                .placeholder(com.mibetia.casinonative.R.drawable.games_placeholder)
                .fitCenter()
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        detailsImg.scaleType = ImageView.ScaleType.FIT_XY
                        detailsImg.setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        detailsImg.scaleType = ImageView.ScaleType.FIT_CENTER
                        detailsImg.setImageResource(com.mibetia.casinonative.R.drawable.ic_placeholder)
                    }
                })
        }
        headerTitle.text = gameName

        // btnProva passes false and btnGioca passes true as the first argument; otherwise both
        // handlers are the same. Each launches through startForResult and then posts the app
        // version and gameId to postTargetSilentApi.
        btnProva.setOnClickListener {
            gameUtils.moveToGameScreen(false,gameId,requireActivity(),startForResult,originPageName)
            casinoViewModel.postTargetSilentApi(requireContext().getAppVersion(), gameId)
        }

        btnGioca.setOnClickListener {
            gameUtils.moveToGameScreen(true,gameId,requireActivity(),startForResult,originPageName)
            casinoViewModel.postTargetSilentApi(requireContext().getAppVersion(), gameId)
        }

        btnPreference.setOnClickListener {
            preferenceAction()
        }

        // Listeners are set again on every successful response. The star is then synced with the
        // stored preference.
        updatePreferenceUI()
    }

    private fun updatePreferenceUI(){
        // Only reflects the stored state; the toggling is done in preferenceAction.
        if (gamePreferenceManager.isGameIdAvailable(gameId)) {
            btnPreference.setImageResource(com.mibetia.casinonative.R.drawable.ic_star_active)
            btnPreference.setColorFilter(
                requireContext().resources.getColor(com.mibetia.casinonative.R.color.bottom_nav_icon_color_active)
            )
        } else {
            btnPreference.setImageResource(com.mibetia.casinonative.R.drawable.ic_star)
            btnPreference.setColorFilter(requireContext().resources.getColor(com.mibetia.casinonative.R.color.white))
        }
    }

    private fun preferenceAction(){
        // Toggles the preference. The icon and tint are switched before the id is removed from or
        // added to the stored list, so the star shows the new state.
        if (gamePreferenceManager.isGameIdAvailable(gameId)) {
            btnPreference.setImageResource(com.mibetia.casinonative.R.drawable.ic_star)
            btnPreference.setColorFilter(requireContext().resources.getColor(com.mibetia.casinonative.R.color.white))
            gamePreferenceManager.deleteGameIdFromList(gameId)
        } else {
            btnPreference.setImageResource(com.mibetia.casinonative.R.drawable.ic_star_active)
            btnPreference.setColorFilter(
                requireContext().resources.getColor(com.mibetia.casinonative.R.color.bottom_nav_icon_color_active)
            )
            gamePreferenceManager.addGameIdToList(gameId)
        }
    }





    /**
     * Shown for Resource.Loading and hidden again on Success or Error.
     */
    private fun showProgressDialog() {
        progressBar.visibility = View.VISIBLE
    }

    private fun closeProgressDialog() {
        progressBar.visibility = View.GONE
    }

    private fun manageErrorResponse(error: NetworkError) {
        // NoInternetConnection gets the no_connection message; any other NetworkError gets
        // generic_error.
        when (error) {
            is NetworkError.NoInternetConnection -> {
                showErrorDialog(getString(com.mibetia.casinonative.R.string.no_connection))
            }

            else -> {
                showErrorDialog(getString(com.mibetia.casinonative.R.string.generic_error))
            }
        }
    }

    /**
     * A null msg shows nothing. The dialog's callback opens a web view only when url is given, and
     * both callers here pass only msg.
     */
    private fun showErrorDialog(msg: String?, url: String? = null, webViewTitle: String = "") {
        msg?.let {
            requireContext().showAlertDialog(com.mibetia.casinonative.R.string.rm_attention, it, true) {
                url?.let {
                    openWebView(it, webViewTitle, true)
                }
            }
        }
    }

    /**
     * Opens RemoteActivity with the URL, the closeable flag and the title as extras.
     */
    fun openWebView(url: String, title: String, isCloseable: Boolean) {
        Intent(requireActivity(), RemoteActivity::class.java).also {
            it.putExtra(RemoteActivity.URL_TAG, url)
            it.putExtra(RemoteActivity.CLOASEABLE_TAG, isCloseable)
            it.putExtra(RemoteActivity.TITLE_TAG, title)
            startActivity(it)
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * which registerForActivityResult requires. A game screen that returns RESULT_OK either opens
     * the deposit flow or refreshes the balance on GameMainFragment.
     */
    private val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        )
        { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                // Assumes RESULT_OK always comes with result data; a null intent throws here. The
                // grandparent is GameMainFragment, or CasinoLegendMainFragment inside it when the
                // details were opened from the Casino Legend.
                val grandParent = this.requireParentFragment().requireParentFragment()
                // From the grandparent, a CasinoLegendMainFragment is replaced by its own parent;
                // the cast then fails with ClassCastException if the result is not a
                // GameMainFragment.
                val gameMainFragment = (if (grandParent is CasinoLegendMainFragment) grandParent.parentFragment else grandParent) as GameMainFragment
                // A missing ACTION_OPEN_DEPOSIT extra reads as false, so the balance is refreshed.
                if (intent!!.getBooleanExtra("ACTION_OPEN_DEPOSIT", false)) {
                    gameMainFragment.performDepositAction()
                }else {
                    // Otherwise refresh the balance
                    gameMainFragment.refreshBalanceAction()
                }
            }
        }
}
