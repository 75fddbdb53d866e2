/*
 * Shows the casino legend screen and calls trackCasinoLegend on the injected Adobe object once per
 * fragment creation. onCreateView inflates the layout binding and returns its root. navigateBack
 * pops the parent fragment's child back stack.
 */
package com.mibetia.casinonative.presentation.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mibetia.casinonative.data.util.Adobe
import com.mibetia.casinonative.databinding.CasinoLegendMainLayoutBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CasinoLegendMainFragment : Hilt_CasinoLegendMainFragment() {

    @Inject
    lateinit var adobe: Adobe

    private lateinit var binding: CasinoLegendMainLayoutBinding
    private var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onCreateView, so it does not run again when only the view
        // is rebuilt, as after a back-stack return.
        adobe.trackCasinoLegend()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CasinoLegendMainLayoutBinding.inflate(inflater)
        rootView = binding.root
        return rootView
    }

    fun navigateBack() {
        // This fragment must be nested in a parent fragment; requireParentFragment throws
        // IllegalStateException when it is attached directly to an activity.
        requireParentFragment().childFragmentManager.popBackStack()
    }
}
