package com.mibetia.host

import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: `mvn -B test -Dtest=AppStart` launches the app as its host does, waits for the
 * lobby, prints the texts on the screen and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {

    @After
    fun stop() = AppHost.stopServer()

    @Test
    fun start() {
        AppHost.startServer()
        val activity = AppHost.launch().get()
        AppHost.waitUntil("the lobby") { AppHost.lobbyShown(activity) }
        AppHost.pass(2000)
        println("---- screen ----")
        AppHost.visibleTexts(activity.window.decorView).forEach { println(it) }
        val file = File("target/start-screen.png")
        AppHost.screenshot(activity, file)
        println("---- screenshot: ${file.absolutePath} ----")
    }
}
