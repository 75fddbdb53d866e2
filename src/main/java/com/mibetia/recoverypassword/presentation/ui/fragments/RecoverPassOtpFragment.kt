/*
 * Takes the delivery channel only from its arguments, so it has to be built with newInstance; a
 * plain constructor leaves the arguments null, and requireArguments throws on the first continue.
 * A non-empty code is sent with that channel to this fragment's own RecoverPasswordViewModel. The
 * observer on otpValidationLiveData_ shows progress and then either the server's description or a
 * mapped network error, or on code 1 asks the parent RecoveryPasswordFragment to move to the
 * new-password step.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.util.Resource
import com.mibetia.recoverypassword.R
import com.mibetia.recoverypassword.databinding.RecoverPassOtpFragmentBinding
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverPasswordViewModel
import com.mibetia.recoverypassword.utils.RecoveryUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Third step of the password recovery: the code received is checked on the channel it was sent
 * on.
 */
@AndroidEntryPoint
class RecoverPassOtpFragment : Hilt_RecoverPassOtpFragment() {

    private val recoverPasswordViewModel: RecoverPasswordViewModel by viewModels()

    private lateinit var binding: RecoverPassOtpFragmentBinding

    companion object {
        /**
         * Argument key; arguments are kept with the fragment across recreation, so the channel
         * survives it.
         */
        private const val IS_OTP_VIA_SMS = "IS_OTP_VIA_SMS"

        fun newInstance(isOtpViaSms: Boolean): Fragment {
            return RecoverPassOtpFragment().apply {
                // For example, newInstance(false) stores false, and every later validation is sent
                // with isOtpViaSms false.
                arguments = Bundle().apply { putBoolean(IS_OTP_VIA_SMS, isOtpViaSms) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecoverPassOtpFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserver()
        initAction()
    }

    private fun setupObserver() {
        // Observed with viewLifecycleOwner, so updates stop once the view is gone.
        recoverPasswordViewModel.otpValidationLiveData_.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Resource.Loading -> binding.loadDataProgress.visibility = View.VISIBLE
                is Resource.Success -> {
                    binding.loadDataProgress.visibility = View.GONE
                    if (status.result.code == 1) {
                        (requireParentFragment() as RecoveryPasswordFragment).moveToResetPassFragment()
                    } else {
                        showErrorMsg(status.result.description)
                    }
                }
                is Resource.Error -> {
                    binding.loadDataProgress.visibility = View.GONE
                    manageErrorResponse(status.error)
                }
            }
        }
    }

    private fun initAction() {
        binding.btnContinue.setOnClickListener { otpValidationAction() }
        binding.closeIcon.setOnClickListener {
            (requireParentFragment() as RecoveryPasswordFragment).exitRecoveryModule()
        }
    }

    private fun otpValidationAction() {
        val otp = binding.edtOtp.text.toString()
        // Only an empty string is rejected; the code's length and digits are left to the server.
        if (TextUtils.isEmpty(otp)) {
            showErrorMsg(getString(R.string.rp_blank_otp_alert))
        } else {
            binding.errorTv.visibility = View.GONE
            // The flag is read from the arguments on every click rather than cached in a field.
            recoverPasswordViewModel.otpValidation(requireArguments().getBoolean(IS_OTP_VIA_SMS), otp)
        }
    }

    private fun manageErrorResponse(error: NetworkError) {
        showErrorMsg(RecoveryUtils.errorMessage(requireContext(), error))
    }

    private fun showErrorMsg(msg: String?) {
        binding.errorTv.text = msg
        binding.errorTv.visibility = View.VISIBLE
    }
}
