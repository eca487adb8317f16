package com.tencent.jaltalor.helper.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.tencent.jaltalor.app.AppConstants
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

/**
 * Screenshots of views.
 */
object ScreenShotUtil {

    /**
     * Draws [view] into a bitmap (on the main thread), writes it as a JPEG under
     * AppConstants.CAPTURE_IMAGE_PATH (on an io thread) and emits the file's path on the main thread.
     */
    @JvmStatic
    fun saveViewShot(view: View?): Observable<String> {
        return Observable.fromCallable {
            val v = view ?: throw IllegalArgumentException("view is null")
            if (v.width <= 0 || v.height <= 0) throw IllegalStateException("view is not laid out")
            val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            v.draw(Canvas(bitmap))
            bitmap
        }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map { bitmap ->
                    val dir = File(AppConstants.CAPTURE_IMAGE_PATH)
                    if (!dir.exists()) dir.mkdirs()
                    val file = File(dir, "shot_" + System.currentTimeMillis() + ".jpg")
                    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                    bitmap.recycle()
                    file.absolutePath
                }
                .observeOn(AndroidSchedulers.mainThread())
    }
}
