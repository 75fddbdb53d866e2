/*
 * Compares dotted version strings part by part as integers, so "1.10" ranks above "1.9"; both
 * methods log any exception and return false.
 */
package com.mibetia.mobile.android.downloader.utility;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

public class VersionUtils {

    public static boolean forceUpdate(String localVersion, String remoteForceVersion) {
        boolean forceUpVisibile = false;
        try {
            // Once "RC" appears, text from the first hyphen on is dropped, so "1.2.5-RC1" compares
            // as "1.2.5".
            if (localVersion.contains("RC"))
                localVersion = localVersion.split("-")[0];
            if ((remoteForceVersion != null) && (!remoteForceVersion.equalsIgnoreCase(""))) {

                String[] device_array = localVersion.split("\\.");//1.2.5
                String[] forceversion_array = remoteForceVersion.split("\\.");//1.2.5

                // The first differing part decides: local "1.2.5" against "1.3.0" stops at 2 < 3
                // and forces the update, while equal versions leave false. If the remote string
                // has fewer parts and the earlier ones match, indexing throws and false is
                // returned.
                for (int i = 0; i < device_array.length; i++) {
                    if ((Integer.parseInt(device_array[i])) != (Integer.parseInt(forceversion_array[i]))) {
                        if ((Integer.parseInt(device_array[i])) > (Integer.parseInt(forceversion_array[i]))) {
                            forceUpVisibile = false;//NO AGGIORNAMENTO OBBLIGATORIO
                        } else {
                            forceUpVisibile = true;//forza aggiornamento
                        }
                        break;
                    }
                }
            }}catch(Exception e){
                Log.e("","Errore forceUpdate",e);
            }
            return forceUpVisibile;

        }



    public static boolean checkForUpdates(String localVersion, String remoteVersion){
        boolean updatesAvailable = false;
        try {

            if (!TextUtils.isEmpty(localVersion) && !TextUtils.isEmpty(remoteVersion)) {
                String[] localVersions = localVersion.split(Pattern.quote("."));
                String[] remoteVersions = remoteVersion.split(Pattern.quote("."));
                // Only the shorter length is compared, so local "1.2" against remote "1.2.1" gives
                // false.
                for (int i = 0; i < localVersions.length && i < remoteVersions.length && !updatesAvailable; i++) {
                    if (Integer.parseInt(remoteVersions[i]) > Integer.parseInt(localVersions[i])) {
                        updatesAvailable = true;
                    } else {
                        updatesAvailable = false;
                    }
                    // A lower remote part stops the scan before later parts can set the flag, so
                    // remote "1.1.9" against local "1.2.0" gives false.
                    if (Integer.parseInt(remoteVersions[i]) < Integer.parseInt(localVersions[i])) {
                        break;
                    }
                }
            }
        }catch (Exception e){

            Log.e("", "checkForUpdates", e);
        }
        return updatesAvailable;
    }
}
