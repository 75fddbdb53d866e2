/*
 * Runs three promo requests (home list, details, opt-in) and shows each result to observers
 * through read-only LiveData. Each request method first sets Resource.Loading, then calls the
 * repository on the IO dispatcher inside viewModelScope and publishes the returned Resource. Those
 * calls are cancelled when the ViewModel is cleared. It also keeps screen state: a saved list
 * response and several positions that start at -1.
 */
package com.mibetia.casinonative.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mibetia.casinonative.data.models.promo.AllPromoResponseModel
import com.mibetia.casinonative.data.models.promo.OptInPromoResponseModel
import com.mibetia.casinonative.data.models.promo.PromoDetailsResponseModel
import com.mibetia.casinonative.data.repo.PromoRepository
import com.mibetia.mobile.android.module.network.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PromoViewModel @Inject constructor(
    private val repository: PromoRepository
) : ViewModel() {
    /**
     * Stays unset until saveResponse is called; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var allPromosResponse: AllPromoResponseModel
    private val promosHomeLiveData = MutableLiveData<Resource<AllPromoResponseModel>>()
    /**
     * Observers see the same object as the private MutableLiveData, but cannot write to it.
     */
    val promosHomeLiveData_: LiveData<Resource<AllPromoResponseModel>> = promosHomeLiveData
    private val promoDetailsLiveData = MutableLiveData<Resource<PromoDetailsResponseModel>>()
    val promoDetailsLiveData_: LiveData<Resource<PromoDetailsResponseModel>> = promoDetailsLiveData
    private val optInPromoLiveData = MutableLiveData<Resource<OptInPromoResponseModel>>()
    val optInPromoLiveData_: LiveData<Resource<OptInPromoResponseModel>> = optInPromoLiveData

    private var _selectedPromoCategoryPosition: Int = -1
    val selectedPromoCategoryPosition get() = _selectedPromoCategoryPosition

    var promoPosition: Int = -1

    var promoMainListPosition: Int = -1

    internal fun loadPromoList() {
        // Set synchronously, so observers see Loading before the coroutine starts; assigning value
        // requires the caller to be on the main thread.
        promosHomeLiveData.value = Resource.Loading
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.fetchHomePromos()
            }
            // This runs after withContext returns, back on viewModelScope's main dispatcher, so
            // value can be assigned. If calls overlap, the last one to finish sets the final
            // value.
            promosHomeLiveData.value = result
        }
    }

    fun saveResponse(response: AllPromoResponseModel) {
        this.allPromosResponse = response
    }

    fun setSelectedPromoCategoryId(position: Int) {
        _selectedPromoCategoryPosition = position
    }

    fun getPromoDetails(
        promoId: Int,
        aliasUrl: String,
        idCampagna: Int,
        invalidateCache: Boolean = false
    ) {
        promoDetailsLiveData.value = Resource.Loading
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // invalidateCache defaults to false and is passed to the repository unchanged.
                repository.fetchPromoDetails(promoId, aliasUrl, idCampagna, invalidateCache)
            }
            promoDetailsLiveData.value = result
        }
    }

    fun optinPromo(promoId: Int, idCampagna: Int?) {
        optInPromoLiveData.value = Resource.Loading
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.optinPromo(promoId, idCampagna)
            }
            optInPromoLiveData.value = result
        }
    }
}
