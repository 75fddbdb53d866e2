/*
 * Shows a promotion's ranking entries as a selectable list, with the winners of the selected entry
 * in a second list. onCreateView sets up the header, the spacing and the tap handling.
 * onViewCreated then reads the serialized ranking list from the arguments, builds the entry
 * adapter and shows the first entry's winners. Tapping an entry scrolls to it, asks the entry
 * adapter to mark it selected and replaces the winner list with that entry's winners. Both the
 * system back action and the header arrow navigate up.
 */
package com.mibetia.casinonative.presentation.ui.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController

import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.promo.PromoRankingModel
import com.mibetia.casinonative.databinding.PromoRankingsFragmentBinding
import com.mibetia.casinonative.presentation.ui.home.itemdecorator.MarginItemDecoration
import com.mibetia.casinonative.presentation.ui.promo.adapters.PromoRankingDateAdapter
import com.mibetia.casinonative.presentation.ui.promo.adapters.PromoWinnerAdapter
import com.mibetia.casinonative.utils.AppConstant
import com.mibetia.commonutils.listeners.RecyclerItemClickListener

import dagger.hilt.android.AndroidEntryPoint

/**
 * Promo Ranking Fragment
 * Displays Player classification and Prize winner list
 */
@AndroidEntryPoint
class PromoRankingsFragment : Hilt_PromoRankingsFragment() {
    /**
     * View binding for fragment view
     */
    private lateinit var binding: PromoRankingsFragmentBinding

    /**
     * Models for the prize ranking data
     */
    private lateinit var promoRankingsModel: ArrayList<PromoRankingModel>

    /**
     * Margin item decoration for the date filter list
     */
    private lateinit var listItemDecoration: MarginItemDecoration

    /**
     * Assigned only when arguments are present, and the tap handler depends on it.
     */
    private lateinit var promoRankingDateAdapter: PromoRankingDateAdapter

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
        binding = PromoRankingsFragmentBinding.inflate(inflater)
        // Runs before onViewCreated, so the tap listener exists before the model and adapter are
        // assigned; it only reads them once a tap happens.
        initView()
        handleBackPress()
        return binding.root
    }

    /**
     * Automatic Method to fill the date and winner lists from the fragment arguments
     *
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Unchecked cast, so the argument under this key must hold an ArrayList of
            // PromoRankingModel.
            promoRankingsModel =
                it.getSerializable(AppConstant.KEY_PROMO_RANKINGS) as ArrayList<PromoRankingModel>
            promoRankingDateAdapter = PromoRankingDateAdapter(promoRankingsModel)
            binding.filterItemList
                .adapter = promoRankingDateAdapter
            // Shows the first entry's winners by default, which throws IndexOutOfBoundsException
            // when the ranking list is empty.
            binding.filteredList.adapter =
                PromoWinnerAdapter(promoRankingsModel[0].winnerList)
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
        // Registered against the view lifecycle, so the callback is removed when the view is
        // destroyed and a fresh one is added for each new view.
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
        binding.headerSection.headerTitle.text = getString(R.string.classfication)
        binding.headerSection.leftArrow.setOnClickListener {
            findNavController().navigateUp()
        }
        // getDimension gives pixels as a Float, and toInt truncates it, so 8.75 becomes 8.
        val itemDecoration =
            resources
                .getDimension(R.dimen.category_grid_margin).toInt()
        listItemDecoration = MarginItemDecoration(itemDecoration, 0)
        binding.filterItemList
            .addItemDecoration(
                listItemDecoration
            )
        binding.filterItemList
            .addOnItemTouchListener(
                RecyclerItemClickListener(
                    requireContext(),
                    binding.filterItemList,
                    object : RecyclerItemClickListener.ClickListener {
                        override fun onClick(view: View?, position: Int) {
                            // If no layout manager is set, the safe call skips the scroll.
                            binding.filterItemList
                                .layoutManager?.scrollToPosition(position)
                            promoRankingDateAdapter.refreshSelectedItem(position)
                            // The tapped position indexes the same list the entry adapter was
                            // built from. Each tap installs a new winner adapter instead of
                            // updating the old one.
                            binding.filteredList.adapter =
                                PromoWinnerAdapter(promoRankingsModel[position].winnerList)
                        }

                        // Long presses are ignored.
                        override fun onLongClick(view: View?, position: Int) {
                        }
                    }
                )
            )
    }
}
