package com.mibetia.host

import androidx.recyclerview.widget.RecyclerView
import com.mibetia.casinonative.R
import com.mibetia.casinonative.presentation.ui.home.HomeMainFragment
import com.mibetia.gameswrapper.presentation.ui.home.HomeFragment
import com.mibetia.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun startServer() = AppHost.startServer()

    @After
    fun stopServer() = AppHost.stopServer()

    @Test
    fun startLoadsTheConfigurationAndShowsTheLobbySections() {
        StandInServer.setConfigValue("customerEmail", "help@casino.test")
        val activity = AppHost.launch().get()
        AppHost.waitUntil("the lobby") {
            val lobby = AppHost.shown<HomeMainFragment>(activity)
            (lobby?.view?.findViewById<RecyclerView>(R.id.main_list)?.adapter?.itemCount ?: 0) > 2
        }
        val home = AppHost.shown<HomeFragment>(activity)!!
        assertEquals("help@casino.test", home.gameSession.gameConfig.conf!!.customerEmail)
        AppHost.pass(1000)
        val texts = AppHost.visibleTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("In evidenza", "Slot", "Jackpot", "Home", "Promo")))
    }
}
