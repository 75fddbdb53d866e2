/*
 * Runs the four password recovery requests against RecoveryDataRepository. Each public method
 * pairs with one repository method and one LiveData: a fragment observes the exposed read-only
 * property and calls the method, as ResetPassFragment does with changePassLiveData_ and
 * changePassword. Only verifyUserDetails first obtains a reCAPTCHA token from the
 * RecaptchaController, then continues in internalVerifyUserDetails. Apart from the last value held
 * in each LiveData, the view model keeps no state between calls.
 */
package com.mibetia.recoverypassword.presentation.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.mobile.android.module.network.util.Resource
import com.mibetia.recaptcha.controller.RecaptchaController
import com.mibetia.recaptcha.controller.RecaptchaListener
import com.mibetia.recoverypassword.data.models.ChangePasswordModel
import com.mibetia.recoverypassword.data.models.OtpRequestModel
import com.mibetia.recoverypassword.data.models.verifyUserModel
import com.mibetia.recoverypassword.data.repo.RecoveryDataRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The password recovery calls, one LiveData each. Each posts Loading synchronously, then the
 * result on the main thread.
 */
class RecoverPasswordViewModel @Inject constructor(
    private val repository: RecoveryDataRepository
) : ViewModel() {
    /**
     * Private mutable, public read-only pair: only this class writes, and observers read through
     * the property ending in an underscore.
     */
    private val verifyUserLiveData = MutableLiveData<Resource<verifyUserModel>>()
    val verifyUserLiveData_: LiveData<Resource<verifyUserModel>> = verifyUserLiveData

    private val otpRequestLiveData = MutableLiveData<Resource<OtpRequestModel>>()
    val otpRequestLiveData_: LiveData<Resource<OtpRequestModel>> = otpRequestLiveData

    private val otpValidationLiveData = MutableLiveData<Resource<OtpRequestModel>>()
    val otpValidationLiveData_: LiveData<Resource<OtpRequestModel>> = otpValidationLiveData

    private val changePassLiveData = MutableLiveData<Resource<ChangePasswordModel>>()
    val changePassLiveData_: LiveData<Resource<ChangePasswordModel>> = changePassLiveData

    /**
     * As in HomeViewModel.login, the call goes ahead when token generation fails, with the literal
     * "error" as the token.
     */
    fun verifyUserDetails(
        username: String,
        email: String,
        dob: Long,
        context: Context,
        recaptchaController: RecaptchaController
    ) {
        // Only exceptions that generateToken throws synchronously reach the catch. In that case no
        // request is made and verifyUserLiveData keeps its previous value, so observers never see
        // Loading.
        try {
            recaptchaController.generateToken(
                context,
                object : RecaptchaListener {
                    override fun onSuccess(token: String) {
                        internalVerifyUserDetails(username, email, dob, token)
                    }

                    override fun onError(e: Exception) {
                        internalVerifyUserDetails(username, email, dob, "error")
                    }
                }
            )
        } catch (e: Exception) {
            Log.e("", "", e)
        }
    }

    private fun internalVerifyUserDetails(
        username: String,
        email: String,
        dob: Long,
        recaptchaToken: String
    ) {
        // setValue must run on the main thread, so the RecaptchaListener callbacks must arrive
        // there. Setting the value before launch lets observers show Loading at once.
        verifyUserLiveData.value = Resource.Loading
        viewModelScope.launch {
            // Suspends until the repository returns, then resumes on viewModelScope's main
            // dispatcher for the assignment below. If the view model is cleared first, the
            // coroutine is cancelled and nothing is written.
            val verifyUserData = withContext(Dispatchers.IO) {
                repository.verifyUserDetails(username, email, dob, recaptchaToken)
            }
            verifyUserLiveData.value = verifyUserData
        }
    }

    /**
     * Needs the recovery session filled from the verify-user result.
     */
    fun otpRequest(isPhone: Boolean) {
        otpRequestLiveData.value = Resource.Loading
        viewModelScope.launch {
            val otpRequestData = withContext(Dispatchers.IO) { repository.otpRequest(isPhone) }
            otpRequestLiveData.value = otpRequestData
        }
    }

    /**
     * isOtpViaSms must name the channel the code was requested on.
     */
    fun otpValidation(isOtpViaSms: Boolean, otp: String) {
        otpValidationLiveData.value = Resource.Loading
        viewModelScope.launch {
            val otpValidationData =
                withContext(Dispatchers.IO) { repository.otpValidation(isOtpViaSms, otp) }
            otpValidationLiveData.value = otpValidationData
        }
    }

    fun changePassword(newPass: String) {
        // A second call while one is running starts another request. Each result is written as it
        // finishes, so the one that finishes last wins.
        changePassLiveData.value = Resource.Loading
        viewModelScope.launch {
            val changePasswordData = withContext(Dispatchers.IO) { repository.changePassword(newPass) }
            changePassLiveData.value = changePasswordData
        }
    }
}
