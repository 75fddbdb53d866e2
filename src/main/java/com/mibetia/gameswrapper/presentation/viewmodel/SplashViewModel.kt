/*
 * Fetches the game configuration for a given app version and exposes it as an observable Resource:
 * Loading is set at once on the calling thread, then the repository's result replaces it after the
 * IO call completes.
 */
package com.mibetia.gameswrapper.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.gameswrapper.data.models.GameConfigurationModel
import com.mibetia.gameswrapper.data.repo.GameRepository
import com.mibetia.mobile.android.module.network.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel @Inject constructor(
    private val repository: GameRepository,
) : ViewModel() {
    private val configLiveData = MutableLiveData<Resource<GameConfigurationModel>>()

    val configLiveData_: LiveData<Resource<GameConfigurationModel>> = configLiveData

    fun retrieveConfigData(appVersion: String) {
        // Set synchronously, so retrieveConfigData must be called from the main thread.
        configLiveData.value = Resource.Loading
        viewModelScope.launch {
            val configData =
                withContext(Dispatchers.IO) { repository.configure(appVersion) }
            configLiveData.value = configData
        }
    }
}
