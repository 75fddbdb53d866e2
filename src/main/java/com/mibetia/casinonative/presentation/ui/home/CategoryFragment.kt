/*
 * Shows the games of one casino category, or the user's preferred games, as a list or a two-column
 * grid. The user can narrow the games with top-tag chips and a bottom-sheet filter dialog.
 * onCreateView reads the fragment arguments to choose the mode and then builds the header, the
 * filter controls and the game list in that order. Filter and tag choices are stored in
 * CasinoViewModel, which is asked to re-filter. The result comes back through filteredCatLiveData_
 * and replaces the adapter's list. Tapping a game launches it through gameUtils with
 * startForResult, and the result is passed up to an ancestor fragment to open a deposit or refresh
 * the balance.
 */
package com.mibetia.casinonative.presentation.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.basedata.CategoryFilterModel
import com.mibetia.casinonative.data.models.basedata.CategoryTopTagModel
import com.mibetia.casinonative.data.util.Adobe
import com.mibetia.casinonative.data.util.CasinoGameProvider
import com.mibetia.casinonative.data.util.GamePreferenceManager
import com.mibetia.casinonative.databinding.CategoryLayoutBinding
import com.mibetia.casinonative.presentation.ui.GameMainFragment
import com.mibetia.casinonative.presentation.ui.favorite.PreferredMainFragment
import com.mibetia.casinonative.presentation.ui.home.adapters.BottomFilterMainRecyclerAdapter
import com.mibetia.casinonative.presentation.ui.home.adapters.CategoryDetailsRecyclerAdapter
import com.mibetia.casinonative.presentation.ui.home.adapters.SelectedFilterRecyclerAdapter
import com.mibetia.casinonative.presentation.ui.home.adapters.TopFilterRecyclerAdapter
import com.mibetia.casinonative.presentation.ui.home.itemdecorator.GridMarginItemDecoration
import com.mibetia.casinonative.presentation.ui.home.itemdecorator.MarginItemDecoration
import com.mibetia.casinonative.presentation.ui.home.listeners.FilterItemClickListener
import com.mibetia.casinonative.presentation.ui.home.listeners.GameItemClickListener
import com.mibetia.casinonative.presentation.viewmodels.CasinoViewModel
import com.mibetia.casinonative.utils.AppConstant
import com.mibetia.casinonative.utils.GameUtils
import com.mibetia.commonutils.listeners.RecyclerItemClickListener
import com.mibetia.commonutils.utils.extention.getAppVersion
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements both click-listener interfaces so the game adapter and the selected-filter adapter
 * can call back into this fragment. The list-versus-grid choice lives in the injected
 * casinoGameProvider rather than here, so it is not reset when this fragment is recreated.
 */
