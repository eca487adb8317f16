/*
 * Holds one pre-download entry, filled by parseFromJce from a protocol struct with each field
 * copied one to one. isValidItem then checks the entry against the application's server time. The
 * time must fall inside the inclusive start/end window, and appid, download URL and package name
 * must be non-empty. Each failed check is logged and returns false.
 */
package com.tencent.jaltalor.data.model.gamebooking

import android.text.TextUtils

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.protocol.JaltaLorPreDownload.SPreDownloadGameItem

class PreDownloadItem{
    private val TAG = "AutoDownloadManager-PreDownloadItem"

    var appid = ""
    var appName =""
    var appShortName =""
    var icon =""
    var downloadUrl = ""
    var packageName = ""
    /**
     * Window bounds compared against BaseApplication's serverTime; both stay 0 until set.
     */
    var downloadStartTime = 0L
    var downloadEndTime = 0L
    var channel =""
    var versionName =""
    var versionCode=""

    fun isValidItem() :Boolean {
        val serverTime = BaseApplication.getBaseApplication().serverTime
        // Both bounds are inclusive: with start 100 and end 200, server times 100 and 200 pass,
        // while 99 and 201 fail.
        if (downloadStartTime<= serverTime
                && downloadEndTime>= serverTime) {
            // Fields are checked only after the time window passes, so an out-of-window item logs
            // the time message even if its fields are empty.
            if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(packageName)) {
                GLog.e(TAG,"invalid param, appid:$appid downloadUrl:$downloadUrl packageName:$packageName")
                return false
            }
            return true
        } else {
            GLog.e(TAG,"not in valid time gap, serverTime:$serverTime downloadStartTime:$downloadStartTime downloadEndTime:$downloadEndTime")
            return false
        }
    }

    override fun toString(): String {
        return "PreDownloadItem(appid='$appid', appName='$appName', downloadUrl='$downloadUrl', packageName='$packageName', downloadStartTime=$downloadStartTime, downloadEndTime=$downloadEndTime, channel=$channel, versionName:$versionName, versionCode:$versionCode)"
    }

    companion object {
        /**
         * Copies every struct field straight across with no checks; whether the item is usable is
         * decided later by isValidItem.
         */
        fun parseFromJce(struct:SPreDownloadGameItem) :PreDownloadItem{
            val model = PreDownloadItem()
            model.appid = struct.appid
            model.appName = struct.app_name
            model.appShortName = struct.app_short_name
            model.icon = struct.icon
            model.downloadUrl =struct.android_download_url
            model.packageName = struct.android_package_name
            model.downloadStartTime = struct.download_start_time
            model.downloadEndTime = struct.download_end_time
            model.channel = struct.channel
            model.versionName = struct.version_name
            model.versionCode = struct.version_code
            return model
        }
    }

}
