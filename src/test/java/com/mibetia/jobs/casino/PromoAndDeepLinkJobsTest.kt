package com.mibetia.jobs.casino

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.mibetia.casinonative.R
import com.mibetia.casinonative.presentation.ui.MainActivity
import com.mibetia.casinonative.presentation.ui.GameMainFragment
import com.mibetia.casinonative.presentation.ui.home.HomeMainFragment
import com.mibetia.casinonative.presentation.ui.promo.PromoMainFragment
import com.mibetia.host.AppHost
import com.mibetia.host.AppHost.tapRow
import com.mibetia.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.os.Parcel
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.material.navigation.NavigationView
import com.mibetia.casinonative.presentation.ui.home.DetailsFragment
import com.mibetia.casinonative.presentation.ui.home.CategoryFragment
import com.mibetia.casinonative.presentation.ui.promo.PromoDetailsFragment
import com.mibetia.casinonative.presentation.ui.promo.PromoPrizesFragment
import com.mibetia.casinonative.presentation.ui.promo.PromoRankingsFragment
import com.mibetia.casinonative.presentation.ui.search.SearchMainFragment
import com.mibetia.gameswrapper.presentation.ui.web.RemoteActivity
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.mibetia.casinonative.presentation.viewmodels.PromoViewModel
import com.mibetia.gameswrapper.presentation.ui.web.bridge.RemoteContolJsBridge
import com.mibetia.mobile.android.module.network.util.Resource
import org.robolectric.shadows.ShadowDialog

/** Casino jobs: promo list, opt-in, details, prize wheel, rankings/prizes and deep links. */
@RunWith(RobolectricTestRunner::class)
class PromoAndDeepLinkJobsTest {

    /**
     * Set by start(); every helper reaches the activity through it, so start() must run first in
     * each test.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter rather than a stored value, so after recreate() it yields the new activity
     * instance.
     */
    private val activity get() = controller.get()

    @Before
    fun startServer() = AppHost.startServer()

    @After
    fun stopServer() = AppHost.stopServer()

