/*
 * Process and package helpers: installApp hands off to the component AppUtil, and fileToUri turns
 * a File into a Uri another app can open. getProcessName finds the current process name, first
 * from the ActivityManager's running process list, then from /proc/<pid>/cmdline, and finally
 * falls back to the pid as text.
 */
package com.tencent.jaltalor.helper.util

import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.content.FileProvider

import com.tencent.jaltalor.component.utils.AppUtil
import com.tencent.jaltalor.component.utils.GLog

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

fun installApp(context: Context?, localAPKPath: String?): Boolean {
    return AppUtil.installApp(context, localAPKPath)
}

fun fileToUri(context: Context?, file: File?): Uri? {
    return try {
        if (context != null && file != null) {
            // From Android N (API 24) a FileProvider Uri with authority
            // "<packageName>.fileprovider" is built; older versions get a plain file Uri. Any
            // exception, such as a file outside the provider's configured paths, gives null.
            val apkUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
            } else {
                Uri.fromFile(file)
            }
            if (apkUri != null) {
                GLog.i(TAG, "file to uri success: $apkUri")
            } else {
                GLog.e(TAG, "file to uri failed, uri is null")
            }
            apkUri
        } else {
            null
        }
    } catch (e: Exception) {
        GLog.e(TAG, "file to uri error: $e")
        null
    }
}


private fun getProcessNameFromKernel(pid: Int): String {
    var reader: BufferedReader? = null
    try {
        reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
        var processName = reader.readLine()
        if (!TextUtils.isEmpty(processName)) {
            // cmdline holds the name followed by NUL separators and no newline, so readLine takes
            // the whole file and trim strips trailing characters at or below a space, NULs
            // included.
            processName = processName.trim { it <= ' ' }
        }
        return processName
    } catch (exception: java.lang.Exception) {
        GLog.e(TAG, "getProcessName read is fail. exception=$exception")
        return ""
    } finally {
        try {
            reader?.close()
        } catch (e: IOException) {
            GLog.e(TAG, "getProcessName close is fail. exception=$e")
        }
    }
}

/**
 * The first running process with this pid and a non-empty name wins; a null list or no match falls
 * through to the kernel file.
 */
fun getProcessName(context: Context): String {
    val pid = android.os.Process.myPid()
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    if (manager.runningAppProcesses != null) {
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == pid && !TextUtils.isEmpty(processInfo.processName)) {
                return processInfo.processName
            }
        }
    }

    val processName = getProcessNameFromKernel(pid)
    // An empty kernel result, as after a read exception, gives the pid as text, e.g. "12345".
    return if (TextUtils.isEmpty(processName)) {
        pid.toString()
    } else {
        processName
    }
}

private const val TAG = "AppUtil"
