/*
 * Hosts a nested navigation graph and picks the first screen shown under it. onCreateView inflates
 * the layout and takes the NavController from the child NavHostFragment with id mainNavFragment,
 * so it must run before showHomeFragment or showOnBoardingFragment, which both navigate through
 * that controller. showHomeFragment chooses between the permission screen, the confirmation screen
 * and the permission-to-home route from the stored denial time, the SDK level and the current
 * POST_NOTIFICATIONS grant.
 */
package com.mibetia.gameswrapper.presentation.ui

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.mibetia.gameswrapper.R
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {
    /**
     * Set in onCreateView; calling either show method before that throws because this lateinit is
     * still unset.
     */
    private lateinit var localController: NavController

    @Inject
    lateinit var preferencesStorage: PreferencesStorage
    var rootView: View? = null

    companion object {
        fun newInstance(): Fragment {
            return MainFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.main_fragment, container, false)
        // Looked up in childFragmentManager; the cast throws if that id holds no NavHostFragment.
        val localNavHost: NavHostFragment =
            childFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment
        localController = localNavHost.navController

        return rootView

    }

    /**
     * The flag only matters when the permission screen is not chosen: true picks
     * permissionToHomeAction, false picks confirmationAction.
     */
    fun showHomeFragment(isFromPermissionScreen: Boolean = false) {

        if (preferencesStorage.permissionDeniedTime == -1L) {
            localController.navigate(R.id.confirmationAction)
        } else {
            // 2592000000 ms is 30 × 86,400,000 ms. Example: denied 31 days ago on API 33 with
            // notifications still denied goes to permissionCheckAction; denied 10 days ago, or any
            // age below API 33, skips the grant check.
            if (System.currentTimeMillis() - preferencesStorage.permissionDeniedTime > 2592000000L  // check is before 30 days ago
                && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU // check the device version
            ) {
                // if Permission previously denied Before 30 days we show the permission dialog again
                if (ContextCompat.checkSelfPermission(
                        requireContext(), POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    localController.navigate(R.id.permissionCheckAction)
                } else {
                    if (isFromPermissionScreen) {
                        localController.navigate(R.id.permissionToHomeAction)
                    } else {
                        localController.navigate(R.id.confirmationAction)
                    }
                }
            } else {
                if (isFromPermissionScreen) {
                    localController.navigate(R.id.permissionToHomeAction)
                } else {
                    localController.navigate(R.id.confirmationAction)
                }
            }

        }


    }

    fun showOnBoardingFragment() {
        localController.navigate(R.id.hometoOnboardingAction)
    }
}
