/*
 * Loads the casino home data, merges personal sections into it, filters games by category and
 * posts each result through LiveData. retrieveBaseData fetches base data on the IO dispatcher, and
 * checkToCallTargetApi stores it in casinoGameProvider. retrieveTargetData then fetches target
 * data, plus last-played data when the user is logged in, and mergeResponse inserts those sections
 * into the base home sections and publishes mergedData. The class shares all of this state through
 * casinoGameProvider's baseData, targetData, lastPlayedGameData and mergedData fields. Later calls
 * such as filtering, carousel saving and last-played merging read those fields and assume the
 * merge has already run.
 */
package com.mibetia.casinonative.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.casinonative.data.models.basedata.BaseDataModel
import com.mibetia.casinonative.data.models.basedata.GameListModel
import com.mibetia.casinonative.data.models.gamedetails.GameDetailsModel
import com.mibetia.casinonative.data.models.targetdata.TargetDataModel
import com.mibetia.casinonative.data.repo.CasinoRepository
import com.mibetia.casinonative.data.util.CasinoGameProvider
import com.mibetia.casinonative.data.util.Filter
import com.mibetia.casinonative.data.util.GamePreferenceManager
import com.mibetia.casinonative.utils.GameUtils
import com.mibetia.gameswrapper.data.models.PersonalizationCarouselTypeModel
import com.mibetia.gameswrapper.data.models.RequestStatus
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.mibetia.gameswrapper.domain.models.AuthenticationManager
import com.mibetia.mobile.android.module.network.util.Resource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Only the repository arrives through the constructor. The other dependencies are lateinit field
 * injections, so they must be injected before any method runs, or the first access throws
 * UninitializedPropertyAccessException.
 */
