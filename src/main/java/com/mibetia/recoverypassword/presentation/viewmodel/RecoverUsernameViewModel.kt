/*
 * Requests a username reminder. recoveryUsername gets a reCAPTCHA token from the
 * RecaptchaController, and either listener callback continues in internalRecoveryUsername. That
 * method sets Loading, runs the repository call on Dispatchers.IO inside viewModelScope and writes
 * the result to recoveryUsernameLiveData. Observers read it through the read-only
 * recoveryUsernameLiveData_; there is one request, one LiveData and no other state.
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
import com.mibetia.recoverypassword.data.models.ChangeUsernameModel
import com.mibetia.recoverypassword.data.repo.RecoveryDataRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecoverUsernameViewModel @Inject constructor(
    private val repository: RecoveryDataRepository
) : ViewModel() {
    private val recoveryUsernameLiveData = MutableLiveData<Resource<ChangeUsernameModel>>()
    val recoveryUsernameLiveData_: LiveData<Resource<ChangeUsernameModel>> = recoveryUsernameLiveData

    /**
     * The repository sends the tax code for country "IT" and the birth date otherwise. As in
     * HomeViewModel.login, the call goes ahead when token generation fails, with the literal
     * "error" as the token.
     */
    fun recoveryUsername(
        codiceFiscale: String?,
        dob: Long,
        email: String,
        context: Context,
        recaptchaController: RecaptchaController
    ) {
        // A synchronous exception from generateToken is only logged: no request is sent and the
        // LiveData keeps its previous value.
        try {
            recaptchaController.generateToken(
                context,
                object : RecaptchaListener {
                    override fun onSuccess(token: String) {
                        internalRecoveryUsername(codiceFiscale, dob, email, token)
                    }

                    override fun onError(e: Exception) {
                        internalRecoveryUsername(codiceFiscale, dob, email, "error")
                    }
                }
            )
        } catch (e: Exception) {
            Log.e("", "", e)
        }
    }

    /**
     * codiceFiscale may be null and is passed to the repository unchanged.
     */
    private fun internalRecoveryUsername(
        codiceFiscale: String?,
        dob: Long,
        email: String,
        recaptchaToken: String
    ) {
        // setValue needs the main thread, so the token callbacks must run there; Loading is
        // visible before the request starts.
        recoveryUsernameLiveData.value = Resource.Loading
        viewModelScope.launch {
            val recoveryUsernameData = withContext(Dispatchers.IO) {
                repository.recoveryUsername(codiceFiscale, dob, email, recaptchaToken)
            }
            // Written on the main dispatcher after withContext returns; skipped if viewModelScope
            // has been cancelled.
            recoveryUsernameLiveData.value = recoveryUsernameData
        }
    }
}
