/*
 * Sends a feedback entry tagged with the game id and app version from the injected
 * GameConfiguration, and exposes the repository's Resource result to observers. Nothing is
 * published when the call starts; the LiveData changes only once the repository call on the IO
 * dispatcher returns, and then it is set on the main thread.
 */
package com.mibetia.gameswrapper.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.gameswrapper.data.models.FeedbackModel
import com.mibetia.gameswrapper.data.repo.GameRepository
import com.mibetia.gameswrapper.domain.models.GameConfiguration
import com.mibetia.mobile.android.module.network.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackViewModel @Inject constructor(
    private val repository: GameRepository,
    private val gameConfiguration: GameConfiguration
) : ViewModel() {
    /**
     * Only this ViewModel writes it; the UI observes the read-only feedbackLiveData_ view of the
     * same object.
     */
    private val feedbackLiveData = MutableLiveData<Resource<FeedbackModel>>()
    val feedbackLiveData_: LiveData<Resource<FeedbackModel>> = feedbackLiveData

    /**
     * All three values are passed to the repository unchanged, and starRating stays a String.
     */
    fun feedback(starRating: String, category: String, comments: String) {
        viewModelScope.launch {
            val feedbackData =
                withContext(Dispatchers.IO) {
                    val gameId = gameConfiguration.gameId
                    val appVersion = gameConfiguration.appVersion
                    // The game id is sent as gameID.
                    repository.feedback(
                        gameID = gameId,
                        appVersion = appVersion,
                        starRate = starRating,
                        category = category,
                        comments = comments
                    )
                }
            // Each completed call overwrites the previous result.
            feedbackLiveData.value = feedbackData
        }
    }
}
