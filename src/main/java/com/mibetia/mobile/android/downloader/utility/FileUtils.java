package com.mibetia.mobile.android.downloader.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;

public class FileUtils {

    /**
     * Only MEDIA_MOUNTED counts as writable; MEDIA_MOUNTED_READ_ONLY and every other state return
     * false.
     */
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * Get the base location path where external files should resist.
     * The folder would be root-folder/Android/data/app-package-name/files/
     *
     * @param context the application Context instance
     * @return the File root for apps files
     */
    private static File getExternalRoot(Context context) {
        // Stays null when every storage volume is unavailable, so callers must handle null.
        File externalRoot = null;
        File[] files = ContextCompat.getExternalFilesDirs(context, null);
        // getExternalFilesDirs can hold null entries for volumes that are not mounted; the first
        // non-null one, normally primary storage, wins.
        for (File f : files) {
            if (f != null) {
                externalRoot = f;
                break;
            }
        }
        return externalRoot;
    }

    /**
     * Create the root path (folder in the external storage) where files will be stored
     * FOLDER IS NOT CREATED IF IT DOES NOT EXISTS
     *
     * @param context    the application Context instance
     * @param folderName the folder name
     * @return the File for the provided subfolder
     */
    private static File getRootPath(Context context, String folderName) {
        // Find a valid root path for external storage
        File externalRoot = getExternalRoot(context);
        if (externalRoot != null) {
            File directory = new File(externalRoot, folderName);
            return directory;
        }
        // Otherwise use internal storage
        File directory = new File(context.getFilesDir(), folderName);
        return directory;
    }

    /**
     * Create the destination path (full file path) where we have to save downloaded file.
     * If folder does not exists we create it.
     *
     * @param context    application Context instance
     * @param folderName folder where the file should be put
     * @param fileName   the name to give to created file
     * @return the path of the file to save the downloaded file to
     */
    public static String createFilePath(Context context, String folderName, String fileName) {
        if (TextUtils.isEmpty(folderName) || TextUtils.isEmpty(fileName)) {
            throw new RuntimeException("Folder and file name must be provided in order to create a correct destination path!");
        }

        File root = getRootPath(context, folderName);
        // The mkdirs result is only logged; the path is returned even if the folder could not be
        // created.
        if (!root.exists()) {
            // Folder does not exists, create it
            Log.d("", "Update folder created: " + Boolean.toString(root.mkdirs()));
        }
        // Create the full path to the file
        File destinationFile = new File(root.getAbsolutePath(), fileName);
        return destinationFile.getAbsolutePath();
    }

    /**
     * Install an apk project using the apk path
     *
     * @param context           the application Context instance
     * @param apkFilePath       the path to the file to be installed
     * @param providerAuthority is the authorities property defined in the provider
     */

    public static void installApkFromPath(Context context, String apkFilePath, String providerAuthority) {
        Intent intent = createUpdateIntent(context, apkFilePath, providerAuthority);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static Intent createUpdateIntent(Context context, String apkFilePath, String providerAuthority) {
        File file = new File(apkFilePath);
        Intent intent;
        if (Build.VERSION.SDK_INT >= 24) {

            Uri contentUri = FileProvider.getUriForFile(context, providerAuthority, file);
            intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            intent.setData(contentUri);
            // setFlags replaces any earlier flags, so this intent carries only the read grant the
            // installer needs to open the content Uri.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            Uri uri = Uri.fromFile(file);
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;

    }

    /**
     * Check if a given file exists in the downloads folder
     *
     * @param context    application Context instance
     * @param folderName folder where the file should be put
     * @param fileName   the name to give to created file
     * @return true if the file exists, false otherwise
     */
    public static boolean fileExists(Context context, String folderName, String fileName) {
        // Goes through createFilePath, so a check may create the folder as a side effect, and it
        // throws on an empty folder or file name.
        String filePath = createFilePath(context, folderName, fileName);
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * Remove file from storage given its complete path
     *
     * @param filePath the complete file path
     */
    public static void removeFile(String filePath) {
        // A null path or a failed delete is silently ignored; the delete result is discarded.
        try {
            File file = new File(filePath);
            file.delete();
        } catch (Exception e) {
        }
    }

    /**
     * Check if network is available
     *
     * @param context application Context instance
     * @return true if network is present, false otherwise
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info means there is no default network.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Open the given url in the browser to download the update
     *
     * @param activity the Activity starting the browser
     * @param urlAPK   the url of the apk to download
     */
    public static void updateOnBrowser(Activity activity, String urlAPK) {
        // Throws ActivityNotFoundException if no installed app handles the url.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(urlAPK)));
    }
}
