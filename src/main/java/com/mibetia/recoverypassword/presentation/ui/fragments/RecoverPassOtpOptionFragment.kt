/*
 * Labels two radio buttons with the phone and e-mail of the account that the input step stored in
 * RecoverySession, so userDetails must already be set when the view is created. The continue
 * button records the checked channel in isOtpViaSms and requests a code with it from this
 * fragment's own RecoverPasswordViewModel. On code 1 the observer passes that same flag to the
 * parent RecoveryPasswordFragment, which gives it to the OTP step. The flag is saved with the
 * instance state and restored before the observer is registered.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.util.Resource
import com.mibetia.recoverypassword.R
import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration
import com.mibetia.recoverypassword.data.models.RecoverySession
import com.mibetia.recoverypassword.databinding.RecoverPassOtpOptionFragmentBinding
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverPasswordViewModel
import com.mibetia.recoverypassword.utils.RecoveryUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Second step of the password recovery: the code goes by SMS to the account's phone or by mail
 * to its address, both from the verified account in the recovery session.
 */
@AndroidEntryPoint
class RecoverPassOtpOptionFragment : Hilt_RecoverPassOtpOptionFragment() {

    private val recoverPasswordViewModel: RecoverPasswordViewModel by viewModels()

    @Inject
    lateinit var recoverySession: RecoverySession

    @Inject
    lateinit var recoveryConfig: RecoveryModuleConfiguration

    private lateinit var binding: RecoverPassOtpOptionFragmentBinding

    /** The channel of the last request, which the next step verifies the code on. */
    private var isOtpViaSms = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecoverPassOtpOptionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so the channel of a request in flight outlives a recreation of the fragment.
        outState.putBoolean(KEY_OTP_VIA_SMS, isOtpViaSms)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before setupObserver, so a success seen by the new view moves on with the
        // requested channel; with no saved state the default true (SMS) stays.
        savedInstanceState?.let { isOtpViaSms = it.getBoolean(KEY_OTP_VIA_SMS, true) }
        // getString formats the label with the phone; the same pattern gives the mail label below.
        binding.rbSms.text = getString(R.string.rp_otp_by_sms, recoverySession.userDetails.mobilePhone)
        binding.rbMail.text = getString(R.string.rp_otp_by_mail, recoverySession.userDetails.email)
        setupObserver()
        initAction()
    }

    private fun setupObserver() {
        recoverPasswordViewModel.otpRequestLiveData_.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Resource.Loading -> binding.loadDataProgress.visibility = View.VISIBLE
                is Resource.Success -> {
                    binding.loadDataProgress.visibility = View.GONE
                    if (status.result.code == 1) {
                        (requireParentFragment() as RecoveryPasswordFragment).moveToOtpFragment(isOtpViaSms)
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
        binding.btnContinue.setOnClickListener {
            binding.errorTv.visibility = View.GONE
            // Captured at the click, so switching the radio while the request runs does not change
            // the channel passed on success: pick mail, press continue, switch to SMS, and the OTP
            // step still gets false.
            isOtpViaSms = binding.rbSms.isChecked
            recoverPasswordViewModel.otpRequest(isOtpViaSms)
        }
        binding.closeIcon.setOnClickListener {
            (requireParentFragment() as RecoveryPasswordFragment).exitRecoveryModule()
        }
    }

    private fun manageErrorResponse(error: NetworkError) {
        showErrorMsg(RecoveryUtils.errorMessage(requireContext(), error))
    }

    private fun showErrorMsg(msg: String?) {
        binding.errorTv.text = msg
        binding.errorTv.visibility = View.VISIBLE
    }

    private companion object {
        const val KEY_OTP_VIA_SMS = "otp_via_sms"
    }
}
