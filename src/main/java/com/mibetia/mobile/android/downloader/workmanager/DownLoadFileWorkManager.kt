/*
 * Downloads a file from a URL given in the worker's input Data to a path built by FileUtils,
 * streaming it chunk by chunk until the end of the stream or until WorkManager stops the work.
 * Each time the whole-number percentage changes, doWork publishes it with setProgressAsync. When
 * the async flag is on, it also moves the worker to the foreground with a progress notification,
 * which can carry a cancel action. After a complete download that was not stopped, it posts a
 * separate completion notification whose tap runs an intent built from the saved path and
 * provider, then returns the path as output. folderPath is the state that doWork shares with the
 * cleanup paths, which delete the partial file on any exception and when the work is stopped.
 */
package com.mibetia.mobile.android.downloader.workmanager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.mibetia.mobile.android.downloader.R
import com.mibetia.mobile.android.downloader.utility.FileUtils
import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection

class DownLoadFileWorkManager(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {
    /**
     * Id of the foreground progress notification; removeNotification cancels this same id when the
     * download fails.
     */
    private val notificationId = 246792
    /**
     * A separate id for the completion notification, so posting it does not replace the progress
     * notification.
     */
    private val notificationId1 = 426794
    /**
     * The streams are lateinit so the finally block can close only the ones that were opened
     * before a failure.
     */
    lateinit var input: BufferedInputStream
    private lateinit var output: FileOutputStream
    /**
     * Stays null if a failure happens before the path is built, and then removeFile deletes
     * nothing.
     */
    var folderPath: String? = null

    companion object {
        /**
         * Key of the integer percentage in progress Data; createNotification reads it back.
         */
        const val Progress = "Progress"
    }

    var percentage = 0
    private val PROGRESS_MAX = 100

    var contextMain: Context = context
    /**
     * Looked up once when the worker is constructed and reused for cancelling, posting and
     * creating channels.
     */
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    override fun doWork(): Result {

        return try {
            val url: String? = inputData.getString(FILE_URL)
            val folder = inputData.getString(FOLDER)
            val file = inputData.getString(FILE)
            val provider = inputData.getString(PROVIDER)
            // CANCEL decides whether the progress notification gets a cancel button;
            // ASYNC_DOWNLOAD, which defaults to true, decides whether any notification is shown.
            val asDownloadWorker = inputData.getBoolean(CANCEL, false)
            val asyncDownload = inputData.getBoolean(ASYNC_DOWNLOAD, true)

            val connection: URLConnection
            val myUrl = URL(url)
            connection = myUrl.openConnection()
            // Requests an uncompressed body, so contentLength describes the same bytes that are
            // written to disk.
            connection?.setRequestProperty("Accept-Encoding", "identity")
            connection?.connect()
// download the file
            input = BufferedInputStream(connection.getInputStream(), 8192)
            folderPath = FileUtils.createFilePath(contextMain, folder, file)
            output = FileOutputStream(folderPath.toString())

            val data = ByteArray(1024)
            var total: Long = 0
            var count: Int
            // Last published percentage; it starts at 0, so 0% is never published.
            var count2 = 0
            // get the total content length of the file
            val contentLength: Int = connection.contentLength
            // isStopped is checked after each read, so a cancelled worker stops within one chunk.
            while (input.read(data).also { count = it } != -1 && !isStopped) {
                total += count.toLong()
                // publishing the progress....

                val count3 = (total.toDouble() / contentLength * 100).toInt()
                // Publishing only on a change in the whole percentage keeps updates few: a
                // 10,240-byte file read in 1,024-byte chunks publishes 10, 20, up to 100.
                if (contentLength > 0 && count2 != count3) { // no progress without a Content-Length
                    val progressData = workDataOf(Progress to count3)
                    setProgressAsync(progressData)
                    if (asyncDownload) {
                        setForegroundAsync(createForegroundInfo(progressData, asDownloadWorker))
                    }


                    count2 = count3
                }
                // Writes only count bytes, because the last read can fill just part of the buffer.
                output.write(data, 0, count)
            }

            // A stopped download exits the loop normally, so this check keeps the completion
            // notification from being shown for it.
            if (!isStopped && asyncDownload) {
                createNotificationCompleted(provider)
            }

            // The path is returned under the key "folderPath" for observers of WorkInfo.
            Result.success(createOutputData(folderPath))
        } catch (ex: Exception) {
            removeNotification()
            removeFile()
            Result.failure()
        } finally {
            // The output is flushed before it is closed so buffered bytes reach the file.
            if (::input.isInitialized) input.close()
            if (::output.isInitialized) {
                output.flush()
                output.close()
            }
        }

    }

    /**
     * Exceptions are swallowed so the failure path still goes on to removeFile.
     */
    private fun removeNotification() {
        try {
            notificationManager.cancel(notificationId)
        } catch (_: Exception) {
        }

    }

    /**
     * WorkManager calls this on cancellation, including from the notification's cancel action; it
     * deletes the partial file.
     */
    override fun onStopped() {
        super.onStopped()
        removeFile()
    }

    private fun removeFile() {
        if (folderPath != null)
            FileUtils.removeFile(folderPath!!)
    }


    /**
     * Reusing the fixed notificationId means each progress update replaces the same notification.
     */
    private fun createForegroundInfo(
        progressNotification: Data,
        cancellable: Boolean
    ): ForegroundInfo {
        return ForegroundInfo(
            notificationId,
            createNotification(progressNotification, cancellable)
        )
    }

    private fun createNotification(
        progressNotification: Data,
        cancellable: Boolean
    ): Notification {
        // This local notificationId is the channel id string and shadows the Int field.
        val notificationId = applicationContext.getString(R.string.notification_channelId)
        val notificationName = applicationContext.getString(R.string.notification_channelName)
        val notificationIcon =
            inputData.getInt(NOTIFICATION_ICON, R.drawable.ic_cloud_download)
        val notificationTitle = inputData.getString(NOTIFICATION_TITLE)
        val progress = progressNotification.getInt(Progress, 0)
        // With PROGRESS_MAX at 100 this equals progress, e.g. 42 gives 42%.
        this.percentage = progress * 100 / this.PROGRESS_MAX


        // setOngoing stops the user from dismissing the notification mid-download, and
        // setOnlyAlertOnce keeps each update from alerting again.
        val builder =
            NotificationCompat.Builder(applicationContext, notificationId)
                .setContentTitle(notificationTitle)
                .setContentText("$percentage%")
                .setTicker(notificationTitle)
                .setSmallIcon(notificationIcon)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(PROGRESS_MAX, progress, false)

        if (cancellable) {
            val titleNotificationButton = applicationContext.getString(R.string.cancel_processing)
            // The pending intent cancels this worker by its own id.
            val pendingIntent = WorkManager.getInstance(applicationContext)
                .createCancelPendingIntent(id)
            builder.addAction(android.R.drawable.ic_delete, titleNotificationButton, pendingIntent)
        }

        // Channels exist only from Android O; creating an already existing channel again with the
        // same values does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = createNotificationChannel(notificationId, notificationName)
            builder.setChannelId(channel.id)
        }

        return builder.build()
    }

    private fun createNotificationCompleted(packageName: String?) {

        // Without a provider, no completion notification is posted.
        if (packageName != null) {

            val notificationIcon =
                inputData.getInt(NOTIFICATION_ICON, R.drawable.ic_cloud_download)

            val version = if (inputData.getString(UPDATE_VERSION) != null) {
                inputData.getString(UPDATE_VERSION)
            } else {
                ""
            }
            val notificationId = applicationContext.getString(R.string.notification_channelId)
            val notificationName = applicationContext.getString(R.string.notification_channelName)
            val notificationTitle =
                applicationContext.getString(R.string.download_completed_title)

            val intent =
                FileUtils.createUpdateIntent(applicationContext, folderPath, packageName)
            // From Android 12 a mutability flag is required, so FLAG_IMMUTABLE is added there.
            val pendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        applicationContext,
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                } else {
                    PendingIntent.getActivity(
                        applicationContext,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }


            // setAutoCancel removes the notification when it is tapped, and PRIORITY_HIGH ranks it
            // on versions before channels existed.
            val builder =
                NotificationCompat.Builder(applicationContext, notificationId)
                    .setContentTitle(notificationTitle)
                    .setTicker(notificationTitle)
                    .setSmallIcon(notificationIcon)
                    .setOnlyAlertOnce(true)
                    .setContentIntent(pendingIntent)
                    .setContentText(
                        applicationContext.getString(
                            R.string.download_completed_subtitle,
                            version
                        )
                    )
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)




            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = createNotificationChannel(notificationId, notificationName)
                builder.setChannelId(channel.id)
            }

            // Posted directly under notificationId1, not through ForegroundInfo.
            notificationManager.notify(notificationId1, builder.build())
        }

    }

    /**
     * Both notifications share this one channel at IMPORTANCE_HIGH.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(
        notificationId: String,
        notificationName: String
    ): NotificationChannel {
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(notificationId, notificationName, importance)
        notificationManager.createNotificationChannel(channel)

        return channel
    }

    private fun createOutputData(folderPath: String?): Data {
        return Data.Builder()
            .putString("folderPath", folderPath)
            .build()
    }
}
