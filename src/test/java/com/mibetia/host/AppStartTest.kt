package com.mibetia.host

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
        AppHost.waitUntil("the lobby") { AppHost.lobbyShown(activity) }
        val home = AppHost.home(activity)
        // The !! fails the test when no configuration is loaded.
        assertEquals("help@casino.test", home.gameSession.gameConfig.conf!!.customerEmail)
        AppHost.pass(1000)
        val texts = AppHost.visibleTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("In evidenza", "Slot", "Jackpot", "Home", "Promo")))
    }
}
