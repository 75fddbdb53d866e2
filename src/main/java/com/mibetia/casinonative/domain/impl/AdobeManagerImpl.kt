/*
 * Adapts the AdobeManager interface to the Adobe helper, passing page-section tracking straight
 * through so callers outside this module can report screens without depending on Adobe directly.
 */
package com.mibetia.casinonative.domain.impl

import android.content.Context
import com.mibetia.casinonative.data.util.Adobe
import com.mibetia.gameswrapper.domain.di.AdobeManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.HashMap
import javax.inject.Inject

class AdobeManagerImpl @Inject constructor(
    @ApplicationContext
    private val appContext: Context,
    private val adobe: Adobe,
) : AdobeManager {
    override fun trackAction(action: String, content: HashMap<String, String>) {
    }

    override fun trackState(state: String, content: HashMap<String, String>) {
    }

    override fun trackPageSection(
        name: String, siteSection2: String?, siteSection3: String?, siteError: String?
    ) {
        // Null site sections and a null error are forwarded unchanged.
        adobe.pageTracking(name, siteSection2, siteSection3, siteError)
    }
}
