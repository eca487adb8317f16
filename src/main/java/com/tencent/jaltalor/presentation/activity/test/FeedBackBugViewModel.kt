/*
 * Holds the two-way bound form state for a bug feedback screen and a slot for its click listener.
 * Every text field starts as an empty string, and the log flag starts as false. The companion adds
 * a bitmapImg binding attribute that fills an ImageView from a Bitmap.
 */
package com.tencent.jaltalor.presentation.activity.test

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField

class FeedBackBugViewModel {

    var title = ObservableField("")
    var description = ObservableField("")
    var developer = ObservableField("")
    var developerTester = ObservableField("")
    var priority = ObservableField("")
    var severity = ObservableField("")
    var frequencyRepeat = ObservableField("")
    var version = ObservableField("")
    var logChecked = ObservableField(false)
    var recordVideo = ObservableField("")

    var onClick = ObservableField<View.OnClickListener>()

    companion object {
        const val TAG = "FeedBackBugViewModel"

        @BindingAdapter(value = ["bitmapImg"], requireAll = true)
        @JvmStatic
        fun loadImageByBitmap (iv: ImageView, bitmap: Bitmap?) {
            // A null bitmap is ignored, so the view keeps the image it already shows instead of
            // being cleared.
            if (bitmap != null) {
                iv.setImageBitmap(bitmap)
            }
        }
    }
}
