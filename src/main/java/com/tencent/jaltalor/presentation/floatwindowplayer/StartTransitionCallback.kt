/*
 * Builds the entering video room once a frame is available. A new player view is attached and
 * playback is switched to it. A black cover showing the frame is then layered over it. The
 * postponed enter transition starts from a one-shot pre-draw listener, only when the cover is
 * about to be drawn.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.graphics.Bitmap
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import org.jetbrains.anko.imageBitmap

internal class StartTransitionCallback(val videoModel: VideoRoomViewModel, val activity: FragmentActivity, val coverView: AppCompatImageView) : Function1<Bitmap?, Unit> {
    override fun invoke(bitmap: Bitmap?) {
        showTransitionCover(bitmap)
    }

    fun showTransitionCover(bitmap: Bitmap?) {
        val videoView = videoModel.videoController.newPlayerView(activity)
        videoModel.roomBaseLayout.videoLayout.addLayerView(videoView, 0, ViewGroup.LayoutParams(-1, -1))
        videoModel.videoController.switchPlayerView(videoView)
        coverView.setBackgroundColor(ContextCompat.getColor(activity, R.color.black))
        coverView.scaleType = ImageView.ScaleType.FIT_CENTER
        coverView.imageBitmap = bitmap
        // A null frame still leaves a black cover, so the transition goes ahead without an image.
        if (bitmap == null) {
            GLog.e("FloatWindowController", "startToVideoRoom bitmap null")
        }

        coverView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed at once so that later frames do not start the transition again.
                coverView.viewTreeObserver.removeOnPreDrawListener(this)
                ViewCompat.setTransitionName(coverView, "FloatWindow")
                activity.supportStartPostponedEnterTransition()
                return true
            }
        })

        videoModel.roomBaseLayout.videoLayout.addLayerView(coverView, 15, ViewGroup.LayoutParams(-1, -1))
        // backToFloatWindow finds the cover by this id when the room is left.
        coverView.id = R.id.transition_cover_view
    }
}
