/*
 * Shows a titled three-column grid of promoted games taken from the injected GameSession's config,
 * and opens a promo's url when its cell is tapped. onViewCreated reads the title from the
 * arguments, initView builds the grid, and initAction wires the back arrow and cell taps. The
 * adapter and the click handler read the same gamePromoList, so a tapped position is also that
 * promo's index in the list.
 */
package com.mibetia.gameswrapper.presentation.ui.navigationitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.commonutils.listeners.RecyclerItemClickListener
import com.mibetia.commonutils.utils.extention.Util
import com.mibetia.gameswrapper.data.models.GameSession
import com.mibetia.gameswrapper.databinding.OtherAppsFragmentBinding
import com.mibetia.gameswrapper.presentation.ui.home.HomeFragment
import com.mibetia.gameswrapper.presentation.ui.recyclerview.OtherAppsRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OtherAppsFragment : Hilt_OtherAppsFragment() {
    lateinit var binding: OtherAppsFragmentBinding
    var rootView: View? = null
    lateinit var title: String
    lateinit var otherAppsList: RecyclerView
    lateinit var adapter: OtherAppsRecyclerAdapter

    /**
     * Hilt injects this before the view is built; gameConfig.conf must be non-null by then, or
     * initView throws.
     */
    @Inject
    lateinit var gameSession: GameSession
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OtherAppsFragmentBinding.inflate(layoutInflater)
        rootView = binding.root
        // Consumes touches that no child view handled, so they don't reach views behind this
        // layout.
        rootView?.setOnTouchListener { _, _ ->
            true
        }
        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (rootView == null) return
        // Throws if no arguments were set; newInstance sets none, so the caller must supply
        // HEADER_TITLE.
        arguments!!.run {
            title = "${getString(HEADER_TITLE)}"
        }
        initView()
    }

    private fun initView() {
        binding.headerSection.headerTitle.text = title
        otherAppsList = binding.bottomSheetList
        // Three cells per row, so position 4 sits in the second row, second column.
        otherAppsList.layoutManager = GridLayoutManager(requireContext(), 3)
        adapter = OtherAppsRecyclerAdapter(
            requireContext(),
            gameSession.gameConfig.conf!!.gamePromoList
        )
        otherAppsList.adapter = adapter

        // Called after the grid and adapter are assigned because the touch listener uses
        // otherAppsList.
        initAction()
    }

    private fun initAction() {
        binding.headerSection.leftArrow.setOnClickListener { requireActivity().onBackPressed() }
        otherAppsList.addOnItemTouchListener(
            RecyclerItemClickListener(
                requireContext(),
                otherAppsList,
                object : RecyclerItemClickListener.ClickListener {
                    override fun onClick(view: View, position: Int) {
                        bottomSheetListAction(position)
                    }

                    override fun onLongClick(view: View, position: Int) {}
                })
        )
    }

    /**
     * The position indexes straight into gamePromoList, the same list the adapter shows, so
     * tapping the first cell opens the url of element 0.
     */
    private fun bottomSheetListAction(position: Int) {
        Util.openBrowser(requireContext(), gameSession.gameConfig.conf!!.gamePromoList[position].url)
    }

    private fun itemClick(menuType: Int, position: Int) {
        (requireParentFragment() as HomeFragment).onSubmenuClick(menuType, position)
    }

    companion object {
        const val HEADER_TITLE = "header_title"

        fun newInstance(): Fragment = OtherAppsFragment()
    }
}
