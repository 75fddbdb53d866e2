/*
 * Runs the app's home screen: a navigation drawer, a header that shows the balance, and child
 * fragments for the home content, submenus, recovery flows and settings screens. Login, autologin,
 * balance refresh and logout go through HomeViewModel, and the fragment observes its LiveData and
 * the login-state stream of authenticationManager. Each login-state emission rebuilds the drawer
 * header and menu, updates the top header, may store typed credentials for biometric login and may
 * open a GDPR page. Other screens reach this fragment through LocalBroadcastManager actions: two
 * receivers live from onCreate to onDestroy and three only while resumed. Submenu fragments call
 * back into onSubmenuClick with a menu type and row position, and that call routes to web pages,
 * the dialer, e-mail, system settings or further child fragments.
 */
package com.mibetia.gameswrapper.presentation.ui.home

import android.Manifest
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mibetia.android.biometric.BiometricAuthenticationFacade
import com.mibetia.android.biometric.BiometricAuthenticationResult
import com.mibetia.commonutils.animations.ViewAnimationUtils
import com.mibetia.commonutils.utils.extention.Util
import com.mibetia.commonutils.utils.extention.showAlertDialog
import com.mibetia.commonutils.utils.extention.toastStyled
import com.mibetia.gameswrapper.R
import com.mibetia.gameswrapper.data.models.GameSession
import com.mibetia.gameswrapper.data.util.EventListeners
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.mibetia.gameswrapper.databinding.HomeFragmentBinding
import com.mibetia.gameswrapper.domain.di.AdobeManager
import com.mibetia.gameswrapper.domain.models.AccountProvider
import com.mibetia.gameswrapper.domain.models.AuthenticationManager
import com.mibetia.gameswrapper.domain.models.GameConfiguration
import com.mibetia.gameswrapper.domain.models.UrlHandler
import com.mibetia.gameswrapper.presentation.ui.changepassword.ChangePassMainFragment
import com.mibetia.gameswrapper.presentation.ui.navigationitem.FeedbackFragment
import com.mibetia.gameswrapper.presentation.ui.navigationitem.NavigationSubmenuFragment
import com.mibetia.gameswrapper.presentation.ui.navigationitem.OtherAppsFragment
import com.mibetia.gameswrapper.presentation.ui.navigationitem.PersonalizationFragment
import com.mibetia.gameswrapper.presentation.ui.onboarding.OnBoardingFragment
import com.mibetia.gameswrapper.presentation.ui.web.RemoteActivity
import com.mibetia.gameswrapper.presentation.viewmodel.HomeViewModel
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.util.Resource
import com.mibetia.recaptcha.controller.RecaptchaController
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoveryPasswordFragment
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoveryUsernameFragment
import com.google.android.material.navigation.NavigationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), NavigationView.OnNavigationItemSelectedListener {

    // region init view
    lateinit var navigationView: NavigationView

    /**
     * Assigned in initView from the binding. showHideDrawer, lockDrawerSlide, unlockDrawerSlide,
     * doLogin and the feedback and personalization loaders all use it, so none of them may run
     * before onViewCreated.
     */
    lateinit var drawer: DrawerLayout

    /**
     * View
     */

    var rootview: View? = null
    /**
     * Set in onCreateView. The top header views are reached through binding.homeLay.headerLay and
     * the footer through binding.footerLay.
     */
    lateinit var binding: HomeFragmentBinding

    //endregion

    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Only the logged-out branch of refreshDrawerLayout assigns these login-form views. A rebuild
     * to the logged-in state does not reassign them, so they keep pointing at the replaced header.
     * saveUserCredential reads the typed username and password from them just after a login
     * succeeds.
     */
    lateinit var userEdtView: EditText
    lateinit var passEdtView: EditText
    lateinit var rememberSwitch: SwitchCompat
    lateinit var showPassView: ImageView

    /**
     * Created on the first showProgressDialog call and then reused. closeProgressDialog only
     * cancels it, and onDestroy dismisses it and clears the reference.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Non-null only while the drawer shows the logged-in header. The balance observer checks it
     * for null. updateDrawerFooterView and initSendDocument dereference it with !!, so they are
     * called only from the logged-in branch of refreshDrawerLayout.
     */
    private var loggedHeaderView: View? = null

    /**
     * Source of the login-state LiveData and of the user data shown here: name, account id,
     * balances, last login, message count, status and terms flags.
     */
    @Inject
    lateinit var authenticationManager: AuthenticationManager

    /**
     * Holds the credentials stored after a login. checkBiometricSetup reads isAccountAvailable,
     * and a successful biometric prompt reads getUserCredentials.
     */
    @Inject
    lateinit var accountProvider: AccountProvider

    @Inject
    lateinit var adobeManager: AdobeManager

    @Inject
    lateinit var preferencesStorage: PreferencesStorage

    @Inject
    lateinit var gameConfiguration: GameConfiguration

    /**
     * Initialised in onCreate with the configured key and then passed to every homeViewModel.login
     * call, including the biometric path.
     */
    @Inject
    lateinit var recaptchaController: RecaptchaController

    @Inject
    lateinit var urlHandler: UrlHandler

    @Inject
    lateinit var eventsManager: EventListeners

    //region For login Item
    lateinit var refreshBalance: ImageView

    /**
     * gameSession.gameConfig.conf supplies the URLs, phone number and e-mail used throughout. Many
     * call sites dereference conf with !!, so those paths need the configuration to be loaded.
     */
    @Inject
    lateinit var gameSession: GameSession

    //endregion

    //region for send document
    lateinit var sendDocuments: Button
    //endregion

    lateinit var animator: ObjectAnimator

    //region For broadcast receiver
    private val refreshBalanceReceiver = object : BroadcastReceiver() {
        // Registered in onCreate and unregistered in onDestroy. A refresh request that arrives
        // while the fragment is paused therefore still starts a balance request.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "ACTION_REFRESH_BALANCE") {
                refreshBalance()
            }
        }
    }
    /**
     * Toggles the drawer from another screen. It is registered only between onResume and onPause.
     */
    private val openSideBarReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "ACTION_OPEN_SIDE_BAR") {
                showHideDrawer()
            }
        }
    }
    /**
     * Starts the same sign-up page as the drawer's sign-up button. Unlike that button, it does not
     * set isSignUpInitiated, so no autologin follows the return to this fragment.
     */
    private val openRegistrationPage = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "ACTION_OPEN_REGISTRATION_PAGE") {
                doSignUp()
            }
        }
    }
    /**
     * The action string must match the sender character for character, as spelled here and in the
     * IntentFilter in onResume.
     */
    private val openTermsAndConditionsPage = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "ACTION_OPEN_TERMS_AND_CONDTIONS_PROMO") {
                // The whole intent is passed on because the URL travels in its
                // termsAndConditionsUrl extra.
                openTermsAndConditionsPage(intent)
            }
        }
    }
    /**
     * Registered in onViewCreated, before the fragment reaches STARTED, which is required for
     * registerForActivityResult. The rationale dialog in its callback launches it again.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Lives from onCreate to onDestroy, so another screen can request autologin even while this
     * fragment is paused or its view is gone.
     */
    private val autologinReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "ACTION_AUTOLOGIN") {
                checkAutoLogin()
            }
        }
    }

    //endregion

    //region For Biometric Fingerprint
    lateinit var biometricAuthenticationFacade: BiometricAuthenticationFacade
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The controller must be initialised before any login call, because homeViewModel.login
        // receives it.
        recaptchaController.init(context, gameConfiguration.recaptchaKey)


        // Autologin is requested only on a fresh creation. When the fragment is recreated from
        // saved state, the request is skipped, and the view-model's LiveData, which survives
        // configuration changes, redelivers its last result to the new observers.
        if (savedInstanceState == null) {
            checkAutoLogin()
        }

        registerAutologinReceiver()
        // Also kept from onCreate to onDestroy: WebFragment sends ACTION_REFRESH_BALANCE while
        // this fragment is paused behind RemoteActivity (deposit done).
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(refreshBalanceReceiver, IntentFilter("ACTION_REFRESH_BALANCE"))
    }

    /**
     * Paired with unregisterAutologinReceiver in onDestroy. Both use the same receiver instance,
     * so that instance is the one removed.
     */
    private fun registerAutologinReceiver() {
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(autologinReceiver, IntentFilter("ACTION_AUTOLOGIN"))
    }

    private fun unregisterAutologinReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(autologinReceiver)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
     * added again on the next onViewCreated. Delivery starts only when the view lifecycle reaches
     * STARTED, which is after onViewCreated has run initView and created
     * biometricAuthenticationFacade.
     */
    private fun registerObserver() {
        // Order matters for each emission. The top header is updated first. The drawer rebuild
        // then replaces loggedHeaderView. saveUserCredential then reads the still-filled login
        // fields from the replaced header, and GdprAction may open the terms page last.
        with(authenticationManager.asLiveData()) {
            observe(viewLifecycleOwner) {
                refreshHeaderView(it)
                refreshDrawerLayout(it)
                saveUserCredential(it)
                GdprAction(it)
            }
        }

        homeViewModel.autologinLiveData_.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Loading) {
                showProgressDialog()
            } else if (result is Resource.Success) {
                // The autologin toast appears only for code 1. Every success result closes the
                // dialog and runs the sign-up check below.
                if (result.result.code == 1) {
                    requireContext().toastStyled(
                        String.format(
                            resources.getString(
                                R.string.autologin_message,
                                authenticationManager.userName
                            )
                        )
                    )
                }

                closeProgressDialog()
                // The sign-up button sets this flag, and onResume starts autologin when it is set
                // and a session id exists. Example: the user taps sign-up, registers in
                // RemoteActivity and returns. onResume autologs in, this branch clears the flag
                // and, if preferencesStorage.isDespositAction was set, opens the deposit page
                // once.
                if (homeViewModel.isSignUpInitiated) {
                    homeViewModel.isSignUpInitiated = false

                    if (preferencesStorage.isDespositAction) {
                        preferencesStorage.isDespositAction = false

                        depositAction()
                    }
                }
            } else if (result is Resource.Error) {
                closeProgressDialog()
            }
        }

        homeViewModel.rereshBalanceLiveData_.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Loading) {
                showRefreshBalanceAnim()
            } else if (result is Resource.Success) {
                stopRefreshBalanceAnim()

                val requestStatus = result.result
                // Code 1 refreshes the expanded drawer balance, if the logged-in header exists,
                // and the top header. Code -100 logs out. Any other code shows its description
                // only while the user is still logged in.
                if (requestStatus.code == 1) {
                    loggedHeaderView?.let { updateBalanceView(it) }
                    refreshHeaderView(true)
                } else if (requestStatus.code == -100) {
                    doLogout()
                } else {
                    if (authenticationManager.isLoggedIn) {
                        showErrorDialog(requestStatus.description)
                    }
                }

            } else if (result is Resource.Error) {
                stopRefreshBalanceAnim()
                // Network errors from a balance refresh are shown only to a logged-in user, so a
                // request that finishes after logout stays silent.
                if (authenticationManager.isLoggedIn) {
                    manageErrorResponse(result.error)
                }
            }
        }

        homeViewModel.loginLiveData_.observe(viewLifecycleOwner) { result ->

            if (result is Resource.Loading) {
                // doLogin has already shown the dialog. showProgressDialog reuses the same
                // instance, so this call does not stack a second dialog.
                showProgressDialog()
            } else if (result is Resource.Success) {
                closeProgressDialog()
                val status = result.result
                // Codes 1 and -500 both skip the error dialogs. Only code 1 goes on to the
                // easy-exclusion check.
                if (status.code == 1 || status.code == -500) {

                    if (status.code == 1) {
                        if (authenticationManager.isLoggedIn && authenticationManager.isUserEasyExcluded) // it's easy exclusion login
                        {
                            // The message is shown once per account id. setEasyExclusionData
                            // records that it was shown, so later logins to the same account skip
                            // it. The !! requires an account id whenever isLoggedIn is true.
                            if (!preferencesStorage.isEasyExclusionMsgAlreadyDisplayed(authenticationManager.accountId!!))  // if message was not displayed yet for account id
                            {
                                showErrorDialog(authenticationManager.easyExclusionLoginMessage)
                                preferencesStorage.setEasyExclusionData(
                                    authenticationManager.accountId!!,
                                    true
                                )
                            }
                        }
                    }

                } else if (status.code == 20003) { // if 20003 show error dialog with password expiration message
                    // The third argument becomes the title of the RemoteActivity opened for
                    // status.url when the dialog's action runs. A blank description falls back to
                    // R.string.login_error.
                    showErrorDialog(
                        if (Util.isNotNullAndNotEmpty(status.description)) status.description else getString(
                            R.string.login_error
                        ),
                        status.url, getString(
                            R.string.login_password_expired
                        )
                    )
                } else {
                    showErrorDialog(
                        if (Util.isNotNullAndNotEmpty(status.description)) status.description else getString(
                            R.string.login_error
                        ), status.url
                    )
                }
            } else if (result is Resource.Error) {
                closeProgressDialog()
                manageErrorResponse(result.error)
            }

        }
    }

    /**
     * Only NoInternetConnection gets its own message. Every other NetworkError subtype maps to the
     * generic error string.
     */
    private fun manageErrorResponse(error: NetworkError) {
        when (error) {
            is NetworkError.NoInternetConnection -> showErrorDialog(getString(R.string.no_connection))
            else -> showErrorDialog(getString(R.string.generic_error))
        }
    }

    /**
     * A null message shows nothing. The trailing lambda opens url, when one is given, in
     * RemoteActivity with isCloseable false. webViewTitle defaults to an empty title.
     */
    private fun showErrorDialog(msg: String?, url: String? = null, webViewTitle: String = "") {
        msg?.let {
            requireContext().showAlertDialog(
                R.string.rm_attention,
                msg, true
            ) { url?.let { openWebView(it, webViewTitle, false) } }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        binding = HomeFragmentBinding.inflate(inflater)

        // Lets LiveData-bound expressions in the data-binding layout update. Note that the owner
        // is the fragment and not viewLifecycleOwner.
        binding.lifecycleOwner = this
        rootview = binding.root
        return rootview
    }

    /**
     * The tag check matters because childFragmentManager restores its fragments on recreation, so
     * without it a second home fragment would be added on top. The fragment is not put on the back
     * stack, so back presses never pop it.
     */
    private fun loadHomeMainFragment() {
        with(childFragmentManager) {
            if (findFragmentByTag("MainHome") == null) {
                with(beginTransaction()) {
                    // homeClass is instantiated reflectively. It needs a public no-argument
                    // constructor, and the cast throws if the class is not a Fragment.
                    add(
                        R.id.frame_lay,
                        gameConfiguration.homeClass.newInstance() as Fragment,
                        "MainHome"
                    )
                    commit()
                }
            }
        }
    }

    /**
     * The type value is read by NavigationSubmenuFragment and later comes back through
     * onSubmenuClick: 1 is my account, 2 customer service, 3 settings and 4 recovery. Because the
     * fragment is added rather than replaced and goes on the back stack, a back press removes it
     * and shows what was underneath.
     */
    private fun loadSubmenuFragment(type: Int, title: String) {
        with(childFragmentManager) {
            with(beginTransaction()) {
                // The four arguments are enter, exit, pop-enter and pop-exit, so the same slide
                // pair plays both when the fragment is pushed and when it is popped.
                setCustomAnimations(
                    R.anim.slide_in_up,
                    R.anim.slide_out_up,
                    R.anim.slide_in_up,
                    R.anim.slide_out_up
                )
                add(
                    R.id.submenu_frame_lay,
                    NavigationSubmenuFragment.newInstance()
                        .apply {
                            with(Bundle()) {
                                putInt("submenu_type", type)
                                putString("header_title", title)
                                this@apply.arguments = this
                            }
                        })
                addToBackStack(null)
                commit()
            }
        }
    }

    private fun loadOtherAppsFragment(title: String) {
        with(childFragmentManager) {
            with(beginTransaction()) {
                setCustomAnimations(
                    R.anim.slide_in_up,
                    R.anim.slide_out_up,
                    R.anim.slide_in_up,
                    R.anim.slide_out_up
                )
                add(
                    R.id.submenu_frame_lay,
                    OtherAppsFragment.newInstance()
                        .apply {
                            with(Bundle()) {
                                putString("header_title", title)
                                this@apply.arguments = this
                            }
                        })
                addToBackStack(null)
                commit()
            }
        }
    }

    private fun loadFeedbackFragment(title: String) {
        with(childFragmentManager) {
            with(beginTransaction()) {
                setCustomAnimations(
                    R.anim.slide_in_up,
                    R.anim.slide_out_up,
                    R.anim.slide_in_up,
                    R.anim.slide_out_up
                )
                add(
                    R.id.submenu_frame_lay,
                    FeedbackFragment.newInstance()
                        .apply {
                            // This closes the drawer while the fragment is still being built,
                            // before commit. The lambda in onDrawerItemSelected closes it again
                            // right afterwards.
                            drawer.closeDrawer(GravityCompat.START)
                            with(Bundle()) {
                                putString("header_title", title)
                                this@apply.arguments = this
                            }
                        })
                addToBackStack(null)
                commit()
            }
        }
    }

    private fun loadPersonalizationFragment(title: String) {
        with(childFragmentManager) {
            with(beginTransaction()) {
                setCustomAnimations(
                    R.anim.slide_in_up,
                    R.anim.slide_out_up,
                    R.anim.slide_in_up,
                    R.anim.slide_out_up
                )
                add(
                    R.id.submenu_frame_lay,
                    PersonalizationFragment.newInstance()
                        .apply {
                            drawer.closeDrawer(GravityCompat.START)
                            with(Bundle()) {
                                putString("header_title", title)
                                this@apply.arguments = this
                            }
                        })
                addToBackStack(null)
                commit()
            }

        }
        // The page-section event is sent right after commit, whether or not the fragment has been
        // shown yet.
        adobeManager?.trackPageSection(
            "casino:personalizza-home",
            "personalizza-home",
            null,
            null
        )
    }

    private fun loadRecoveryPasswordFragment() {
        with(childFragmentManager) {
            with(beginTransaction()) {
                setCustomAnimations(
                    R.anim.slide_in_up,
                    R.anim.slide_out_up,
                    R.anim.slide_in_up,
                    R.anim.slide_out_up
                )
                // Recovery and password screens go into recovery_frame_lay, a different container
                // from the submenus, so they can sit on top of an open submenu.
                add(
                    R.id.recovery_frame_lay,
                    RecoveryPasswordFragment.newInstance()
                        .apply { arguments = getRecoveryData() })
                addToBackStack(null)
                commit()
            }
        }
        adobeManager?.trackPageSection(
            "casino:recupera-dati:recupero-psw",
            "recupera-dati",
            "recupero-psw",
            null
        )
    }

    /**
     * A new Bundle is built for each call, so each recovery or change-password fragment gets its
     * own copy of the endpoint URLs, the identifiers, the locale from gameSession and the country
     * name. The captchaToken key carries gameConfiguration.recaptchaKey.
     */
    private fun getRecoveryData(): Bundle {
        val bundle = Bundle()
        with(bundle) {
            putString(
                "REC_PASS_VERIFY_USER_BASE_URL",
                gameConfiguration.passwordVerifyUserBaseUrl
            )
            putString(
                "REC_PASS_PROCESS_BASE_URL",
                gameConfiguration.passwordProcessBaseUrl
            )
            putString("CHANGE_PASSWORD_BASE_URL", gameConfiguration.changePasswordBaseUrl)
            putString("X-EB-MarketId", gameConfiguration.xEbMarketId)
            putString(
                "X-EB-PlatformId",
                gameConfiguration.xEbPlatformId
            )
            putString("X-EB-ProductId", gameConfiguration.xEbProductId)
            putString("captchaToken", gameConfiguration.recaptchaKey)
            putString(
                "X-EB-Accept-Language",
                gameSession.getAppLocale()
            )
            putString(
                "country",
                gameConfiguration.country.name
            )
        }
        return bundle

    }

    /**
     * Mirrors loadRecoveryPasswordFragment in the same container with the same arguments, but
     * sends no page-section event.
     */
    private fun loadRecoveryUsernameFragment() {
        with(childFragmentManager) {
            with(beginTransaction()) {
                setCustomAnimations(
                    R.anim.slide_in_up,
                    R.anim.slide_out_up,
                    R.anim.slide_in_up,
                    R.anim.slide_out_up
                )
                add(R.id.recovery_frame_lay,
                    RecoveryUsernameFragment.newInstance()
                        .apply { arguments = getRecoveryData() })
                addToBackStack(null)
                commit()
            }
        }
    }

    private fun loadChangePassFragment() {
        with(childFragmentManager) {
            with(beginTransaction()) {
                setCustomAnimations(
                    R.anim.slide_in_up,
                    R.anim.slide_out_up,
                    R.anim.slide_in_up,
                    R.anim.slide_out_up
                )
                // The change-password screen receives the same arguments bundle as the recovery
                // screens.
                add(R.id.recovery_frame_lay, ChangePassMainFragment.newInstance().apply { arguments = getRecoveryData() })

                addToBackStack(null)
                commit()
            }
        }
        adobeManager?.trackPageSection(
            "casino:personal-area:modifica-password",
            "personal-area",
            "modifica-password",
            null
        )
    }

    /**
     * The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed.
     * Submenu, recovery, change-password and games-preferences fragments are on the child back
     * stack and are popped one per press. With an empty stack the activity finishes, and an open
     * drawer is not closed first.
     */
    private fun handleBackPress() {
        // Handle back press/close button using OnBackPressedCallback
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (childFragmentManager.backStackEntryCount > 0) {
                    // If back stack has entries, pop the top fragment
                    childFragmentManager.popBackStack()
                } else {
                    // If no back stack entries, close the activity
                    requireActivity().finish()
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The home fragment is added before the observers and views are set up. Its tag check
        // keeps the add from repeating when the view is recreated.
        loadHomeMainFragment()
        // This runs before initView even though the observers use drawer and navigationView. That
        // works because LiveData delivers to a viewLifecycleOwner observer only once the view
        // reaches STARTED.
        registerObserver()
        initView()
        hideHeaderView()
        initDrawerListener()
        initAamsAction()
        handleBackPress()

        //biometry
        biometricAuthenticationFacade =
            BiometricAuthenticationFacade(requireActivity() as AppCompatActivity)


        // Handles the user's response to the notification permission request
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (!isGranted) {
                    // On a denial, the rationale dialog is shown when the system allows it.
                    // Otherwise the denial time is stored, which stops the automatic request below
                    // on later views.
                    val shouldShowRequestPermissionRationale =
                        shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
                    if (shouldShowRequestPermissionRationale) {
                        // setCancelable(false) means only the two buttons close the dialog. If the
                        // user picks cancel, permissionDeniedTime stays -1, so the next
                        // onViewCreated asks again.
                        val alertDialog = AlertDialog.Builder(requireActivity()).create().apply {
                            setCancelable(false)
                            setTitle(resources.getString(R.string.rm_attention))
                            setMessage(resources.getString(R.string.notification_rationale))
                        }

                        alertDialog.setButton(
                            DialogInterface.BUTTON_POSITIVE,
                            getString(R.string.ok_label)
                        ) { _, _ ->
                            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }

                        alertDialog.setButton(
                            DialogInterface.BUTTON_NEGATIVE,
                            getString(R.string.cancel)
                        ) { _, _ ->
                            alertDialog.dismiss()
                        }

                        alertDialog.show()
                    } else {

                        preferencesStorage.permissionDeniedTime = System.currentTimeMillis()
                    }

                }
            }

        // -1 means no denial has been recorded. Example: on a first launch the stored value is -1,
        // so on Android 13 or newer without the permission, the request is launched once for this
        // view.
        if (preferencesStorage.permissionDeniedTime == -1L) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
            // versions skip the request entirely.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                when {
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED -> {
                        //permission.notification status: GRANTED
                    }

                    else -> {
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
        }
    }

    /**
     * These three receivers listen only while the fragment is resumed. Broadcasts sent while it is
     * paused are not delivered here and are not queued.
     */
    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            openSideBarReceiver,
            IntentFilter("ACTION_OPEN_SIDE_BAR")
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            openRegistrationPage,
            IntentFilter("ACTION_OPEN_REGISTRATION_PAGE")
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            openTermsAndConditionsPage,
            IntentFilter("ACTION_OPEN_TERMS_AND_CONDTIONS_PROMO")
        )
        // A session id together with a pending sign-up means the user is returning from the
        // registration page. Autologin then runs, and its observer clears the flag.
        if (preferencesStorage.sessionId.isNotEmpty()) {
            if (homeViewModel.isSignUpInitiated) {
                doAutoLogin()
            }
        }

    }

    /**
     * Unregisters exactly the three receivers registered in onResume. The autologin and balance
     * receivers stay until onDestroy.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(openSideBarReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(openRegistrationPage)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(openTermsAndConditionsPage)
    }

    /**
     * The deposit button is hidden in both states. When logged in, the balance layout and the
     * profile counter appear with the formatted balance, and when logged out all three are hidden.
     */
    private fun refreshHeaderView(it: Boolean) {
        if (it) {

            val balance = getString(
                R.string.balance_amount,
                (Util.formatOddsWithComma(authenticationManager.balance.toLong())).toString()
            )
            binding.homeLay.headerLay.balanceLay.visibility = View.VISIBLE
            binding.homeLay.headerLay.deposit.visibility = View.GONE
            binding.homeLay.headerLay.profileCounter.visibility = View.VISIBLE
            binding.homeLay.headerLay.balanceAmount.text = balance

        } else {

            binding.homeLay.headerLay.balanceLay.visibility = View.GONE
            binding.homeLay.headerLay.deposit.visibility = View.GONE
            binding.homeLay.headerLay.profileCounter.visibility = View.GONE
        }

        // The header-refresh broadcast is sent on every call, in both states, so listeners can
        // refresh their own headers.
        sendRefreshHeaderBroadCast()
    }

    private fun sendRefreshHeaderBroadCast() {

        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
            Intent(
                "ACTION_REFRESH_HEADER"
            )
        )
    }

    /**
     * The row appears only when lastLogin is non-empty and not "0", formatted with the pattern
     * "dd/MM/yy, HH:mm". Otherwise it becomes INVISIBLE, which keeps its space in the layout,
     * unlike GONE.
     */
    private fun updateDrawerFooterView() {

        //for last login
        if (Util.isNotNullAndNotEmpty(authenticationManager.lastLogin)
            && authenticationManager.lastLogin != "0"
        ) {
            loggedHeaderView!!.findViewById<TextView>(R.id.lastlogin)!!.visibility = View.VISIBLE
            loggedHeaderView!!.findViewById<TextView>(R.id.lastlogin)!!.text = getString(
                R.string.last_login, Util.convertDate(
                    authenticationManager.lastLogin,
                    "dd/MM/yy, HH:mm"
                )
            )
        } else {
            loggedHeaderView!!.findViewById<TextView>(R.id.lastlogin)!!.visibility = View.INVISIBLE
        }
    }

    /**
     * The footer icons map to configuration iconId values out of order: aams1 to 0, aams2 to 3,
     * aams3 to 1 and aams4 to 2. Tapping aams2, for example, opens the entry whose iconId is 3.
     */
    private fun initAamsAction() {
        binding.footerLay.aams1.setOnClickListener {
            openAams(0)
        }
        binding.footerLay.aams2.setOnClickListener {
            openAams(3)
        }
        binding.footerLay.aams3.setOnClickListener {
            openAams(1)
        }
        binding.footerLay.aams4.setOnClickListener {
            openAams(2)
        }
    }

    /**
     * When no entry matches the index, or the configuration has no list, the tap does nothing.
     */
    private fun openAams(index: Int) {
        getAamsURL(index)?.let {
            Util.openBrowser(requireContext(), it)
        }
    }

    /**
     * The main balance uses balance_title. Withdrawable, non-withdrawable and bonus amounts share
     * balance_sub_title, and each is converted to Long before Util.formatOddsWithComma.
     */
    private fun updateBalanceView(headerView: View) {
        var balance = getString(
            R.string.balance_title,
            (Util.formatOddsWithComma(authenticationManager.balance.toLong())).toString()
        )
        var balanceWd = getString(
            R.string.balance_sub_title,
            (Util.formatOddsWithComma(authenticationManager.balanceWd.toLong())).toString()
        )
        var balanceNwd = getString(
            R.string.balance_sub_title,
            (Util.formatOddsWithComma(authenticationManager.balanceNotWd.toLong())).toString()
        )
        var bonus = getString(
            R.string.balance_sub_title,
            (Util.formatOddsWithComma(authenticationManager.bonus.toLong())).toString()
        )
        headerView.findViewById<TextView>(R.id.balance)!!.text = balance
        headerView.findViewById<TextView>(R.id.non_prelevalabe_value)!!.text = balanceNwd
        headerView.findViewById<TextView>(R.id.prelevalabe_value)!!.text = balanceWd
        headerView.findViewById<TextView>(R.id.bonus_value)!!.text = bonus
    }

    /**
     * A linear search in which the first entry with a matching iconId wins. A null conf or null
     * list returns null.
     */
    private fun getAamsURL(i: Int): String? {
        gameSession.gameConfig.conf?.aamsUrlList?.let {
            for (item in it) {
                if (item.iconId == i) {
                    return item.url
                }
            }
        }
        return null
    }

    /**
     * Both the header and the menu are rebuilt from scratch on each login-state emission. Setting
     * itemIconTintList to null turns off NavigationView's icon tinting, so menu icons keep their
     * own colors.
     */
    private fun refreshDrawerLayout(isLogged: Boolean) {
        navigationView.removeHeaderView(navigationView.getHeaderView(0))
        navigationView.menu.clear()
        navigationView.itemIconTintList = null

        //init loggedin item
        if (isLogged) {
            navigationView.inflateMenu(R.menu.sidebar_loggedin_menu)

            // The last item of the inflated logged-in menu gets side_bar_logout_text_color,
            // applied through a span over its title.
            val item =
                navigationView.menu.getItem(
                    navigationView.menu.size() - 1
                )
            if (item != null) //for set color for logout text
            {
                item.setTextColorForMenuItem(
                    resources.getColor(R.color.side_bar_logout_text_color)
                )
            }
            loggedHeaderView = navigationView.inflateHeaderView(R.layout.nav_header_main_loggedin)
            // The inbox item's action view holds a counter TextView, which shows
            // authenticationManager.messageNumber.
            val inboxView = navigationView.menu.findItem(R.id.nav_inbox).actionView
            inboxView!!.findViewById<TextView>(R.id.counter)!!.text =
                authenticationManager.messageNumber.toString()

            // For the "en" language, the bonus and personalization entries are hidden from the
            // logged-in menu.
            if (gameConfiguration.language == "en") {
                navigationView.menu.findItem(R.id.nav_bonus).isVisible = false
                navigationView.menu.findItem(R.id.nav_personalization).isVisible = false
            }

            loggedHeaderView?.let {
                it.findViewById<TextView>(R.id.name)!!.text = authenticationManager.userName
                it.findViewById<TextView>(R.id.account)!!.text =
                    getString(
                        R.string.account_title,
                        authenticationManager.accountId
                    )
                val right_arrow = it.findViewById<ImageView>(R.id.right_arrow)!!
                val container = it.findViewById<ConstraintLayout>(R.id.balance_expand_lay)!!
                // The field is reassigned on every logged-in rebuild. showRefreshBalanceAnim
                // rotates whichever instance was assigned last, so the animation follows the
                // current header.
                refreshBalance = it.findViewById(R.id.refresh_balance)!!
                refreshBalance.setOnClickListener {
                    refreshBalance()
                }
                updateBalanceView(it)
                /**
                 * Footer view
                 */
                updateDrawerFooterView()
                it.findViewById<ImageView>(R.id.close)!!.setOnClickListener {
                    showHideDrawer()
                }
                it.findViewById<Button>(R.id.deposit)!!.setOnClickListener {
                    depositAction()
                }
                it.findViewById<Button>(R.id.my_account)!!.setOnClickListener {
                    onMyAccountClick()
                }

                // The arrow checks the container's visibility at click time. From GONE it rotates
                // to 90 degrees and expands the balance details, and in any other state it rotates
                // back to 0 and collapses them.
                right_arrow.setOnClickListener {
                    if (container.visibility == View.GONE) {
                        ViewAnimationUtils.rotateViewAnimation(right_arrow, 90f)
                        ViewAnimationUtils.expandViewAnimation(container)
                    } else {
                        ViewAnimationUtils.rotateViewAnimation(right_arrow, 0f)
                        ViewAnimationUtils.collapseViewAnimation(container)
                    }
                }
                //send document
                initSendDocument()
            }

        } else //init loggedout item
        {
            // Cleared so that balance updates skip the drawer while logged out. The logged-out
            // header is assigned to local views instead.
            loggedHeaderView = null
            navigationView.inflateMenu(R.menu.sidebar_menu)
            val headerView = navigationView.inflateHeaderView(R.layout.nav_header_main)

            headerView.let {
                userEdtView = it.findViewById<EditText>(R.id.edt_username)!!
                passEdtView = it.findViewById<EditText>(R.id.edt_pass)!!
                rememberSwitch = it.findViewById<SwitchCompat>(R.id.remember_me_switch)!!
                // These values were written by checkRememberUserName at the last login attempt.
                userEdtView.setText(preferencesStorage.userName)
                rememberSwitch.isChecked = preferencesStorage.isRememberChecked

                showPassView = it.findViewById<ImageView>(R.id.show_pass)!!
                showPassView.setOnClickListener {
                    onShowPassClick()
                }

                // Inside this listener, it is the clicked button, not the header view, so the
                // keyboard is closed from that button.
                it.findViewById<Button>(R.id.login)!!.setOnClickListener {
                    Util.closeKeyboard(it, requireContext())
                    doLogin()
                }
                it.findViewById<Button>(R.id.signup)!!.setOnClickListener {
                    Util.closeKeyboard(it, requireContext())
                    eventsManager.trackAdobeRegistration()
                    // The flag survives the trip to the registration page, and onResume and the
                    // autologin observer read it to log in on return.
                    homeViewModel.isSignUpInitiated = true
                    doSignUp()
                }
                it.findViewById<ImageView>(R.id.close)!!.setOnClickListener {
                    showHideDrawer()
                }
            }

        }

        binding.footerLay.appVersion.text = gameConfiguration.appVersion
        // The listener is set again after each rebuild and dispatches to onDrawerItemSelected.
        navigationView.setNavigationItemSelectedListener {
            onDrawerItemSelected(it)
        }
    }

    private fun onMyAccountClick() {
        // Type 1 makes the submenu's row clicks come back as myAccountAction positions.
        loadSubmenuFragment(1, getString(R.string.my_account))
        adobeManager?.trackPageSection(
            "casino:personal-area",
            "personal-area",
            null,
            null
        )

    }

    private fun onShowPassClick() {
        // Nothing toggles while the field is empty. Otherwise the field switches between plain
        // text (HideReturnsTransformationMethod) and masked text, the eye icon is updated, and the
        // cursor goes back to the end.
        if (passEdtView.length() > 0) {
            if (passEdtView.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                passEdtView.transformationMethod = PasswordTransformationMethod.getInstance()
                showPassView.setImageResource(R.drawable.icon_eye_hide)
            } else {
                passEdtView.transformationMethod = HideReturnsTransformationMethod.getInstance()
                showPassView.setImageResource(R.drawable.icon_eye_visible)
            }
            passEdtView.setSelection(passEdtView.length())
        }

    }

    private fun onDrawerItemSelected(menuItem: MenuItem): Boolean {

        // Unknown ids fall through. In every case the drawer closes and true is returned, which
        // marks the item as selected.
        when (menuItem.itemId) {
            R.id.nav_customer_service -> {
                loadSubmenuFragment(
                    2,
                    getString(R.string.customer_service)
                )
                adobeManager?.trackPageSection(
                    "casino:assistenza-clienti",
                    "assistenza-clienti",
                    null,
                    null
                )
            }

            R.id.nav_recovery_data -> {
                loadSubmenuFragment(4, getString(R.string.recovery))
                adobeManager?.trackPageSection(
                    "casino:recupera-dati",
                    "recupera-dati",
                    null,
                    null
                )
            }

            R.id.nav_inbox -> {
                // Both the configuration and the built URL are dereferenced with !!, so the inbox
                // item needs a non-null inboxUrl result.
                openWebView(
                    urlHandler.createExternalUrl(gameSession.gameConfig.conf!!.inboxUrl)!!,
                    resources.getString(R.string.inbox),
                    true
                )
                adobeManager?.trackPageSection(
                    "casino:messaggi",
                    "messaggi",
                    null,
                    null
                )

            }

            R.id.nav_bonus -> {
                openWebView(
                    urlHandler.createExternalUrl(gameSession.gameConfig.conf!!.bonusUrl)!!,
                    resources.getString(R.string.nav_bonus),
                    true
                )
                eventsManager.trackAdobeBonus()

            }

            R.id.nav_other_app -> {

                val menuTitle = getString(
                    R.string.other_apps
                )
                loadOtherAppsFragment(menuTitle)

                eventsManager.trackAdobeOthersApp()
            }

            R.id.nav_guide -> {
                guideAction()
            }

            R.id.nav_setting -> {
                loadSubmenuFragment(3, getString(R.string.setting))
                adobeManager?.trackPageSection(
                    "casino:impostazioni",
                    "impostazioni",
                    null,
                    null
                )
            }

            R.id.nav_feedback -> {
                loadFeedbackFragment(
                    getString(R.string.feedback)
                )
            }

            R.id.nav_personalization -> {
                loadPersonalizationFragment(
                    getString(R.string.home_personalization)
                )
            }

            R.id.nav_logout -> {
                doLogout()
            }
        }
        drawer.closeDrawer(GravityCompat.START)
        return true
    }

    private fun guideAction() {
        // When there is no guide URL, nothing opens and no event is sent. Otherwise the external
        // browser opens, not RemoteActivity.
        gameSession.gameConfig.conf!!.guidaUrl?.let {
            Util.openBrowser(requireContext(), it)
            adobeManager?.trackPageSection(
                "casino:guida",
                "guida",
                null,
                null
            )
        }
    }

    /**
     * Only asks the view-model to log out. The balance observer also calls it when a refresh
     * returns code -100.
     */
    fun doLogout() {
        homeViewModel.logout()
    }

    /**
     * The color span covers the whole title, from 0 to its length, with no flags.
     */
    private fun MenuItem.setTextColorForMenuItem(color: Int) {
        val spanString = SpannableString(title.toString())
        spanString.setSpan(ForegroundColorSpan(color), 0, spanString.length, 0)
        title = spanString
    }

    /**
     * The button is shown and made clickable only when status equals 3. A null or any other status
     * hides it.
     */
    private fun initSendDocument() {
        sendDocuments = loggedHeaderView!!.findViewById(R.id.send_documents)!!
        val status = authenticationManager.status
        if (status == null || status != 3) {
            sendDocuments.visibility = View.GONE
        } else {
            sendDocuments.visibility = View.VISIBLE
            sendDocuments.setOnClickListener {
                sendDocumentAction()
            }
        }
    }

    /**
     * Position 0 opens username recovery and 1 opens password recovery. Other positions are
     * ignored.
     */
    private fun recoveryDataAction(pos: Int) {
        when (pos) {
            0 -> {
                loadRecoveryUsernameFragment()
            }

            1 -> {
                loadRecoveryPasswordFragment()
            }

            else -> {}
        }
    }

    /**
     * Called by the refresh icon and the refresh broadcast. Its progress and result arrive through
     * rereshBalanceLiveData_.
     */
    fun refreshBalance() {
        homeViewModel.refreshBalance()
    }

    /**
     * isCloseable and title travel as RemoteActivity extras. GdprAction and the login error
     * dialogs pass false, and the menu entries pass true.
     */
    internal fun openWebView(url: String, title: String, isCloseable: Boolean) {
        val intent = Intent(requireActivity(), RemoteActivity::class.java).apply {
            putExtra(RemoteActivity.URL_TAG, url)
            putExtra(RemoteActivity.CLOASEABLE_TAG, isCloseable)
            putExtra(RemoteActivity.TITLE_TAG, title)
        }
        startActivity(intent)

    }

    /**
     * A null URL from createExternalUrl opens nothing, and the deposit event is sent only when the
     * page actually opens.
     */
    fun depositAction() {
        val url = urlHandler.createExternalUrl(gameSession.gameConfig.conf!!.paginaVersamentiUrl)
        url?.let {
            openWebView(
                it,
                resources.getString(R.string.deposit),
                true
            )
            eventsManager.trackAdobeDeposit()
        }


    }

    /**
     * With the switch on, the username is remembered, and with it off, it is cleared. The switch
     * state is saved either way and restores the switch on the next logged-out rebuild.
     */
    private fun checkRememberUserName(userName: String) {
        if (rememberSwitch.isChecked) {
            homeViewModel.rememberUserName(userName)
        } else {
            homeViewModel.clearUserName()
        }
        preferencesStorage.isRememberChecked = rememberSwitch.isChecked
    }

    /**
     * Keeps the drawer closed against swipes. showHideDrawer unlocks it again whenever it opens
     * the drawer.
     */
    fun lockDrawerSlide() {
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun unlockDrawerSlide() {
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * The open check uses START, and the close and open calls use LEFT. Opening also unlocks the
     * drawer, so a drawer locked by lockDrawerSlide can still be closed by a swipe.
     */
    fun showHideDrawer() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(Gravity.LEFT)

        } else {
            drawer.openDrawer(Gravity.LEFT)
            unlockDrawerSlide()
        }
    }

    private fun initDrawerListener() {
        // Any checked item is unchecked as soon as the drawer starts moving or opens, so the last
        // chosen entry is never shown highlighted.
        drawer.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                if (navigationView.checkedItem != null) {
                    navigationView.checkedItem!!.isChecked = false
                }
            }

            override fun onDrawerOpened(drawerView: View) {
                if (navigationView.checkedItem != null) {
                    navigationView.checkedItem!!.isChecked = false
                }
            }

            override fun onDrawerClosed(drawerView: View) {

            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })
    }

    private fun checkAutoLogin() {
        // Used by onCreate and the autologin broadcast. Without a stored session id, nothing is
        // requested.
        if (Util.isNotNullAndNotEmpty(preferencesStorage.sessionId)) {
            doAutoLogin()
        }
    }

    private fun doAutoLogin() {
        homeViewModel.autoLogin()
    }

    private fun doSignUp() {
        // The safe call skips the whole replace, including language!!, when there is no sign-up
        // URL. Example: ".../{LANGUAGE}/register" with language "it" becomes ".../it/register".
        val signUpUrl: String? = gameSession.gameConfig.conf!!.signUpUrl?.replace(
            "{LANGUAGE}",
            gameConfiguration.language!!
        )
        if (signUpUrl != null) {
            // The URL passes through both decorators in turn. If either returns null, nothing
            // opens and no toast appears.
            urlHandler.urlAppsFlyerDecorator(signUpUrl)?.let {
                urlHandler.urlAddPlatformDecorator(it)?.let {
                    openWebView(
                        it,
                        resources.getString(R.string.signup),
                        true
                    )
                }
            }
        } else {
            Util.showToast(
                resources.getString(R.string.no_url_message),
                requireContext()
            )
        }

    }

    private fun openTermsAndConditionsPage(intent: Intent?) {
        // A missing termsAndConditionsUrl extra, or a null intent, opens nothing.
        val url = intent?.getStringExtra("termsAndConditionsUrl")
        url?.let {
            openWebView(
                it,
                resources.getString(R.string.term_cond_title),
                true
            )
        }


    }

    private fun doLogin() {
        val userName = userEdtView.text.toString()
        val password = passEdtView.text.toString()

        // The username is validated before the password, so only one toast shows at a time.
        if (!Util.isNotNullAndNotEmpty(userName)) {
            Toast.makeText(requireContext(), getString(R.string.blank_user_alert), Toast.LENGTH_SHORT)
                .show()
        } else if (!Util.isNotNullAndNotEmpty(password)) {
            Toast.makeText(requireContext(), getString(R.string.blank_pass_alert), Toast.LENGTH_SHORT)
                .show()
        } else {
            // The login form sits in the drawer header, so this toggle closes the open drawer
            // before the dialog appears.
            showHideDrawer()
            showProgressDialog()
            // The remember choice is saved before the request, so it is kept even if the login
            // fails.
            checkRememberUserName(userName)
            homeViewModel.login(userName, password, requireContext(), recaptchaController)
        }

    }

    private fun hideHeaderView() {
        // Casino builds hide the whole top header row, and other builds show it.
        if (gameConfiguration.isCasinoApp()) {
            binding.homeLay.headerLay.relativeLayout.visibility = View.GONE
        } else {
            binding.homeLay.headerLay.relativeLayout.visibility = View.VISIBLE
        }
    }

    private fun initView() {
        // These must be assigned before initDrawerListener and before the first observer delivery,
        // since both use them.
        drawer = binding.drawerLayout
        navigationView = binding.navView

        binding.homeLay.headerLay.menu.setOnClickListener {
            showHideDrawer()
        }
        binding.homeLay.headerLay.profile.setOnClickListener {
            // The profile icon starts biometric login when possible and otherwise toggles the
            // drawer.
            checkBiometricSetup()
        }
        binding.homeLay.headerLay.deposit.setOnClickListener {
            depositAction()
        }


    }

    private fun sendDocumentAction() {
        // Opens the external browser only when the light-registration URL is non-empty.
        if (Util.isNotNullAndNotEmpty(gameSession.gameConfig.conf!!.getcompleteLightRegistrationUrl())) {
            Util.openBrowser(
                requireContext(),
                urlHandler.createExternalUrl(gameSession.gameConfig.conf!!.getcompleteLightRegistrationUrl())
            )
        }
    }

    /**
     * Position 0 composes an e-mail and 1 opens the dialer. Other positions are ignored.
     */
    private fun customerServiceAction(pos: Int) {
        when (pos) {
            0 -> {
                sendEmail()
            }

            1 -> {
                callAssistance()
            }
        }
    }

    /**
     * Row titles come from logged_in_sheet_array at the same position, so that array's order must
     * match these branches. Position 3 opens the change-password fragment instead of a page.
     * Positions 4 and 5 do nothing when their URL is empty.
     */
    private fun myAccountAction(pos: Int) {
        when (pos) {
            0 -> {


                urlHandler.createExternalUrl(gameSession.gameConfig.conf!!.personalDataUrl)?.let {
                    openWebView(it,
                        resources.getStringArray(R.array.logged_in_sheet_array)[pos],
                        true
                    )
                    adobeManager?.trackPageSection(
                        "casino:personal-area:dati-personali",
                        "personal-area",
                        "dati-personali",
                        null
                    )
                }

            }

            1 -> {


                urlHandler.createExternalUrl(gameSession.gameConfig.conf!!.movementsUrl)?.let {
                    openWebView(it,
                        resources.getStringArray(R.array.logged_in_sheet_array)[pos],
                        true
                    )
                    adobeManager?.trackPageSection(
                        "casino:personal-area:movimenti",
                        "personal-area",
                        "movimenti",
                        null
                    )
                }

            }

            2 -> {

                // The withdrawal page opens without a page-section event, unlike positions 0, 1
                // and 4.
                urlHandler.createExternalUrl(gameSession.gameConfig.conf!!.paginaPrelevaUrl)?.let {
                    openWebView(it,
                        resources.getStringArray(R.array.logged_in_sheet_array)[pos],
                        true
                    )
                }
            }

            3 -> {
                loadChangePassFragment()
            }

            4 -> {
                if (!gameSession.gameConfig.conf!!.infoUrl.isNullOrEmpty()) {
                    urlHandler.createExternalUrl(gameSession.gameConfig.conf!!.infoUrl)?.let {
                        openWebView(it,
                            resources.getStringArray(R.array.logged_in_sheet_array)[pos],
                            true
                        )
                        adobeManager?.trackPageSection(
                            "casino:personal-area:comunicazioni",
                            "personal-area",
                            "comunicazioni",
                            null
                        )
                    }
                }
            }

            5 -> {
                if (!gameSession.gameConfig.conf!!.responsibleGamingUrl.isNullOrEmpty()) {
                    urlHandler.createExternalUrl(gameSession.gameConfig.conf!!.responsibleGamingUrl)
                        ?.let {
                            openWebView(it,
                                resources.getStringArray(R.array.logged_in_sheet_array)[pos],
                                true
                            )
                        }
                }
            }
        }
    }

    private fun settingAction(pos: Int) {
        when (pos) {
            0 -> {
                // Flips the setting that doBiometricLogin reads before it shows the prompt.
                preferencesStorage.fingerprintEnabled = !preferencesStorage.fingerprintEnabled
            }

            1 -> {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS

                // A "package" URI naming this app's package makes
                // ACTION_APPLICATION_DETAILS_SETTINGS open this app's own settings page.
                val uri: Uri = Uri.fromParts("package", activity?.packageName, null)
                intent.setData(uri)
                context?.startActivity(intent)

                adobeManager?.trackPageSection(
                    "casino:impostazioni:notifiche",
                    "impostazioni",
                    "notifiche",
                    null
                )
            }

            2 -> loadGamesPreferencesScreen()
        }
    }

    /**
     * Reuses the onboarding screen with IS_FROM_SETTINGS set to true. It is added without
     * animation into the submenu container and on the back stack, so a back press returns to
     * settings.
     */
    private fun loadGamesPreferencesScreen() {
        with(childFragmentManager) {
            with(beginTransaction()) {
                add(
                    R.id.submenu_frame_lay,
                    OnBoardingFragment.newInstance()
                        .apply {
                            with(Bundle()) {
                                putBoolean("IS_FROM_SETTINGS", true)
                                this@apply.arguments = this
                            }
                        })
                addToBackStack(null)
                commit()
            }

        }
    }

    private fun callAssistance() {
        if (Util.isNotNullAndNotEmpty(gameSession.gameConfig.conf!!.customerServiceNumber)) {
            // ACTION_VIEW with a tel: URI opens the dialer with the number filled in rather than
            // placing the call. The toast covers devices with no app able to handle it.
            val dial = "tel:" + gameSession.gameConfig.conf!!.customerServiceNumber
            val callIntent = Intent(Intent.ACTION_VIEW)
            callIntent.data = Uri.parse(dial)
            if (Util.isIntentAvailable(requireContext(), callIntent)) {
                startActivity(callIntent)
            } else {
                Util.showToast(getString(R.string.call_error), requireContext())
            }
        } else {
            Util.showToast(
                getString(R.string.call_number_not_available),
                requireContext()
            )
        }
    }

    private fun sendEmail() {
        Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(gameSession.gameConfig.conf!!.customerEmail))
            // The message/rfc822 type limits the chooser to mail apps, and EXTRA_EMAIL carries the
            // single support address as an array.
            type = "message/rfc822"
            startActivity(
                Intent.createChooser(
                    this, resources.getString(R.string.email_title)
                )
            )
        }
    }

    private fun closeProgressDialog() {
        progressDialog?.let {
            // Cancel is called only while the dialog is showing. The instance is kept so
            // showProgressDialog can show it again.
            if (it.isShowing) {
                try {
                    it.cancel()
                } catch (e: Exception) {
                }

            }
        }
    }

    private fun showRefreshBalanceAnim() {
        if (::animator.isInitialized) {
            // The previous animator is stopped before a new one is created, so two animations
            // never rotate the icon at once.
            animator.cancel()
        }
        // One full turn from -360 to 0 degrees every 500 ms, repeated until stopRefreshBalanceAnim
        // cancels it.
        animator = ObjectAnimator.ofFloat(refreshBalance, View.ROTATION, -360f, 0f)
        animator.duration = 500
        animator.repeatCount = Animation.INFINITE
        animator.start()
    }

    private fun stopRefreshBalanceAnim() {
        // The isInitialized check matters because a balance result can arrive before any loading
        // animation was created.
        if (::animator.isInitialized && animator.isRunning) {
            animator.cancel()
        }
    }

    private fun showProgressDialog() {
        if (progressDialog == null) {
            // The dialog is created with an empty title, as indeterminate, and not cancelable, so
            // only closeProgressDialog or onDestroy remove it.
            progressDialog =
                ProgressDialog.show(
                    requireActivity(), "",
                    getString(R.string.generic_data_loading_msg), true, false
                )
        } else {
            progressDialog!!.show()
        }
    }

    private fun GdprAction(isLogged: Boolean) {
        // Runs on every login-state emission, so each login whose terms are still not updated
        // reopens the non-closeable terms page. A null isInfoTermsUpdated opens nothing.
        if (gameSession.gameConfig.conf?.gdprEnabled != null) {
            if (isLogged && gameSession.gameConfig.conf!!.gdprEnabled && authenticationManager.isInfoTermsUpdated != null && !authenticationManager.isInfoTermsUpdated!!) {
                openWebView(
                    urlHandler.createExternalUrl(gameSession.gameConfig.conf!!.gdprTemplateUrl)!!,
                    resources.getString(R.string.term_cond_title),
                    false
                )
            }
        }

    }

    private fun saveUserCredential(isLogged: Boolean) {
        // Needs biometric hardware and login fields that have been created. Biometric logins never
        // fill these fields, so they store nothing new.
        if (isLogged && biometricAuthenticationFacade.isHardwareEnable() && ::userEdtView.isInitialized && ::passEdtView.isInitialized) {
            val userName = userEdtView.text.toString()
            val password = passEdtView.text.toString()
            if (Util.isNotNullAndNotEmpty(userName) && Util.isNotNullAndNotEmpty(password)) {
                accountProvider.saveUserCredentials(userName, password)

                //for show biometric enable dialog
                if (!preferencesStorage.isFingerPrintDialogShown) {
                    preferencesStorage.isFingerPrintDialogShown = true
                    requireContext().showAlertDialog(
                        R.string.fingerprint_enable_title,
                        resources.getString(R.string.fingerprint_enable_desc),
                        true
                    )
                }
            }
        }
    }

    fun checkBiometricSetup() {
        // Biometric login is offered only to a logged-out user who has stored credentials. Anyone
        // else just toggles the drawer.
        if (!authenticationManager.isLoggedIn && accountProvider.isAccountAvailable()) {
            doBiometricLogin()
        } else {
            showHideDrawer()
        }
    }

    private fun doBiometricLogin() {
        // With fingerprint disabled in settings, the profile icon falls back to toggling the
        // drawer. Missing hardware only shows a toast.
        if (preferencesStorage.fingerprintEnabled) {
            if (biometricAuthenticationFacade.isHardwareEnable()) {
                biometricAuthenticationFacade.showAuthenticatingPrompt(::onAuthenticationResult)
            } else {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.hardware_not_supporting),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            showHideDrawer()
        }
    }

    private fun onAuthenticationResult(result: BiometricAuthenticationResult) {
        when (result) {
            is BiometricAuthenticationResult.Success -> {
                val userDetails = accountProvider.getUserCredentials()
                // Missing stored credentials end the flow silently. Unlike doLogin, this path
                // neither closes the drawer nor updates the remember setting.
                if (Util.isNotNullAndNotEmpty(userDetails.userName) && Util.isNotNullAndNotEmpty(
                        userDetails.password
                    )
                ) {
                    homeViewModel.login(
                        userDetails.userName,
                        userDetails.password!!,
                        requireContext(),
                        recaptchaController
                    )
                }
            }

            is BiometricAuthenticationResult.Error -> {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.login_failed),
                    Toast.LENGTH_LONG
                ).show()
            }

            is BiometricAuthenticationResult.Cancel -> {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.login_cancel),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Entry point for the submenu fragments. menuType carries the type passed to
     * loadSubmenuFragment, and unknown types are ignored.
     */
    fun onSubmenuClick(menuType: Int, position: Int) {
        when (menuType) {
            2 -> customerServiceAction(position)
            1 -> myAccountAction(position)
            3 -> settingAction(position)
            4 -> recoveryDataAction(position)
        }
    }

    /**
     * Returns true without acting. Drawer selections reach onDrawerItemSelected through the
     * listener set in refreshDrawerLayout.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removes the two receivers registered in onCreate. The dialog is dismissed and released
        // so no window stays attached to the activity.
        unregisterAutologinReceiver()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshBalanceReceiver)
        progressDialog?.dismiss()
        progressDialog = null
    }
}
