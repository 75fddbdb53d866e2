/*
 * Holds the extras key under which a push's deep link travels in the notification's launch intent.
 */
package com.mibetia.gameswrapper.utils.notification

const val ADOBE_DEEP_LINK_TAG = "adobe.deep.link"
