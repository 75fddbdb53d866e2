/*
 * Shows a titled submenu list, built by SubmenuListAdapter from a menu type, and hands each tapped
 * row back to the parent HomeFragment. onCreateView inflates the binding, onViewCreated reads the
 * title and menu type from the arguments, then initView builds the list and initAction wires the
 * back arrow and row taps. The menuType field is read by both the adapter and the click path, so
 * both act on the same value.
 */
package com.mibetia.gameswrapper.presentation.ui.navigationitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.commonutils.listeners.RecyclerItemClickListener
import com.mibetia.gameswrapper.databinding.NavigationSubmenuFragmentBinding
import com.mibetia.gameswrapper.presentation.ui.home.HomeFragment
import com.mibetia.gameswrapper.presentation.ui.recyclerview.SubmenuListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NavigationSubmenuFragment : Hilt_NavigationSubmenuFragment() {

    lateinit var binding: NavigationSubmenuFragmentBinding
    var rootView: View? = null
    lateinit var title: String
    var menuType = 0
    lateinit var sheetList : RecyclerView
    lateinit var adapter : SubmenuListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NavigationSubmenuFragmentBinding.inflate(layoutInflater)
        rootView = binding.root
        // Returning true consumes any touch that no child view handled, so taps on empty parts of
        // this layout don't fall through to views behind it.
        rootView?.setOnTouchListener { _, _ ->
            true
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (rootView == null) return
        // The caller must set arguments before the view is created, since newInstance adds none
        // and a null Bundle throws here; a missing SUBMENU_TYPE reads as 0.
        arguments!!.run {
            menuType = getInt(SUBMENU_TYPE)
            title = "${getString(HEADER_TITLE)}"
        }
        initView()
    }

    private fun initView() {
        binding.headerSection.headerTitle.text = title
        sheetList = binding.bottomSheetList
        sheetList.layoutManager = LinearLayoutManager(requireContext())
        adapter = SubmenuListAdapter(requireContext(), menuType)
        sheetList.adapter = adapter

        // Runs last because the click listener uses sheetList and adapter, which are lateinit and
        // are only assigned above.
        initAction()
    }

    private fun initAction() {
        binding.headerSection.leftArrow.setOnClickListener { requireActivity().onBackPressed() }
        sheetList.addOnItemTouchListener(
            RecyclerItemClickListener(
                requireContext(),
                sheetList,
                object : RecyclerItemClickListener.ClickListener {
                    override fun onClick(view: View, position: Int) {
                        itemClick(menuType, position)
                    }

                    override fun onLongClick(view: View, position: Int) {}
                })
        )
    }

    /**
     * The fragment must be a child of HomeFragment, otherwise requireParentFragment or the cast
     * throws. Only for menu type 3 does the adapter's refreshSheet run, and only after the parent
     * has handled the tap.
     */
    private fun itemClick(menuType: Int, position: Int) {
        (requireParentFragment() as HomeFragment).onSubmenuClick(menuType, position)
        if (menuType == 3) {
           adapter.refreshSheet()
        }
    }

    companion object {
        const val HEADER_TITLE = "header_title"
        const val SUBMENU_TYPE: String = "submenu_type"

        fun newInstance(): Fragment = NavigationSubmenuFragment()
    }
}