@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment(), GameItemClickListener, FilterItemClickListener {
    private var catId = ""
    /**
     * Filled from the category title in updateHeader and used to build the origin page names in
     * getOriginPageName. It stays empty in preferred mode or when the category is not found.
     */
    private var categoryName = ""//for adobe

    @Inject
    lateinit var gameUtils: GameUtils

    @Inject
    lateinit var casinoGameProvider: CasinoGameProvider

    @Inject
    lateinit var gamePreferenceManager: GamePreferenceManager

    @Inject
    lateinit var adobe: Adobe

    private val casinoViewModel: CasinoViewModel by viewModels()
    private lateinit var binding: CategoryLayoutBinding
    private lateinit var rootView: View
    /**
     * Derived from index in onCreateView. When true, the observer, tag chips and filters are all
     * skipped, and the games come from gamePreferenceManager.
     */
    private var isPreferredGames = false
    private var index = 0
    private lateinit var adapter: CategoryDetailsRecyclerAdapter
    private lateinit var itemList: RecyclerView
    private lateinit var topFilterList: RecyclerView
    private lateinit var selectedFilterList: RecyclerView
    private lateinit var itemDecoration: GridMarginItemDecoration

    private lateinit var listItemDecoration: MarginItemDecoration

    private lateinit var filterOptionAdapter: TopFilterRecyclerAdapter
    lateinit var bottomFilterAdapter: BottomFilterMainRecyclerAdapter
    private lateinit var selectedFilterAdapter: SelectedFilterRecyclerAdapter

    private lateinit var noData: TextView
    /**
     * Holds the SEE_ALL argument. getOriginPageName treats 1 and 2 as the two "view all" entry
     * points and every other value, including the default 0, as a normal entry.
     */
    private var isSeeAll = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CategoryLayoutBinding.inflate(inflater)
        rootView = binding.root
        // The arguments bundle must be present. getInt falls back to 0 for a missing key, but
        // getString returns null, so the !! on the category id throws when that key is absent.
        index = arguments?.getInt(AppConstant.KEY_CATEGORY_INDEX)!!
        catId = arguments?.getString(AppConstant.KEY_CATEGORY_ID)!!
        isSeeAll = arguments?.getInt(AppConstant.SEE_ALL)!!
        // The mode must be known before initView, because header, filter and list setup all branch
        // on it.
        isPreferredGames = (index == AppConstant.PREFERRED_GAME_INDEX)
        initView()
        if (!isPreferredGames) {
            // The observer is only needed in category mode, since filtering applies only to
            // categories.
            setupObserver()
        }
        // The callback is tied to viewLifecycleOwner, so it is registered again on each view
        // creation and removed when the view is destroyed.
        handleBackPress()
        return rootView
    }

    /*
    This method is used to give call back to update the UI
    when data changed by selecting filter category and top tag list
     */
    private fun setupObserver() {
        // Fires after each retrieveFilteredGame call from a tag chip, the filter button or a
        // filter deletion. Bound to viewLifecycleOwner so no update reaches a destroyed view.
        casinoViewModel.filteredCatLiveData_.observe(viewLifecycleOwner) { data ->
            if (data.isNotEmpty()) {
                // refreshList uses the adapter that setViewType built, so this path needs the
                // initial list to have been non-empty.
                updateFilteredCategoryList(data)
                setHeaderIconSelected()
            } else {
                showNoDataUI()
            }
            // The header count follows the filtered result even when it is empty, for example
            // "(0)".
            binding.headerSection.headerTitle2.text = "(${data.size})"
        }
    }

    /*
    This method is used to initialize the view
     */
    private fun initView() {
        noData = binding.noData
        binding.headerSection.leftArrow.setOnClickListener {
            findNavController().navigateUp()
        }
        // Must run before any game click, because it sets categoryName, which the origin page
        // names depend on.
        updateHeader()//update top view
        topFilterList = binding.filterItemList
        selectedFilterList = binding.selectedFilterList
        itemList = binding.filteredList
        itemDecoration = GridMarginItemDecoration(
            resources.getDimension(R.dimen.category_grid_margin).toInt(), 2
        )
        listItemDecoration = MarginItemDecoration(
            resources.getDimension(R.dimen.carousel_right_margin).toInt(), 0
        )
        // The filter UI is built before setViewType, so the filter bar visibility it sets can
        // later be overridden by showNoDataUI when the list is empty.
        initFilterUI()
        setViewType()//set the view type for list
        binding.headerSection.listIcon.setOnClickListener {
            // Writing the flag to the shared provider makes the choice carry over to other
            // category screens, and setViewType rebuilds the adapter from it.
            casinoGameProvider.isCategoryViewTypeList = true
            setViewType()
        }
        binding.headerSection.gridIcon.setOnClickListener {
            casinoGameProvider.isCategoryViewTypeList = false
            setViewType()
        }
    }

    /*
    This method is used to show the selected filter items/list
     */
    private fun showSelectedFilterList() {
        if (!isPreferredGames) {
            // Only shows the chip row of applied filter titles when at least one exists.
            if (casinoViewModel.fetchFilterTitleList().size > 0) {
                selectedFilterList.visibility = View.VISIBLE
                selectedFilterList.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                // Removed before it is added, because addItemDecoration would otherwise stack the
                // same margins again on every filter apply.
                selectedFilterList.removeItemDecoration(listItemDecoration)
                selectedFilterList.addItemDecoration(listItemDecoration)
                // A new adapter is made on each apply. onItemDelete later refreshes this instance
                // in place.
                selectedFilterAdapter = SelectedFilterRecyclerAdapter(
                    requireContext(),
                    casinoViewModel.fetchFilterTitleList(),
                    this
                )
                selectedFilterList.adapter = selectedFilterAdapter
            } else {
                selectedFilterList.visibility = View.GONE
            }
            // The counter badge always mirrors the same title-list size as the chip row.
            setFilterIndicatorVisibility(casinoViewModel.fetchFilterTitleList().size)
        } else {
            selectedFilterList.visibility = View.GONE
        }
    }

    /*
    This method is used to initialize filter UI elements
     */
    private fun initFilterUI() {
        if (!isPreferredGames) {
            val model = casinoGameProvider.getCategoryByCatID(catId)
            model?.let { catModel ->
                if (catModel.topTags.size > 0) {
                    topFilterList.visibility = View.VISIBLE
                    binding.filterLay.parentLay.visibility = View.VISIBLE
                    setTopFilterList(catModel.topTags)
                    initBottomSheetList(catModel.filterTags)
                } else {
                    topFilterList.visibility = View.GONE
                }
            }
        } else {
            topFilterList.visibility = View.GONE
            binding.filterLay.parentLay.visibility = View.GONE
        }
        // Attached in every mode, but in preferred mode the bar holding the button is hidden.
        binding.filterLay.filterBtnLay.setOnClickListener {
            showBottomSheetDialog()
        }
    }

    /*
    This variable is used to bottom sheet view
     */
    var bottomSheetDialog: BottomSheetDialog? = null

    lateinit var sheetLay: ConstraintLayout

    lateinit var sheetList: RecyclerView

    private fun initBottomSheetList(filterTags: ArrayList<CategoryFilterModel>) {
        // Dialog layout views are looked up from the dialog itself, so the !! lookups require
        // those ids to be present in R.layout.filter_bottom_dialog.
        bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog?.let { sheetDialog ->
            sheetDialog.setContentView(R.layout.filter_bottom_dialog)
            // With cancelling and dragging both disabled, the sheet closes only through the cancel
            // or filter buttons, which keeps adapter state and view-model state in step.
            sheetDialog.setCanceledOnTouchOutside(false)
            sheetDialog.setCancelable(false)
            sheetDialog.behavior.apply {
                isDraggable = false
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {}
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
            sheetLay = sheetDialog.findViewById<ConstraintLayout>(R.id.sheet_layout)!!
            // Fixes the sheet at 70% of the screen height: for example, 2400 × 70 / 100 = 1680 px.
            sheetLay.layoutParams.height = gameUtils.screenHeight*70/100
            sheetList = sheetDialog.findViewById<RecyclerView>(R.id.bottom_sheet_list)!!
            sheetList.layoutManager = LinearLayoutManager(requireContext())
            bottomFilterAdapter = BottomFilterMainRecyclerAdapter(requireContext(), filterTags)
            sheetList.adapter = bottomFilterAdapter
            val filterBtn = sheetDialog.findViewById<Button>(R.id.btn_filter)!!
            val cancelBtn = sheetDialog.findViewById<ImageView>(R.id.btn_cancel)!!
            val removeFiltersBtn = sheetDialog.findViewById<Button>(R.id.btn_remove_Filters)!!
            // Cancel closes the sheet and then calls updateFiltersStatus(false) on the adapter.
            // The view model's filter map is not changed.
            cancelBtn.setOnClickListener {
                closeBottomSheetDialog()
                bottomFilterAdapter.updateFiltersStatus(false)
            }
            // Calls updateFiltersStatus(true) on the adapter but leaves the sheet open. Nothing is
            // re-filtered until the filter button is pressed.
            removeFiltersBtn.setOnClickListener {
                bottomFilterAdapter.updateFiltersStatus(true)
            }
            filterBtn.setOnClickListener {
                // The map must be stored before retrieveFilteredGame, which filters by the current
                // view-model state. The chip row is then rebuilt from the view model's title list.
                casinoViewModel.globalFilterMap = bottomFilterAdapter.getSelectedTagsMap()
                casinoViewModel.retrieveFilteredGame(catId)
                closeBottomSheetDialog()
                showSelectedFilterList()
            }
        }
    }

    private fun showBottomSheetDialog() {
        // Safe call: this is a no-op when the category had no top tags and no dialog was built.
        bottomSheetDialog?.show()
    }

    private fun closeBottomSheetDialog() {
        // Only reachable from buttons inside the dialog, so the dialog exists whenever this runs.
        if (bottomSheetDialog!!.isShowing) {
            bottomSheetDialog!!.dismiss()
        }
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away so the dialog window does not outlive the fragment's
        // view.
        bottomSheetDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * Shows the number of applied filters on the filter button, for example "3". The badge is
     * hidden at 0 and always hidden in preferred mode.
     */
    private fun setFilterIndicatorVisibility(size: Int) {
        if (!isPreferredGames) {
            if (size > 0) {
                binding.filterLay.filterCountLay.filterCounterLay.visibility = View.VISIBLE
                binding.filterLay.filterCountLay.counter.text = "$size"
            } else {
                binding.filterLay.filterCountLay.filterCounterLay.visibility = View.GONE
            }
        } else {
            binding.filterLay.filterCountLay.filterCounterLay.visibility = View.GONE
        }
    }

    /**
     * Position 0 in the chip row is an extra leading chip with no entry in topTags, so the other
     * chips map to topTags[position - 1]. For example, position 3 uses topTags[2].
     */
    private fun setTopFilterList(topTags: ArrayList<CategoryTopTagModel>) {
        topFilterList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        topFilterList.addItemDecoration(listItemDecoration)
        filterOptionAdapter = TopFilterRecyclerAdapter(requireContext(), topTags)
        topFilterList.adapter = filterOptionAdapter
        topFilterList.addOnItemTouchListener(
            RecyclerItemClickListener(requireContext(),
                topFilterList,
                object : RecyclerItemClickListener.ClickListener {
                    override fun onClick(view: View, position: Int) {
                        // Marks the chip as selected before the request, so the highlight updates
                        // even if the tag has no path.
                        filterOptionAdapter.refreshSelectedItem(position)
                        if (position != 0) {
                            // A null path leaves the previous topTagPath in place, but the
                            // category is still re-filtered.
                            topTags[position - 1].path?.let {
                                casinoViewModel.topTagPath = it
                            }
                        } else {
                            // The leading chip sends the fixed value "tutti" as the tag path.
                            casinoViewModel.topTagPath = "tutti"
                        }
                        casinoViewModel.retrieveFilteredGame(catId)
                    }

                    override fun onLongClick(view: View, position: Int) {
                    }

                })
        )
    }

    /*
    This method is used to set items selection
     */
    private fun setHeaderIconSelected() {
        // Exactly one icon is selected at a time. showNoDataUI deselects both.
        binding.headerSection.listIcon.isSelected = casinoGameProvider.isCategoryViewTypeList
        binding.headerSection.gridIcon.isSelected = !casinoGameProvider.isCategoryViewTypeList
    }

    /*
    This method is used to set the view(list/grid)
     */
    private fun setViewType() {
        setHeaderIconSelected()
        // Two columns with grid margins, or one column with the grid decoration removed. The
        // column count is also passed to the adapter.
        val noOfColumn: Int = if (!casinoGameProvider.isCategoryViewTypeList) {
            itemList.layoutManager = GridLayoutManager(requireContext(), 2)
            // Remove-then-add keeps repeated toggles from stacking the grid margins.
            itemList.removeItemDecoration(itemDecoration)
            itemList.addItemDecoration(itemDecoration)
            2
        } else {
            itemList.layoutManager = GridLayoutManager(requireContext(), 1)
            itemList.removeItemDecoration(itemDecoration)
            1
        }
        // The games of the active top tag and filters, once any was applied, else the whole list.
        val list = casinoViewModel.filteredCatLiveData_.value ?: getCategoryList()
        if (list != null && list.size > 0) {
            noData.visibility = View.GONE
            binding.noFavSection.parentLay.visibility = View.GONE
            itemList.visibility = View.VISIBLE
            // A new adapter is built on every toggle, from the filtered data if any exists, so the
            // current filters survive a switch between list and grid.
            adapter = CategoryDetailsRecyclerAdapter(requireContext(), list, noOfColumn, this)
            itemList.adapter = adapter;
        } else {
            showNoDataUI()
        }
    }

    private fun showNoDataUI() {
        // Preferred mode shows the empty-favourites section and hides the filter bar.
        if (isPreferredGames) {
            noData.visibility = View.GONE
            binding.noFavSection.parentLay.visibility = View.VISIBLE
            binding.filterLay.parentLay.visibility = View.GONE
        } else {
            noData.visibility = View.VISIBLE
            binding.noFavSection.parentLay.visibility = View.GONE
            // In category mode, the no-data text is shown and the filter bar stays visible only
            // when the category has filter tags, so the user can still change filters that
            // produced no games.
            val model = casinoGameProvider.getCategoryByCatID(catId)
            if (model != null && model.filterTags.size > 0) {
                binding.filterLay.parentLay.visibility = View.VISIBLE
            } else {
                binding.filterLay.parentLay.visibility = View.GONE
            }
        }
        binding.headerSection.listIcon.isSelected = false
        binding.headerSection.gridIcon.isSelected = false
        itemList.visibility = View.GONE
    }

    /*
    This method is used to update header UI elements
     */
    private fun updateHeader() {
        if (isPreferredGames) {
            binding.headerSection.leftArrow.visibility = View.GONE
            // With the back arrow hidden, the title gets a left margin equal to
            // category_grid_margin so it does not sit against the edge.
            val margin = resources.getDimensionPixelSize(R.dimen.category_grid_margin)
            val params =
                binding.headerSection.headerTitle.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(margin, 0, 0, 0)
            binding.headerSection.headerTitle.layoutParams = params
            val favList: java.util.ArrayList<String>? = gamePreferenceManager.getArrayList()
            // The favourite count is shown in brackets, for example "(4)". When there are no
            // favourites the count view is hidden rather than showing "(0)".
            if (favList != null && favList.size > 0) {
                binding.headerSection.headerTitle.text = resources.getString(R.string.menu_casino)
                binding.headerSection.headerTitle2.text = "(${favList.size})"
            } else {
                binding.headerSection.headerTitle.text = resources.getString(R.string.menu_casino)
                binding.headerSection.headerTitle2.visibility = View.GONE
            }
        } else {
            binding.headerSection.leftArrow.visibility = View.VISIBLE
            val model = casinoGameProvider.getCategoryByCatID(catId)
            model?.let {
                // The !! requires a found category to have a title.
                categoryName = model.title!!
                binding.headerSection.headerTitle.text = model.title
                // The unfiltered count of games in the category. setupObserver later overwrites it
                // with the filtered count.
                if (model.gamesId.size > 0) {
                    binding.headerSection.headerTitle2.text = "(${model.gamesId.size})"
                } else {
                    binding.headerSection.headerTitle2.text = "(0)"
                }
            }
        }
    }

    /*
     This method is used to get the list of selected category
    */
    private fun getCategoryList(): java.util.ArrayList<String>? {
        // Returns the favourite ids or the category's game ids, and null when the source is
        // missing or empty. setViewType treats null as the no-data case.
        if (isPreferredGames) {
            val favList: java.util.ArrayList<String>? = gamePreferenceManager.getArrayList()
            if (favList != null && favList.size > 0) {
                return favList
            }
        } else {
            val model = casinoGameProvider.getCategoryByCatID(catId)
            model?.let {
                if (model.gamesId.size > 0) {
                    return model.gamesId
                }
            }
        }
        return null
    }

    private fun updateFilteredCategoryList(result: ArrayList<String>) {//handle the reload and filter data
        noData.visibility = View.GONE
        binding.noFavSection.parentLay.visibility = View.GONE
        itemList.visibility = View.VISIBLE
        // In preferred mode this only restores visibility; no filtered data is observed in that
        // mode.
        binding.filterLay.parentLay.visibility = View.VISIBLE
        if (!isPreferredGames) {
            adapter.refreshList(result)//update the list
        }
    }

    /*
    This method is used to handle on back press
     */
    private fun handleBackPress() {
        // Enabled from the start, so every back press while this view exists navigates up instead
        // of reaching earlier callbacks.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /*
    Start Activity for result
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            // Non-OK results are ignored. An OK result must carry a data intent because of the !!.
            if (resultCode == Activity.RESULT_OK) {
                val data: Intent = result.data!!
                val intentResult = data.getBooleanExtra("ACTION_OPEN_DEPOSIT", false)
                // A true flag asks for a deposit; otherwise the balance is refreshed. Either way
                // the call is sent to the fragment that hosts this one.
                if (intentResult) {
                    // Here the grandparent is CasinoLegendMainFragment, and its parent is the
                    // GameMainFragment that acts.
                    if (index == AppConstant.CL_GAME_INDEX) {
                        ((requireParentFragment().requireParentFragment()) as CasinoLegendMainFragment)
                            .parentFragment
                            .let {
                                (it as GameMainFragment).performDepositAction()
                            }
                    } else {
                        // Preferred games sit directly under PreferredMainFragment. Ordinary
                        // categories sit two levels under GameMainFragment.
                        if (isPreferredGames) {
                            (parentFragment as PreferredMainFragment).performDepositAction()
                        } else {
                            (requireParentFragment().requireParentFragment() as GameMainFragment).performDepositAction()
                        }
                    }

                } else {
                    // Mirrors the deposit routing above, but calls the refresh-balance action of
                    // the same host.
                    if (index == AppConstant.CL_GAME_INDEX) {
                        ((requireParentFragment().requireParentFragment()) as CasinoLegendMainFragment)
                            .parentFragment
                            .let {
                                (it as GameMainFragment).refreshBalanceAction()
                            }
                    } else {
                        if (isPreferredGames) {
                            (parentFragment as PreferredMainFragment).performRefreshBalance()
                        } else {
                            (requireParentFragment().requireParentFragment() as GameMainFragment).refreshBalanceAction()
                        }
                    }
                }
            }
        }


    /*
    Move to check detail page
     */
    override fun onGameInfoClick(gameId: String?, name: String?) {
        // The origin name travels with the detail request so the detail page knows which screen it
        // was opened from.
        val originPageName = getOriginPageName()
        val bundle = Bundle()
        bundle.putString("GAME_ID", gameId)
        bundle.putString("GAME_NAME", name)
        bundle.putString(AppConstant.ORIGIN_PAGE_NAME, originPageName)
        findNavController().navigate(R.id.action_category_to_detail, bundle)
    }

    /*move to Game screen*/
    override fun onGameItemClick(gameId: String?, name: String) {
        val originPageName = getOriginPageName()
        // Passes startForResult so the game's return result reaches the handler above. The !!
        // requires a non-null game id.
        gameUtils.moveToGameScreen(
            true, gameId!!, requireActivity(), startForResult, originPageName, catId
        )
        // Sent after the launch request, with the installed app version and the game id.
        casinoViewModel.postTargetSilentApi(requireContext().getAppVersion(), gameId)
        if (isPreferredGames) {
            // Start tracking by name is recorded only for preferred games.
            adobe.trackGameStartFromPreferredpage(name)
        }
    }

    /*
    Handle filters delete
     */
    override fun onItemDelete(filterTag: String?) {
        // The deleted tag is first cleared in the bottom-sheet adapter, so the map taken from it
        // and the view-model state match what the sheet shows. The !! requires a non-null tag.
        bottomFilterAdapter.deleteSelectedFilter(filterTag!!)
        casinoViewModel.globalFilterMap = bottomFilterAdapter.getSelectedTagsMap()
        casinoViewModel.retrieveFilteredGame(catId)
        // Read after the map and the re-filter request have both been updated, so the chips and
        // badge reflect the remaining filters.
        val finalList = casinoViewModel.fetchFilterTitleList()
        selectedFilterAdapter.refreshList(finalList)
        setFilterIndicatorVisibility(finalList.size)
        if (finalList.size > 0) {
            selectedFilterList.visibility = View.VISIBLE
        } else {
            selectedFilterList.visibility = View.GONE
        }
    }

    /*
    This method is used for adobe -> to get origin page name
     */
    private fun getOriginPageName(): String {
        // Examples: isSeeAll 1 with categoryName "Slot" gives "casino:home:viewall:Slot". A value
        // of 2 gives "casino:esplora:viewAll:Slot". Any other value gives "casino:preferiti" in
        // preferred mode, otherwise "casino:home:Slot".
        val originPageName: String
        if (isSeeAll == 1) {
            originPageName = "casino:home:viewall:$categoryName"
        } else if (isSeeAll == 2) {
            originPageName = "casino:esplora:viewAll:$categoryName"
        } else {
            originPageName = if (isPreferredGames) {
                "casino:preferiti"
            } else {
                "casino:home:$categoryName"
            }
        }
        return originPageName
    }
}
