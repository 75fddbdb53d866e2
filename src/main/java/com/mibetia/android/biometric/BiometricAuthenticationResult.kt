/*
 * Outcome of one prompt: success with the raw result, an error message, or cancellation.
 */
package com.mibetia.android.biometric

sealed class BiometricAuthenticationResult {
    data class Success(val result: Any) : BiometricAuthenticationResult()
    data class Error(val errorMessage: String) : BiometricAuthenticationResult()
    object Cancel : BiometricAuthenticationResult()
}
