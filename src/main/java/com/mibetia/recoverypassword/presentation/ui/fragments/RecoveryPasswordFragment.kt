package com.mibetia.recoverypassword.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mibetia.recoverypassword.R
import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration
import com.mibetia.recoverypassword.databinding.RecoveryPasswordFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the password recovery: input → OTP option → OTP → new password → confirmation. Each step
 * replaces the previous one; closing pops this fragment from the host's back stack.
 */
@AndroidEntryPoint
class RecoveryPasswordFragment : Hilt_RecoveryPasswordFragment() {

    @Inject
    lateinit var recoveryConfig: RecoveryModuleConfiguration

    private lateinit var binding: RecoveryPasswordFragmentBinding

    companion object {
        fun newInstance(): Fragment {
            return RecoveryPasswordFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, which already creates restored steps that read the
        // configuration.
        recoveryConfig.init(requireArguments())
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecoveryPasswordFragmentBinding.inflate(inflater, container, false)
        // consume touches so they don't reach the views underneath
        binding.root.setOnTouchListener { _, _ -> true }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            showStep(RecoverPassInputFragment())
        }
    }

    fun moveToOtpOptionFragment() {
        showStep(RecoverPassOtpOptionFragment())
    }

    fun moveToOtpFragment(isOtpViaSms: Boolean) {
        showStep(RecoverPassOtpFragment.newInstance(isOtpViaSms))
    }

    fun moveToResetPassFragment() {
        showStep(ResetPassFragment())
    }

    fun moveToResetPassConfirmFragment() {
        showStep(ResetPassConfirmFragment())
    }

    fun exitRecoveryModule() {
        // Pops the top entry of the manager that holds this fragment.
        parentFragmentManager.popBackStack()
    }

    private fun showStep(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.recovery_password_container, fragment)
            .commit()
    }
}
