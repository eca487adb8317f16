/*
 * Extracts a zip archive into a directory. It creates folders for directory entries and the
 * missing parent folders for file entries. Before each entry is created, checkInTarget resolves
 * its canonical path and throws if the path lies outside the target. unzip catches that exception,
 * logs it and returns false.
 */
package com.tencent.jaltalor.helper.util

import com.tencent.jaltalor.component.utils.GLog
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

/**
 * Zip 工具类
 *
 */
object ZipUtils {
    private const val TAG = "ZipUtils"

    private const val BUFFER = 2048

    /**
     * 解压指定zip文件
     *
     * @param targetPath 解压路径
     * @param zipFilePath zip路径
     */
    fun unzip(targetPath: String, zipFilePath: String) : Boolean {
        // Entry names are appended directly to targetPath, so targetPath needs a trailing
        // separator: "/data/out/" with entry "a/b.txt" gives "/data/out/a/b.txt". Any exception
        // ends the loop and returns false, and entries extracted before it stay on disk.
        try {
            ZipFile(zipFilePath).use { zip ->
            val entries = zip.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement() as ZipEntry
                if (entry.isDirectory) {
                    val mkDir = File(targetPath + entry.name)
                    checkInTarget(targetPath, mkDir)
                    //拼接解压目录
                    mkDir.mkdirs()
                    continue
                }
                BufferedInputStream(
                    zip.getInputStream(entry)
                ).use { br ->
                val entryFile = File(targetPath + entry.name)
                checkInTarget(targetPath, entryFile)
                // Parents are created here because a file entry can appear without a preceding
                // directory entry.
                val pf = entryFile.parentFile
                if (pf != null && !pf.exists()) {
                    pf.mkdirs()
                }
                val fos = FileOutputStream(entryFile)
                BufferedOutputStream(fos, BUFFER).use { dest ->
                var size: Int
                val data = ByteArray(
                    BUFFER
                )
                // Copies in chunks of at most BUFFER bytes until read returns -1.
                while (br.read(data, 0, BUFFER).also { size = it } != -1) {
                    dest.write(data, 0, size)
                }
                dest.flush()
                }
                }
            }
            }
            return true
        } catch (e: Exception) {
            GLog.e(TAG, "unZip error, targetPath: $targetPath  zipFilePath: $zipFilePath", e)
        }
        return false
    }

    /**
     * Canonical paths resolve ".." and symbolic links. With target "/data/out/", an entry "../x"
     * resolves to "/data/x", which does not start with the prefix "/data/out/", so the method
     * throws. An empty targetPath is treated as the current directory.
     */
    private fun checkInTarget(targetPath: String, file: File) {
        val base = File(if (targetPath.isEmpty()) "." else targetPath).canonicalPath
        val prefix = if (targetPath.isEmpty() || targetPath.endsWith("/") || targetPath.endsWith(File.separator)) {
            base + File.separator
        } else {
            base
        }
        val path = file.canonicalPath
        if (path != base && !path.startsWith(prefix)) {
            throw IOException("zip entry outside target path: ${file.path}")
        }
    }
}
