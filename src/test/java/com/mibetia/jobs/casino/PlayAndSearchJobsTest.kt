package com.mibetia.jobs.casino

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mibetia.casinonative.R
import com.mibetia.casinonative.presentation.ui.MainActivity
import com.mibetia.casinonative.presentation.ui.home.CasinoLegendFragment
import com.mibetia.casinonative.presentation.ui.home.CategoryFragment
import com.mibetia.casinonative.presentation.ui.home.DetailsFragment
import com.mibetia.casinonative.presentation.ui.search.SearchFragment
import com.mibetia.casinonative.presentation.ui.search.SearchListFragment
import com.mibetia.casinonative.presentation.ui.search.SearchResultFragment
import com.mibetia.gameswrapper.presentation.ui.web.RemoteActivity
import com.mibetia.gameswrapper.presentation.ui.web.bridge.RemoteContolJsBridge
import com.mibetia.host.AppHost
import com.mibetia.standin.StandInServer
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Play, Casino Legend, explore and search, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PlayAndSearchJobsTest {

    @Before
    fun startServer() = AppHost.startServer()

    @After
    fun stopServer() = AppHost.stopServer()

    /** Starts the app, with a session opened for [user] as the site hands it over, and waits for the lobby. */
    private fun start(user: String? = null): MainActivity {
        // Without a user no intent is built and launch gets null, so the app starts without a
        // session token.
        val intent = user?.let {
            Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .putExtra(MainActivity.TOKEN_KEY, StandInServer.createSession(it))
        }
        val activity = AppHost.launch(intent).get()
        AppHost.waitUntil("the lobby") { AppHost.lobbyShown(activity) }
        // The login completes after the lobby shows, so this second wait is needed before tests
        // read the session id.
        if (user != null) AppHost.waitUntil("the login") { AppHost.home(activity).authenticationManager.isLoggedIn }
        AppHost.pass(500)
        return activity
    }

    private fun rows(activity: MainActivity): RecyclerView = AppHost.lobby(activity)!!

    /** The [index]th tile of the lobby's first carousel (row 2). */
    private fun tile(activity: MainActivity, index: Int): View {
        // Row 2 is the first carousel, since rows 0 and 1 hold the banners and the category strip.
        // No scrolling is done here, so both holders must already be bound.
        val carousel = rows(activity).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<RecyclerView>(R.id.games_list)!!
        return carousel.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.item_icon)!!
    }

    /** The RemoteActivity intent the app started, skipping others (the notification permission request). */
    private fun startedGame(activity: MainActivity): Intent? =
        generateSequence { shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.component?.className == RemoteActivity::class.java.name }

    /** The game ids that Target recorded as launched by [accountId] (the last-played mbox). */
    private fun targetLastPlayed(accountId: String): String =
        URL("http://127.0.0.1:18080/m2/exampleclient/ubox/raw?mbox=api_ultimigiocati&mbox3rdPartyId=$accountId").readText()

    @Test
    fun playLoggedOutAsksForLogin() {
        val activity = start()
        tile(activity, 0).performClick()
        AppHost.pass(300)
        // Logged out, the tap only shows a toast and starts no game.
        assertEquals("Accedi per giocare", ShadowToast.getTextOfLatestToast())
        assertNull(startedGame(activity))
    }

    @Test
    fun playEasyExcludedShowsTheBetMessage() {
        val activity = start("luca.bianchi")
        // Clears earlier alert dialogs, so the one read below is the one this tap opened.
        ShadowAlertDialog.reset()
        tile(activity, 0).performClick()
        AppHost.pass(300)
        // For this user the app shows the exclusion message instead of starting the game.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals("Il gioco non è disponibile: l'autoesclusione semplificata è attiva sul tuo conto.",
            shadowOf(dialog).message.toString())
        assertNull(startedGame(activity))
    }

    @Test
    fun playLoggedInOpensTheGameWithTheTemplateUrlAndTellsTarget() {
        val activity = start("mario.rossi")
        // The session id is read after the login, since the expected game URL must carry that same
        // value.
        val session = AppHost.home(activity).authenticationManager.sessionId
        tile(activity, 0).performClick() // 1003, Mega Stelle Jackpot
        val started = startedGame(activity)!!
        assertEquals("http://127.0.0.1:18080/pages/game?game=1003&platform=5&launchType=1&sessionId=$session" +
            "&account=100001&mode=null&place=34&lang=it&locale=it_IT", started.getStringExtra(RemoteActivity.URL_TAG))
        // The launch is reported to the server separately from the game start, so the test polls
        // until game 1003 is listed for the account.
        AppHost.waitUntil("Target's delivery call") { targetLastPlayed("100001").contains("\"1003\"") }
    }

    /** Taps the Casino Legend button of the lobby's category strip and gives back the page's web view. */
    private fun openCasinoLegend(activity: MainActivity): WebView {
        // Row 1 is the category strip, which holds the Casino Legend button.
        rows(activity).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.casino_legand)!!.performClick()
        AppHost.waitUntil("Casino Legend") { AppHost.shown<CasinoLegendFragment>(activity)?.view != null }
        return AppHost.shown<CasinoLegendFragment>(activity)!!.requireView().findViewById<WebView>(R.id.webview)!!
    }

    private fun bridge(web: WebView) = shadowOf(web).getJavascriptInterface("remoteControlBridge") as RemoteContolJsBridge

    private fun texts(activity: MainActivity) = AppHost.visibleTexts(activity.window.decorView)

    @Test
    fun casinoLegendShowsItsPageAndTheBridgeOpensAGameAndACategory() {
        val activity = start("mario.rossi")
        val session = AppHost.home(activity).authenticationManager.sessionId
        val web = openCasinoLegend(activity)
        // The page URL carries the logged-in session id and account id as query parameters.
        assertEquals("http://127.0.0.1:18080/pages/casino-legend?sessionId=$session&accountId=100001", shadowOf(web).lastLoadedUrl)
        // goToGame starts RemoteActivity for the given game, which is checked through the game
        // parameter in its URL.
        bridge(web).execute("goToGame", """{"gameId":"1009"}""")
        assertTrue(startedGame(activity)!!.getStringExtra(RemoteActivity.URL_TAG)!!.contains("game=1009&"))
        // goToGameShowCase opens the category with that id; jackpot holds three games.
        bridge(web).execute("goToGameShowCase", """{"categoryId":"jackpot"}""")
        AppHost.waitUntil("the category") { AppHost.shown<CategoryFragment>(activity)?.view != null }
        AppHost.pass(300)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Jackpot", "(3)")))
        // A game's details inside Casino Legend, played and closed: the result reaches GameMainFragment.
        val list = AppHost.shown<CategoryFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.filtered_list)!!
        // Opens the first game's details inside the category and taps play. RESULT_OK is then fed
        // back as the game's return, and the details must still be resumed afterward.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.info)!!.performClick()
        AppHost.waitUntil("the details") { AppHost.shown<DetailsFragment>(activity)?.view?.findViewById<View>(R.id.btn_gioca)?.isShown == true }
        AppHost.shown<DetailsFragment>(activity)!!.requireView().findViewById<View>(R.id.btn_gioca)!!.performClick()
        // receiveResult delivers the result for that exact started intent, so startedGame must
        // return the intent the play tap just started.
        shadowOf(activity).receiveResult(startedGame(activity)!!, android.app.Activity.RESULT_OK, Intent())
        AppHost.pass(500)
        assertTrue(AppHost.shown<DetailsFragment>(activity)!!.isResumed)
    }

    @Test
    fun casinoLegendLoggedOutEmptiesTheSessionAndFallsBackToSlot() {
        val activity = start()
        val web = openCasinoLegend(activity)
        // Logged out, both parameters are still present but empty.
        assertEquals("http://127.0.0.1:18080/pages/casino-legend?sessionId=&accountId=", shadowOf(web).lastLoadedUrl)
        // An unknown category id falls back to the Slot category with its eight games.
        bridge(web).execute("goToGameShowCase", """{"categoryId":"no-such-category"}""")
        AppHost.waitUntil("the category") { AppHost.shown<CategoryFragment>(activity)?.view != null }
        AppHost.pass(300)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Slot", "(8)")))
    }

    /** Opens the explore tab from the bottom navigation; gives back the search field. */
    private fun openExplore(activity: MainActivity): EditText {
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.findViewById<View>(R.id.search)!!.performClick()
        AppHost.waitUntil("explore") { AppHost.shown<SearchFragment>(activity)?.view != null }
        AppHost.pass(300)
        return activity.findViewById<EditText>(R.id.edt_search)!!
    }

    /** Focuses the search field (the suggestions open) and, unless [query] is empty, types it (the results open). */
    private fun search(activity: MainActivity, field: EditText, query: String) {
        field.requestFocus()
        // Focus alone opens the suggestions list; typing a query then replaces it with the
        // results.
        AppHost.waitUntil("the suggestions") { AppHost.shown<SearchListFragment>(activity)?.view != null }
        AppHost.pass(300)
        if (query.isEmpty()) return
        field.setText(query)
        AppHost.waitUntil("the results") { AppHost.shown<SearchResultFragment>(activity)?.view != null }
        AppHost.pass(300)
    }

    @Test
    fun exploreSuggestsSearchesCountsTheResultsAndOpensAGameDetail() {
        val activity = start()
        val field = openExplore(activity)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("I più cercati", "Da scoprire")))
        search(activity, field, "")
        // Before anything is typed, the suggestions show popular games.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Più popolari", "Mega Stelle Jackpot", "Roulette Europea")))
        search(activity, field, "jackpot")
        // Tesoro del Faraone, Mega Stelle Jackpot (tag and name) and Drago Rotante: three games.
        assertTrue(texts(activity).toString(), texts(activity).contains("3 risultati"))
        val results = AppHost.shown<SearchResultFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.filtered_list)!!
        results.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.info_section)!!.performClick()
        AppHost.waitUntil("the details") { AppHost.shown<DetailsFragment>(activity)?.view != null }
        // The first result is this game; its details receive the name as the GAME_NAME argument.
        assertEquals("Tesoro del Faraone", AppHost.shown<DetailsFragment>(activity)!!.requireArguments().getString("GAME_NAME"))
    }

    @Test
    fun searchWithoutMatchesShowsTheEmptyResult() {
        val activity = start()
        search(activity, openExplore(activity), "zzz")
        // The empty result repeats the query in quotes.
        assertTrue(texts(activity).toString(), texts(activity).contains("Nessun risultato per \"zzz\""))
    }
}
