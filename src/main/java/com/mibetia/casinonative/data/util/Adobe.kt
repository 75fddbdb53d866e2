/*
 * Builds analytics payloads and sends them through the Adobe Experience Platform Edge SDK, and
 * stores an on/off flag for push tracking in shared preferences. Every tracking method builds
 * nested HashMaps into an XDM map, with a custom block plus an optional top-level
 * web.webPageDetails, sets an eventType, wraps it in an ExperienceEvent and hands it to
 * Edge.sendEvent. The many short page helpers all go through pageTracking, which is the only
 * method that reads login state from AuthenticationManager. Identity registration and the
 * preference flag are separate from the event path and share no state with it.
 */
package com.mibetia.casinonative.data.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.ExperienceEvent
import com.adobe.marketing.mobile.edge.identity.AuthenticatedState
import com.adobe.marketing.mobile.edge.identity.Identity
import com.adobe.marketing.mobile.edge.identity.IdentityItem
import com.adobe.marketing.mobile.edge.identity.IdentityMap
import com.mibetia.commonutils.utils.extention.replaceIfNullOrEmpty
import com.mibetia.gameswrapper.domain.models.AuthenticationManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Held as a Hilt singleton, so the preferences handle and injected AuthenticationManager are
 * shared by every caller.
 */
