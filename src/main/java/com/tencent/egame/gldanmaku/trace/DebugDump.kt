/*
 * Hands rendered bitmaps, with the count of danmakus drawn on them, to one registered callback for
 * debugging. A later registration replaces the earlier one, and clearListener drops it. Two
 * Runnable tasks write a bitmap, danmaku descriptions or a string into a gl-danmaku folder on
 * external storage.
 */
package com.tencent.egame.gldanmaku.trace

import android.graphics.Bitmap
import android.os.Environment
import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.egame.gldanmaku.util.write
import java.io.File

object DebugDump {

    private var listener: ((Bitmap, Int) -> Unit)? = null

    fun registerBitmapListener(l: (Bitmap, Int) -> Unit) {
        listener = l
    }

    fun dumpBitmap(bitmap: Bitmap, danmakus: List<Danmaku>) {
        // The local copy keeps the null check and the call on the same callback even if
        // clearListener runs in between.
        val l = listener
        if (l != null) {
            val copy = Bitmap.createBitmap(bitmap)
            l.invoke(copy, danmakus.size)
        }
    }

    fun clearListener() {
        listener = null
    }

    fun dump(bitmap: Bitmap?, danmakus: List<Danmaku>, name: String) {
    }

    fun dumpStr(name: String, str: String) {
    }

    private class DumpBitmapTask constructor(private val bitmap: Bitmap?, private val name: String, private val danmakus: List<Danmaku>): Runnable {

        override fun run() {
            bitmap?.let {
                File("${Environment.getExternalStorageDirectory()}/gl-danmaku/$name.png").write(it)
            }
            // The text file lists each danmaku's toString on its own line.
            val danmakuInfo = StringBuilder()
            danmakus.forEach {
                danmakuInfo.append(it.toString()).append("\n")
            }
            File("${Environment.getExternalStorageDirectory()}/gl-danmaku/$name.txt").write(danmakuInfo.toString())
        }
    }

    private class DumpStrTask constructor(private val name: String, private val text: String): Runnable {

        override fun run() {
            File("${Environment.getExternalStorageDirectory()}/gl-danmaku/$name").write(text)
        }
    }
}
