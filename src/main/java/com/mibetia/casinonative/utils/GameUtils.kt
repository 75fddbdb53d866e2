/*
 * Builds casino URLs and opens the game screen, using session, login, configuration and
 * game-provider objects that are injected into fields. setupInizialAppLocale writes the app
 * language into preferences once. Later launches read the language and session values back from
 * the injected objects. moveToGameScreen picks one of three paths from the user's exclusion and
 * login state. On the logged-in path it fills the legacy or the harbor URL template, records the
 * game id, starts RemoteActivity through the caller's launcher and reports the start to analytics.
 */
package com.mibetia.casinonative.utils

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.basedata.GameListModel
import com.mibetia.casinonative.data.models.targetdata.TargetSessionIdModel
import com.mibetia.casinonative.data.util.Adobe
import com.mibetia.casinonative.data.util.CasinoGameProvider
import com.mibetia.casinonative.data.util.GamePreferenceManager
import com.mibetia.commonutils.utils.extention.showAlertDialog
import com.mibetia.commonutils.utils.extention.toast
import com.mibetia.gameswrapper.data.models.GameSession
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.mibetia.gameswrapper.domain.models.AuthenticationManager
import com.mibetia.gameswrapper.domain.models.GameConfiguration
import com.mibetia.gameswrapper.domain.models.UrlHandler
import com.mibetia.gameswrapper.presentation.ui.web.RemoteActivity
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance whose dependencies are set by field injection after the empty constructor
 * runs, so no initializer here may read the lateinit members.
 */
@Singleton
class GameUtils @Inject constructor() {
    /**
     * getDefaultLocale and setupInizialAppLocale compare these two different constants with each
     * other, so those checks are false and the Italian branch runs.
     */
    companion object {
        const val COUNTRY_BE = "BE"
        const val COUNTRY_IT = "IT"
    }

    @Inject
    lateinit var urlHandler: UrlHandler

    @Inject
    lateinit var preferencesStorage: PreferencesStorage

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var gameSession: GameSession

    @Inject
    lateinit var gamePreferenceManager: GamePreferenceManager

    @Inject
    lateinit var gameConfiguration: GameConfiguration

    @Inject
    lateinit var gameProvider: CasinoGameProvider

    @Inject
    lateinit var adobe: Adobe

    /**
     * Computed once at construction; because the comparison in getDefaultLocale is false, the
     * value is "it".
     */
    @Suppress("PrivatePropertyName")
    private val LOCALE_DEFAULT = getDefaultLocale()

    var screenWidth: Int = 0
    var screenHeight: Int = 0
    /**
     * Stays null until createTargetSessionId runs, then holds the creation time in milliseconds as
     * text.
     */
    var targetSessionIdModel: TargetSessionIdModel? = null

