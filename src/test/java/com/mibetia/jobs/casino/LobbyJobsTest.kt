package com.mibetia.jobs.casino

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.mibetia.casinonative.R
import com.mibetia.casinonative.presentation.ui.MainActivity
import com.mibetia.casinonative.presentation.ui.favorite.PreferredMainFragment
import com.mibetia.casinonative.presentation.ui.home.CategoryFragment
import com.mibetia.casinonative.presentation.ui.home.DetailsFragment
import com.mibetia.gameswrapper.presentation.ui.web.RemoteActivity
import com.mibetia.host.AppHost
import com.mibetia.host.AppHost.lobby
import com.mibetia.host.AppHost.home
import com.mibetia.standin.StandInServer
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Lobby, category lists, game details, favourites: from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LobbyJobsTest {

    @Before
    fun startServer() = AppHost.startServer()

    /**
     * Also clears the data-folder property, so a test that pointed the server at its own copy of
     * the data does not leave it set for later tests.
     */
    @After
    fun stopServer() {
        AppHost.stopServer()
        System.clearProperty("standin.data")
    }

    private fun start(): MainActivity {
        val activity = AppHost.launch().get()
        AppHost.waitUntil("the lobby") { AppHost.lobbyShown(activity) }
        // The short pass lets the lobby's rows bind after the lobby first shows; lookups by
        // position right away could find no holder yet.
        AppHost.pass(300)
        return activity
    }

    /** Scrolls the list to [position] and gives back that row's view. */
    private fun row(list: RecyclerView, position: Int): View {
        // findViewHolderForAdapterPosition only returns holders that are laid out, so the list is
        // scrolled first and given time; the !! fails the test if the row is still not bound.
        list.scrollToPosition(position)
        AppHost.pass(100)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The lobby's carousels, by their header titles, with their view types. */
    private fun carousels(activity: MainActivity): Map<String, Int> {
        val list = lobby(activity)!!
        // Rows 0 and 1 are the banner pager and the category strip, which have no header title;
        // every row from 2 up is read as a carousel. Two carousels with the same title would keep
        // only the last one's view type.
        val carousels = (2 until list.adapter!!.itemCount).associate {
            row(list, it).findViewById<TextView>(R.id.header_title1)!!.text.toString() to list.adapter!!.getItemViewType(it)
        }
        // Scrolls back to the top so later lookups of rows 0 and 1 find bound holders.
        list.scrollToPosition(0)
        AppHost.pass(100)
        return carousels
    }

    private fun carousel(activity: MainActivity, title: String): View {
        val list = lobby(activity)!!
        // Scrolls down row by row and stops at the first header that matches; a title that never
        // appears makes first throw.
        return (2 until list.adapter!!.itemCount).asSequence().map { row(list, it) }
            .first { it.findViewById<TextView>(R.id.header_title1)!!.text == title }
    }

    private fun logout(activity: MainActivity) {
        // Runs the drawer menu's logout item directly, as a tap on it would, then waits until the
        // authentication manager reports no login.
        home(activity).navigationView.menu.performIdentifierAction(com.mibetia.gameswrapper.R.id.nav_logout, 0)
        AppHost.waitUntil("the logout") { !home(activity).authenticationManager.isLoggedIn }
        AppHost.pass(1000)
    }

    /** The info icon of the first game of the first carousel opens its details. */
    private fun openDetails(activity: MainActivity): DetailsFragment {
        // The first carousel is titled "In evidenza"; its first tile is the game whose details and
        // star the tests below check.
        val games = carousel(activity, "In evidenza").findViewById<RecyclerView>(R.id.games_list)!!
        row(games, 0).findViewById<View>(R.id.info_section)!!.performClick()
        // The fragment can already be shown while its star button is not yet visible, and the
        // tests tap that button next, so the wait is on the button.
        AppHost.waitUntil("the details") {
            AppHost.shown<DetailsFragment>(activity)?.view?.findViewById<View>(R.id.pref_btn)?.visibility == View.VISIBLE
        }
        return AppHost.shown<DetailsFragment>(activity)!!
    }

    private fun categoryScreen(activity: MainActivity) = AppHost.shown<CategoryFragment>(activity)!!.view!!

    private fun count(screen: View) = screen.findViewById<TextView>(R.id.header_title2)!!.text.toString()

    private fun games(screen: View) = screen.findViewById<RecyclerView>(R.id.filtered_list)!!

    /**
     * Gives the raw JSON text the app stores for favourite games; null while nothing has been
     * stored under that key.
     */
    private val favourites get() = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("PREFERENCES_STORAGE", Context.MODE_PRIVATE).getString("KEY_PREFERRED_GAME", null)

    @Test
    fun lobbyShowsBannersCategoriesEveryCarouselTypeAndAfterAGameTheLastPlayed() {
        val activity = start()
        // Row 0 is the banner pager, row 1 the category strip, whose four categories must appear
        // in this order.
        assertTrue(AppHost.visibleTexts(row(lobby(activity)!!, 0)).contains("Scopri la promo"))
        assertEquals(listOf("Slot", "Jackpot", "Giochi da tavolo", "Novità"), AppHost.visibleTexts(row(lobby(activity)!!, 1)))
        val carousels = carousels(activity)
        // Each of the four carousel view types must appear at least once; a missing type or an
        // extra one fails.
        assertEquals(carousels.toString(), setOf(3, 4, 5, 6), carousels.values.toSet())
        assertEquals(4, carousels["Consigliati per te"]) // Target's recommended games

        // A game only opens when logged in, so the test logs in before tapping the tile.
        AppHost.login(activity, "mario.rossi", "Password1")
        val games = carousel(activity, "In evidenza").findViewById<RecyclerView>(R.id.games_list)!!
        row(games, 0).findViewById<View>(R.id.item_icon)!!.performClick()
        // The tile tap starts RemoteActivity for a result; the Robolectric shadow records that
        // start instead of running the game.
        assertEquals(RemoteActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        AppHost.pass(1000)
        logout(activity)
        // Logged out, the last-played carousel is gone. After logging back in, it returns with
        // view type 3, which shows the play above was kept for that user.
        assertTrue(!carousels(activity).containsKey("Ultimi giocati"))
        AppHost.login(activity, "mario.rossi", "Password1")
        assertEquals(3, carousels(activity)["Ultimi giocati"])

        // A recycled banner page or game tile drops its earlier image at once
        val pages = row(lobby(activity)!!, 0).findViewById<ViewPager2>(R.id.pager)!!.getChildAt(0) as RecyclerView
        assertFalse(AppHost.rebindKeepsTheImage(pages, 0, 2, R.id.images))
        val tiles = carousel(activity, "Slot più amate").findViewById<RecyclerView>(R.id.games_list)!!
        assertFalse(AppHost.rebindKeepsTheImage(tiles, 0, tiles.adapter!!.itemCount - 1, R.id.item_icon))
    }

    @Test
    fun anEmptyTargetAnswerAsOnAFreshInstallStillShowsTheLobby() {
        val data = Files.createTempDirectory("standin-data").toFile()
        File("stubs/server/data").listFiles()!!.forEach { it.copyTo(File(data, it.name)) }
        val sections = File(data, "sections.json")
        // Empties only the recommended section's game list. The regex runs from the "recommended"
        // key to its "gameids" list without crossing a closing brace, and keeps that prefix
        // through $1. For example, "recommended": {…"gameids": [1,2]} becomes …"gameids": [].
        sections.writeText(sections.readText().replace(Regex("(\"recommended\":[^}]*\"gameids\": )\\[[^]]*]"), "$1[]"))
        System.setProperty("standin.data", data.path)
        // The property is set before the reset, so the reset server is the one that sees the
        // edited data folder.
        StandInServer.reset()
        val activity = start()
        val carousels = carousels(activity)
        assertTrue(carousels.toString(), carousels.keys.containsAll(listOf("In evidenza", "Slot più amate", "Jackpot")))
        // An empty recommendation list drops only that carousel; the other carousels still load.
        assertTrue(!carousels.containsKey("Consigliati per te"))
    }

    @Test
    fun categoryListWithTopTagAndFilterKeptAcrossListAndGridThenRemoved() {
        val activity = start()
        AppHost.tapRow(row(lobby(activity)!!, 1).findViewById(R.id.games_list)!!, 0) // the strip's "Slot"
        // The category screen opens with the full Slot list: eight games in a two-column grid.
        val screen = categoryScreen(activity)
        assertEquals("Slot", screen.findViewById<TextView>(R.id.header_title)!!.text)
        assertEquals("(8)", count(screen))
        assertEquals(2, (games(screen).layoutManager as GridLayoutManager).spanCount)

        // Selecting the top tag at position 1 narrows the count from 8 to 3.
        AppHost.tapRow(screen.findViewById(R.id.filter_item_list)!!, 1) // top tag "Jackpot"
        assertEquals("(3)", count(screen))
        screen.findViewById<View>(R.id.filter_btn_lay)!!.performClick()
        // The filter sheet is a dialog; getLatestDialog returns the most recent one shown, which
        // is this sheet.
        val sheet: Dialog = ShadowDialog.getLatestDialog()
        val themes = row(sheet.findViewById(R.id.bottom_sheet_list)!!, 0).findViewById<RecyclerView>(R.id.filter_list)!!
        AppHost.tapRow(themes, 0) // "Egitto"
        sheet.findViewById<Button>(R.id.btn_filter)!!.performClick()
        AppHost.pass(300)
        assertEquals("(1)", count(screen))
        // The adapter holds the filtered game plus two spacer rows, so one game gives three items.
        assertEquals(3, games(screen).adapter!!.itemCount) // one game and two spacers

        // Switching to the list layout changes the span count from 2 to 1 but keeps the filter:
        // still three items.
        screen.findViewById<View>(R.id.list_icon)!!.performClick()
        AppHost.pass(300)
        assertEquals(1, (games(screen).layoutManager as GridLayoutManager).spanCount)
        assertEquals(3, games(screen).adapter!!.itemCount)

        val chips = screen.findViewById<RecyclerView>(R.id.selected_filter_list)!!
        assertEquals(listOf("Egitto"), AppHost.visibleTexts(chips))
        // Removing the only chip brings back the tag-only count of 3 and hides the chip list.
        row(chips, 0).findViewById<View>(R.id.btn_cancel)!!.performClick()
        AppHost.pass(300)
        assertEquals("(3)", count(screen))
        assertEquals(View.GONE, chips.visibility)

        screen.findViewById<View>(R.id.left_arrow)!!.performClick()
        AppHost.pass(300)
        // The carousel header's second title acts as "Vedi tutti" and opens its full category,
        // here Popolari with six games.
        carousel(activity, "In evidenza").findViewById<View>(R.id.header_title2)!!.performClick() // "Vedi tutti"
        AppHost.pass(300)
        assertEquals("Popolari", categoryScreen(activity).findViewById<TextView>(R.id.header_title)!!.text)
        assertEquals("(6)", count(categoryScreen(activity)))
    }

    @Test
    fun detailsShowTheGameAndTheStarAddsAndRemovesTheFavourite() {
        val activity = start()
        val details = openDetails(activity).view!!
        assertEquals("Slot a 5 rulli, tema spazio.", details.findViewById<TextView>(R.id.details_desc)!!.text.toString())
        assertTrue(AppHost.visibleTexts(details).contains("Mega Stelle Jackpot"))
        // The first tap stores the game id in the JSON array. The second tap removes it, leaving
        // an empty array rather than null.
        details.findViewById<View>(R.id.pref_btn)!!.performClick()
        assertEquals("[\"1003\"]", favourites)
        details.findViewById<View>(R.id.pref_btn)!!.performClick()
        assertEquals("[]", favourites)
    }

    @Test
    fun favouritesShowTheEmptyStateThenTheStarredGames() {
        val activity = start()
        val bottomNav = AppHost.shown<com.mibetia.casinonative.presentation.ui.GameMainFragment>(activity)!!
            .view!!.findViewById<View>(R.id.bottom_nav)!!
        bottomNav.findViewById<View>(R.id.favourite)!!.performClick()
        AppHost.waitUntil("the favourites") { AppHost.shown<CategoryFragment>(activity) != null }
        // With no favourites stored, the favourites tab shows its empty section.
        assertEquals(View.VISIBLE, categoryScreen(activity).findViewById<View>(R.id.no_fav_section)!!.visibility)

        bottomNav.findViewById<View>(R.id.home)!!.performClick()
        AppHost.waitUntil("the lobby") { AppHost.lobbyShown(activity) }
        AppHost.pass(300)
        // Stars the first game of the first carousel from its details, so the favourites tab then
        // holds one game.
        openDetails(activity).view!!.findViewById<View>(R.id.pref_btn)!!.performClick()
        bottomNav.findViewById<View>(R.id.favourite)!!.performClick()
        AppHost.waitUntil("the favourites") { AppHost.shown<PreferredMainFragment>(activity) != null && AppHost.shown<CategoryFragment>(activity) != null }
        val screen = categoryScreen(activity)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.no_fav_section)!!.visibility)
        assertEquals("(1)", count(screen))
        assertEquals(listOf("Jackpot 1.250.000,00 €"), AppHost.visibleTexts(games(screen))) // the tile of game 1003

        // Back from a favourite's details, the favourites still hold their one list.
        games(screen).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.info)!!.performClick()
        AppHost.waitUntil("the details") { AppHost.shown<DetailsFragment>(activity) != null }
        // Going back from the details must not add a second CategoryFragment to the favourites'
        // child fragment manager; the count of exactly one checks that.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.waitUntil("the favourites again") { AppHost.shown<PreferredMainFragment>(activity)?.view != null }
        AppHost.pass(300)
        assertEquals(1, AppHost.shown<PreferredMainFragment>(activity)!!.childFragmentManager.fragments.count { it is CategoryFragment })
    }
}
