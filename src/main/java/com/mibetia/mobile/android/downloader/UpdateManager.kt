/*
 * Runs a one-time download worker through WorkManager: setup builds the request, start enqueues it
 * as unique work, stop cancels it by name, and asLiveData watches it by tag.
 */
package com.mibetia.mobile.android.downloader

import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.mibetia.mobile.android.downloader.interface_.UpdateManagerInterface
import com.mibetia.mobile.android.downloader.workmanager.DownLoadFileWorkManager

class UpdateManager : UpdateManagerInterface {

    private val workManager = WorkManager.getInstance()

    /**
     * Set only by setup, so calling start first throws because the property is still
     * uninitialized.
     */
    lateinit var task: OneTimeWorkRequest

    override fun setup(jobConstraints: Constraints, jobData: Data, tag: String) {
        task = OneTimeWorkRequest.Builder(DownLoadFileWorkManager::class.java)
            .addTag(tag)
            .setConstraints(jobConstraints)
            .setInputData(jobData)
            .build()
    }

    /**
     * REPLACE cancels any work already enqueued under this name and runs the current task instead.
     */
    override fun start(uniqueWorkName: String) {
        workManager
            .beginUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, task)
            .enqueue()
    }

    override fun stop(uniqueWorkName: String) {
        workManager.cancelUniqueWork(uniqueWorkName)
    }

    /**
     * Looks up work by tag, not by unique name, so updateName must match the tag given to setup.
     */
    override fun asLiveData(updateName: String): LiveData<List<WorkInfo>> =
        workManager.getWorkInfosByTagLiveData(updateName)

}
