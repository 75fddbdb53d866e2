/*
 * Collects the new password in the password recovery flow and submits it. onViewCreated first runs
 * refreshUI, which sets the length hint text and passLength from the configured country, then
 * subscribes to the change-password result, then wires the listeners. Edits to the password field
 * update three hint views, and edits to the confirmation field set the Continue button; Continue
 * calls changePassword only when both fields match. A reply with code 1 moves the parent
 * RecoveryPasswordFragment to its confirmation step; any other reply or a network error shows text
 * in errorTv.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.util.Resource
import com.mibetia.recoverypassword.R
import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration
import com.mibetia.recoverypassword.databinding.ResetPassFragmentBinding
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverPasswordViewModel
import com.mibetia.recoverypassword.utils.RecoveryUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fourth step of the password recovery: the new password, with the hints and checks of
 * ChangePassFragment. The server applies the rules; the hints only show them.
 */
@AndroidEntryPoint
class ResetPassFragment : Hilt_ResetPassFragment() {

    /**
     * viewModels() ties the view model to this fragment, so it outlives a recreated view and is
     * first created when setupObserver reads it.
     */
    private val recoverPasswordViewModel: RecoverPasswordViewModel by viewModels()

    @Inject
    lateinit var recoveryConfig: RecoveryModuleConfiguration

    private lateinit var binding: ResetPassFragmentBinding

    /**
     * Inclusive range, replaced in refreshUI by country: "IT" keeps 8..10, any other value gets
     * 6..10.
     */
    private var passLength = 8..10

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ResetPassFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: passLength is set before the watchers are added, so text that arrives
        // later, such as restored field contents, is checked against the country's range rather
        // than the 8..10 default.
        refreshUI()
        setupObserver()
        initAction()
    }

    private fun refreshUI() {
        // Example: "Abcd12" has 6 characters, so it lights the length hint for any country except
        // "IT", where 8 is the minimum; "Abcdefgh1" has 9 and lights it for both.
        if (recoveryConfig.country == "IT") {
            binding.desc3.text = resources.getString(R.string.cp_desc3)
            passLength = 8..10
        } else {
            binding.desc3.text = resources.getString(R.string.cp_desc3_be)
            passLength = 6..10
        }
    }

    private fun setupObserver() {
        // Tied to viewLifecycleOwner, so the observer goes away with the view. A recreated view
        // receives the latest stored value again, so its Loading, error or step change is
        // replayed.
        recoverPasswordViewModel.changePassLiveData_.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Resource.Loading -> binding.loadDataProgress.visibility = View.VISIBLE
                is Resource.Success -> {
                    binding.loadDataProgress.visibility = View.GONE
                    // Only code 1 counts as success. Any other code shows the server's
                    // description; if that is null, errorTv becomes visible with empty text.
                    if (status.result.code == 1) {
                        (requireParentFragment() as RecoveryPasswordFragment).moveToResetPassConfirmFragment()
                    } else {
                        showErrorMsg(status.result.description)
                    }
                }
                is Resource.Error -> {
                    binding.loadDataProgress.visibility = View.GONE
                    // RecoveryUtils.errorMessage maps the failure to either the no-connection
                    // message or the generic one.
                    manageErrorResponse(status.error)
                }
            }
        }
    }

    private fun initAction() {
        binding.btnContinue.setOnClickListener { resetPassAction() }

        binding.edtPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including deletions, so a hint can switch off again.
                checkPassStrength()
            }
        })

        // As in ChangePassFragment, the button state follows the confirmation field.
        binding.edtConfirmPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkContinueStatus()
            }
        })

        binding.showPass.setOnClickListener { togglePassword(binding.edtPass, binding.showPass) }

        binding.showConfirmPass.setOnClickListener {
            togglePassword(binding.edtConfirmPass, binding.showConfirmPass)
        }

        binding.closeIcon.setOnClickListener {
            (requireParentFragment() as RecoveryPasswordFragment).exitRecoveryModule()
        }
    }

    /**
     * Taps on an empty field are ignored. The field starts masked, so the first tap reveals.
     */
    private fun togglePassword(field: EditText, icon: ImageView) {
        if (field.length() > 0) {
            // Identity check against the shared singleton: any other method, including null,
            // counts as masked, so the tap reveals the text.
            if (field.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                field.transformationMethod = PasswordTransformationMethod.getInstance()
                icon.setImageResource(R.drawable.icon_eye_hide)
            } else {
                field.transformationMethod = HideReturnsTransformationMethod.getInstance()
                icon.setImageResource(R.drawable.icon_eye_visible)
            }
            // Keeps the cursor after the last character once the transformation method has been
            // swapped.
            field.setSelection(field.length())
        }
    }

    private fun manageErrorResponse(error: NetworkError) {
        showErrorMsg(RecoveryUtils.errorMessage(requireContext(), error))
    }

    private fun showErrorMsg(msg: String?) {
        // Only a submit with matching fields hides errorTv, so an old message stays visible while
        // the user edits.
        binding.errorTv.text = msg
        binding.errorTv.visibility = View.VISIBLE
    }

    private fun resetPassAction() {
        val pass = binding.edtPass.text.toString()
        val confirmNewPass = binding.edtConfirmPass.text.toString()
        // If either field is empty, the click does nothing, as in ChangePassFragment.
        if (!TextUtils.isEmpty(pass) && !TextUtils.isEmpty(confirmNewPass)) {
            if (pass == confirmNewPass) {
                binding.errorTv.visibility = View.GONE
                // The result comes back through changePassLiveData_, which setupObserver handles.
                recoverPasswordViewModel.changePassword(pass)
            } else {
                showErrorMsg(resources.getString(R.string.rp_reset_pass_alert))
            }
        }
    }

    /**
     * An empty password clears all three hints instead of running the checks on "".
     */
    private fun checkPassStrength() {
        val pass = binding.edtPass.text.toString()
        if (!TextUtils.isEmpty(pass)) {
            binding.desc1.isSelected = RecoveryUtils.isAtLeastOneDigit(pass)
            binding.desc2.isSelected = RecoveryUtils.isAtLeastOneUpperCase(pass)
            // Inclusive check: with 6..10, lengths 6 and 10 pass and 11 fails.
            binding.desc3.isSelected = pass.length in passLength
        } else {
            binding.desc1.isSelected = false
            binding.desc2.isSelected = false
            binding.desc3.isSelected = false
        }
    }

    private fun checkContinueStatus() {
        val pass = binding.edtPass.text.toString()
        val confirmNewPass = binding.edtConfirmPass.text.toString()
        // If either field is empty, nothing is set and the button keeps its last state. "Abcd12"
        // against "Abcd13" enables the button, and the click then shows rp_reset_pass_alert.
        if (!TextUtils.isEmpty(pass) && !TextUtils.isEmpty(confirmNewPass)) {
            // Compares lengths only; content equality is checked in resetPassAction.
            binding.btnContinue.isEnabled = (pass.length == confirmNewPass.length)
        }
    }
}
