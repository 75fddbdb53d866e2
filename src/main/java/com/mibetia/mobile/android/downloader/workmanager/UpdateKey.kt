/*
 * Keys of the input Data read by DownLoadFileWorkManager; callers must put values under these
 * exact strings for the worker to see them.
 */
package com.mibetia.mobile.android.downloader.workmanager

const val UPDATE_VERSION = "appVersion"
const val FOLDER = "folderName"
const val FILE = "fileName"
const val FILE_URL = "url"
const val PROVIDER = "provider"
const val CANCEL = "cancellable"
const val NOTIFICATION_ICON = "notificationIcon"
const val NOTIFICATION_TITLE = "notificationTitle"
const val ASYNC_DOWNLOAD = "asyncInstall"
