/*
 * Hilt fills the injected fields inside super.onCreate(), so only code after that call may use
 * them. The application then pushes every URL, identifier and key into the shared
 * GameConfiguration before any activity starts, and applies the locale last.
 */
package com.mibetia.casinonative

import com.mibetia.casinonative.data.util.Adobe
import com.mibetia.casinonative.presentation.ui.GameMainFragment
import com.mibetia.casinonative.utils.GameUtils
import com.mibetia.commonutils.utils.extention.getAppVersion
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.mibetia.gameswrapper.domain.models.GameConfiguration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * Sets up the wrapper from the settings file (res/values/config.xml) and the app's locale at
 * start. The lobby, GameMainFragment, is the wrapper's home.
 */
@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication() {

    /**
     * Field injection is used because Android, not Hilt, constructs the Application object; these
     * fields are set during super.onCreate().
     */
    @Inject
    lateinit var gameConfig: GameConfiguration

    @Inject
    lateinit var gameUtil: GameUtils

    @Inject
    lateinit var preferencesStorage: PreferencesStorage

    @Inject
    lateinit var adobe: Adobe

    override fun onCreate() {
        // Must stay first: Hilt_BaseApplication.onCreate injects the lateinit fields, and reading
        // gameConfig before this throws UninitializedPropertyAccessException.
        super.onCreate()
        // fileProvider is built from the package name; with package com.mibetia.casinonative it
        // becomes com.mibetia.casinonative.fileprovider, and for FileProvider lookups it has to
        // equal a declared authority. homeClass passes the fragment type, not an instance.
        gameConfig.init(
            baseUrl = getString(R.string.config_base_url),
            gameId = getString(R.string.config_game_id),
            platformId = getString(R.string.config_platform_id),
            country = getString(R.string.config_country),
            fileProvider = "$packageName.fileprovider",
            homeClass = GameMainFragment::class.java,
            appVersion = getAppVersion(),
            loginUrl = getString(R.string.config_login_url),
            recaptchaKey = getString(R.string.config_recaptcha_key),
            seonKey = getString(R.string.config_seon_key),
            xEbMarketId = getString(R.string.config_x_eb_market_id),
            xEbPlatformId = getString(R.string.config_x_eb_platform_id),
            xEbProductId = getString(R.string.config_x_eb_product_id),
            balanceUrl = getString(R.string.config_balance_url),
            checkProfileUrl = getString(R.string.config_check_profile_url),
            password_verify_base_url = getString(R.string.config_password_verify_base_url),
            password_process_base_url = getString(R.string.config_password_process_base_url),
            change_password_base_url = getString(R.string.config_change_password_base_url),
            app_type = getString(R.string.config_app_type),
            app_name = getString(R.string.config_app_name),
            feedbackUrl = getString(R.string.config_feedback_url)
        )
        // Runs last, after the configuration is in place.
        gameUtil.setupInizialAppLocale()
    }
}
