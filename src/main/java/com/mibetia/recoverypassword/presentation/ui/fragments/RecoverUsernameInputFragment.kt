/*
 * Collects one identity field chosen by recoveryConfig.country, plus an e-mail, and checks that
 * the needed fields are not empty. It then passes them with the recaptcha controller to this
 * fragment's own RecoverUsernameViewModel. The observer on recoveryUsernameLiveData_ drives the
 * progress bar and the error text and, on code 1, asks the parent to show the confirmation. The
 * parent must be a RecoveryUsernameFragment, since the navigation and close calls cast
 * requireParentFragment to it, and recaptchaKey must be set before onCreate.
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
import com.mibetia.recoverypassword.databinding.RecoverUsernameInputFragmentBinding
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverUsernameViewModel
import com.mibetia.recoverypassword.utils.RecoveryUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The username recovery: the tax code for Italian accounts, the birth date otherwise, and the
 * e-mail or phone the username is sent to.
 */
@AndroidEntryPoint
class RecoverUsernameInputFragment : Hilt_RecoverUsernameInputFragment() {

    private val recoverUsernameViewModel: RecoverUsernameViewModel by viewModels()

    @Inject
    lateinit var recoveryConfig: RecoveryModuleConfiguration

    @Inject
    lateinit var recaptchaController: RecaptchaController

    private lateinit var binding: RecoverUsernameInputFragmentBinding

    /**
     * One format instance per fragment, used to read the birth-date text back as a time value.
     */
    private val dateFormat = RecoveryUtils.birthDateFormat()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any click can pass the controller to recoveryUsername; a null recaptchaKey
        // makes onCreate throw.
        recaptchaController.init(context, recoveryConfig.recaptchaKey!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecoverUsernameInputFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // refreshUI runs before the listeners are set, so the field on screen is the one
        // recoveryUsernameAction checks.
        refreshUI()
        setupObserver()
        initAction()
    }

    /**
     * The repository sends the tax code for "IT" and the birth date otherwise, so only that field
     * is shown.
     */
    private fun refreshUI() {
        if (isItalian()) {
            binding.edtTaxCode.visibility = View.VISIBLE
            binding.edtBirthDate.visibility = View.GONE
        } else {
            binding.edtTaxCode.visibility = View.GONE
            binding.edtBirthDate.visibility = View.VISIBLE
        }
    }

    /**
     * An exact, case-sensitive match: "IT" is Italian, while "it" or a null country takes the
     * birth-date path.
     */
    private fun isItalian() = recoveryConfig.country == "IT"

    private fun setupObserver() {
        // Tied to viewLifecycleOwner, so updates stop with the view and never reach a stale
        // binding.
        recoverUsernameViewModel.recoveryUsernameLiveData_.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Resource.Loading -> binding.loadDataProgress.visibility = View.VISIBLE
                is Resource.Success -> {
                    binding.loadDataProgress.visibility = View.GONE
                    if (status.result.code == 1) {
                        (requireParentFragment() as RecoveryUsernameFragment)
                            .moveToResetUsernameConfirmFragment()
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
        // Tapping the birth-date field opens RecoveryUtils' picker on that field.
        binding.edtBirthDate.setOnClickListener { RecoveryUtils.showBirthDatePicker(binding.edtBirthDate) }
        binding.btnContinue.setOnClickListener { recoveryUsernameAction() }
        binding.closeIcon.setOnClickListener {
            (requireParentFragment() as RecoveryUsernameFragment).exitRecoveryModule()
        }
    }

    /**
     * Only the first empty field is reported, as in the login.
     */
    private fun recoveryUsernameAction() {
        // Fields are read as plain text; TextUtils.isEmpty below is true only for length zero, so
        // a lone space counts as filled.
        val taxCode = binding.edtTaxCode.text.toString()
        val birthDate = binding.edtBirthDate.text.toString()
        val email = binding.edtEmail.text.toString()
        // Only the field for the country is checked. With country "IT" an empty tax code alerts
        // even if the birth date is filled; with "FR" an empty birth date alerts and the tax code
        // is ignored. The e-mail is checked last in both cases.
        if (isItalian() && TextUtils.isEmpty(taxCode)) {
            showErrorMsg(getString(R.string.rp_blank_tax_code_alert))
        } else if (!isItalian() && TextUtils.isEmpty(birthDate)) {
            showErrorMsg(getString(R.string.rp_blank_birth_date_alert))
        } else if (TextUtils.isEmpty(email)) {
            showErrorMsg(getString(R.string.rp_blank_email_alert))
        } else {
            // Clears any earlier error before a new request.
            binding.errorTv.visibility = View.GONE
            // The repository ignores the birth date for "IT" and the tax code otherwise.
            recoverUsernameViewModel.recoveryUsername(
                if (isItalian()) taxCode else null,
                if (isItalian()) 0L else dateFormat.parse(birthDate)!!.time,
                email,
                requireContext(),
                recaptchaController
            )
        }
    }

    private fun manageErrorResponse(error: NetworkError) {
        // Network errors share errorTv with form and server messages, and the latest replaces the
        // earlier.
        showErrorMsg(RecoveryUtils.errorMessage(requireContext(), error))
    }

    private fun showErrorMsg(msg: String?) {
        binding.errorTv.text = msg
        binding.errorTv.visibility = View.VISIBLE
    }
}
