/*
 * Shows the closing screen of the username recovery flow. It has no injected fields and passes
 * both clicks to the enclosing RecoveryUsernameFragment, whose exitRecoveryModule pops one entry
 * from the back stack that holds it.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mibetia.recoverypassword.databinding.ResetUsernameConfirmFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Last step of the username recovery: the username is on its way; Continue and close leave the
 * module.
 */
@AndroidEntryPoint
class ResetUsernameConfirmFragment : Hilt_ResetUsernameConfirmFragment() {

    private lateinit var binding: ResetUsernameConfirmFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is returned unattached; the fragment manager adds it to container.
        binding = ResetUsernameConfirmFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if this fragment has no parent or the parent is not a RecoveryUsernameFragment.
        binding.btnContinue.setOnClickListener {
            (requireParentFragment() as RecoveryUsernameFragment).exitRecoveryModule()
        }
        binding.closeIcon.setOnClickListener {
            (requireParentFragment() as RecoveryUsernameFragment).exitRecoveryModule()
        }
    }
}
