/*
 * Shows the last screen of the change-password flow and wires its two exits to the enclosing
 * ChangePassMainFragment. onCreateView inflates the binding, then onViewCreated runs initView
 * before initAction, because the click listener is set on btnContinue, which initView assigns.
 * Continue leaves the module and then logs out, while the close icon only leaves the module.
 */
package com.mibetia.gameswrapper.presentation.ui.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.mibetia.gameswrapper.R
import com.mibetia.gameswrapper.databinding.ChangepassConfirmFragBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePassConfirmFragment : Hilt_ChangePassConfirmFragment() {
    private lateinit var binding: ChangepassConfirmFragBinding
    private var rootView: View? = null

    private lateinit var btnContinue: Button

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ChangepassConfirmFragBinding.inflate(inflater)
        rootView = binding.root

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initAction()
    }


    private fun initView() {
        btnContinue = binding.btnContinue
        setTitle()
    }

    // used to set title from loggedin menu
    private fun setTitle() {
        val arrayTitle =
            requireContext().resources.getStringArray(R.array.logged_in_sheet_array)
        // Takes the fourth entry of logged_in_sheet_array, so that array needs at least four
        // items.
        binding.headerLay.headerTitle.text = arrayTitle[3]
    }

    private fun initAction() {
        btnContinue.setOnClickListener {
            // Goes up two levels: the first parent is the fragment hosting this screen, and the
            // second must be ChangePassMainFragment or the cast throws.
            val mainFragment=requireParentFragment().requireParentFragment() as ChangePassMainFragment
            mainFragment.exitChangePassModule()
            mainFragment.logout()
        }

        binding.headerLay.closeIcon.setOnClickListener {
            val mainFragment=requireParentFragment().requireParentFragment() as ChangePassMainFragment
            mainFragment.exitChangePassModule()
        }
    }

}
