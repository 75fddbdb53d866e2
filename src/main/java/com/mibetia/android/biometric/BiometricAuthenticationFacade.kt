/*
 * Wraps the androidx BiometricPrompt for a single activity. showAuthenticatingPrompt gets a
 * prompt, an optional crypto object and the prompt info from buildPrompt, then starts
 * authentication. The prompt's callbacks run on the main thread through UIExecutor. They are
 * turned into a BiometricAuthenticationResult and handed to the caller's lambda. isHardwareEnable
 * can be checked beforehand to see whether authentication is possible at all.
 */
package com.mibetia.android.biometric

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.mibetia.android.biometric.heplers.CipherBuilder
import java.util.concurrent.Executor

/**
 * Simple facade to init and show a biometric authentication prompt
 */
class BiometricAuthenticationFacade(private var activity: AppCompatActivity) {

    fun showAuthenticatingPrompt(callback: (result: BiometricAuthenticationResult) -> Unit) {
        val (prompt, cryptoObject, promptInfo) = buildPrompt(callback)
        // A null crypto object means CipherBuilder could not make a cipher, either below API 23 or
        // after a key store failure, so the prompt falls back to authentication that is not bound
        // to a key.
        if (cryptoObject != null)
            prompt.authenticate(promptInfo, cryptoObject)
        else
            prompt.authenticate(promptInfo)
    }

    /**
     * Pretty basic way of looking to see if the hardware is available on the device
     */
    fun isHardwareEnable(): Boolean {
        val biometricManager = BiometricManager.from(activity)
        // Any other canAuthenticate code, such as no hardware or nothing enrolled, gives false.
        return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }

    private fun buildPrompt(callback: (result: BiometricAuthenticationResult) -> Unit): Triple<BiometricPrompt, BiometricPrompt.CryptoObject?, BiometricPrompt.PromptInfo> {
        // A new prompt and callback are built on every call, so each showing reports only to the
        // lambda passed with it.
        val prompt = BiometricPrompt(activity, UIExecutor(), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                when (errorCode) {
                    // Both dismissing the prompt and pressing its Cancel button map to Cancel;
                    // every other code becomes Error carrying the system's message.
                    BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_NEGATIVE_BUTTON -> callback.invoke(
                        BiometricAuthenticationResult.Cancel
                    )
                    else -> callback.invoke(BiometricAuthenticationResult.Error(errString.toString()))
                }
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // onAuthenticationFailed is not overridden, so single rejected attempts reach the
                // caller only if they end in an error.
                callback.invoke(BiometricAuthenticationResult.Success(result))
            }
        })
        val cryptoObject = CipherBuilder().build()
        val promptInfo = buildPromptInfo()
        return Triple(prompt, cryptoObject, promptInfo)
    }

    private fun buildPromptInfo(): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.resources.getString(R.string.biometric_prompt_title))
            .setSubtitle(activity.resources.getString(R.string.biometric__prompt_sub_title))
            .setNegativeButtonText(activity.resources.getString(R.string.cancel))
            .build()

    /**
     * Executor that posts every action to a handler on the main thread
     */
    class UIExecutor : Executor {
        private val handler: Handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            // Posting instead of running inline queues the command on the main looper even when
            // execute is called from the main thread.
            handler.post(command)
        }
    }
}
