/*
 * Shows a dialog offering fingerprint sign-in that cannot be cancelled by the user. Its two layout
 * buttons report to an optional listener: "use" calls onFingerprintSetup and "not now" calls
 * onFingerprintRealised(true). Either button then dismisses the dialog. The listener must be set
 * before a click, or the click only dismisses.
 */
package com.mibetia.android.biometric.fingerprint.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mibetia.android.biometric.R

class FingerprintSetupDialog : BaseDialogFragment() {

    /**
     * This field is not saved with the fragment, so after recreation it stays null until it is set
     * again.
     */
    private var onFingerprintSetupListener: OnFingerprintSetupListener? = null

    interface OnFingerprintSetupListener {
        fun onFingerprintSetup()

        fun onFingerprintRealised(isRealised: Boolean)
    }

    companion object {

        val TAG: String = FingerprintSetupDialog::class.java.simpleName

        fun newInstance(): FingerprintSetupDialog {
            val fragment = FingerprintSetupDialog()
            // The dialog closes only through its buttons, not through the back key or a touch
            // outside it.
            fragment.isCancelable = false
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fingerprint_setup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The !! throws if the inflated layout lacks either button id.
        view.findViewById<View>(R.id.button_use_fingerprint)!!.setOnClickListener { onUseFingerprintButtonClick() }
        view.findViewById<View>(R.id.button_not_now)!!.setOnClickListener { onNotNowButtonClick() }
    }

    private fun onUseFingerprintButtonClick() {
        onFingerprintSetupListener?.onFingerprintSetup()
        // dismissAllowingStateLoss lets the dismissal go through even after the host has saved its
        // state.
        dismissAllowingStateLoss()
    }

    private fun onNotNowButtonClick() {
        onFingerprintSetupListener?.onFingerprintRealised(true)
        dismissAllowingStateLoss()
    }

    fun setOnFingerprintSetupListener(listener: OnFingerprintSetupListener) {
        this.onFingerprintSetupListener = listener
    }

}
