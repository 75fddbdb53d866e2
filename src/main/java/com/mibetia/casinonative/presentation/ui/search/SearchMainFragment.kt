/*
 * Hosts the search screens and owns the SearchViewModel that child screens reach through
 * getViewModel. On view creation it locks the side drawer of the GameMainFragment two levels
 * above. It offers child screens navigation to the category and detail screens, and sending a
 * detail view to tracking. Deposit and balance refresh requests are handed on to that same
 * GameMainFragment.
 */
package com.mibetia.casinonative.presentation.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.util.Adobe
import com.mibetia.casinonative.databinding.SearchMainLayoutBinding
import com.mibetia.casinonative.presentation.ui.GameMainFragment
import com.mibetia.casinonative.presentation.viewmodels.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchMainFragment : Hilt_SearchMainFragment() {

    private lateinit var binding: SearchMainLayoutBinding
    private lateinit var rootView: View
    /**
     * Scoped to this fragment, so every child that calls getViewModel shares one instance for as
     * long as this fragment lives.
     */
    private val searchViewModel: SearchViewModel by viewModels()

    @Inject
    lateinit var adobe: Adobe

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SearchMainLayoutBinding.inflate(inflater)
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSideBarVisibility()
    }

    // lock the side drawer while the search screen is shown
    private fun initSideBarVisibility() {
        // Requires a GameMainFragment exactly two levels up; any other nesting makes the cast
        // throw.
        val parent = requireParentFragment().requireParentFragment() as GameMainFragment
        parent.lockDrawerSlide()
    }

    fun moveToCategoryScreen(bundle: Bundle) {
        // The controller is found from this fragment's own root view.
        Navigation.findNavController(binding.root).navigate(R.id.action_home_to_category, bundle)
    }

    fun moveToDetailScreen(bundle: Bundle) {
        Navigation.findNavController(binding.root).navigate(R.id.action_home_to_detail, bundle)
        //for detail tracking to adobe
        val gameName = bundle.getString("GAME_NAME")
        val gameCategory = bundle.getString("GAME_CATEGORY")
        adobe.trackEsploraGameDetailPage(gameCategory, gameName)
    }

    fun getViewModel() = searchViewModel
    fun performDepositAction() {
        // Deposit and balance refresh are handed to the same GameMainFragment, which has the same
        // nesting requirement.
        val parent = requireParentFragment().requireParentFragment() as GameMainFragment
        parent.performDepositAction()
    }

    fun performRefreshBalance() {
        val parent = requireParentFragment().requireParentFragment() as GameMainFragment
        parent.refreshBalanceAction()
    }
}
