/*
 * Shows the closing screen of the password recovery flow. It inflates its layout and, once the
 * view exists, passes both clicks to the enclosing RecoveryPasswordFragment.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mibetia.recoverypassword.data.models.RecoveryDataConfiguration
import com.mibetia.recoverypassword.databinding.ResetPassConfirmFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Last step of the password recovery: the password is reset; Continue and close leave the module.
 */
@AndroidEntryPoint
class ResetPassConfirmFragment : Hilt_ResetPassConfirmFragment() {

    /**
     * Assigned by ResetPassConfirmFragment_MembersInjector when Hilt injects the fragment, before
     * onCreateView runs.
     */
    @Inject
    lateinit var recoveryConfiguration: RecoveryDataConfiguration

    private lateinit var binding: ResetPassConfirmFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = ResetPassConfirmFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireParentFragment throws if this fragment is not nested, and the cast throws if the
        // parent is another type, so the screen only works as a child of RecoveryPasswordFragment.
        binding.btnContinue.setOnClickListener {
            (requireParentFragment() as RecoveryPasswordFragment).exitRecoveryModule()
        }
        binding.closeIcon.setOnClickListener {
            (requireParentFragment() as RecoveryPasswordFragment).exitRecoveryModule()
        }
    }
}
