/*
 * Shows the explore list of game sections and turns taps on it into a game launch, a detail screen
 * or a category screen. It reaches two fragment levels up to a SearchMainFragment to borrow that
 * fragment's search field and close button, and to hand it navigation, deposit and balance
 * actions. onViewCreated sets up the RecyclerView, then the search listeners, then fills the
 * adapter from CasinoGameProvider. CasinoGameProvider also holds shared state such as the merged
 * data and the category view type flag. A finished game reports back through startForResult, which
 * picks a deposit or a balance refresh.
 */
package com.mibetia.casinonative.presentation.ui.search

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.util.Adobe
import com.mibetia.casinonative.data.util.CasinoGameProvider
import com.mibetia.casinonative.databinding.SearchLayoutBinding
import com.mibetia.casinonative.presentation.ui.home.listeners.MainItemClickListener
import com.mibetia.casinonative.presentation.ui.search.adapters.SearchMainRecyclerAdapter
import com.mibetia.casinonative.presentation.viewmodels.CasinoViewModel
import com.mibetia.casinonative.utils.AppConstant
import com.mibetia.casinonative.utils.GameUtils
import com.mibetia.commonutils.utils.extention.Util
import com.mibetia.commonutils.utils.extention.getAppVersion
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(), MainItemClickListener {

    private lateinit var rootView: View
    private lateinit var binding: SearchLayoutBinding
    private val casinoViewModel : CasinoViewModel by viewModels()

    /**
     * Rebuilt on each updateUI call as one mixed list: the optional games-data entry first, then
     * the search sections.
     */
    private var listData =ArrayList<Any>()
    /**
     * Passed to the adapter and checked in updateUI; when true, the games data goes ahead of the
     * search sections.
     */
    private var isCategoryVisible = false
    private lateinit var mainAdapter: SearchMainRecyclerAdapter
    private lateinit var searchMainList: RecyclerView
    private lateinit var search: EditText
    private lateinit var closeSearch: TextView

    @Inject
    lateinit var adobe: Adobe

    @Inject
    lateinit var casinoGameProvider: CasinoGameProvider

    @Inject
    lateinit var gameUtils: GameUtils


    // The game screen reports back whether a deposit should be opened or the balance refreshed
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data!!
            // Any OK result that does not ask for a deposit, including one without this extra,
            // leads to a balance refresh instead.
            if (intent.getBooleanExtra("ACTION_OPEN_DEPOSIT", false)) {
                (requireParentFragment().requireParentFragment() as SearchMainFragment).performDepositAction()
            }else{
                (requireParentFragment().requireParentFragment() as SearchMainFragment).performRefreshBalance()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SearchLayoutBinding.inflate(inflater)
        rootView = binding.root
        // onCreateView runs again when the fragment comes back from the back stack, so the page
        // view is tracked again then.
        adobe.trackEsploraPage()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initView creates mainAdapter, which updateUI needs, and initSearchView
        // needs the grandparent's view to exist already.
        initView()
        initSearchView()
        updateUI()
    }

    private fun initSearchView() {
        // The search field and close button live in the grandparent SearchMainFragment's layout,
        // not in this binding; the cast or the !! throws if the hierarchy differs.
        search =(requireParentFragment().requireParentFragment() as SearchMainFragment).view?.findViewById(R.id.edt_search)!!
        closeSearch =(requireParentFragment().requireParentFragment() as SearchMainFragment).view?.findViewById(R.id.btn_close)!!
        closeSearch.visibility = View.GONE
        // Gaining focus shows the close button and moves to the search list only while the current
        // destination is searchScreen2, so focus events on the list screen do not navigate again.
        search.setOnFocusChangeListener { _, isFocus ->
            if (isFocus) {
                closeSearch.visibility = View.VISIBLE
                if (findNavController().currentDestination!!.id == R.id.searchScreen2) {
                    findNavController().navigate(R.id.action_search_to_searchlist)
                }
            }else{
                Util.closeKeyboard(search, requireContext())
            }
        }
    }

    private fun initView() {
        searchMainList = binding.list
        searchMainList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mainAdapter = SearchMainRecyclerAdapter(requireContext(),this,isCategoryVisible)
        searchMainList.adapter = mainAdapter
    }

    private fun updateUI() {
        // Nothing is shown until mergedData is loaded; clearing first keeps repeated calls from
        // duplicating sections.
        if (casinoGameProvider.mergedData != null) {
            listData.clear()
            if (isCategoryVisible) {
                listData.add(casinoGameProvider.gamesData)
            }
            listData.addAll(casinoGameProvider.searchSections)
            mainAdapter.updateMainListData(listData)
        }
    }

    override fun onItemClick(itemType: Int) {
        TODO("Not yet implemented")
    }

    override fun onGameItemClick(gameId: String?, name:String, carouselName: String) {
        // A null game id is ignored, so there is no launch, no silent API call and no analytics
        // event.
        gameId?.let {
            // startForResult is passed along so the game screen's result comes back to the
            // callback above.
            gameUtils.moveToGameScreen(true,gameId,requireActivity(),startForResult,"casino:esplora",carouselName)
            casinoViewModel.postTargetSilentApi(requireContext().getAppVersion(), gameId)
            adobe.trackEsploraGameStart(name)
        }
    }

    override fun onGameInfoClick(gameId: String?, name: String?) {
        // game is null when the id is null or not found in the map; the category is then stored as
        // null.
        val game = gameId?.let { casinoGameProvider.getGameDataFromMap(it) }
        val bundle = Bundle()
        bundle.putString("GAME_ID", gameId)
        bundle.putString("GAME_NAME", name)
        bundle.putString(AppConstant.ORIGIN_PAGE_NAME, "casino:esplora")
        bundle.putString("GAME_CATEGORY", game?.categoryName)
        val mainFragment = requireParentFragment().requireParentFragment() as SearchMainFragment
        // Same destination guard as the focus listener; the list view type flag is reset before
        // moving to details.
        if (findNavController().currentDestination!!.id == R.id.searchScreen2) {
            casinoGameProvider.isCategoryViewTypeList = false
            mainFragment.moveToDetailScreen(bundle)
        }
    }

    override fun onGameViewMoreClick(categoryId: String?) {
        // Linear search for the category whose id matches; i is its position in gameCategories, so
        // the third entry gives index 2. If nothing matches or the data is missing, nothing
        // happens.
        casinoGameProvider.mergedData?.getGamesData?.gameCategories?.let { categories ->
            for (i in categories.indices) {
                val item = categories[i]
                if (item.id == categoryId) {
                    onCategoryItemClick(i, categoryId, item.title,true)
                    break
                }
            }
        }
    }

    override fun onCasinoLegendClick() {
        //Not required
    }

    override fun onPromoItemClick(index: Int) {
        //Not required
    }

    override fun onCategoryItemClick(index: Int, categoryId: String?, title: String?,seeMoreClicked: Boolean) {
        val bundle = Bundle()
        bundle.putInt(AppConstant.KEY_CATEGORY_INDEX, index)
        bundle.putString(AppConstant.KEY_CATEGORY_ID, categoryId)
        bundle.putInt(AppConstant.SEE_ALL,2)
        val mainFragment = requireParentFragment().requireParentFragment() as SearchMainFragment
        if (findNavController().currentDestination!!.id == R.id.searchScreen2) {
            casinoGameProvider.isCategoryViewTypeList = false
            mainFragment.moveToCategoryScreen(bundle)
        }
        // The analytics event is sent even when the destination guard blocked the navigation.
        title?.let { adobe.trackEsploraOpenCategory(it) }
    }
}
