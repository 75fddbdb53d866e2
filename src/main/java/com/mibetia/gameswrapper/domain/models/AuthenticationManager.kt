/*
 * Holds the current login and balance responses in memory and exposes their fields through getters
 * that tolerate null, while a Boolean LiveData mirrors the login flag for observers. Setting
 * isLoggedIn pushes the value to the LiveData. The setup methods replace the cached models and
 * clearLoginData drops both, but none of them changes the flag.
 */
package com.mibetia.gameswrapper.domain.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mibetia.gameswrapper.data.models.BalanceModel
import com.mibetia.gameswrapper.data.models.LoginModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthenticationManager @Inject constructor() {

  var isLoggedIn: Boolean = false
    set(isLoggedIn) {
      field = isLoggedIn
      // Assigning LiveData.value is only allowed on the main thread, so isLoggedIn must be set
      // there.
      this.loginLiveData.value = isLoggedIn
    }

  fun asLiveData(): LiveData<Boolean> {
    return loginLiveData
  }

  val userName: String
    get() = "${loginModel?.result?.userLogged?.name} ${loginModel?.result?.userLogged?.surname}"

  val accountId: String?
    get() = loginModel?.result?.userLogged?.accountId

  val messageNumber: Int?
    get() = loginModel?.result?.userLogged?.messageNumber

  val sessionId: String?
    get() = loginModel?.result?.userLogged?.sessionId

  val balance: Int
    get() = balanceModel?.result?.balance ?: 0
  val balanceWd: Int
    get() = balanceModel?.result?.balanceWd ?: 0
  val balanceNotWd: Int
    get() = balanceModel?.result?.balanceNotWd ?: 0
  val bonus: Int
    get() = balanceModel?.result?.bonus ?: 0
  val lastLogin: String
    get() = "${loginModel?.result?.userLogged?.lastLogin ?: ""}"

  val status: Int?
    get() = loginModel?.result?.userLogged?.status

  val isInfoTermsUpdated: Boolean?
    get() = loginModel?.result?.userProfile?.infoTermsUpdate

  val isUserEasyExcluded: Boolean
    get() = loginModel?.result?.easyExclusion?.isEnabled ?: false

  val easyExclusionLoginMessage: String?
    get() = loginModel?.result?.easyExclusion?.loginMessage

  val easyExclusionPlayMessage: String?
    get() = loginModel?.result?.easyExclusion?.betMessage

  /**
   * The LiveData starts at false and is created on the first isLoggedIn assignment or asLiveData
   * call.
   */
  private val loginLiveData: MutableLiveData<Boolean> by lazy {
    MutableLiveData<Boolean>().apply {
      value = false
    }
  }

  private var loginModel: LoginModel? = null
  private var balanceModel: BalanceModel? = null

  fun clearLoginData() {
    loginModel = null
    balanceModel = null
  }

  fun setupLoginModel(model: LoginModel) {
    loginModel = model
   }

  fun setupBalanceModel(model: BalanceModel) {
    balanceModel = model
  }
}
