/*
 * Runs the app's splash screen: it fetches the remote configuration, stores it in the injected
 * session, and then goes home, asks for an update, or offers a retry. onViewCreated registers the
 * observer and binds views before configureLogo starts the first request, either at once or from
 * the logo animation's callbacks. A successful response with a conf block and code 1 goes to
 * checkUpdate, which compares versions and either goes home or shows a dialog that leads to
 * configureUpdate. configureUpdate either hands the download URL to a browser or enqueues a
 * background download through UpdateManager. Forced downloads are tracked by
 * registerUpdateLiveData until the installer is launched, while optional ones continue home at
 * once. Every failure ends in showRetryDialog, whose retry button requests the configuration again
 * through the same observer.
 */
package com.mibetia.gameswrapper.presentation.ui.splash

import android.Manifest
import android.animation.Animator
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.WorkInfo
import com.mibetia.commonutils.utils.extention.Util
import com.mibetia.commonutils.utils.extention.getAppVersion
import com.mibetia.gameswrapper.R
import com.mibetia.gameswrapper.data.models.GameConfigurationModel
import com.mibetia.gameswrapper.data.models.GameSession
import com.mibetia.gameswrapper.databinding.SplashFragmentBinding
import com.mibetia.gameswrapper.domain.models.GameConfiguration
import com.mibetia.gameswrapper.presentation.ui.MainFragment
import com.mibetia.gameswrapper.presentation.viewmodel.SplashViewModel
import com.mibetia.mobile.android.downloader.UpdateManager
import com.mibetia.mobile.android.downloader.utility.FileUtils
import com.mibetia.mobile.android.downloader.utility.VersionUtils
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.util.Resource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    /**
     * Scoped to this fragment; its configLiveData_ emissions drive every branch of the splash
     * flow.
     */
    internal val splashViewModel: SplashViewModel by viewModels()

    /**
     * These three views are bound in initUi and are only shown while a forced download is tracked
     * in registerUpdateLiveData.
     */
    private lateinit var updateProgressBar: ProgressBar
    private lateinit var updateTitle: TextView
    private lateinit var updateProgress: TextView

    /**
     * Spinner for the configuration request; the Loading branch shows it only for non-casino apps,
     * which have no logo animation to fill the wait.
     */
    private lateinit var loadDataProgress: ProgressBar

    lateinit var binding: SplashFragmentBinding

    /**
     * Assigned in onCreateView; onViewCreated returns early without starting anything if it is
     * still null.
     */
    var rootView: View? = null

    /**
     * Receives the fetched configuration in the Success branch, even when the response code is not
     * 1.
     */
    @Inject
    lateinit var gameSession: GameSession
    /**
     * Supplies the app type, the installed version string compared in checkUpdate, and the file
     * provider passed to the installer.
     */
    @Inject
    lateinit var gameConfiguration: GameConfiguration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SplashFragmentBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this

        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (rootView == null)
            return

        // Both calls run before configureLogo, so the observer and the lateinit progress views
        // exist before the non-casino path starts the request.
        setupObserver()
        initUi()

        configureLogo()
    }


    private fun initUi() {
        loadDataProgress = binding.loadDataProgress
        updateProgressBar = binding.progressBar
        updateTitle = binding.updateTitle
        updateProgress = binding.updateProgress
    }

    private fun configureLogo() {
        // Casino apps start the request from the animation listener, so the configuration loads
        // while the animated logo plays; other apps request right away.
        if (gameConfiguration.isCasinoApp()) {
            binding.splashLogo.visibility = View.GONE
            binding.splashLogoAnim.visibility = View.VISIBLE

            binding.splashLogoAnim.addAnimatorListener(object : Animator.AnimatorListener {
                // Limits repeat-triggered requests to the first repeat, so a looping animation
                // starts only one request rather than one per cycle.
                var isAnimateOnce = false
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    splashViewModel.retrieveConfigData(requireContext().getAppVersion())
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {
                    if (!isAnimateOnce) {
                        isAnimateOnce = true
                        splashViewModel.retrieveConfigData(requireContext().getAppVersion())
                    }
                }
            })
        } else {
            binding.splashLogo.visibility = View.VISIBLE
            binding.splashLogoAnim.visibility = View.GONE
            splashViewModel.retrieveConfigData(requireContext().getAppVersion())
        }
    }

    private fun setupObserver() {
        splashViewModel.configLiveData_
            .observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Loading -> {
                        if (!gameConfiguration.isCasinoApp())
                            loadDataProgress.visibility = View.VISIBLE
                    }
                    is Resource.Success -> {
                        loadDataProgress.visibility = View.GONE
                        val response = it.result
                        // A success without a conf block is treated as a failure and offers a
                        // retry.
                        if (response?.conf == null)
                            showRetryDialog(resources.getString(R.string.msg_retry))
                        else {
                            // Stored before the code check, so a response with any code and a conf
                            // block replaces the session's configuration.
                            gameSession.gameConfig = response
                            // Only code 1 continues; any other code shows the server's
                            // codeDescription, or the generic error text when that is null.
                            if (response.code == 1) {
                                checkUpdate(response)
                            } else showRetryDialog(response.codeDescription ?: resources.getString(R.string.generic_error))
                        }
                    }
                    is Resource.Error -> {
                        loadDataProgress.visibility = View.GONE
                        // Only NoInternetConnection gets its own message; every other NetworkError
                        // shows the generic error.
                        when (it.error) {
                            is NetworkError.NoInternetConnection -> {
                                showRetryDialog(resources.getString(R.string.no_connection))
                            }
                            else -> {
                                showRetryDialog(resources.getString(R.string.generic_error))
                            }
                        }
                    }
                }
            }
    }

    /**
     * requireParentFragment throws IllegalStateException when there is no parent, and the cast
     * throws when the grandparent is not a MainFragment.
     */
    private fun goToHome() {
        (requireParentFragment().requireParentFragment() as MainFragment).showHomeFragment()
    }


    private fun showRetryDialog(msg: String) {
        // The dialog cannot be dismissed, so the user must either retry, which re-runs
        // retrieveConfigData with the answer arriving at setupObserver, or close the activity.
        val alertDialog = AlertDialog.Builder(requireActivity()).create()
        alertDialog.setCancelable(false)
        alertDialog.setTitle(resources.getString(R.string.rm_attention))
        alertDialog.setMessage(msg)
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.retry)) { _, _ ->
            splashViewModel.retrieveConfigData(requireContext().getAppVersion())
        }
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.close)) { _, _ ->
            requireActivity().finish()
        }
        alertDialog.show()
    }


    private fun checkUpdate(result: GameConfigurationModel) {
        val conf = result.conf
        // If any of the three version or URL fields is null or empty, the update check is skipped
        // and the flow continues home.
        if (conf == null || !Util.isNotNullAndNotEmpty(conf.appActualVersion) || !Util.isNotNullAndNotEmpty(conf.downloadUrl) || !Util.isNotNullAndNotEmpty(conf.appMinVersion)) {
            goToHome() // SKIP UPDATE
        } else {
            val appActualVersion = conf.appActualVersion!!
            val downloadUrl = conf.downloadUrl!!
            val appMinVersion = conf.appMinVersion!!
            val appVersion = gameConfiguration.appVersion
            // The forced check runs first, so when both a forced and an optional update apply,
            // only the forced dialog appears, and it has no skip button.
            if (VersionUtils.forceUpdate(appVersion, appMinVersion)) {
                val updateDialog = AlertDialog.Builder(requireActivity()).create()
                updateDialog.setCancelable(false)
                updateDialog.setTitle(resources.getString(R.string.rm_attention))
                updateDialog.setMessage(resources.getString(R.string.msg_force_update))
                updateDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.rm_ok_label)) { _, _ ->
                    configureUpdate(downloadUrl, appActualVersion, 2, conf.useTraditionalUpdateMethod!!)
                }
                updateDialog.show()
            } else if (VersionUtils.checkForUpdates(appVersion, appActualVersion) && !appVersion.contains("RC")) {
                val updateDialog = AlertDialog.Builder(requireActivity()).create()
                updateDialog.setCancelable(false)
                updateDialog.setTitle(resources.getString(R.string.rm_attention))
                updateDialog.setMessage(resources.getString(R.string.msg_update_available))
                updateDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.update)) { _, _ ->
                    configureUpdate(downloadUrl, appActualVersion, 3, conf.useTraditionalUpdateMethod!!)
                }
                updateDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.skip)) { _, _ ->
                    goToHome()
                }
                updateDialog.show()
            } else goToHome()
        }
    }

    // updateType 2 is a forced update, 3 a background update
    private fun configureUpdate(
        downloadUrl: String,
        version: String,
        updateType: Int,
        useTraditionalUpdateMethod: Boolean
    ) {
        // The browser route does no download tracking; a forced update closes the activity so the
        // old version does not keep running, while an optional one continues home.
        if (useTraditionalUpdateMethod) {
            FileUtils.updateOnBrowser(activity, downloadUrl)
            if (updateType == 2)
                activity?.finish()
            else goToHome()
        } else {
            val updateManager = UpdateManager()
            // WorkManager holds the download work until the device has a network connection.
            val constraint = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            // The builder is left unbuilt so each branch can add asyncInstall, and the provider
            // for background installs, before build; the file name comes from the version, so
            // "2.4.0" gives "2.4.0.apk".
            val inputData = Data.Builder()
                .putString("url", downloadUrl)
                .putString("notificationTitle", requireContext().getString(R.string.update_notification_title, version))
                .putString("appVersion", version)
                .putString("folderName", requireContext().getString(R.string.update))
                .putString("fileName", "$version.apk")
                .putBoolean("cancellable", false)

            // A forced download keeps the user on this screen: asyncInstall is false and the
            // observer shows progress and launches the installer itself.
            if (updateType == 2) {
                inputData.putBoolean("asyncInstall", false)
                val compressData = inputData.build()

                updateManager.setup(constraint, compressData, "AppUpdate")
                updateManager.start("AppUpdateProcess")
                registerUpdateLiveData(updateManager)
            } else {
                val sdkInt = Build.VERSION.SDK_INT
                // From Android 13, POST_NOTIFICATIONS is a runtime permission, so it is checked
                // here; older versions count notifications as enabled.
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    val isNotificationEnabled = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                    initiateAsyncDownload(
                        isNotificationEnabled,
                        inputData,
                        downloadUrl,
                        updateManager,
                        constraint
                    )
                } else {
                    initiateAsyncDownload(true, inputData, downloadUrl, updateManager, constraint)
                }
            }
        }
    }

    /**
     * A background download is used only when notifications are allowed; otherwise the URL is
     * opened in a browser and the activity finishes.
     */
    private fun initiateAsyncDownload(isNotificationEnabled: Boolean, inputData:Data.Builder, downloadUrl:String, updateManager: UpdateManager, constraint: Constraints) {
        if (isNotificationEnabled) {
            inputData.putBoolean("asyncInstall", true)
                .putString("provider", gameConfiguration.fileProvider)
            val compressData = inputData.build()

            updateManager.setup(constraint, compressData, "AppUpdate")
            updateManager.start("AppUpdateProcess")
            goToHome()
        } else {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(downloadUrl)
            startActivity(browserIntent)
            requireActivity().finish() // exit the app after launching a browser
        }
    }

    private fun registerUpdateLiveData(updateManager: UpdateManager) {
        // Captured by the observer lambda, so the failure toast and dialog appear once even if the
        // LiveData emits FAILED again.
        var showError = false
        updateManager.asLiveData("AppUpdate").observe(viewLifecycleOwner) { workInfoList ->
            val workInfo = workInfoList?.getOrNull(0)
            when (workInfo?.state) {
                WorkInfo.State.BLOCKED -> {
                    Log.d("update", "--> BLOCKED")
                }
                WorkInfo.State.CANCELLED -> {
                    Log.d("update", "--> CANCELLED")
                }
                // Once queued, the config spinner is hidden and the update title, bar and
                // percentage are shown.
                WorkInfo.State.ENQUEUED -> {
                    loadDataProgress.visibility = View.GONE
                    updateProgressBar.visibility = View.VISIBLE
                    updateTitle.visibility = View.VISIBLE
                    updateProgress.visibility = View.VISIBLE
                }
                WorkInfo.State.FAILED -> {
                    if (!showError) {
                        showError = true
                        updateProgressBar.visibility = View.GONE
                        updateTitle.visibility = View.GONE
                        updateProgress.visibility = View.GONE
                        Toast.makeText(
                            requireContext(),
                            requireContext().getString(R.string.app_update_error),
                            Toast.LENGTH_LONG
                        ).show()
                        // Retry fetches the configuration again rather than restarting the work,
                        // so the version check in checkUpdate runs again.
                        showRetryDialog(requireContext().getString(R.string.app_update_error))
                    }
                }
                WorkInfo.State.RUNNING -> {
                    // The worker reports progress under the key "Progress", with 0 when it is
                    // absent; a value of 42 sets the bar to 42 and the text to "42%".
                    val progress = workInfo.progress.getInt("Progress", 0)
                    updateProgressBar.progress = progress
                    updateProgress.text = "$progress%"
                    Log.d("update", "--> $progress")
                }
                WorkInfo.State.SUCCEEDED -> {
                    // The worker's output folderPath and the file provider build the install
                    // intent, and the activity finishes after launching it.
                    val folderPath = workInfo.outputData.getString("folderPath")
                    val intent = FileUtils.createUpdateIntent(context, folderPath, gameConfiguration.fileProvider)
                    startActivity(intent)
                    activity?.finish()
                }
                else -> {

                }
            }
        }
    }
}
