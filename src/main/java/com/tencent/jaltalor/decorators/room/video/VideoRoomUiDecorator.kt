/*
 * Places views supplied by other decorators into layers of the video room layout. Every add method
 * ignores a null view. All but addGraffitiGiftView first detach the view from any parent and give
 * it match-parent FrameLayout params if it has none. Most methods then add the view to videoLayout
 * with a fixed layer number; the portrait JieLong state view goes to innerForegroundView instead.
 */
package com.tencent.jaltalor.decorators.room.video

import android.view.View
import android.widget.FrameLayout
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.kotlin.anko.removeFromParant
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout.VideoRoomBaseLayout

class VideoRoomUiDecorator : RoomDecorator(), RoomDecorator.GraffitiGiftEmbedInstigator, RoomDecorator.MultiPlayerMaskEmbedInstigator {

    override fun addGraffitiGiftView(view: View?) {
        view?.run {
            // Unlike the other methods, this one neither detaches the view nor sets layout params
            // before adding it.
            roomLayout.outerForegroundView.addLayerView(this, 24)
        }
    }

    override fun addMultiPlayerMaskView(view: View?) {
        view?.run {
            // A view can have only one parent, and Android throws IllegalStateException when a
            // view that already has a parent is added elsewhere.
            parent?.let { removeFromParant() }

            if (layoutParams == null) {
                // -1 is MATCH_PARENT, so the view fills its container in both directions.
                layoutParams = FrameLayout.LayoutParams(-1, -1)
            }
            roomLayout.videoLayout.addLayerView(this, 25)
        }
    }

    override fun addJieLongStateView(view: View?, isLandscape: Boolean) {
        view?.run {
            parent?.let { removeFromParant() }

            if (layoutParams == null) {
                layoutParams = FrameLayout.LayoutParams(-1, -1)
            }
            // In landscape the view goes into a numbered layer of videoLayout; in portrait it is
            // simply appended to innerForegroundView.
            if (isLandscape)
                roomLayout.videoLayout.addLayerView(this, 27)
            else
                roomLayout.innerForegroundView.addView(view)
        }
    }

    override fun addJieLongAnchorView(view: View?) {
        view?.run {
            parent?.let { removeFromParant() }

            if (layoutParams == null) {
                layoutParams = FrameLayout.LayoutParams(-1, -1)
            }
            roomLayout.videoLayout.addLayerView(this, 26)
        }
    }

    override fun addJieLongResultView(view: View?) {
        view?.run {
            parent?.let { removeFromParant() }

            if (layoutParams == null) {
                layoutParams = FrameLayout.LayoutParams(-1, -1)
            }
            roomLayout.videoLayout.addLayerView(this, 28)
        }
    }

    private val roomViewModel: VideoRoomViewModel get() = decorators.videoModel
    /**
     * Evaluated on each access. The cast throws ClassCastException if the view model's layout is
     * not a VideoRoomBaseLayout.
     */
    private val roomLayout get() = roomViewModel.roomLayout() as VideoRoomBaseLayout
}