    // the app country is COUNTRY_IT
    private fun getDefaultLocale(): String =
        if (COUNTRY_IT == COUNTRY_BE) {
            LANGUAGE.EN.name.lowercase()
        } else {
            LANGUAGE.IT.name.lowercase()
        }
    /**
     * Each call replaces the previous model, so two calls in the same millisecond produce equal
     * ids.
     */
    fun createTargetSessionId() {
        targetSessionIdModel = TargetSessionIdModel(System.currentTimeMillis().toString())
    }
    //Set default app locale based on phone language.
    //we'll save the default locale in preferences to avoid changing the language at the next start of the app if set from app.
    fun setupInizialAppLocale(){
        // The flag is cleared before the language is written, so later launches keep any language
        // chosen inside the app.
        if(preferencesStorage.isFirstLaunch){
            preferencesStorage.isFirstLaunch = false
            // The constants differ, so the else branch below is the one that sets the language.
            if(COUNTRY_IT == COUNTRY_BE){
                try {
                    val locale: Locale? = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                        //getSystem because we use the one of the phone
                        Resources.getSystem().configuration.locale
                    } else {
                        // Matches the phone's locale list against the LANGUAGE names EN, FR, NL
                        // and IT.
                        val locales = Resources.getSystem().configuration.locales
                        locales.getFirstMatch(localesAsArray())
                    }
                    val languageLocale = locale?.language
                    // A null language fails the !!, and a language outside the enum makes valueOf
                    // throw; both fall into the catch and use the default. For example, "fr"
                    // becomes "FR" and is stored as "fr".
                    val language = LANGUAGE.valueOf(languageLocale!!.uppercase()).name.lowercase()
                    preferencesStorage.language = language
                } catch (e: Exception) {
                    preferencesStorage.language = LOCALE_DEFAULT
                }
            }else{
                preferencesStorage.language = LOCALE_DEFAULT
            }
        }
    }

    private fun localesAsArray(): Array<String> {
        return LANGUAGE.values().map { it.name }.toTypedArray()
    }

    /**
     * Logged-in users get the template expanded by UrlHandler. Guests get it filled here with the
     * configured language and empty session and account ids. Both paths throw if conf is null, and
     * the guest path also throws if the language is null.
     */
    fun getCasinoLegendUrl(): String {
        return if (authenticationManager.isLoggedIn) {
            urlHandler.createExternalUrl(gameSession.gameConfig.conf!!.marcoPoloUrl).toString()
        } else {
            gameSession.gameConfig.conf!!.marcoPoloUrl
                .replace("{LANGUAGE}", gameConfiguration.language!!)
                .replace("{SESSION_ID}", "")
                .replace("{ACCOUNT_ID}", "")
        }
    }

    /**
     * The return value depends on the branch taken: the alert result or null for excluded users,
     * Unit after a launch, null when the legacy URL cannot be built, or the broadcast result for
     * guests.
     */
    fun moveToGameScreen(
        isPlay: Boolean,
        gameId: String,
        ctx: Context,
        startForResult: ActivityResultLauncher<Intent>,
        pageName: String,
        categoryId: String? = null
    ): Any? {
        // Exclusion is checked before login, so an excluded user never reaches a launch; if there
        // is no message, nothing is shown.
        return if (authenticationManager.isUserEasyExcluded) {
            authenticationManager.easyExclusionPlayMessage
                ?.let { ctx.showAlertDialog(R.string.rm_attention, it) }
        } else if (authenticationManager.isLoggedIn) {
            // Games that are not in the provider's map use the legacy template.
            val newLauncher = gameProvider.getGameDataFromMap(gameId)?.newLauncher ?: false
            val url = if (!newLauncher) {
                // If the account id or the app locale is missing, the method returns null here and
                // no activity starts.
                authenticationManager.accountId?.let { accountId ->
                    gameSession.getAppLocale()?.let { appLocale ->
                        gameSession.gameConfig.conf!!.gameLaunchUrlTemplate
                            .replace("{CODICE_GIOCO}", gameId)
                            .replace("{PLATFORM_ID}", "5")
                            .replace("{LAUNCH_TYPE}", "1")
                            .replace("{SESSION_ID}", authenticationManager.sessionId!!)
                            .replace("{ACCOUNT_CODE}", accountId)
                            .replace("{GAME_MODE}", getGameMode(isPlay))
                            .replace("{PLACE_PROVENIENZA}", "34")
                            .replace("{language}", gameConfiguration.language!!)
                            .replace("{isoLanguage}", appLocale)
                    }
                } ?: return null
            } else {
                // Spaces become underscores before the model is formatted into cdv, which is
                // appended to the end of the filled harbor URL.
                val deviceModel = Build.MODEL.replace(" ", "_")
                val cdv = ctx.resources.getString(
                    R.string.os_version_device_model,
                    Build.VERSION.RELEASE,
                    deviceModel
                )
                gameSession.gameConfig.conf!!.gameHarborLaunchUrlTemplate
                    .replace("{CODICE_GIOCO}", gameId)
                    .replace("{GAME_MODE}", getGameMode(isPlay, newLauncher))
                    .replace("{ACCOUNT_CODE}", authenticationManager.accountId!!)
                    .replace("{SESSION_ID}", authenticationManager.sessionId!!) + cdv
            }
            // Recorded on every launch, whichever template was used.
            gamePreferenceManager.lastGameId = gameId
            val intent = Intent(ctx, RemoteActivity::class.java)
            intent.putExtra(RemoteActivity.URL_TAG, url)
            intent.putExtra(RemoteActivity.CLOASEABLE_TAG, true)
            intent.putExtra(RemoteActivity.LANDSCAPE_TAG, true)
            // Throws if the merged games data has not been loaded.
            intent.putStringArrayListExtra(
                RemoteActivity.CLOSE_GAME_TAGS,
                gameProvider.mergedData!!.getGamesData!!.closeGameTagLists
            )
            startForResult.launch(intent)
            // Tracking runs after the launch and swallows its own errors, so it cannot undo a game
            // that has started.
            trackAdobeGameStart(gameId, categoryId, pageName)
        } else {
            // Guests see a toast from the private helper below, then a local broadcast asks a
            // receiver to open the side bar.
            showAlertDialog(ctx.resources.getString(R.string.login_to_play_msg), ctx)
            val intent = Intent("ACTION_OPEN_SIDE_BAR")
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)
        }
    }

    private fun trackAdobeGameStart(
        gameId: String,
        categoryId: String? = null,
        pageName: String
    ) {
        // Any exception during lookup or tracking is ignored.
        try {
            val gameData = gameProvider.getGameDataFromMap(gameId)
            // Nothing is sent for unknown games or for games without a name.
            if (gameData == null || gameData.name == null) {
                return
            }
            adobe.trackPlayGameAction(
                gameId,
                gameData.name!!,
                categoryId,
                gameData.categoryName,
                pageName
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Shows the text as a toast rather than a dialog; a null message shows nothing.
     */
    private fun showAlertDialog(msg: String?, ctx: Context) {
        msg?.let {
            ctx.toast(it, false)
        }
    }

    /**
     * The names double as language codes: lowercased when stored in preferences and passed as
     * match candidates in localesAsArray.
     */
    enum class LANGUAGE {
        EN, FR, NL, IT
    }

    /**
     * Type 3 picks the square image, type 4 the wide one, and any other value, including 0, the
     * standard imageUrl.
     */
    fun getGameIconUrl(
        game: GameListModel,
        type: Int
    ): String? = when (type) {
        3 -> game.imageUrlSquare
        4 -> game.imageUrlWide
        else -> game.imageUrl
    }

    /**
     * Logged-in users get the alert variant with session and account ids formatted in. It is
     * placed right after the first ".app", or appended when there is none. For "abc.app/xyz",
     * ".app" sits at index 3, so sectionStart is 7 and the result is "abc.app" + alert + "/xyz".
     * Any exception returns the URL unchanged.
     */
    fun promoUrlDecoration(promoUrl: String, ctx: Context): String {
        return try {
            var updatedPromoUrl = promoUrl
            val promoCookieAlert =
                if (authenticationManager.isLoggedIn) {
                    ctx.resources.getString(
                        R.string.promo_cookie_alert_with_sid_aid,
                        authenticationManager.sessionId,
                        authenticationManager.accountId
                    )
                } else {
                    ctx.resources.getString(R.string.promo_cookie_alert)
                }
            if (updatedPromoUrl.indexOf(".app") != -1) {
                val sectionStart = updatedPromoUrl.indexOf(".app") + 4
                val section1 = updatedPromoUrl.substring(0, sectionStart)
                // When ".app" ends the URL there is no tail, so the alert ends up last.
                val section2 = if (sectionStart < updatedPromoUrl.length) {
                    updatedPromoUrl.substring(sectionStart, updatedPromoUrl.length)
                } else ""
                updatedPromoUrl = "$section1$promoCookieAlert$section2"
            } else {
                updatedPromoUrl += promoCookieAlert
            }
            updatedPromoUrl
        } catch (e: Exception) {
            promoUrl
        }
    }

    /**
     * Legacy games get "PFF" for demo and the literal text "null" for real play; harbor games get
     * "demo" or "real". For example, isPlay true on a harbor game gives "real".
     */
    private fun getGameMode(isPlay: Boolean, isHarborGame: Boolean = false): String {
        return if (!isPlay) {
            if (!isHarborGame) "PFF"
            else "demo"
        } else {
            if (!isHarborGame) "null"
            else "real"
        }
    }

}
