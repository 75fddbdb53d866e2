package com.mibetia.casinonative.presentation.ui.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController

import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.promo.PromoPrize
import com.mibetia.casinonative.databinding.PromoPrizesFragmentBinding
import com.mibetia.casinonative.presentation.ui.promo.adapters.PromoPrizesAdapter
import com.mibetia.casinonative.utils.AppConstant

import dagger.hilt.android.AndroidEntryPoint

/**
 * Promo Prizes fragment
 * displays the promo prizes list
 */
@AndroidEntryPoint
class PromoPrizesFragment : Hilt_PromoPrizesFragment() {

    /**
     * View binding for fragment view
     */
    private lateinit var binding: PromoPrizesFragmentBinding

    /**
     * Promo Prizes model
     */
    private lateinit var promoPrizes : ArrayList<PromoPrize>

    /**
     * Automatic Method to generate the fragment view
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PromoPrizesFragmentBinding.inflate(inflater)
        // binding must be assigned first because initView reads its header views.
        initView()
        handleBackPress()
        return binding.root
    }

    /**
     * Automatic Method to fill the prizes list from the fragment arguments
     *
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments no adapter is set and the prizes list stays empty.
        arguments?.let {
            // A copy, so removing the first prize leaves the argument list whole for the next view.
            promoPrizes =
                ArrayList(it.getSerializable(AppConstant.KEY_PROMO_PRIZES) as ArrayList<PromoPrize>)
            // The first prize is never displayed. The argument list must hold at least one entry,
            // or removeAt throws IndexOutOfBoundsException.
            promoPrizes.removeAt(0)
            binding.prizesList.adapter = PromoPrizesAdapter(promoPrizes)
        }
    }

    /**
     * Method to handle back press of device
     *
     */
    private fun handleBackPress() {
        val onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // not stacked when it is recreated. Back then behaves like the header arrow.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    /**
     * Method to initiate view and its listeners
     *
     */
    private fun initView() {
        binding.headerSection.headerTitle.text = getString(R.string.prizes)
        binding.headerSection.leftArrow.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
