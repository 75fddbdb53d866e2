/*
 * Declares a contract to configure WorkManager work with Constraints, input Data and a tag, start
 * and stop it by name, and observe its WorkInfo list as LiveData.
 */
package com.mibetia.mobile.android.downloader.interface_

import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.WorkInfo

interface UpdateManagerInterface {
    fun setup(jobConstraints: Constraints, jobData: Data, tag: String)
    fun start(uniqueWorkName: String)
    fun stop(uniqueWorkName: String)
    fun asLiveData(updateName: String): LiveData<List<WorkInfo>>
}
