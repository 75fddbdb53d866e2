/*
 * Shows a change-password form with old, new and confirmation fields, checks the input on the
 * device and submits it through ChangePasswordViewModel. onViewCreated binds the views and applies
 * the country-dependent length rule, then subscribes to the view model's LiveData before it wires
 * the click and text listeners. The observer toggles the progress overlay, then either asks
 * ChangePassMainFragment, two fragment levels up, to show the confirmation screen or writes a
 * message into errorTv. Typing in the new-password field updates the three rule labels, and typing
 * in the confirmation field updates the Continue button.
 */
package com.mibetia.gameswrapper.presentation.ui.changepassword

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.mibetia.gameswrapper.R
import com.mibetia.gameswrapper.databinding.ChangePassFragBinding
import com.mibetia.gameswrapper.presentation.viewmodel.ChangePasswordViewModel
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.util.Resource
import com.mibetia.recoverypassword.data.models.ChangePasswordModel
import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration
import com.mibetia.recoverypassword.utils.RecoveryUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects recoveryConfig while the fragment attaches, so it is ready before refreshUI reads
 * it.
 */
@AndroidEntryPoint
class ChangePassFragment : Hilt_ChangePassFragment() {

    private val changePassViewModel: ChangePasswordViewModel by viewModels()

    private lateinit var binding: ChangePassFragBinding
    private lateinit var rootView: View

    private lateinit var btnContinue: Button
    private lateinit var edtPass: EditText
    private lateinit var confirmPass: EditText
    private lateinit var edtOldPass: EditText
    private lateinit var loadDataProgress: FrameLayout
    private lateinit var errorTv: TextView
    private lateinit var descTv: TextView

    @Inject
    lateinit var recoveryConfig: RecoveryModuleConfiguration

