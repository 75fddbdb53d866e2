/*
 * Holds the casino game catalogue in one app-wide singleton and derives lookup structures from it.
 * Callers set mergedData and call initData, which drops one category, splits categories into
 * visible and hidden lists, splits home sections into home and search lists, copies the popular
 * category's game ids and builds a name/tag search index. createGameDataMap separately indexes
 * baseData's game list by id. getGameName and the target and last-played section builders read
 * that id map, so it must be built before they run. Those two builders filter targetData or
 * lastPlayedGameData down to ids present in the map.
 */
package com.mibetia.casinonative.data.util

import com.mibetia.casinonative.data.models.basedata.BaseDataModel
import com.mibetia.casinonative.data.models.basedata.CategoryDataModel
import com.mibetia.casinonative.data.models.basedata.GameListModel
import com.mibetia.casinonative.data.models.basedata.GamesDataModel
import com.mibetia.casinonative.data.models.basedata.HomeSectionsModel
import com.mibetia.casinonative.data.models.targetdata.TargetDataModel
import com.mibetia.casinonative.data.models.targetdata.TargetSessionIdModel
import com.mibetia.casinonative.utils.AppConstant
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CasinoGameProvider @Inject constructor() {
    /**
     * mergedData feeds initData and the category lookups, while baseData is read only by
     * createGameDataMap.
     */
    var mergedData: BaseDataModel? = null
    var baseData: BaseDataModel? = null
    /**
     * Assigned only in createCategoryList when categories exist, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gamesData: GamesDataModel
    var homeSections = ArrayList<HomeSectionsModel>()
    var searchSections = ArrayList<HomeSectionsModel>()
    private var gameDataMap: HashMap<String, GameListModel>? = null
    var popularGamesList = ArrayList<String>()
    private val gameCategories = ArrayList<CategoryDataModel>()
    var gameCategoriesHiden = ArrayList<CategoryDataModel>()
    private var targetSessionIdModel: TargetSessionIdModel? = null
    var targetData: TargetDataModel? = null
    var lastPlayedGameData: TargetDataModel? = null
    var isTargetDataLoadedAlready: Boolean = false
    /**
     * These values go, as strings, into the type field of the sections built by
     * createTargetHomeSection (2) and createLastPlayedGameSection (1).
     */
    private val targetCarouselType = 2
    private val lastPlayedCarouselType = 1
    var isCategoryViewTypeList: Boolean = false

    fun createTargetSessionId(){
        // The id is the epoch time in milliseconds as decimal text, so two calls in the same
        // millisecond give equal ids.
        targetSessionIdModel = TargetSessionIdModel(System.currentTimeMillis().toString())
    }

    fun clearTargetData(){
        targetData = null
        lastPlayedGameData = null
    }

    fun initData(){
        // Dont change the process sequence
        skipItemFromResponse()
        createCategoryList()
        createHomeSectionItems()
        createPopularCategoryList()
        createSearchMap()
    }

    fun createHomeSectionItems(){
        // Throws if mergedData or any nested part is null, and the old lists are cleared only when
        // the new section list is non-empty, so an empty response keeps the previous sections.
        if (mergedData!! != null){
            val homeSectionList = mergedData!!.getGamesData!!.home!!.homeSections!!
            if (homeSectionList != null && homeSectionList.size > 0) {
                homeSections.clear()
                searchSections.clear()
                for (sectionItem in homeSectionList){
                    if (sectionItem.searchCategory){
                        searchSections.add(sectionItem)
                    }else{
                        homeSections.add(sectionItem)
                    }

                }
            }
        }

    }


    fun createGameDataMap() {
        val gameData = baseData!!.getGamesData!!.gameList
        if (gameData.size > 0){
            // associateBy keeps the last game for a repeated id, and an empty list leaves any
            // earlier map, or null, in place.
            gameDataMap = gameData.associateBy { it.gameId } as HashMap<String, GameListModel>?
        }

    }

    private fun createCategoryList(){
       val categoryList = mergedData!!.getGamesData!!.gameCategories
        if (categoryList.size > 0){
            gamesData = GamesDataModel()
            gameCategories.clear()
            gameCategoriesHiden.clear()
            for (category in categoryList){
                // A null hideNavigation throws here rather than being treated as visible.
                if (category.hideNavigation!!){
                    gameCategoriesHiden.add(category)
                }else{
                    gameCategories.add(category)
                }
            }
            gamesData.gameCategories = gameCategories
        }
    }

    private fun skipItemFromResponse(){
        val categoryList = mergedData!!.getGamesData!!.gameCategories
        if (categoryList.size > 0){
            for (category in categoryList){
                // The match is case-sensitive, unlike the other lookups, and only the first
                // matching category is removed; breaking right after remove stops the loop before
                // it iterates the changed list, which would raise ConcurrentModificationException.
                if (category.id.equals("tutti")){
                    categoryList.remove(category)
                    mergedData!!.getGamesData!!.gameCategories = categoryList
                    break
                }
            }
        }
    }

    /**
     * Returns null when the map was never built, is empty or lacks the id.
     */
    fun getGameDataFromMap(gameId: String): GameListModel? {
        try {
            if (gameDataMap != null && gameDataMap!!.isNotEmpty()){
                if (gameDataMap!!.containsKey(gameId)){
                  return gameDataMap!![gameId]
                }
            }
        } catch (e: NullPointerException) {
            e.message
        }
        return null
    }

    fun getGameName(gameId: String): String {
        // Unlike getGameDataFromMap this throws when the map is null, and a game with a null name
        // yields "".
        if (gameDataMap!!.isNotEmpty()){
            if (gameDataMap!!.containsKey(gameId)){
                return gameDataMap!![gameId]!!.name ?: ""
            }
        }
        return ""
    }

    fun getCategoryByCatID(id: String) : CategoryDataModel? {
        // Comparison ignores case, so "Slots" finds a category with id "slots", and the first
        // match wins.
        if (mergedData?.getGamesData?.gameCategories == null || mergedData!!.getGamesData!!.gameCategories.isEmpty()) return null
        val categories = mergedData!!.getGamesData!!.gameCategories
        if (categories.size > 0){
            for (category in categories){
                if (category.id.equals(id, true)){
                   return category
                }
            }
        }
        return null
    }

    fun isCategoryIdAvailable(id: String) : Boolean {
        // Throws when mergedData is null, whereas getCategoryByCatID returns null in that case.
        val categories = mergedData!!.getGamesData!!.gameCategories
        if (categories.size > 0){
            for (category in categories){
                if (category.id.equals(id, true)){
                    return true
                }
            }
        }
        return false
    }

    private fun createPopularCategoryList(){
        val categories = mergedData!!.getGamesData!!.gameCategories
        if (categories.size > 0){
            popularGamesList.clear()
            for (category in categories){
                // Only the first popular category's ids are copied, and the old list is kept if
                // there are no categories.
                if (category.id.equals(AppConstant.POPULAR_CATEGORY_ID, true)){
                    popularGamesList.addAll(category.gamesId)
                    break
                }
            }
        }
    }

    private fun createSearchMap(){
        // Each game is indexed under every tag and its name as exact keys, so "Poker" and "poker"
        // are separate entries; the map is never cleared, so running initData again adds to
        // existing entries.
        val gameItemList = mergedData!!.getGamesData!!.gameList
        if (gameItemList.size > 0){
            for (gameItem in gameItemList){
                if (gameItem.tags.size > 0){
                    for (tag in gameItem.tags){
                        addGameInSearchMap(tag, gameItem)
                    }
                }
                if (gameItem.name != null){
                    addGameInSearchMap(gameItem.name!!, gameItem)
                }

            }
        }

    }

    /**
     * Maps a tag or game name to the games carrying it.
     */
    var searchDataMap = HashMap<String, ArrayList<GameListModel>>()

    private fun addGameInSearchMap(tag: String, game: GameListModel){
        val games: ArrayList<GameListModel>
        if (!searchDataMap.isEmpty()){
            if (searchDataMap.containsKey(tag)){
                games =  searchDataMap[tag]!!
                games.add(game)
            }else{
                games = ArrayList<GameListModel>()
                games.add(game)
            }
        }else{
            games = ArrayList<GameListModel>()
            games.add(game)
        }
        // distinctBy keeps the first entry per gameId, e.g. a game whose tag equals its name is
        // added twice under that key but stored once.
        searchDataMap[tag] = games.distinctBy { it.gameId } as ArrayList<GameListModel>
    }

    fun createTargetHomeSection() : HomeSectionsModel{
        val gameIds = ArrayList<String>()
        // Keeps target ids known to gameDataMap in their original order, and throws if targetData
        // or the map is null.
        for (gameId in targetData!!.gameids){
            if (gameDataMap!!.containsKey(gameId)){
                gameIds.add(gameId)
            }
        }
        return  HomeSectionsModel(
            targetData!!.title,
            targetCarouselType.toString(),
            gameIds,
            "",
            false
        )
    }

    fun createLastPlayedGameSection() : HomeSectionsModel{
        val gameIds = ArrayList<String>()
        // Same filtering as the target section, applied to the last-played ids.
        for (gameId in lastPlayedGameData!!.gameids){
            if (gameDataMap!!.containsKey(gameId)){
                gameIds.add(gameId)
            }
        }
        return  HomeSectionsModel(
            lastPlayedGameData!!.title,
            lastPlayedCarouselType.toString(),
            gameIds,
            "",
            false
        )
    }
}
