package com.tencent.jaltalor.helper.util

import net.lingala.zip4j.ZipFile
import java.io.File

/**
 * Zip archive helpers.
 */
object CompressUtil {

    /**
     * Extracts [zipFilePath] (opened with [password] when it is encrypted) into [destPath] and
     * returns the destination folder. Throws ZipException when the archive can't be read.
     */
    @JvmStatic
    fun unzip(zipFilePath: String, destPath: String, password: String?): File? {
        val zipFile = if (password.isNullOrEmpty()) ZipFile(zipFilePath) else ZipFile(zipFilePath, password.toCharArray())
        val dest = File(destPath)
        if (!dest.exists()) {
            dest.mkdirs()
        }
        zipFile.extractAll(destPath)
        return dest
    }
}
