/*
 * Shows the preferred-games list by nesting a CategoryFragment in its own layout, and forwards
 * sidebar, deposit and balance requests to the GameMainFragment two levels above. The provider's
 * list-view flag is cleared before super.onCreate, and the child is added only when its container
 * is empty, so a restored child is reused. Each new view also records a tracking call.
 */
package com.mibetia.casinonative.presentation.ui.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.util.Adobe
import com.mibetia.casinonative.data.util.CasinoGameProvider
import com.mibetia.casinonative.databinding.CasinoMainLayoutBinding
import com.mibetia.casinonative.presentation.ui.GameMainFragment
import com.mibetia.casinonative.presentation.ui.home.CategoryFragment
import com.mibetia.casinonative.utils.AppConstant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PreferredMainFragment : Hilt_PreferredMainFragment() {

    @Inject
    lateinit var adobe: Adobe

    private var rootView: View? = null
    private var binding: CasinoMainLayoutBinding? = null

    @Inject
    lateinit var casinoGameProvider: CasinoGameProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while restored child fragments
        // are recreated during the super call.
        casinoGameProvider.isCategoryViewTypeList = false
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CasinoMainLayoutBinding.inflate(inflater)
        rootView = binding!!.root
        // Skips the add when a child already sits in frame_lay, as after recreation, so two
        // category lists are not stacked.
        if (childFragmentManager.findFragmentById(R.id.frame_lay) == null) {
            loadCategoryFragment()
        }
        // Runs every time the view is created, not once per fragment instance.
        adobe.trackPreferiti()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSideBarVisibility()
    }

    private fun initSideBarVisibility() {
        // Requires this fragment to sit two levels below a GameMainFragment; any other nesting
        // throws, either from requireParentFragment or from the cast.
        val gameMainFragment = requireParentFragment().requireParentFragment() as GameMainFragment
        gameMainFragment.lockDrawerSlide()
    }

    fun performDepositAction() {
        val gameMainFragment = requireParentFragment().requireParentFragment() as GameMainFragment
        gameMainFragment.performDepositAction()
    }

    fun performRefreshBalance(){
        val gameMainFragment = requireParentFragment().requireParentFragment() as GameMainFragment
        gameMainFragment.refreshBalanceAction()
    }

    private fun loadCategoryFragment() {
        val transaction = childFragmentManager.beginTransaction()
        val categoryFragment = CategoryFragment()
        val bundle = Bundle()
        bundle.putInt(AppConstant.KEY_CATEGORY_INDEX, AppConstant.PREFERRED_GAME_INDEX)
        bundle.putString(AppConstant.KEY_CATEGORY_ID, "")
        bundle.putInt(AppConstant.SEE_ALL, 0)
        categoryFragment.arguments = bundle
        transaction.add(R.id.frame_lay, categoryFragment)
        // The add goes on the child back stack, so a back press can pop the list and leave
        // frame_lay empty.
        transaction.addToBackStack(null)
        transaction.commit()
    }

}
