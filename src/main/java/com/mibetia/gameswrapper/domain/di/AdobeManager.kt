/*
 * Declares a tracking contract: page sections with optional sub-sections and error text, plus
 * actions and states carrying string-to-string maps.
 */
package com.mibetia.gameswrapper.domain.di

import java.util.HashMap

interface AdobeManager {
  fun trackPageSection(
    name: String,
    siteSection2: String?,
    siteSection3: String?,
    siteError: String?
  )

  fun trackAction(
    action: String,
    content: HashMap<String, String>
  )

  fun trackState(
    state: String,
    content: HashMap<String, String>
  )
}
