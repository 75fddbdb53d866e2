/*
 * Supplies the search screen with two LiveData streams: suggestion titles and the games that match
 * a typed query. Both public calls launch in viewModelScope, run their lookups against the
 * injected game provider and preference manager on the IO dispatcher, then set the result back on
 * the launching main dispatcher. The injected fields are lateinit, so injection must set both
 * before either call, or access throws.
 */
package com.mibetia.casinonative.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.casinonative.data.models.basedata.GameListModel
import com.mibetia.casinonative.data.util.CasinoGameProvider
import com.mibetia.casinonative.data.util.SearchPreferenceManager
import com.mibetia.casinonative.utils.AppConstant
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel @Inject constructor() : ViewModel() {

    @Inject
    lateinit var casinoGameProvider: CasinoGameProvider

    @Inject
    lateinit var searchPreferenceManager: SearchPreferenceManager

    private val searchTitleLiveData = MutableLiveData<ArrayList<String>>()
    /**
     * Observers get read-only views, and only this class writes the MutableLiveData backing
     * fields.
     */
    val searchTitleLiveData_: LiveData<ArrayList<String>> get() = searchTitleLiveData

    private val searchedGameLiveData = MutableLiveData<ArrayList<GameListModel>>()
    val searchedGameLiveData_: LiveData<ArrayList<GameListModel>> get() = searchedGameLiveData


    fun retrieveSearchedTitleList() {
        //recent searches (newest first) followed by the popular game names
        viewModelScope.launch {
            val searchList: ArrayList<String> = arrayListOf()
            withContext(Dispatchers.IO) {
                val recentSearch = searchPreferenceManager.getRecentSearchList()
                recentSearch?.let {
                    // A null recent list is skipped; for example, a stored [a, b, c] gives c, b, a
                    // ahead of the popular names.
                    searchList.addAll(it.asReversed())
                }
                searchList.addAll(retrievePopularList())
            }
            // This is set after withContext returns, so it runs on the main thread, where
            // LiveData.value may be assigned.
            searchTitleLiveData.value = searchList
        }
    }

    private fun retrievePopularList(): ArrayList<String> {
        val nameList = arrayListOf<String>()
        //map the popular game ids to their game names
        val popularIds = casinoGameProvider.popularGamesList
        if (popularIds.size > 0) {
            popularIds.forEach {
                // Ids missing from the map or with a null name are skipped, so the result can be
                // shorter than popularIds.
                casinoGameProvider.getGameDataFromMap(it)?.name?.let { name->
                    nameList.add(name)
                }
            }
        }
        return nameList
    }

    fun fetchSearchedGame(input: String) {
        viewModelScope.launch {

            val gameList = withContext(Dispatchers.IO) {
                retrieveGamesFromSearchMap(input)
            }
            searchedGameLiveData.value = gameList
        }

    }

    private fun retrieveGamesFromSearchMap(input: String): ArrayList<GameListModel> {
        val searchList = arrayListOf<GameListModel>()
        // A short query still posts an empty list, which clears earlier results.
        if(input.length< AppConstant.RECENT_SEARCH_MIN_CHAR){
            return searchList
        }
        if(casinoGameProvider.searchDataMap.isNotEmpty()){
            val keyList = casinoGameProvider.searchDataMap.keys.toList()
            if(keyList.isNotEmpty()){
                for (each in keyList){
                    // Keys match by case-insensitive substring, and each matching key adds all its
                    // games; a game under several matching keys is kept once (below).
                    if(each.contains(input, ignoreCase = true)){
                        casinoGameProvider.searchDataMap[each]?.let {
                            searchList.addAll(it)
                        }
                    }
                }
            }
        }
        // distinctBy keeps the first copy, so order follows key order: a game under both "poker"
        // and "video poker" appears once, at its first place.
        return ArrayList(searchList.distinctBy { it.gameId })
    }

}
