/*
 * Hands out increasing ids from 1; the atomic increment keeps concurrent callers from sharing one.
 */
package com.mibetia.gameswrapper.utils.notification

import java.util.concurrent.atomic.AtomicInteger

object NotificationIdGenerator {
    private val counter = AtomicInteger(0)

    @JvmStatic
    fun getID(): Int {
        return counter.incrementAndGet()
    }
}
