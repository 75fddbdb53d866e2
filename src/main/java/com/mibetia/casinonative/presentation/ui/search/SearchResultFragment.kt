/*
 * Shows game search results for the text typed in the search box of the grandparent
 * SearchMainFragment, rendering the shared SearchViewModel's results as a one-column list or a
 * two-column grid. onViewCreated attaches a watcher to that box, takes the view model from the
 * grandparent, subscribes to its results, then runs the query passed in arguments. Tapping a game
 * opens the game screen and records analytics. The game screen's OK result makes the grandparent
 * either open deposit or refresh the balance. A layout listener infers keyboard open and close to
 * record searches left without opening a game, and onDestroyView detaches both listeners.
 */
package com.mibetia.casinonative.presentation.ui.search

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.basedata.GameListModel
import com.mibetia.casinonative.data.util.Adobe
import com.mibetia.casinonative.data.util.CasinoGameProvider
import com.mibetia.casinonative.data.util.SearchPreferenceManager
import com.mibetia.casinonative.databinding.SearchResultLayoutBinding
import com.mibetia.casinonative.presentation.ui.search.adapters.SearchResultRecyclerAdapter
import com.mibetia.casinonative.presentation.ui.search.itemdecorator.SearchGridItemDecoration
import com.mibetia.casinonative.presentation.ui.search.listeners.SearchedGameItemClickListener
import com.mibetia.casinonative.presentation.viewmodels.CasinoViewModel
import com.mibetia.casinonative.presentation.viewmodels.SearchViewModel
import com.mibetia.casinonative.utils.AppConstant
import com.mibetia.casinonative.utils.GameUtils
import com.mibetia.commonutils.utils.extention.getAppVersion
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchResultFragment : Hilt_SearchResultFragment(), SearchedGameItemClickListener {
    @Inject
    lateinit var gameUtils: GameUtils

    @Inject
    lateinit var casinoGameProvider: CasinoGameProvider

    @Inject
    lateinit var adobe: Adobe

    @Inject
    lateinit var searchPreferenceManager: SearchPreferenceManager

    /**
     * Scoped to this fragment, and used here only to post the target call when a game starts.
     */
    private val casinoViewModel: CasinoViewModel by viewModels()

    private lateinit var adapter: SearchResultRecyclerAdapter
    private lateinit var itemList: RecyclerView
    private lateinit var noDataLay: ConstraintLayout
    private lateinit var noDataText: TextView
    private lateinit var binding: SearchResultLayoutBinding
    private lateinit var itemDecoration: SearchGridItemDecoration
    /**
     * Taken from the grandparent SearchMainFragment in initView rather than created here, so this
     * fragment observes the instance that screen owns.
     */
    private lateinit var searchViewModel: SearchViewModel
    private lateinit var search: EditText
    private lateinit var closeSearch: TextView
    /**
     * Passed by reference to each new adapter; the observer clears and refills it on every
     * emission.
     */
    private val gameList = ArrayList<GameListModel>()
    private var rootView: View? = null
    /**
     * Holds the last inferred keyboard state, so the abandoned-search event fires only on an
     * open-to-closed transition.
     */
    private var isKeyboardOpen = false
    /**
     * Suppresses that event when the keyboard closes because a game was opened; it is reset
     * whenever the keyboard opens again.
     */
    private var gameItemClicked = false
    /**
     * Kept so onDestroyView can detach the watcher and the layout listener from views that do not
     * belong to this fragment's view: the parent's EditText and the window root.
     */
    private var searchWatcher: TextWatcher? = null
    private var layoutRoot: View? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Game screen result: opens the deposit or refreshes the balance
     * */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK is handled, and the intent is then required to be non-null.
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data!!
                val actionDeposit = data.getBooleanExtra("ACTION_OPEN_DEPOSIT", false)
                if (actionDeposit) {
                    (requireParentFragment().requireParentFragment() as SearchMainFragment).performDepositAction()
                } else {
                    (requireParentFragment().requireParentFragment() as SearchMainFragment).performRefreshBalance()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SearchResultLayoutBinding.inflate(inflater)
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSearchView()
        initView()
        setupObserver()
        initKeyboardObserver(view)
        // The initial query comes from the "INPUT" argument.
        val query = arguments?.get("INPUT").toString()
        if (query.isNotEmpty()) {
            // Load the search result screen with the selected search value
            fetchData(query)
        }
    }

    override fun onDestroyView() {
        // The EditText belongs to the grandparent, so without removal the watcher would keep
        // firing into this destroyed view.
        searchWatcher?.let { search.removeTextChangedListener(it) }
        searchWatcher = null
        layoutListener?.let { layoutRoot?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        layoutRoot = null
        super.onDestroyView()
    }

    private fun fetchData(query: String) {
        searchViewModel.fetchSearchedGame(query)
    }

    /**
     * Searched game live data observe
     * */
    private fun setupObserver() {
        // Bound to viewLifecycleOwner, so updates stop with the view; each list replaces gameList
        // and rebuilds the adapter through setViewType.
        searchViewModel.searchedGameLiveData_.observe(viewLifecycleOwner) {
            gameList.clear()
            gameList.addAll(it)
            setViewType()
        }
    }

    private fun initSearchView() {
        val mainScreenFragment =
            requireParentFragment().requireParentFragment() as SearchMainFragment
        // Requires the grandparent's view to exist and to contain edt_search and btn_close.
        search = mainScreenFragment.view!!.findViewById(R.id.edt_search)!!
        closeSearch = mainScreenFragment.view!!.findViewById(R.id.btn_close)!!
        closeSearch.isVisible = true
        closeSearch.setOnClickListener {
            // On the result screen the close button pops back; from any other destination it
            // navigates to searchScreen2. Either way the text is then cleared, which runs
            // afterTextChanged with length 0.
            if (findNavController().currentDestination!!.id == R.id.searchResultScreen) {
                findNavController().navigateUp()
            } else {
                findNavController().navigate(R.id.searchScreen2)
            }
            search.clearFocus()
            search.text.clear()
        }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Length counts untrimmed text but the trimmed string is sent, so "ab " passes a
                // three-character minimum yet queries "ab". This uses searchViewModel, which is
                // assigned only in initView.
                if (s!!.length >= AppConstant.RECENT_SEARCH_MIN_CHAR) {
                    searchViewModel.fetchSearchedGame(s.toString().trim())
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        searchWatcher = watcher
        search.addTextChangedListener(watcher)
    }

    //init the view
    private fun initView() {
        val mainScreenFragment = requireParentFragment().requireParentFragment() as SearchMainFragment
        // Must be assigned before the first text change reaches the watcher added in
        // initSearchView.
        searchViewModel = mainScreenFragment.getViewModel()

        //set the search result screen view
        noDataLay = binding.noSearchList.parentLay
        noDataText = binding.noSearchList.noItemText
        itemList = binding.filteredList
        // Built once so setViewType can remove and re-add the same instance.
        itemDecoration = SearchGridItemDecoration(
            resources.getDimensionPixelSize(R.dimen.carousel_left_margin),
            3,
            resources.getDimensionPixelSize(R.dimen.game_item_right_margin)
        )

        //view change listener
        binding.headerSection.listIcon.setOnClickListener {
            // The layout choice is stored on the injected casinoGameProvider, which setViewType
            // reads back.
            casinoGameProvider.isCategoryViewTypeList = true
            setViewType()
        }
        binding.headerSection.gridIcon.setOnClickListener {
            casinoGameProvider.isCategoryViewTypeList = false
            setViewType()
        }
    }

    private fun updateHeader(size: Int) {
        binding.headerSection.headerTitle.text =
            getString(R.string.result_count, size)
    }


    private fun setViewType() {
        val viewType: Int
        // Grid mode uses 2 columns and adapter view type 2; list mode uses 1 column and view type
        // 1.
        if (!casinoGameProvider.isCategoryViewTypeList) {
            viewType = 2
            binding.headerSection.listIcon.isSelected = false
            binding.headerSection.gridIcon.isSelected = true
            itemList.layoutManager = GridLayoutManager(requireContext(), 2)
            // Removing before adding keeps at most one copy across repeated calls; list mode only
            // removes it.
            itemList.removeItemDecoration(itemDecoration)
            itemList.addItemDecoration(itemDecoration)
        } else {
            viewType = 1
            binding.headerSection.gridIcon.isSelected = false
            binding.headerSection.listIcon.isSelected = true
            itemList.layoutManager = GridLayoutManager(requireContext(), 1)
            itemList.removeItemDecoration(itemDecoration)
        }

        // A fresh adapter is created on every result or layout toggle instead of notifying the old
        // one.
        if (gameList.size > 0) {
            noDataLay.isVisible = false
            itemList.isVisible = true
            binding.headerSection.relativeLayout.isVisible = true
            adapter = SearchResultRecyclerAdapter(requireContext(), gameList, viewType, this)
            itemList.adapter = adapter
            updateHeader(gameList.size)
        } else {
            noDataLay.isVisible = true
            // The empty message is formatted with the box's current text, untrimmed.
            noDataText.text = getString(R.string.no_search_list, search.text)
            binding.headerSection.relativeLayout.isVisible = false
            itemList.isVisible = false
        }
    }

    /**
     * Game play flow
     */
    override fun onGameItemClick(gameId: String?, name: String?) {
        // Set before launching, so the keyboard closing as the game opens is not tracked as an
        // abandoned search.
        gameItemClicked = true
        // The adapter must supply a non-null name and gameId here.
        searchPreferenceManager.addSearchTitleToList(name!!)
        gameUtils.moveToGameScreen(
            true,
            gameId!!,
            requireActivity(),
            startForResult,
            "casino:esplora"
        )
        adobe.trackExploreSearch(
            search.text.toString(),
            gameList.size,
            name,
            2
        )
        adobe.trackEsploraGameStart(name)
        casinoViewModel.postTargetSilentApi(requireContext().getAppVersion(), gameId)
    }

    override fun onGameInfoClick(gameId: String?, name: String?) {
        // With a null gameId, no lookup happens and GAME_CATEGORY is stored as null.
        val data = gameId?.let { casinoGameProvider.getGameDataFromMap(it) }
        val bundle = Bundle()
        bundle.putString("GAME_ID", gameId)
        bundle.putString("GAME_NAME", name)
        bundle.putString(AppConstant.ORIGIN_PAGE_NAME, "casino:esplora")
        bundle.putString("GAME_CATEGORY", data?.categoryName)
        val mainScreenFragment =
            requireParentFragment().requireParentFragment() as SearchMainFragment
        // Acts only while the result screen is the current destination, so taps during navigation
        // away are ignored.
        if (findNavController().currentDestination!!.id == R.id.searchResultScreen) {
            searchPreferenceManager.addSearchTitleToList(name!!)
            mainScreenFragment.moveToDetailScreen(bundle)
        }
    }

    private fun initKeyboardObserver(view: View) {
        // The keyboard starts hidden, so the first layout pass sees it closed.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val activityRoot: View = view.rootView
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            activityRoot.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = activityRoot.height
            // Example: a root height of 2000 with a visible bottom of 1200 gives 800 > 300, so the
            // keyboard is open; a bottom of 1950 gives 50, so it is closed.
            val keypadHeight = screenHeight - r.bottom
            if (keypadHeight > screenHeight * 0.15) {
                isKeyboardOpen = true
                gameItemClicked = false
            } else {
                if (isKeyboardOpen) {
                    isKeyboardOpen = false
                    // adobe call for no game has been opened
                    if (search.text.toString().length > 2 && !gameItemClicked) {
                        adobe.trackExploreSearch(
                            search.text.toString(),
                            gameList.size,
                            "",
                            if (gameList.size == 0) 1 else 0
                        )
                    }
                }
            }
        }
        // Stored so onDestroyView can unregister from the same root view's observer.
        layoutRoot = activityRoot
        layoutListener = listener
        activityRoot.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }
}