class CasinoViewModel @Inject constructor(
    private val repository: CasinoRepository
) : ViewModel() {

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var casinoGameProvider: CasinoGameProvider

    @Inject
    lateinit var gameSharedPreferences: GamePreferenceManager

    @Inject
    lateinit var gameUtils: GameUtils

    @Inject
    lateinit var preferencesStorage: PreferencesStorage


    /**
     * Each stream pairs a private MutableLiveData, written only here, with a read-only LiveData
     * getter that carries a trailing underscore for observers.
     */
    private val mergedLiveData = MutableLiveData<Resource<RequestStatus>>()
    val mergedLiveData_: LiveData<Resource<RequestStatus>>
        get() = mergedLiveData

    private val gameDetailsLiveData = MutableLiveData<Resource<GameDetailsModel>>()
    val gameDetailsLiveData_: LiveData<Resource<GameDetailsModel>>
        get() = gameDetailsLiveData

    private val filteredCatLiveData = MutableLiveData<ArrayList<String>>()
    val filteredCatLiveData_: LiveData<ArrayList<String>>
        get() = filteredCatLiveData

    private val lastGamePlayedLiveData = MutableLiveData<Resource<TargetDataModel>>()
    val lastGamePlayedLiveData_: LiveData<Resource<TargetDataModel>>
        get() = lastGamePlayedLiveData

    /**
     * The value "tutti" switches the top-tag check off, so checkTopFilter accepts every game; any
     * other value must appear in a game's tagsPaths.
     */
    var topTagPath: String = "tutti"

    /**
     * Only the values are read here, and a game must satisfy every filter, so the HashMap's key
     * order does not change which games pass.
     */
    var globalFilterMap: HashMap<String, Filter> = hashMapOf()

    fun retrieveFilteredGame(catId: String) {
        // The filtering runs on IO, and the list is assigned back on the main dispatcher that
        // viewModelScope uses by default, because LiveData.value must be set on the main thread.
        viewModelScope.launch {
            val filteredGame = withContext(Dispatchers.IO) {
                fetchFilterGameList(catId)
            }
            filteredCatLiveData.value = filteredGame
        }

    }

    /*
     * Returns the ids of the games in the given category that match every filter
     * of globalFilterMap and the selected top tag.
     */
    internal fun fetchFilterGameList(catId:String): ArrayList<String> {
        val currentFilterGameList: ArrayList<String> = ArrayList()
        // The keys are dropped, and the filters are evaluated in whatever order the HashMap
        // iterates.
        val filterMap = globalFilterMap.toList()
            .map { (_, value) -> value }

        // An unknown catId makes getCategoryByCatID return null, and the !! then throws before any
        // game is examined.
        val currentCategory = casinoGameProvider.getCategoryByCatID(catId)!!
        if (currentCategory.gamesId.size > 0) {
            for (gameId in currentCategory.gamesId) {
                val game = casinoGameProvider.getGameDataFromMap(gameId)
                var matchesAllFilters = true

                for(filter in filterMap){
                    // For a missing game, let yields null and null == false is false, so the game
                    // passes every filter here; the null check below then excludes it.
                    if(game?.let { filter.match(it) } == false){
                        matchesAllFilters =false
                        break
                    }
                }
                if (matchesAllFilters) {
                    if(game !=null){
                        if (checkTopFilter(game)) {
                            currentFilterGameList.add(gameId)
                        }
                    }
                }
            }
        }
        return currentFilterGameList

    }

    /**
     * Concatenates the title lists of all filters in HashMap iteration order. Duplicate titles
     * across filters are kept, and an empty map gives an empty list.
     */
    fun fetchFilterTitleList(): ArrayList<String> {
        val titleList: ArrayList<String> = ArrayList()
        if (!globalFilterMap.isEmpty()) {
            val filterMap = globalFilterMap.toList()
                .map { (_, value) -> value }
            //list of filter title
            for (filter in filterMap) {
                val filterTitleList = filter.filterTitleList
                if (filter.filterTitleList.size > 0) {
                    titleList.addAll(filterTitleList)
                }
            }
        }
        return titleList
    }

    /**
     * Accepts Any but casts it to GameListModel when a top tag is set, so callers must pass that
     * type or a ClassCastException follows.
     */
    private fun checkTopFilter(game: Any): Boolean {
        if (topTagPath != "tutti") {
            val tags = (game as GameListModel).tagsPaths
            return tags.contains(this.topTagPath)
        }
        return true
    }

    //will perform base data api call and internally call target and last played game data api call
    fun retrieveBaseData(appVersion: String){
        // Loading is posted synchronously before the coroutine starts, so observers see it even
        // when the cached branch finishes at once.
        mergedLiveData.value = Resource.Loading
        viewModelScope.launch {
            // Once mergedData is set, later calls report success without any network request, so
            // the home data is fetched at most once while the provider keeps it.
            if(casinoGameProvider.mergedData !=null){
                mergedLiveData.value = Resource.Success(RequestStatus.success())

            }else{
                val baseDataRes = withContext(Dispatchers.IO) {
                    repository.baseData(appVersion)
                }
                val mergeDataRes = checkToCallTargetApi(baseDataRes)
                // checkToCallTargetApi returns null only for a Loading base result; for Success or
                // Error it returns a value, which is posted here.
                mergedLiveData.value = mergeDataRes!!

            }
        }
    }

    /**
     * Needs a non-null accountId, which the !! enforces, so call this only for a logged-in user.
     */
    fun retrieveLastGamePlayedData(){
        lastGamePlayedLiveData.value = Resource.Loading
        viewModelScope.launch {
            val lastPlayedDataRes = withContext(Dispatchers.IO) {
                repository.lastPlayedGameData(authenticationManager.accountId!!)
            }
            // The returned status is ignored; the call is made for its side effect of adding the
            // last-played section to the provider's data.
            performLastPlayedDataWithMergeData(lastPlayedDataRes)
            lastGamePlayedLiveData.value = lastPlayedDataRes
        }
    }

    private fun performLastPlayedDataWithMergeData(lastPlayedRes: Resource<TargetDataModel>): Resource<RequestStatus>? {
        return when (lastPlayedRes) {
            is Resource.Success -> {
                val data = lastPlayedRes.result
                // An empty gameids list leaves the provider untouched, but the method still
                // reports success.
                if (data.gameids.size > 0) {
                    casinoGameProvider.lastPlayedGameData = data
                    mergeLastGamePlayedData()
                }

                Resource.Success(RequestStatus.success())
            }

            is Resource.Error -> {
                null
            }
            is Resource.Loading -> {
                null
            }
        }
    }


    private suspend fun retrieveTargetData(): Resource<RequestStatus>? {
        var targetDeferred: Deferred<Resource<TargetDataModel>>? = null
        var lastPlayedDeferred: Deferred<Resource<TargetDataModel>>? = null
        // withContext waits for every child coroutine it launches, so both requests have finished
        // when it returns and the awaits below just collect the results.
        withContext(Dispatchers.IO) {
            targetDeferred = async {
                repository.targetData(gameSharedPreferences.lastGameId)
            }
            // When the user is not logged in, lastPlayedDeferred stays null, resLastPlayed arrives
            // as null and only the target branch can succeed.
            if (authenticationManager.isLoggedIn) {

                lastPlayedDeferred = async {
                    repository.lastPlayedGameData(authenticationManager.accountId!!)
                }
            }
        }
       val targetRes =  targetDeferred?.await()
        val lastPlayedRes = lastPlayedDeferred?.await()

        // The flag is set whether or not either request succeeded.
        casinoGameProvider.isTargetDataLoadedAlready = true
        return checkToPerformMergeResponse(targetRes, lastPlayedRes)
    }

    private fun checkToPerformMergeResponse(
        res: Resource<TargetDataModel>?,
        resLastPlayed: Resource<TargetDataModel>?
    ): Resource<RequestStatus>? {
        // Branch order matters. Both succeeding is checked first, so the target-only branch covers
        // a last-played error or absence. An answer without game ids adds no section, but the base
        // data is merged all the same.
        when {
            (res is Resource.Success && resLastPlayed is Resource.Success) -> {
                val data = res.result
                val lastPlayedData = resLastPlayed.result
                if (data.gameids.size > 0) {
                    casinoGameProvider.targetData = data
                }
                if (lastPlayedData.gameids.size > 0) {
                    casinoGameProvider.lastPlayedGameData = lastPlayedData
                }

                mergeResponse()

                return Resource.Success(RequestStatus.success())
            }

            (res is Resource.Success) -> {
                val data = res.result
                if (data.gameids.size > 0) {
                    casinoGameProvider.targetData = data
                }
                mergeResponse()
                return Resource.Success(RequestStatus.success())
            }

            (resLastPlayed is Resource.Success) -> {
                val lastPlayedData = resLastPlayed.result
                if (lastPlayedData.gameids.size > 0) {
                    casinoGameProvider.lastPlayedGameData = lastPlayedData
                }
                mergeResponse()
                return Resource.Success(RequestStatus.success())
            }

            (res is Resource.Error || resLastPlayed is Resource.Error) -> {
                // This branch is reached when neither result succeeded but at least one failed,
                // for example target Error with last-played null. The base sections are merged
                // without personal sections and the method returns null.
                mergeResponse()
                return null
            }

            (res is Resource.Loading) -> {
            }
        }

        return null
    }

    /**
     * Reports success for any successful base response, even when code is not 1. In that case
     * baseData is not stored, mergedData stays null and the next retrieveBaseData refetches.
     */
    private suspend fun checkToCallTargetApi(
        res: Resource<BaseDataModel>
    ): Resource<RequestStatus>? {
        return when (res) {
            is Resource.Success -> {
                val data = res.result
                if (data.code == 1) { // when response is correct and will use this data for any operation
                    casinoGameProvider.baseData = data
                    // The merge status from the target step is dropped, so a failed target or
                    // last-played call still leaves the base request reported as a success.
                    retrieveTargetData()
                }
                return Resource.Success(RequestStatus.success())
            }

            is Resource.Error -> {
                return Resource.Error(res.error)
            }

            is Resource.Loading -> {
                return null
            }
        }
    }

    /**
     * Requires baseData with non-null getGamesData and home, which the !! enforces.
     * createGameDataMap runs before the section lookups that depend on it.
     */
    fun mergeResponse() {
        if(casinoGameProvider.baseData !=null){
            casinoGameProvider.createGameDataMap()
            if (casinoGameProvider.targetData != null) {
                val targetSection = casinoGameProvider.createTargetHomeSection()
                // With more than two sections, both inserts go to index 1, so last-played ends in
                // front of target. For example, [A,B,C] becomes [A,T,B,C] and then [A,L,T,B,C].
                // With two or fewer sections, both are appended in the order last-played, then
                // target: [A,B] becomes [A,B,L,T].
                if (casinoGameProvider.baseData!!.getGamesData!!.home!!.homeSections.size > 2) {

                    casinoGameProvider.baseData!!.getGamesData!!.home!!.homeSections
                        .add(1, targetSection)
                    if (casinoGameProvider.lastPlayedGameData != null) {
                        val lastPlayedSection = casinoGameProvider.createLastPlayedGameSection()
                        casinoGameProvider.baseData!!.getGamesData!!.home!!.homeSections
                            .add(1, lastPlayedSection)
                    }
                } else {
                    if (casinoGameProvider.lastPlayedGameData != null) {
                        val lastPlayedSection = casinoGameProvider.createLastPlayedGameSection()
                        casinoGameProvider.baseData!!.getGamesData!!.home!!
                            .homeSections.add(lastPlayedSection)
                    }

                    casinoGameProvider.baseData!!.getGamesData!!.home!!.homeSections
                        .add(targetSection)

                }
                // mergedData is set to the same object as baseData, so later edits to baseData's
                // sections are also visible through mergedData.
                casinoGameProvider.mergedData = casinoGameProvider.baseData
            } else {
                if (casinoGameProvider.lastPlayedGameData != null) {
                    val lastPlayedSection = casinoGameProvider.createLastPlayedGameSection()
                    // Without target data, the last-played section goes to index 1 whatever the
                    // section count.
                    casinoGameProvider.baseData!!.getGamesData!!.home!!.homeSections
                        .add(1, lastPlayedSection)
                }

                casinoGameProvider.mergedData = casinoGameProvider.baseData
            }
            casinoGameProvider.initData()
        }

    }

    /**
     * Rebuilds the saved personalization list with one entry per current home section, in section
     * order. Each entry keeps its saved type when the carousel name matches and null otherwise,
     * and entries for sections no longer present are dropped. For example, saved [A:grid, X:list]
     * with sections [A,B] is stored as [A:grid, B:null].
     */
    fun saveCarouselTypeData() {
        if (casinoGameProvider.mergedData != null) {
            val carouselList: ArrayList<PersonalizationCarouselTypeModel> = ArrayList()
            val savedCarouselList: ArrayList<PersonalizationCarouselTypeModel> = ArrayList()
            val savedData = authenticationManager.accountId
                ?.let { preferencesStorage.getPersonalizationPref(it) }
            // A null or empty preference string skips JSON parsing, so every section starts with a
            // null type.
            if (savedData != null && savedData != "") {
                val carouselTypeModelList = object :
                    TypeToken<List<PersonalizationCarouselTypeModel>>() {}.type
                val savedCarouselData =
                    Gson().fromJson<List<PersonalizationCarouselTypeModel>>(
                        savedData,
                        carouselTypeModelList
                    )
                savedCarouselList.addAll(savedCarouselData)
            }
            val homeDataModel =
                casinoGameProvider.mergedData!!.getGamesData!!.home!!.homeSections
            for (homeSection in homeDataModel) {
                val name = homeSection.name
                var type: String? = null
                if (savedCarouselList.isNotEmpty()) {
                    val carouselData =
                        savedCarouselList.firstOrNull { it.carouselName == name }
                    type = carouselData?.type
                }
                val personalizeCarouselData = PersonalizationCarouselTypeModel(name, type)
                carouselList.add(personalizeCarouselData)
            }
            if (carouselList.isNotEmpty()) {
                // Nothing is written when there is no accountId.
                authenticationManager.accountId?.let {
                    preferencesStorage.setPersonalizationPref(
                        it,
                        Gson().toJson(carouselList)
                    )
                }
            }
        }
    }

    /**
     * Uses the same placement rule as mergeResponse: index 1 when there are more than two
     * sections, otherwise at the end. createHomeSectionItems then runs on the updated data.
     */
    private fun mergeLastGamePlayedData() {
        if (casinoGameProvider.lastPlayedGameData != null) {
            val lastPlayedSection = casinoGameProvider.createLastPlayedGameSection()
            if (casinoGameProvider.baseData!!.getGamesData!!.home!!
                    .homeSections.size > 2
            ) {
                casinoGameProvider.baseData!!.getGamesData!!.home!!
                    .homeSections.add(1, lastPlayedSection)
            } else {
                casinoGameProvider.baseData!!.getGamesData!!.home!!
                    .homeSections.add(lastPlayedSection)

            }
        }
        casinoGameProvider.mergedData = casinoGameProvider.baseData
        casinoGameProvider.createHomeSectionItems()
    }


    fun removeLastPlayedGamesFromMergeData() {
        if (casinoGameProvider.lastPlayedGameData != null) {
            // List.remove matches by equals, so the section is removed only if this freshly built
            // section equals the one stored in the list.
            val lastPlayedSection = casinoGameProvider.createLastPlayedGameSection()
            casinoGameProvider.baseData!!.getGamesData!!.home!!.homeSections
                .remove(lastPlayedSection)
        }
        casinoGameProvider.mergedData = casinoGameProvider.baseData
    }



    /**
     * The game details are fetched on IO, and the result, Success or Error, is posted unchanged
     * after Loading.
     */
    fun retrieveGameDetails(gameId:String){
        gameDetailsLiveData.value = Resource.Loading
        viewModelScope.launch {
            val gameDetailsRes = withContext(Dispatchers.IO) {
                repository.getGameDetails(gameId)
            }
            gameDetailsLiveData.value = gameDetailsRes}
    }

    /**
     * Does nothing for a logged-out user. The game name is read on the calling thread before
     * launch. The request needs non-null targetSessionIdModel, TargetSessionID and game name, and
     * its result is discarded.
     */
    fun postTargetSilentApi(appVersion:String,gameId: String){
        if(authenticationManager.isLoggedIn){
            val gameNamePixies = casinoGameProvider.getGameName(gameId)
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    authenticationManager.accountId?.let {
                        repository.targetSilentApi(appVersion,gameUtils.targetSessionIdModel!!.TargetSessionID!!,
                            it,gameNamePixies!!,gameId)
                    }
                }
            } }
    }

}
