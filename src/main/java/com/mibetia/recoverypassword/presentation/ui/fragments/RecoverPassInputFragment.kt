/*
 * Reads username, e-mail and birth date, rejects a form with an empty field, and otherwise hands
 * the values, with the birth date as a parsed time, to this fragment's own
 * RecoverPasswordViewModel together with the recaptcha controller. The observer on
 * verifyUserLiveData_ drives the progress bar and the error text. On code 1 it writes the returned
 * account into the injected RecoverySession before asking the parent to show the OTP option step.
 * The parent must be a RecoveryPasswordFragment, since every navigation call casts
 * requireParentFragment to it.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.util.Resource
import com.mibetia.recaptcha.controller.RecaptchaController
import com.mibetia.recoverypassword.R
import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration
import com.mibetia.recoverypassword.data.models.RecoverySession
import com.mibetia.recoverypassword.databinding.RecoverPassInputFragmentBinding
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverPasswordViewModel
import com.mibetia.recoverypassword.utils.RecoveryUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * First step of the password recovery: username, e-mail or phone and birth date are checked by
 * the server, and the account it returns starts the recovery session.
 */
@AndroidEntryPoint
class RecoverPassInputFragment : Hilt_RecoverPassInputFragment() {

    /**
     * Scoped by viewModels() to this fragment, so each step has its own instance; the account
     * reaches later steps through RecoverySession, not through this view model.
     */
    private val recoverPasswordViewModel: RecoverPasswordViewModel by viewModels()

    @Inject
    lateinit var recaptchaController: RecaptchaController

    @Inject
    lateinit var recoveryConfig: RecoveryModuleConfiguration

    @Inject
    lateinit var recoverySession: RecoverySession

    /**
     * Set in onCreateView; the observer and listeners that use it are only registered afterwards,
     * in onViewCreated.
     */
    private lateinit var binding: RecoverPassInputFragmentBinding

    private val dateFormat = RecoveryUtils.birthDateFormat()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // recaptchaKey must be non-null or onCreate throws; init runs here, before any click can
        // pass the controller to verifyUserDetails.
        recaptchaController.init(context, recoveryConfig.recaptchaKey!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecoverPassInputFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserver()
        initAction()
    }

    private fun setupObserver() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and never touch
        // a stale binding.
        recoverPasswordViewModel.verifyUserLiveData_.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Resource.Loading -> binding.loadDataProgress.visibility = View.VISIBLE
                is Resource.Success -> {
                    // Code 1 opens the recovery session; any other code shows the server's text.
                    binding.loadDataProgress.visibility = View.GONE
                    val userDetails = status.result
                    if (userDetails.code == 1) {
                        // Stored before navigating, because the OTP option step reads userDetails
                        // in its onViewCreated to label its phone and mail choices.
                        recoverySession.userDetails = userDetails
                        recoverySession.userId = userDetails.result.userId
                        (requireParentFragment() as RecoveryPasswordFragment).moveToOtpOptionFragment()
                    } else {
                        showErrorMsg(userDetails.description)
                    }
                }
                is Resource.Error -> {
                    binding.loadDataProgress.visibility = View.GONE
                    // RecoveryUtils.errorMessage turns the network error into user text, shown in
                    // the same field as server and form errors.
                    manageErrorResponse(status.error)
                }
            }
        }
    }

    private fun initAction() {
        // Tapping the birth-date field opens RecoveryUtils' picker on that field.
        binding.edtBirthDate.setOnClickListener { RecoveryUtils.showBirthDatePicker(binding.edtBirthDate) }
        binding.btnContinue.setOnClickListener { verifyUserAction() }
        binding.closeIcon.setOnClickListener {
            (requireParentFragment() as RecoveryPasswordFragment).exitRecoveryModule()
        }
    }

    /**
     * Only the first empty field is reported, as in the login.
     */
    private fun verifyUserAction() {
        val username = binding.edtUsername.text.toString()
        val email = binding.edtEmail.text.toString()
        val birthDate = binding.edtBirthDate.text.toString()
        // Checked in the order username, e-mail, birth date. TextUtils.isEmpty is true only for
        // length zero, so a lone space passes: username " " with an empty e-mail gives only the
        // e-mail alert.
        if (TextUtils.isEmpty(username)) {
            showErrorMsg(getString(R.string.rp_blank_username_alert))
        } else if (TextUtils.isEmpty(email)) {
            showErrorMsg(getString(R.string.rp_blank_email_alert))
        } else if (TextUtils.isEmpty(birthDate)) {
            showErrorMsg(getString(R.string.rp_blank_birth_date_alert))
        } else {
            // Clears any earlier error before a new request.
            binding.errorTv.visibility = View.GONE
            // The request is built only from a birth-date text that parses with the
            // RecoveryUtils.birthDateFormat pattern.
            recoverPasswordViewModel.verifyUserDetails(
                username,
                email,
                dateFormat.parse(birthDate)!!.time,
                requireContext(),
                recaptchaController
            )
        }
    }

    private fun manageErrorResponse(error: NetworkError) {
        showErrorMsg(RecoveryUtils.errorMessage(requireContext(), error))
    }

    private fun showErrorMsg(msg: String?) {
        // One text view serves every error, so each call replaces the previous message.
        binding.errorTv.text = msg
        binding.errorTv.visibility = View.VISIBLE
    }
}