    /** Starts the app (logged in as mario.rossi through the sessionId extra when asked) and waits for the lobby. */
    private fun start(loggedIn: Boolean = false, data: Uri? = null) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        // The session is created on the server first, and its id goes in the sessionId extra for
        // the app to log in with.
        if (loggedIn) intent.putExtra("sessionId", StandInServer.createSession("mario.rossi"))
        if (data != null) intent.data = data
        controller = AppHost.launch(intent)
        // With a deep link the app may open a screen other than the lobby, so the wait then only
        // needs the GameMainFragment host.
        AppHost.waitUntil("the casino") {
            if (data != null) AppHost.shown<GameMainFragment>(activity) != null
            else AppHost.lobbyShown(activity)
        }
        if (loggedIn) AppHost.waitUntil("the login") { AppHost.home(activity).authenticationManager.isLoggedIn }
    }

    private fun texts(): List<String> = AppHost.visibleTexts(activity.window.decorView)

    private fun waitForText(text: String) = AppHost.waitUntil("'$text' on screen") { texts().contains(text) }

    /** Opens the promo tab from the bottom navigation and waits for its cards. */
    private fun openPromoTab(): PromoMainFragment {
        activity.findViewById<View>(R.id.promo)!!.performClick()
        // Waits until the list has rows, since the fragment shows before the promos arrive.
        AppHost.waitUntil("the promo list") {
            (AppHost.shown<PromoMainFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.filtered_list)?.adapter?.itemCount ?: 0) > 0
        }
        AppHost.pass(300)
        return AppHost.shown<PromoMainFragment>(activity)!!
    }

    // Bottom navigation promo -> getShowCasePromos -> category chips and promo cards
    @Test
    fun promoTabShowsCategoryChipsAndCards() {
        start()
        val promo = openPromoTab()
        val shown = texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Tutte", "Slot", "Tornei", "In evidenza", "Bonus di benvenuto")))
        // Logged out, the list has three rows; logged in, a fourth row appears.
        assertEquals("rows without the logged-only one", 3, promoList().adapter!!.itemCount)
        assertEquals("Torneo Jackpot", title(1, 1))
        val first = card(0, 0)
        // The participate button's bottom edge must not pass the content view's height.
        assertTrue("the card's button lies inside it", first.view(R.id.participate_button).bottom <= first.view(R.id.content).height)
        // Chip position 2 is Tornei; once it is selected, only tournament cards remain.
        tapRow(promo.requireView().findViewById<RecyclerView>(R.id.filter_item_list)!!, 2)
        AppHost.pass(300)
        val tornei = texts()
        assertTrue(tornei.toString(), tornei.containsAll(listOf("Tornei", "Torneo Jackpot")))
        assertFalse(tornei.toString(), tornei.contains("Bonus di benvenuto"))
    }

    private fun promoList(): RecyclerView = AppHost.shown<PromoMainFragment>(activity)!!.requireView().findViewById(R.id.filtered_list)!!

    /** The card at [card] of the promo row [row]. */
    private fun card(row: Int, card: Int): View {
        // Both the outer row and the inner card are scrolled into view before reading, since only
        // bound holders are returned.
        promoList().scrollToPosition(row)
        AppHost.pass(200)
        val cards = promoList().findViewHolderForAdapterPosition(row)!!.itemView.findViewById<RecyclerView>(R.id.promo_list)!!
        cards.scrollToPosition(card)
        AppHost.pass(200)
        return cards.findViewHolderForAdapterPosition(card)!!.itemView
    }

    private fun title(row: Int, card: Int) = card(row, card).findViewById<android.widget.TextView>(R.id.promo_title)!!.text.toString()

    private fun details(): PromoDetailsFragment = AppHost.shown<PromoDetailsFragment>(activity)!!

    private fun openDetails(row: Int, card: Int, title: String): PromoDetailsFragment {
        // Taps the card and waits for its title on screen, then gives the promo page time to fill.
        card(row, card).performClick()
        waitForText(title)
        AppHost.pass(500)
        return details()
    }

    /**
     * Fails the test through !! when the view is missing.
     */
    private fun View.view(id: Int): View = findViewById<View>(id)!!

    // A card's "Partecipa" -> optinPromo -> the list reloads and that card, in its own row, shows opted-in
    @Test
    fun optInFromACardShowsThatCardOptedIn() {
        start(loggedIn = true)
        openPromoTab()
        // Logged in, row 1 is the logged-only row, which pushes the other rows down by one.
        assertEquals("Free bet per te", title(1, 0)) // the logged-only row
        card(1, 0).view(R.id.participate_button).performClick()
        // The card at row 3 is read while the opt-in request is still going out. The reload that
        // follows the opt-in must still update row 1 and leave rows 2 and 3 where they were.
        assertEquals("Ricarica e vinci", title(3, 0)) // the user scrolls on while the opt-in goes out
        AppHost.pass(1200)
        // The opt-in hides the card's button and shows its active status.
        AppHost.waitUntil("the card opted in") { card(1, 0).view(R.id.participate_button).visibility == View.GONE }
        assertEquals(View.VISIBLE, card(1, 0).view(R.id.promo_activ_status).visibility)
        assertEquals("50 giri gratis", title(2, 0))
        assertEquals("Ricarica e vinci", title(3, 0))
    }

    // After a logout the promo list is loaded again, without the logged-only row
    @Test
    fun logoutReloadsThePromoList() {
        start(loggedIn = true)
        openPromoTab()
        // Four rows while logged in, the logged-only one included.
        assertEquals(4, promoList().adapter!!.itemCount)
        // The drawer is found by searching the whole view tree for the first NavigationView.
        val nav = findAll(activity.window.decorView).filterIsInstance<NavigationView>().first()
        nav.menu.performIdentifierAction(com.mibetia.gameswrapper.R.id.nav_logout, 0)
        // The logout reloads the list, which drops to three rows, and the tournament moves back to
        // row 1, card 1.
        AppHost.waitUntil("the list without the logged-only row") { promoList().adapter!!.itemCount == 3 }
        assertEquals("Torneo Jackpot", title(1, 1))
    }

    /**
     * Walks the tree depth-first, each parent before its children, with the root itself included.
     */
    private fun findAll(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) } else emptyList()

    // Opt-in from details: card tap -> getPromoDetail -> page; "Partecipa" -> opt-in -> details reload show it active
    @Test
    fun optInFromDetailsShowsThePromoActive() {
        start(loggedIn = true)
        openPromoTab()
        val page = openDetails(2, 0, "50 giri gratis").requireView()
        // The button's text is read from the label view, while the tap goes to its wrapper,
        // participate_btn_view.
        assertEquals("Partecipa", page.findViewById<android.widget.TextView>(R.id.participate_button)!!.text.toString())
        page.view(R.id.participate_btn_view).performClick()
        AppHost.pass(1200)
        // After the opt-in the details load again: the active status shows and the participate
        // wrapper is gone.
        AppHost.waitUntil("the promo active") { details().requireView().view(R.id.promo_activ_status).visibility == View.VISIBLE }
        assertEquals(View.GONE, details().requireView().view(R.id.participate_btn_view).visibility)
    }

    // A campaign promo's details show the stepper (login, opt-in, server step) and open the T&C page
    @Test
    fun promoDetailsShowStepperAndTermsPage() {
        start()
        openPromoTab()
        val page = openDetails(0, 1, "Ruota della fortuna").requireView()
        val stepper = page.findViewById<RecyclerView>(R.id.stepper_recyclerview)!!
        assertEquals(View.VISIBLE, stepper.visibility)
        // The stepper holds three steps: login, opt-in and a server step.
        assertEquals(3, stepper.adapter!!.itemCount)
        assertTrue(texts().contains("Gioca 10 € sulle slot"))
        page.view(R.id.terms_conditions_button).performClick()
        AppHost.pass(300)
        // The terms button starts RemoteActivity with the terms page for this promo.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RemoteActivity::class.java.name, started.component!!.className)
        assertTrue(started.getStringExtra(RemoteActivity.URL_TAG)!!, started.getStringExtra(RemoteActivity.URL_TAG)!!.endsWith("/pages/terms?promoId=506"))
    }

    // After the opt-in the campaign's step is won with spins; "Gira la ruota" opens the wheel sheet for the session
    // and the campaign, and the page's closeNPSModal closes it and fetches the details again
    @Test
    fun prizeWheelSheetOpensAndClosesOnThePagesCall() {
        start(loggedIn = true)
        openPromoTab()
        // Opts in from the wheel promo's details; after that the page offers the wheel.
        openDetails(0, 1, "Ruota della fortuna").requireView().view(R.id.participate_btn_view).performClick()
        AppHost.pass(1200)
        waitForText("Gira la ruota")
        // The campaign's step is won with spins, and the count shown comes from the server.
        assertTrue(texts().toString(), texts().contains("3 giri disponibili"))
        details().requireView().view(R.id.participate_btn_view).performClick()
        AppHost.pass(300)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        val wheel = sheet.findViewById<WebView>(R.id.webview)!!
        val url = shadowOf(wheel).lastLoadedUrl
        // The wheel URL carries the campaign id and a session parameter.
        assertTrue(url, url.contains("idCampagna=9001") && url.contains("sid="))
        var fetches = 0
        // Counts successful detail fetches. The counter is reset after observe because LiveData
        // hands its current value to a new observer at once.
        ViewModelProvider(activity)[PromoViewModel::class.java].promoDetailsLiveData_.observe(activity) { if (it is Resource.Success) fetches++ }
        fetches = 0
        (shadowOf(wheel).getJavascriptInterface("remoteControlBridge") as RemoteContolJsBridge).execute("closeNPSModal", null)
        AppHost.waitUntil("the details fetched again") { fetches == 1 }
        assertFalse(sheet.isShowing)
    }

    // Error code: a promo the server doesn't know (code 30010) shows the empty details
    @Test
    fun unknownPromoShowsTheEmptyDetails() {
        // The deep link opens the details of a promo id the server doesn't know.
        start(data = Uri.parse("brandapp-casino://promo?promoId=999"))
        AppHost.waitUntil("the empty details") {
            AppHost.shown<PromoDetailsFragment>(activity)?.view?.findViewById<View>(R.id.no_promo_message)?.visibility == View.VISIBLE
        }
        // With no promo, the participate button stays hidden and the progress bar is gone.
        assertEquals(View.GONE, details().requireView().view(R.id.participate_button).visibility)
        assertEquals(View.GONE, details().requireView().view(R.id.progress_bar).visibility)
    }

    // Rankings of a tournament (with the dates' winners) and a campaign's prizes; the state saves and the prizes survive a recreation
    @Test
    fun rankingsAndPrizes() {
        start()
        openPromoTab()
        // The tournament's ranking button opens its rankings, split by week.
        openDetails(1, 1, "Torneo Jackpot").requireView().view(R.id.classification_button).performClick()
        AppHost.waitUntil("the rankings") { AppHost.shown<PromoRankingsFragment>(activity) != null }
        AppHost.pass(300)
        assertTrue(texts().toString(), texts().containsAll(listOf("Settimana 1", "Settimana 2", "100***07", "2500")))
        // Picking the second week shows its winner and hides the first week's.
        tapRow(AppHost.shown<PromoRankingsFragment>(activity)!!.requireView().findViewById(R.id.filter_item_list)!!, 1)
        assertTrue(texts().toString(), texts().contains("100***55") && !texts().contains("100***07"))
        // Two back presses: from rankings to details, then from details to the promo list.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.pass(500)
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.waitUntil("the promo list") { AppHost.shown<PromoMainFragment>(activity) != null }
        AppHost.pass(500)
        val page = openDetails(0, 1, "Ruota della fortuna").requireView()
        // For a campaign, the same button reads Premi and opens the prizes.
        assertEquals("Premi", page.findViewById<android.widget.TextView>(R.id.classification_button)!!.text.toString())
        page.view(R.id.classification_button).performClick()
        AppHost.waitUntil("the prizes") { AppHost.shown<PromoPrizesFragment>(activity) != null }
        fun prizes() = AppHost.shown<PromoPrizesFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.prizes_list)!!.adapter!!.itemCount
        assertEquals(2, prizes())
        val state = Bundle()
        // Pauses and stops the activity, then saves its state, as the system would before it goes
        // away.
        controller.pause().stop().saveInstanceState(state)
        // Writing the bundle into a Parcel throws on any value that cannot be parceled, which
        // checks the saved state as the system would keep it.
        Parcel.obtain().apply { writeBundle(state); recycle() } // as the system keeps it
        controller.start().resume()
        // recreate builds a new activity from saved state; the prizes must show again with the
        // same two entries.
        controller.recreate()
        AppHost.waitUntil("the prizes again") { AppHost.shown<PromoPrizesFragment>(activity)?.view != null }
        assertEquals(2, prizes())
    }

    // Each deep link reaches its promo, tab, category or game
    @Test
    fun deepLinksReachTheirPromoTabCategoryAndGame() {
        // A promo link opens that promo's details directly.
        start(data = Uri.parse("brandapp-casino://promo?promoId=503"))
        waitForText("Torneo Jackpot")
        AppHost.waitUntil("the details") { AppHost.shown<PromoDetailsFragment>(activity) != null }
        // newIntent hands each link to the running activity, as with a link arriving while the app
        // is open.
        fun link(uri: String) { controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri))); AppHost.pass(500) }
        link("brandapp-casino://search")
        AppHost.waitUntil("the search tab") { AppHost.shown<SearchMainFragment>(activity) != null }
        link("brandapp-casino://promos")
        AppHost.waitUntil("the promo list") { AppHost.shown<PromoMainFragment>(activity) != null }
        // Goes back to the lobby so the category link starts from home.
        activity.findViewById<View>(R.id.home)!!.performClick()
        AppHost.waitUntil("the lobby") { AppHost.shown<HomeMainFragment>(activity) != null }
        AppHost.pass(500)
        link("brandapp-casino://category?categoryId=jackpot")
        AppHost.waitUntil("the category") { AppHost.shown<CategoryFragment>(activity) != null }
        assertTrue(texts().toString(), texts().contains("Jackpot"))
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.waitUntil("the lobby") { AppHost.shown<HomeMainFragment>(activity) != null }
        AppHost.pass(500)
        // A web link with actionId 2 and a fresh session opens this game's details.
        link("https://brandapp.onelink.example/Pmga/games?gameId=1002&sessionId=" + StandInServer.createSession("mario.rossi") + "&actionId=2")
        AppHost.waitUntil("the game details") { AppHost.shown<DetailsFragment>(activity) != null }
        waitForText("Frutti d'Oro")
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.waitUntil("the lobby") { AppHost.shown<HomeMainFragment>(activity) != null }
        AppHost.pass(500)
        // The same kind of link with actionId 1 starts the game instead.
        link("https://brandapp.onelink.example/Pmga/games?gameId=1001&sessionId=" + StandInServer.createSession("mario.rossi") + "&actionId=1")
        // peek leaves the intent in the queue, so the next line can read and remove it.
        AppHost.waitUntil("the game") { shadowOf(activity).peekNextStartedActivity()?.component?.className == RemoteActivity::class.java.name }
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra(RemoteActivity.URL_TAG)!!.contains("1001"))
    }
}
