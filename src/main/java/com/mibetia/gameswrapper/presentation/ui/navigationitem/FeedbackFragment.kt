package com.mibetia.gameswrapper.presentation.ui.navigationitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.mibetia.commonutils.utils.extention.Util
import com.mibetia.commonutils.utils.extention.showAlertDialog
import com.mibetia.gameswrapper.R
import com.mibetia.gameswrapper.data.models.GameSession
import com.mibetia.gameswrapper.databinding.FeedbackFragmentBinding
import com.mibetia.gameswrapper.presentation.viewmodel.FeedbackViewModel
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.util.Resource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Feedback panel: the user picks an area, a star rating and writes a comment, which are sent to
 * the feedback url; the done view then replaces the form.
 */
@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {

    private val feedbackViewModel: FeedbackViewModel by viewModels()

    lateinit var binding: FeedbackFragmentBinding
    var rootView: View? = null
    lateinit var title: String

    /**
     * The label of the chosen area, sent as the feedback category; null until one is picked.
     */
    private var selectedArea: String? = null

    /**
     * True while a feedback request is running; keeps the submit button disabled until it ends.
     */
    private var isSending = false

    @Inject
    lateinit var gameSession: GameSession

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FeedbackFragmentBinding.inflate(layoutInflater)
        rootView = binding.root
        // Returning true consumes touches that reach the root, so taps on empty areas do not fall
        // through to views behind the panel.
        rootView?.setOnTouchListener { _, _ ->
            true
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (rootView == null) return
        // Arguments are required, or this throws. A missing title becomes the text "null" through
        // the template.
        arguments!!.run {
            title = "${getString(HEADER_TITLE)}"
        }
        initView()
        setupObserver()
        initAction()
    }

    private fun initView() {
        binding.headerSection.headerTitle.text = title
        checkSubmitStatus()
    }

    private fun setupObserver() {
        feedbackViewModel.feedbackLiveData_.observe(viewLifecycleOwner) { status ->
            when (status) {
                // FeedbackViewModel posts no Loading state; the button stays disabled while the
                // request runs.
                is Resource.Loading -> {}
                is Resource.Success -> {
                    // Code 1 is treated as success. Any other code shows the server description,
                    // or the generic error when it has none.
                    val feedbackResp = status.result
                    if (feedbackResp.code == 1) showFeedbackDone()
                    else {
                        isSending = false
                        checkSubmitStatus()
                        showErrorDialog(
                            if (Util.isNotNullAndNotEmpty(feedbackResp.description)) feedbackResp.description
                            else getString(R.string.generic_error)
                        )
                    }
                }
                is Resource.Error -> {
                    isSending = false
                    checkSubmitStatus()
                    manageErrorResponse(status.error)
                }
            }
        }
    }

    private fun initAction() {
        binding.headerSection.leftArrow.setOnClickListener { requireActivity().onBackPressed() }
        binding.feedbackDone.btnBackToHome.setOnClickListener { requireActivity().onBackPressed() }

        with(binding) {
            listOf(
                layAreaGames to areaGames,
                layAreaPromotions to areaPromotions,
                layAreaBug to areaBug,
                layAreaTips to areaTips,
                layAreaResearch to areaResearch,
                layAreaOther to areaOther
            ).let { areas ->
                areas.forEach { (layout, label) ->
                    layout.setOnClickListener { selectArea(areas, layout, label) }
                }
            }
        }

        binding.ratingBar.setOnRatingBarChangeListener { _, _, _ -> checkSubmitStatus() }

        binding.btnSubmit.setOnClickListener {
            Util.closeKeyboard(it, requireContext())
            sendFeedback()
        }
    }

    /**
     * Marks only the tapped area as selected; its label becomes the category sent.
     */
    private fun selectArea(
        areas: List<Pair<ConstraintLayout, TextView>>,
        layout: ConstraintLayout,
        label: TextView
    ) {
        areas.forEach { (areaLayout, _) -> areaLayout.isSelected = areaLayout == layout }
        selectedArea = label.text.toString()
        checkSubmitStatus()
    }

    /**
     * Sending needs an area and at least one star; the comment may be empty.
     */
    private fun checkSubmitStatus() {
        binding.btnSubmit.isEnabled = !isSending && selectedArea != null && binding.ratingBar.rating > 0
    }

    private fun sendFeedback() {
        val category = selectedArea ?: return
        isSending = true
        binding.btnSubmit.isEnabled = false
        feedbackViewModel.feedback(
            binding.ratingBar.rating.toInt().toString(),
            category,
            binding.etComment.text.toString()
        )
    }

    private fun showFeedbackDone() {
        binding.feedbackLayout.visibility = View.GONE
        binding.feedbackDone.root.visibility = View.VISIBLE
    }

    private fun manageErrorResponse(error: NetworkError) {
        when (error) {
            is NetworkError.NoInternetConnection -> showErrorDialog(getString(R.string.no_connection))
            else -> showErrorDialog(getString(R.string.generic_error))
        }
    }

    private fun showErrorDialog(msg: String?) {
        msg?.let {
            requireContext().showAlertDialog(R.string.rm_attention, it, true)
        }
    }

    companion object {
        const val HEADER_TITLE = "header_title"

        fun newInstance(): Fragment = FeedbackFragment()
    }
}
