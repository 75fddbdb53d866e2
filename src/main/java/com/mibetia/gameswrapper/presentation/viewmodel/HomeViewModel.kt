/*
 * Runs the login, auto-login, balance refresh and logout flows, and publishes each outcome on its
 * own LiveData as Loading followed by either a Success wrapping a RequestStatus or an Error. login
 * first asks the RecaptchaController for a token and then hands off to internalLogin, which calls
 * the repository on the IO dispatcher. internalLogin and autoLogin both pass the response to
 * checkLoginProfle. On success, checkLoginProfle stores the session id and updates easy-exclusion
 * state in PreferencesStorage, then chains into getBalance, whose result becomes the login
 * outcome. AuthenticationManager holds the login model, balance model and logged-in flag, which
 * these flows set and clear.
 */
package com.mibetia.gameswrapper.presentation.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.gameswrapper.data.models.EasyExclusion
import com.mibetia.gameswrapper.data.models.LoginModel
import com.mibetia.gameswrapper.data.models.RequestStatus
import com.mibetia.gameswrapper.data.repo.GameRepository
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.mibetia.gameswrapper.domain.models.AuthenticationManager
import com.mibetia.gameswrapper.domain.models.GameConfiguration
import com.mibetia.gameswrapper.data.models.GameSession
import com.mibetia.mobile.android.module.network.util.Resource
import com.mibetia.recaptcha.controller.RecaptchaController
import com.mibetia.recaptcha.controller.RecaptchaListener
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigInteger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel @Inject constructor(
    private val repository: GameRepository,
    private val gameSession: GameSession,
    private val gameConfiguration: GameConfiguration,
    @ApplicationContext context: Context
) : ViewModel() {
    /**
     * Field-injected after construction, so it is unset while the constructor runs; reading a
     * lateinit property before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferencesStorage: PreferencesStorage

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    /**
     * Each flow writes to a private mutable LiveData and exposes it only as read-only LiveData
     * through the underscore-suffixed property.
     */
    private val loginLiveData = MutableLiveData<Resource<RequestStatus>>()
    val loginLiveData_: LiveData<Resource<RequestStatus>> = loginLiveData
    private val balanceLiveData = MutableLiveData<Resource<RequestStatus>>()
    val rereshBalanceLiveData_: LiveData<Resource<RequestStatus>> = balanceLiveData

    private val autologinLiveData = MutableLiveData<Resource<RequestStatus>>()
    val autologinLiveData_: LiveData<Resource<RequestStatus>> = autologinLiveData


    var isSignUpInitiated = false

    fun login(
        username: String,
        password: String,
        context: Context,
        recaptchaController: RecaptchaController
    ) {
        try {
            // The token arrives asynchronously. Both the success and error callbacks end in
            // internalLogin, and the catch below handles synchronous throws the same way, so a
            // login request is sent whatever happens with recaptcha.
            recaptchaController.generateToken(
                context,
                object : RecaptchaListener {
                    override fun onSuccess(recaptchaToken: String) {
                        internalLogin(
                            username,
                            password,
                            recaptchaToken
                        )
                    }

                    override fun onError(e: Exception) {
                        internalLogin(username, password, "error")
                    }
                }
            )
        } catch (e: Exception) {
            Log.e("", "", e)
            internalLogin(username, password, "error")
        }
    }

    private fun internalLogin(
        username: String,
        password: String,
        recaptchaToken: String
    ) {
        // Loading is published before the coroutine starts so observers see progress straight
        // away.
        loginLiveData.value = Resource.Loading
        viewModelScope.launch {
            // The network call runs on IO. Control then returns to viewModelScope's main
            // dispatcher, so the value is set on the main thread.
            val loginResponse = withContext(Dispatchers.IO) {
                repository.login(username, password, recaptchaToken)
            }
            // checkLoginProfle returns null only when the repository yields Loading, and in that
            // case this non-null assertion throws.
            loginLiveData.value = checkLoginProfle(loginResponse)!!
        }
    }


    /**
     * Maps a login response to a RequestStatus. Code 1 leads to the session check and then the
     * balance call, whose result is returned. Any other code clears the stored session and reports
     * that code and description. Transport errors pass through unchanged.
     */
    private suspend fun checkLoginProfle(loginResponse: Resource<LoginModel>): Resource<RequestStatus>? =
        when (loginResponse) {
            is Resource.Success -> {
                val result = loginResponse.result

                if (result.code == 1) {
                    val sessionId: String? = result.result?.userLogged?.sessionId
                    // checkSession fails only for numeric ids that are zero or negative. Null and
                    // non-numeric ids pass.
                    if (checkSession(sessionId)) {
                        authenticationManager.setupLoginModel(result)
                        //Save sessionId
                        preferencesStorage.sessionId =
                            result.result.userLogged.sessionId

                        //Create EasyExclusion entry if easyExclusion is true
                        val easyExclusion: EasyExclusion? = result.result.easyExclusion
                        // When exclusion is enabled, an entry is created for the account and the
                        // session id saved just above is wiped, but the flow still continues into
                        // getBalance.
                        easyExclusion?.let {
                            if (it.isEnabled) {
                                preferencesStorage.createEasyExclusionEntry(result.result.userLogged.accountId)
                                preferencesStorage.sessionId = ""    //clear sessionId if easyExclusion is true
                            }
                            else {
                                // Relies on setupLoginModel having populated accountId; the
                                // assertion throws if it did not.
                                preferencesStorage.removeEasyStatus(authenticationManager.accountId!!)
                            }
                        }

                        // Handle condition where easyExclusion is null
                        if (easyExclusion == null) {
                            preferencesStorage.removeEasyStatus(
                                authenticationManager.accountId!!
                            )
                        }
                        // The logged-in flag becomes true only if this balance call also returns
                        // code 1.
                        getBalance()
                    }
                    else {
                        // The session was rejected: nothing is stored, and the error carries code
                        // -1 with an empty description.
                        Resource.Success(RequestStatus.Builder.error(-1, ""))
                    }
                } else {
                    preferencesStorage.sessionId = ""
                    val resetPasswordUrl =
                        if (result.code == 20003) {
                            // Each placeholder in the template is replaced, so with session "42",
                            // language "en" and account "7" the tokens become 42, en and 7. If no
                            // template is configured, the URL is null.
                            gameSession.gameConfig.conf?.resetPasswordTemplateUrl?.let { url ->
                                url.replace(
                                    "{SESSION_ID}",
                                    result.result!!.userLogged.sessionId
                                )
                                    .replace(
                                        "{LANGUAGE}",
                                        gameConfiguration.language!!
                                    )
                                    .replace(
                                        "{ACCOUNT_ID}",
                                        result.result!!.userLogged.accountId
                                    )
                            }
                        } else null
                    // A server-side failure is still a transport-level Success; the error lives
                    // inside the RequestStatus.
                    Resource.Success(
                        RequestStatus.Builder.error(
                            result.code!!,
                            result.description,
                            resetPasswordUrl
                        )
                    )
                }
            }
            /**
             * Handle error
             */
            is Resource.Error -> {
                Resource.Error(loginResponse.error)

            }

            Resource.Loading -> null
        }

    /**
     * Worked cases: "123" gives signum 1 and passes, "0" and "-5" fail, "abc" throws
     * NumberFormatException and is caught as a pass, and null passes.
     */
    private fun checkSession(sessionId: String?): Boolean {
        return try {
            if (sessionId != null) {
                val bi = BigInteger(sessionId)
                bi.signum() == 1
            } else {
                true
            }
        } catch (e: Exception) {
            true
        }
    }

    /**
     * Used only from the login path. A non-1 code clears all login data, including the login model
     * installed moments earlier by checkLoginProfle.
     */
    private suspend fun getBalance(): Resource<RequestStatus>? {
        return when (val balanceResponse = withContext(Dispatchers.IO) {
            repository.balance()
        }) {
            is Resource.Success -> {
                val result = balanceResponse.result
                if (result.code == 1) {
                    authenticationManager.setupBalanceModel(result)
                    updateLoginState(true)
                    Resource.Success(RequestStatus.Builder.success())
                } else {
                    authenticationManager.clearLoginData()
                    Resource.Success(RequestStatus.Builder.error(result.code!!, result.description))
                }
            }

            /**
             * Handle error
             */
            is Resource.Error -> {
                Resource.Error(balanceResponse.error)
            }

            Resource.Loading -> null
        }
    }

    /**
     * Makes the same balance request as getBalance but reports on its own LiveData. Unlike
     * getBalance, a failure code here neither clears login data nor changes the logged-in flag.
     */
    fun refreshBalance() {
        balanceLiveData.value = Resource.Loading
        viewModelScope.launch {
            when (val balanceResponse = withContext(Dispatchers.IO) {
                repository.balance()
            }) {
                is Resource.Success -> {
                    val result = balanceResponse.result
                    if (result.code == 1) {
                        authenticationManager.setupBalanceModel(result)
                        balanceLiveData.value =
                            Resource.Success(RequestStatus.Builder.success())
                    } else {
                        balanceLiveData.value =
                            Resource.Success(
                                RequestStatus.Builder.error(
                                    result.code!!,
                                    result.description
                                )
                            )
                    }
                }

                /**
                 * Handle error
                 * update UI
                 */
                is Resource.Error -> {
                    balanceLiveData.value = Resource.Error(balanceResponse.error)
                }


                // A Loading response leaves the LiveData at the Loading value set above.
                Resource.Loading -> {
                }
            }
        }
    }


    /**
     * Skips recaptcha and passes no credentials, but sends the response through checkLoginProfle,
     * so it has the same storage side effects and the same assertion risk as login.
     */
    fun autoLogin() {
        autologinLiveData.value = Resource.Loading
        viewModelScope.launch {
            val loginResponse = withContext(Dispatchers.IO) {
                repository.autoLogin()
            }
            autologinLiveData.value = checkLoginProfle(loginResponse)!!
        }
    }


    /**
     * Clears the manager's data, the stored session id and the logged-in flag together, so none of
     * them outlives the others.
     */
    fun logout() {
        viewModelScope.launch {
            authenticationManager.clearLoginData()
            preferencesStorage.sessionId = ""

            updateLoginState(false)
        }
    }

    private fun updateLoginState(state: Boolean) {
        authenticationManager.isLoggedIn = state
    }

    /**
     * Overwrites any previously remembered name; clearUserName below resets it.
     */
    fun rememberUserName(username: String) {
        preferencesStorage.userName = username
    }

    fun clearUserName() {
        preferencesStorage.userName = ""
    }
}
