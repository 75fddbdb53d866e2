/*
 * Singleton session state holding the fetched game configuration and building a locale string from
 * injected settings.
 */
package com.mibetia.gameswrapper.data.models

import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.mibetia.gameswrapper.domain.models.GameConfiguration
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GameSession @Inject constructor() {

    lateinit var gameConfig: GameConfigurationModel

    @Inject
    lateinit var gameConfiguration: GameConfiguration

    @Inject
    lateinit var preferencesStorage: PreferencesStorage

    /**
     * For example, language es with a country named es gives es_ES; the upper-casing uses the
     * device's default locale.
     */
    fun getAppLocale(): String =
        "${preferencesStorage.language}_${gameConfiguration.country.name.uppercase(Locale.getDefault())}"

}