@Singleton
class Adobe @Inject constructor(
    @ApplicationContext context: Context,
    private val authenticationManager: AuthenticationManager
) {
    companion object {
        /**
         * Sent as the stream name by pageTracking and searchQueryTracking only; the other action
         * events carry no stream block.
         */
        private const val ADOBE_SITE_SECTION: String = "casino"
        private const val PREFERENCES_STORAGE = "PREFERENCES_STORAGE"
    }

    /**
     * Lazy, so the preferences file is opened only on the first call to checkPushTracking,
     * enablePushTracking or disablePushTracking, never by event tracking.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCES_STORAGE, Context.MODE_PRIVATE)
    }

    /**
     * Sends a page-view event. screenName goes to the top-level web.webPageDetails.siteSection2,
     * while siteSection2, siteSection3 and siteError go into the custom block's own
     * webPageDetails, so the two siteSection2 fields carry different values.
     */
    fun pageTracking(
        screenName: String?,
        siteSection2: String? = "",
        siteSection3: String? = "",
        siteError: String? = ""
    ) {
        // Account and session ids are read at send time, so a page view sent right after login or
        // logout reflects the manager's state at that moment.
        val accountId = authenticationManager.accountId.replaceIfNullOrEmpty("")

        val customerStatus: String =
            if (authenticationManager.isLoggedIn) "loggedIn" else "not loggedIn"
        val sessionID = authenticationManager.sessionId.replaceIfNullOrEmpty("")

        // Values are typed Any while the inner maps allow null, so a null section or error
        // argument is put into the payload as a null entry, not dropped.
        val eurobet = HashMap<String, Any>()
        // Each object : HashMap with an init block is an anonymous subclass that fills itself on
        // construction; the nested maps are built this way throughout the file.
        eurobet["web"] = object : HashMap<String, Any?>() {
            init {
                put("webPageDetails", object : HashMap<String, Any?>() {
                    init {
                        put("pageType", "")
                        put("countryLanguage", "IT-IT")
                        put("siteSection2", siteSection2)
                        put("siteSection3", siteSection3)
                        put("site", "app")
                        put("siteError", siteError)
                    }
                })
            }
        }
        eurobet["userProfile"] = object : HashMap<String, Any?>() {
            init {
                put("customerID", accountId)
            }
        }
        eurobet["login"] = object : HashMap<String, Any?>() {
            init {
                put("loginStatus", customerStatus)
            }
        }
        eurobet["session"] = object : HashMap<String, Any?>() {
            init {
                put("id", sessionID)
            }
        }
        eurobet["stream"] = object : HashMap<String, Any?>() {
            init {
                put("streamName", ADOBE_SITE_SECTION)
            }
        }

        val xdm = HashMap<String, Any>()
        xdm["_eurobet"] = eurobet
        xdm["web"] = object : HashMap<String, Any?>() {
            init {
                put("webPageDetails", object : HashMap<String, Any?>() {
                    init {
                        put("siteSection2", screenName)
                    }
                })
            }
        }
        // The eventType string separates page views from the linkClicks events sent by the action
        // methods.
        xdm["eventType"] = "web.webPageDetails.pageViews"

        val event = ExperienceEvent.Builder()
            .setXdmSchema(xdm)
            .build()
        // A null callback means no Edge response is read; the call returns without waiting for
        // delivery.
        Edge.sendEvent(event, null)

        // Only page views and searches are logged; nothing is logged when screenName is null.
        logPageTracking(screenName)
    }

    /**
     * Click event for starting a game. Game name, category and section go into actionList, and
     * pageName is the top-level siteSection2 for the page the click came from.
     */
    fun trackPlayGameAction(
        gameId: String,
        gameName: String,
        categoryId: String? = "",
        gameSection: String? = "",
        pageName: String
    ) {
        val eurobet = HashMap<String, Any>()
        eurobet["actionList"] = object : HashMap<String, Any?>() {
            init {
                put("actionDetail", gameName)
                put("siteSection2", categoryId)
                put("siteSection3", gameSection)
                put("gameID", gameId)
            }
        }

        val xdm = HashMap<String, Any>()
        xdm["_eurobet"] = eurobet
        xdm["web"] = object : HashMap<String, Any?>() {
            init {
                put("webPageDetails", object : HashMap<String, Any?>() {
                    init {
                        put("siteSection2", pageName)
                    }
                })
            }
        }
        xdm["eventType"] = "web.webInteraction.linkClicks"

        val data = ExperienceEvent.Builder()
            .setXdmSchema(xdm)
            .build()

        Edge.sendEvent(data, null)
    }

    /**
     * Takes ids as arguments instead of reading AuthenticationManager, so it can be sent with the
     * ids from a login result; null ids are stored as null entries.
     */
    fun trackLoginAction(accountId: String?, sessionId: String?) {
        val eurobet = HashMap<String, Any>()
        eurobet["login"] = object : HashMap<String, Any?>() {
            init {
                put("loginInteraction", "successful")
            }
        }
        eurobet["userProfile"] = object : HashMap<String, Any?>() {
            init {
                put("customerID", accountId)
            }
        }
        eurobet["session"] = object : HashMap<String, Any?>() {
            init {
                put("id", sessionId)
            }
        }

        val xdm = HashMap<String, Any>()
        xdm["_eurobet"] = eurobet
        xdm["eventType"] = "web.webInteraction.linkClicks"

        val data = ExperienceEvent.Builder()
            .setXdmSchema(xdm)
            .build()

        Edge.sendEvent(data, null)
    }

    /**
     * Sends only the category and section in actionList, with no top-level web block, so no page
     * name is attached to this click.
     */
    fun trackOpenCategoryActionFromHome(gameSection: String?, categoryId: String = "") {
        val eurobet = HashMap<String, Any>()
        eurobet["actionList"] = object : HashMap<String, Any?>() {
            init {
                put("siteSection2", categoryId)
                put("siteSection3", gameSection)
            }
        }

        val xdm = HashMap<String, Any>()
        xdm["_eurobet"] = eurobet
        xdm["eventType"] = "web.webInteraction.linkClicks"

        val data = ExperienceEvent.Builder()
            .setXdmSchema(xdm)
            .build()

        Edge.sendEvent(data, null)
    }

    /**
     * Like trackOpenCategoryActionFromHome but with a fixed actionDetail marking a see-all click.
     */
    fun trackSeeAllCarouselAction(
        gameSection: String,
        categoryId: String = ""
    ) {
        val eurobet = HashMap<String, Any>()
        eurobet["actionList"] = object : HashMap<String, Any?>() {
            init {
                put("siteSection2", categoryId)
                put("siteSection3", gameSection)
                put("actionDetail", "details:onclick")
            }
        }

        val xdm = HashMap<String, Any>()
        xdm["_eurobet"] = eurobet
        xdm["eventType"] = "web.webInteraction.linkClicks"

        val data = ExperienceEvent.Builder()
            .setXdmSchema(xdm)
            .build()

        Edge.sendEvent(data, null)
    }

    /**
     * All four arguments default to null. The promo block holds link and id, and the actionList
     * reuses siteSection3 for the game id.
     */
    fun trackPromoOpenAction(
        gameId: String? = null,
        promoId: String? = null,
        gameName: String? = null,
        url: String? = null,
    ) {
        val eurobet = HashMap<String, Any>()
        eurobet["promo"] = object : HashMap<String, Any?>() {
            init {
                put("link", url)
                put("id", promoId)
                put("interaction", "linkClick")
            }
        }
        eurobet["actionList"] = object : HashMap<String, Any?>() {
            init {
                put("actionDetail", gameName)
                put("siteSection3", gameId)
            }
        }

        val xdm = HashMap<String, Any>()
        xdm["_eurobet"] = eurobet
        xdm["eventType"] = "web.webInteraction.linkClicks"

        val data = ExperienceEvent.Builder()
            .setXdmSchema(xdm)
            .build()

        Edge.sendEvent(data, null)
    }

    /**
     * Each helper below builds a colon-separated screen name under the casino prefix and passes
     * the area as siteSection2. For example, trackCategoryFromHome("slot") sends screen name
     * casino:home:viewall:slot, siteSection2 home and siteSection3 slot.
     */
    fun trackHomePage() = pageTracking("casino:home", "home")

    /**
     * A null title is written into the string template as the text null but passed as a real null
     * for siteSection3.
     */
    fun trackCategoryFromHome(title: String?) =
        pageTracking("casino:home:viewall:$title", "home", title)

    fun trackGameDetailPageFromHome(category: String?, game: String?) =
        pageTracking(
            "casino:home:$category:game-page:$game",
            "home",
            category
        )

    fun trackGameFromHome(game: String?) =
        pageTracking("casino:home:game-page:$game", "home", "game-page")

    fun trackCasinoLegend() = pageTracking("casino:home:casinolegend", "home", "casinolegend")

    fun trackEsploraPage() = pageTracking("casino:esplora", "esplora")

    fun trackEsploraOpenCategory(category: String) =
        pageTracking("casino:esplora:$category", "esplora", category)

    fun trackEsploraGameDetailPage(category: String?, game: String?) =
        pageTracking(
            "casino:esplora:$category:game-page:$game",
            "esplora",
            category
        )

    fun trackEsploraGameStart(game: String) = pageTracking("casino:esplora:game-page:$game", "esplora", "game-page")

    fun trackPreferiti() = pageTracking("casino:preferiti", "preferiti")

    fun trackGameStartFromPreferredpage(game: String) =
        pageTracking("casino:preferiti:game-page:$game", "preferiti", "game-page")

    fun trackRegistration() = pageTracking("casino:registrati", "registrati")

    fun trackDeposit() = pageTracking("casino:ricarica", "ricarica")

    fun trackBonus() = pageTracking("casino:bonus", "bonus")

    fun trackOthersApp() = pageTracking("casino:altre-app", "altre-app")

    fun trackPromoPageFromBottomView() =
        pageTracking("casino:promozioni", "promozioni")

    fun trackPromoDetail(title: String) =
        pageTracking("casino:promozioni:$title", "promozioni", title)

    /**
     * Sends a search event. The custom block gets the term, result count, numeric search type and
     * game name plus the casino stream, and screenName is the top-level siteSection2 page.
     */
    fun searchQueryTracking(
        screenName: String? = null,
        searchTerm: String? = null,
        numberOfResults: Int? = null,
        gameName: String? = null,
        type: Int
    ) {
        val eurobet = HashMap<String, Any>()
        eurobet["internalSearch"] = object : HashMap<String, Any?>() {
            init {
                put("searchTerm", searchTerm)
                // A null count is kept as a null entry, not zero, so it stays distinct from a
                // search with no results.
                put("resultsCount", numberOfResults)
                put("searchType", type)
                put("gameName", gameName)
            }
        }
        eurobet["stream"] = object : HashMap<String, Any?>() {
            init {
                put("streamName", ADOBE_SITE_SECTION)
            }
        }

        val xdm = HashMap<String, Any>()
        xdm["_eurobet"] = eurobet
        xdm["web"] = object : HashMap<String, Any?>() {
            init {
                put("webPageDetails", object : HashMap<String, Any?>() {
                    init {
                        put("siteSection2", screenName)
                    }
                })
            }
        }
        xdm["eventType"] = "web.webInteraction.linkClicks"

        val data =
            ExperienceEvent.Builder()
                .setXdmSchema(xdm)
                .build()
        Edge.sendEvent(data, null)
        // Logs the screen name like a page view, although the event type sent is linkClicks.
        logPageTracking(screenName)
    }

    /**
     * Fixes the screen name to the explore page and forwards the rest unchanged to
     * searchQueryTracking.
     */
    fun trackExploreSearch(
        searchTerm: String? = null,
        numberOfResults: Int? = null,
        gameName: String? = null,
        type: Int
    ) {
        searchQueryTracking(
            screenName = "casino:esplora",
            searchTerm = searchTerm,
            numberOfResults = numberOfResults,
            gameName = gameName,
            type = type
        )
    }

    /**
     * Unlike trackPromoOpenAction, null promo fields here are turned into empty strings for link
     * and id, while a null title stays null.
     */
    fun trackPromoOptinAction(
        title: String?,
        promoId: Int?,
        promoUrl: String?,
        pageName: String,
    ) {
        // The Int id is sent as text; for example 42 becomes "42" and null becomes "".
        val promoIdText = promoId?.toString() ?: ""

        val eurobet = HashMap<String, Any>()
        eurobet["promo"] = object : HashMap<String, Any?>() {
            init {
                put("link", promoUrl ?: "")
                put("id", promoIdText)
                put("interaction", "entry-point:clicked")
                put("name", title)
            }
        }

        val xdm = HashMap<String, Any>()
        xdm["_eurobet"] = eurobet
        xdm["web"] = object : HashMap<String, Any?>() {
            init {
                put("webPageDetails", object : HashMap<String, Any?>() {
                    init {
                        put("siteSection2", pageName)
                    }
                })
            }
        }
        xdm["eventType"] = "web.webInteraction.linkClicks"

        val data = ExperienceEvent.Builder()
            .setXdmSchema(xdm)
            .build()

        Edge.sendEvent(data, null)
    }

    /**
     * Registers accountNumber as a primary identity under namespace EBCRM with the given
     * authenticated state. Identity.updateIdentities merges it into the SDK's identity map, so
     * later events from this device carry it.
     */
    fun setPushIdentifier(accountNumber: String, authenticated: AuthenticatedState) {
        val item = IdentityItem(accountNumber, authenticated, true)
        val map = IdentityMap()
        map.addItem(item, "EBCRM")
        Identity.updateIdentities(map)
    }

    /**
     * Reads the stored flag and gives false when it was never written.
     */
    fun checkPushTracking(): Boolean {
        return prefs.getBoolean("adobePushTracking", false)
    }

    /**
     * Returns the editor without saving; the flag persists only once the caller calls apply or
     * commit on it.
     */
    fun enablePushTracking(): SharedPreferences.Editor {
        return prefs.edit().putBoolean("adobePushTracking", true)
    }

    /**
     * Same as enablePushTracking: the false value is saved only when the caller applies or commits
     * the returned editor.
     */
    fun disablePushTracking(): SharedPreferences.Editor {
        return prefs.edit().putBoolean("adobePushTracking", false)
    }

    /**
     * Wraps the screen name in banner lines under the debug tag Adobe so page events stand out in
     * logcat.
     */
    private fun logPageTracking(sreenName: String?) {
        if (sreenName != null) {
            Log.d("Adobe", "*********************************** EVENT PAGE**************************")
            Log.d("Adobe", sreenName)
            Log.d("Adobe", "*********************************** EVENT PAGE**************************")
        }
    }

    fun trackState(state: String?, data: Map<String, String>?) { }
    fun trackPlayGameAction(action: String?, data: Map<String, String>?) { }
}
