/*
 * Runs when a frame has been captured as the video room is left. With a frame, it shows the frame
 * on the cover view as the shared "FloatWindow" element and finishes the activity after the
 * transition. Without a frame, it just finishes.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.tencent.jaltalor.R
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

internal class BackTransitionCallback(val ratio: Float, val model: VideoRoomViewModel, val view: AppCompatImageView, val activity: VideoRoomActivity) : Function1<Bitmap?, Unit> {
    override fun invoke(bitmap: Bitmap?) {
        onBitmapCaptured(bitmap)
    }

    fun onBitmapCaptured(bitmap: Bitmap?) {
        if (bitmap != null) {
            view.visibility = View.VISIBLE
            view.setImageBitmap(bitmap)
            view.setBackgroundColor(ContextCompat.getColor(activity, R.color.black))
            view.scaleType = ImageView.ScaleType.FIT_CENTER
            ViewCompat.setTransitionName(view, "FloatWindow")
            // The transition name is set first so the cover is matched as the shared element when
            // the activity exits.
            activity.supportFinishAfterTransition()
            // Kept in the service so startToVideoRoom can reuse this frame instead of capturing
            // again.
            FloatWindowPlayerService.setTransitionBitmap(bitmap)
        } else {
            activity.finish()
        }
    }
}
