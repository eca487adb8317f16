/*
 * Copies a dex file from the app's private tbs directory to a fixed file name under the external
 * storage directory, then logs success or failure. Exceptions are caught and logged rather than
 * thrown to the caller.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import com.tencent.jaltalor.app.AppConstants
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

internal class CopyTbsDexRunnable : Runnable {

    companion object {
        val instance = CopyTbsDexRunnable()
    }

    override fun run() {
        val dstPath = "${AppConstants.EXTERNAL_STORAGE_DIR}/tbs_jars_fusion_dex.dex"
        var fis: FileInputStream? = null
        var fos: FileOutputStream? = null
        try {
            val mParent = BaseApplication.getApplicationContext().getDir("tbs", 0)
            val srcPath = mParent.getAbsoluteFile().toString() + "/core_share/tbs_jars_fusion_dex.dex"
            val srcFile = File(srcPath)
            val dstFile = File(dstPath)
            fis = FileInputStream(srcFile)
            // Passing false truncates any earlier copy instead of appending to it.
            fos = FileOutputStream(dstFile, false)
            val bytes = ByteArray(100)
            var l: Int
            // Only l bytes go out on each pass. A 250-byte file reads as 100, 100 and 50, and
            // writing the whole buffer on the last pass would add 50 stale bytes.
            while (fis.read(bytes).also { l = it } != -1) {
                fos.write(bytes, 0, l)
            }
            fos.flush()
            GLog.i(TAG, "write file success, path=${dstFile.absolutePath}")
        } catch (e: Exception) {
            e.printStackTrace()
            GLog.e(TAG, "write file error:" + e.message)
        } finally {
            // Each stream closes in its own try, so a failed close of one still closes the other.
            // Either stream is null if opening it failed.
            try {
                fis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
