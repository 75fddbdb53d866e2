/*
 * Shows the stored search titles in a list and drives the search box and close button that belong
 * to the enclosing SearchMainFragment. onViewCreated runs three setup steps and then asks the
 * shared SearchViewModel for titles; whenever searchTitleLiveData_ emits, the list gets a new
 * adapter. Typed text of at least the minimum length opens the result screen with the text as an
 * argument. Shorter text typed on the result screen asks the view model for games instead. Tapping
 * a title also opens the results, and removing a title deletes it from preferences and reloads the
 * list.
 */
package com.mibetia.casinonative.presentation.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.util.CasinoGameProvider
import com.mibetia.casinonative.data.util.SearchPreferenceManager
import com.mibetia.casinonative.databinding.SearchListLayoutBinding
import com.mibetia.casinonative.presentation.ui.search.adapters.SearchListRecyclerAdapter
import com.mibetia.casinonative.presentation.ui.search.listeners.SearchListItemClickListener
import com.mibetia.casinonative.presentation.viewmodels.SearchViewModel
import com.mibetia.casinonative.utils.AppConstant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchListFragment : Hilt_SearchListFragment(), SearchListItemClickListener {
    private lateinit var adapter: SearchListRecyclerAdapter
    private lateinit var binding: SearchListLayoutBinding
    private lateinit var searchViewModel: SearchViewModel
    private lateinit var search: EditText
    private lateinit var closeSearch: TextView
    private lateinit var rootView: View
    private lateinit var list:RecyclerView
    /**
     * Holds the exact watcher instance added to the shared search box so it can be removed later;
     * null while none is attached.
     */
    private var searchWatcher: TextWatcher? = null

    @Inject
    lateinit var searchPreferenceManager: SearchPreferenceManager

    @Inject
    lateinit var casinoGameProvider: CasinoGameProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SearchListLayoutBinding.inflate(inflater)
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run first because it assigns searchViewModel, which setupObserver reads at
        // once and the watcher reads later; calling them in another order throws an uninitialized
        // lateinit error.
        initView()
        initSearchView()
        setupObserver()

        searchViewModel.retrieveSearchedTitleList()
    }

    private fun initSearchView() {
        // This fragment must sit exactly two levels below a SearchMainFragment, otherwise the cast
        // throws; the grandparent's view must also already exist for the view!! reads below.
        val parentFragment = requireParentFragment().requireParentFragment() as SearchMainFragment
        search = parentFragment.view!!.findViewById(R.id.edt_search)!!
        closeSearch = parentFragment.view!!.findViewById(R.id.btn_close)!!
        closeSearch.visibility = View.VISIBLE
        closeSearch.setOnClickListener {
            // From the result screen the close button pops back; from any other destination it
            // opens searchScreen2. Clearing the text afterwards fires the watcher with an empty
            // string, which is below the minimum, so it fetches only if the result screen is still
            // current.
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

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Reaching the minimum length calls moveToSearchResult, which does nothing while
                // the result screen is current. So typing there changes results only through the
                // shorter-text branch.
                if (s!!.length >= AppConstant.RECENT_SEARCH_MIN_CHAR) {
                    casinoGameProvider.isCategoryViewTypeList = false
                    moveToSearchResult(s.toString())
                } else {
                    if (findNavController().currentDestination!!.id == R.id.searchResultScreen){
                        searchViewModel.fetchSearchedGame(s.toString())
                    }
                }
            }
        }
        // The watcher outlives this view, since it also serves the result screen opened from
        // here, so a recreated view replaces it rather than adding another.
        searchWatcher?.let { search.removeTextChangedListener(it) }
        searchWatcher = watcher
        search.addTextChangedListener(watcher)
    }

    private fun moveToSearchResult(input:String){
        // Navigation happens only from the list screen or searchScreen2. Repeated keystrokes on
        // the result screen therefore never stack further result screens.
        if (findNavController().currentDestination!!.id == R.id.searchListScreen || findNavController().currentDestination!!.id == R.id.searchScreen2){
            closeSearch.visibility = View.VISIBLE
            val bundle = Bundle()
            // The typed text travels to the result screen under the "INPUT" argument key.
            bundle.putString("INPUT", input)
            casinoGameProvider.isCategoryViewTypeList = false
            findNavController().navigate(R.id.action_searchlist_to_searchresult, bundle)
        }
    }
    private fun initView() {
        // Reuses the grandparent's view model instead of creating one, so its state is scoped to
        // SearchMainFragment rather than to this screen.
        searchViewModel = (requireParentFragment().requireParentFragment() as SearchMainFragment).getViewModel()
        list = binding.list
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        list.layoutManager = layoutManager
    }

    private fun setupObserver() {
            // Tied to the view lifecycle, so a recreated view registers one fresh observer and the
            // old one is dropped with the old view.
            searchViewModel.searchTitleLiveData_.observe(viewLifecycleOwner) {
                updateUI(it)
            }
    }

    private fun updateUI(listData: ArrayList<String>) {
        // An empty list hides the recycler and leaves the previous adapter in place.
        if (listData.size > 0) {
            list.visibility = View.VISIBLE
            // recentCount stays 0 when no recent list is stored. It is passed with the
            // popular-games count alongside the combined list.
            var recentCount = 0
            // check recent list exist or not
            if (searchPreferenceManager.getRecentSearchList() != null) {
                recentCount = searchPreferenceManager.getRecentSearchList()!!.size
            }
            // pass the data into recycler adapter
            adapter = SearchListRecyclerAdapter(
                requireContext(),
                listData,
                recentCount,
                casinoGameProvider.popularGamesList.size,
                this
            )
            // A new adapter is built on every emission and replaces the old one.
            list.adapter = adapter
        }else{
            list.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // searchWatcher is only non-null after initSearchView has assigned search, so the lateinit
        // read is reached only when set.
        searchWatcher?.let { search.removeTextChangedListener(it) }
        searchWatcher = null
        super.onDestroy()
    }

    override fun onItemClick(title: String?) {
        // Navigation happens before setText. When setText fires the watcher, the result screen is
        // already current and no second navigation occurs.
        moveToSearchResult(title.toString())
        //update input message
        search.setText(title)
    }

    override fun onRemoveItem(title: String?) {
        searchPreferenceManager.deleteSearchTitleFromList(title!!)
        // Reloading makes the observer rebuild the list without the deleted title.
        searchViewModel.retrieveSearchedTitleList()
    }
}