    /**
     * Inclusive range of accepted new-password lengths, so 8..10 accepts 8 and 10 but rejects 11;
     * refreshUI replaces it once the country is known.
     */
    private var passLength = 8..10

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field because every later view lookup goes through it.
        binding = ChangePassFragBinding.inflate(inflater)
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run first, because the observer and listeners use the lateinit views;
        // touching them earlier throws UninitializedPropertyAccessException.
        initView()
        setupObserver()
        initAction()
    }

    private fun initView() {
        btnContinue = binding.btnContinue
        edtPass = binding.edtPass
        confirmPass = binding.edtConfirmPass
        edtOldPass = binding.edtOldPass
        loadDataProgress = binding.loadDataProgress
        errorTv = binding.errorTv
        // Stays hidden until showErrorMsg makes it visible.
        errorTv.visibility = View.GONE
        // desc3 is also the label that checkPassStrength selects for the length rule, so
        // refreshUI's text describes that same rule.
        descTv = binding.desc3
        setTitle()
        refreshUI()
    }

    private fun setTitle() {
        val titleArray =
            requireContext().resources.getStringArray(R.array.logged_in_sheet_array)
        // Takes the fourth entry, so the array needs at least four items or this throws
        // ArrayIndexOutOfBoundsException.
        binding.headerLay.headerTitle.text = titleArray[3]
        // Works only while the grandparent fragment is a ChangePassMainFragment; any other host
        // throws ClassCastException.
        binding.headerLay.closeIcon.setOnClickListener {
            (requireParentFragment().requireParentFragment() as ChangePassMainFragment)
                .exitChangePassModule()
        }
    }

    private fun refreshUI() {
        // The country comes with ChangePassMainFragment's arguments (HomeFragment.getRecoveryData).
        requireParentFragment().requireParentFragment().arguments?.let { recoveryConfig.init(it) }
        // Only "IT" keeps 8..10; any other value, including null, allows 6..10, so a 7-character
        // password passes only in the else branch.
        if (recoveryConfig.country == "IT") {
            descTv.text = resources.getString(R.string.cp_desc3)
            passLength = 8..10
        } else {
            descTv.text = resources.getString(R.string.cp_desc3_be)
            passLength = 6..10
        }
    }

    private fun setupObserver() {
        // Bound to viewLifecycleOwner so the observer is removed with the view and never touches
        // views that are gone.
        changePassViewModel.changePassLiveData_.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Resource.Loading -> loadDataProgress.visibility = View.VISIBLE
                is Resource.Success -> {
                    loadDataProgress.visibility = View.GONE
                    (status.result as ChangePasswordModel).let { changePassResp ->
                        if (changePassResp.code == 1) moveToResetPassConfirmFragment()
                        else showErrorMsg(changePassResp.description)
                    }
                }
                is Resource.Error -> {
                    loadDataProgress.visibility = View.GONE
                    // Clears the overlay first so the error text is not hidden behind it.
                    manageErrorResponse(status.error)
                }
            }
        }
    }

    private fun initAction() {
        btnContinue.setOnClickListener {
            changePassAction()
        }

        // Each edit to the new password re-evaluates the rule labels.
        edtPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkPassStrength()
            }
        })

        // Only edits to the confirmation field re-run checkContinueStatus; changes to the other
        // two fields leave the button as it is.
        confirmPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkContinueStatus()
            }
        })

        binding.showOldPass.setOnClickListener { showOldPasswordAction() }

        binding.showPass.setOnClickListener { showPasswordAction() }

        binding.showConfirmPass.setOnClickListener { showConfirmPassAction() }
    }

    /**
     * Does nothing while the field is empty; the getInstance singletons are compared by identity,
     * so any method other than HideReturns, masked included, switches the text to visible.
     */
    private fun showConfirmPassAction() {
        if (confirmPass.length() > 0) {
            if (confirmPass.transformationMethod ==
                HideReturnsTransformationMethod.getInstance()
            ) {
                confirmPass.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.showConfirmPass.setImageResource(R.drawable.icon_eye_hide)
            } else {
                confirmPass.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.showConfirmPass.setImageResource(R.drawable.icon_eye_visible)
            }
            // Puts the cursor back at the end of the text after the transformation changes.
            confirmPass.setSelection(confirmPass.length())
        }
    }

    /**
     * Same toggle as showConfirmPassAction, applied to the new-password field and its eye icon.
     */
    private fun showPasswordAction() {
        if (edtPass.length() > 0) {
            if (edtPass.transformationMethod ==
                HideReturnsTransformationMethod.getInstance()
            ) {
                edtPass.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.showPass.setImageResource(R.drawable.icon_eye_hide)
            } else {
                edtPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.showPass.setImageResource(R.drawable.icon_eye_visible)
            }
            edtPass.setSelection(edtPass.length())
        }
    }

    /**
     * Same toggle again, for the old-password field.
     */
    private fun showOldPasswordAction() {
        if (edtOldPass.length() > 0) {
            if (edtOldPass.transformationMethod ==
                HideReturnsTransformationMethod.getInstance()
            ) {
                edtOldPass.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.showOldPass.setImageResource(R.drawable.icon_eye_hide)
            } else {
                edtOldPass.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.showOldPass.setImageResource(R.drawable.icon_eye_visible)
            }
            edtOldPass.setSelection(edtOldPass.length())
        }
    }

    /**
     * Only NoInternetConnection gets its own message; every other NetworkError shows the generic
     * text.
     */
    private fun manageErrorResponse(error: NetworkError) {
        if (error is NetworkError.NoInternetConnection) {
            showErrorMsg(
                getString(
                    R.string.rm_no_connection
                )
            )
        } else {
            showErrorMsg(getString(R.string.rm_generic_error))
        }
    }

    /**
     * msg may be null when it comes straight from the response description; the label is shown
     * either way.
     */
    private fun showErrorMsg(msg: String?) {
        errorTv.text = msg
        errorTv.visibility = View.VISIBLE
    }

    /**
     * Navigation belongs to the grandparent ChangePassMainFragment, so this has the same cast
     * precondition as the close icon.
     */
    private fun moveToResetPassConfirmFragment() {
        (requireParentFragment().requireParentFragment() as ChangePassMainFragment)
            .moveToChangePassConfirmFragment()
    }

    /**
     * Nothing happens unless all three fields are non-empty; the new password and its confirmation
     * must match exactly before the request goes out.
     */
    private fun changePassAction() {
        val oldPass = edtOldPass.text.toString()
        val pass = edtPass.text.toString()
        val confirmNewPass = confirmPass.text.toString()
        if (!TextUtils.isEmpty(oldPass) && !TextUtils.isEmpty(pass) && !TextUtils.isEmpty(
                confirmNewPass
            )
        ) {
            if (pass == confirmNewPass) {
                errorTv.visibility = View.GONE
                // The argument order is new password first, then the old one.
                changePassViewModel.callChangePassword(pass, oldPass)
            } else {
                showErrorMsg(resources.getString(R.string.rp_reset_pass_alert))
            }
        }
    }

    /**
     * Example: "Abc12345" selects all three labels in either country, while "abc123" selects the
     * digit label, not the uppercase one, and the length label only under the 6..10 rule.
     */
    private fun checkPassStrength() {
        val pass = edtPass.text.toString()
        if (!TextUtils.isEmpty(pass)) {
            binding.desc1.isSelected =
                RecoveryUtils.isAtLeastOneDigit(pass)
            binding.desc2.isSelected =
                RecoveryUtils.isAtLeastOneUpperCase(pass)
            binding.desc3.isSelected = pass.length in passLength
        } else {
            binding.desc1.isSelected = false
            binding.desc2.isSelected = false
            binding.desc3.isSelected = false
        }
    }

    /**
     * Enables Continue when the new password and confirmation have equal length, even if their
     * characters differ; changePassAction makes the exact comparison. If any field is empty, the
     * button state is left unchanged.
     */
    private fun checkContinueStatus() {
        val oldPass = edtOldPass.text.toString()
        val pass = edtPass.text.toString()
        val confirmNewPass = confirmPass.text.toString()
        if (!TextUtils.isEmpty(oldPass) && !TextUtils.isEmpty(pass) && !TextUtils.isEmpty(
                confirmNewPass
            )
        ) {
            btnContinue.isEnabled = (pass.length == confirmNewPass.length)
        }
    }
}
