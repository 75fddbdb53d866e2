/*
 * Asks the user to turn on notifications, showing texts taken from the notification section of the
 * game config. One button opens this app's system settings page. Skip records a timestamp and
 * tells the enclosing MainFragment to show home. Each time the screen resumes on Android 13 or
 * later, it checks the notification permission and, once granted, moves on to home the same way,
 * so a return from settings after granting leaves this screen.
 */
package com.mibetia.gameswrapper.presentation.ui.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.mibetia.gameswrapper.data.models.GameSession
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.mibetia.gameswrapper.databinding.PermissionCheckFragmentBinding
import com.mibetia.gameswrapper.presentation.ui.MainFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Permission check screen.
 *
 */
@AndroidEntryPoint
class PermissionCheckFragment : Hilt_PermissionCheckFragment() {

    companion object {
        fun newInstance(): Fragment = PermissionCheckFragment()
    }

    lateinit var binding: PermissionCheckFragmentBinding
    var rootView: View? = null

    @Inject
    lateinit var gameSession: GameSession

    @Inject
    lateinit var preferencesStorage: PreferencesStorage

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PermissionCheckFragmentBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.activatePermission.setOnClickListener {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package-scheme URI points the settings screen at this app's own details page.
            intent.data = Uri.fromParts("package", activity?.packageName, null)
            context?.startActivity(intent)
        }

        binding.txtNotNow.setOnClickListener {
            // This saves when the user declined. Switching to home requires this fragment to sit
            // two levels below a MainFragment, because requireParentFragment throws when a parent
            // is missing and the cast fails for any other type.
            preferencesStorage.permissionDeniedTime = System.currentTimeMillis()
            (requireParentFragment().requireParentFragment() as MainFragment).showHomeFragment(true)
        }

        // conf or its notification object may be missing. The safe calls then leave each text
        // null, and the TextViews show nothing.
        val firstRun = gameSession.gameConfig.conf
        val firstRunObj = firstRun?.notification

        // Each text is read from a named key of the notification object, and an absent key also
        // yields null.
        val txtStayUpToDate = firstRunObj?.get("notificationTitle")?.asString
        val notificationHint = firstRunObj?.get("notificationText")?.asString
        val changeInSettings = firstRunObj?.get("notificationTemplateHeader")?.asString

        binding.txtStayUpToDate.text = txtStayUpToDate
        binding.notificationHint.text = notificationHint
        binding.changeInSettings.text = changeInSettings
    }

    override fun onResume() {
        super.onResume()
        // The runtime notification permission exists only from Android 13. Below that version,
        // onResume never moves on to home by itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                (requireParentFragment().requireParentFragment() as MainFragment).showHomeFragment(true)
            }
        }
    }
}
