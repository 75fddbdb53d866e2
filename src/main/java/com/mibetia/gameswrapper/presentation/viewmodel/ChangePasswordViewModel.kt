/*
 * Runs a password change and exposes its state as an observable Resource: each call publishes
 * Loading, makes the repository request on the IO dispatcher, then publishes the repository's
 * result.
 */
package com.mibetia.gameswrapper.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.gameswrapper.data.repo.GameRepository
import com.mibetia.mobile.android.module.network.util.Resource
import com.mibetia.recoverypassword.data.models.ChangePasswordModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangePasswordViewModel @Inject constructor(
    private val repository: GameRepository
) : ViewModel() {
    private val changePassLiveData = MutableLiveData<Resource<ChangePasswordModel>>()
    val changePassLiveData_: LiveData<Resource<ChangePasswordModel>> = changePassLiveData

    /**
     * The new password is the first argument and reaches the repository in that same order;
     * Loading is set synchronously, so this must be called on the main thread.
     */
    fun callChangePassword(newPass: String, oldPass : String) {
        changePassLiveData.value = Resource.Loading
        viewModelScope.launch {
            val changePasswordData =
                withContext(Dispatchers.IO) { repository.changePassword(newPass,oldPass) }
            // Back on the main thread after withContext returns, so value is set directly rather
            // than posted.
            changePassLiveData.value = changePasswordData
        }
    }
}
