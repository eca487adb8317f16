/*
 * Draws a drawable into a new w×h ARGB_8888 bitmap and writes bitmaps to a file as PNG.
 */
package com.tencent.jaltalor.kotlin.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import java.io.File
import java.io.FileOutputStream

/**
 *to bitmap
 */
fun Drawable.write(file: File, w: Int, h: Int) {
    this.let {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // This changes the drawable's own bounds, which stay at 0,0,w,h after the call.
        it.setBounds(0, 0, w, h)
        val canvas = Canvas(bitmap)
        it.draw(canvas)
        bitmap.write(file)
    }
}

fun Bitmap.write(file: File) {
    // use closes the stream even if compress throws. PNG is lossless, so the quality value of 100
    // has no effect.
    FileOutputStream(file).use { s ->
        compress(Bitmap.CompressFormat.PNG, 100, s)
    }
}
