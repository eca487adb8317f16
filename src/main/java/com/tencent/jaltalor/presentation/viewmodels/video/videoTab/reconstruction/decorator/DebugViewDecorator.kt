/*
 * A player decorator that keeps the player handed to it and can build a red text view in that
 * player's activity; its prepare hook only forwards to the base class.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.decorator

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View

import com.tencent.jaltalor.VideoFeedsPlayerDecorator
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsPlayer
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsPlayerStatus

class DebugViewDecorator : VideoFeedsPlayerDecorator() {

    /**
     * Set only in onGetVideoFeedsPlayer, and getDebugView reads it, so calling getDebugView before
     * the player has been delivered throws UninitializedPropertyAccessException.
     */
    private lateinit var videoFeedsPlayer: VideoFeedsPlayer

    private var debugTextView: BaseTextView? = null

    override fun onGetVideoFeedsPlayer(feedsPlayer: VideoFeedsPlayer) {
        super.onGetVideoFeedsPlayer(feedsPlayer)
        this.videoFeedsPlayer = feedsPlayer
    }

    /**
     * Builds a new text view on each call, with the player's activity as its Context, red text and
     * a size of 17 in scaled pixels, so the text follows the user's font scale.
     */
    private fun getDebugView(): BaseTextView {
        val ctx = videoFeedsPlayer.activity as Context

        val btv = BaseTextView(ctx)
        btv.setTextColor(Color.RED)
        btv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        return btv
    }

    /**
     * Only forwards to the base hook; the lint suppression applies to this method alone.
     */
    @SuppressLint("HardcodedStringDetector")
    override fun onPreparePlay(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus?, playerLayout: View?) {
        super.onPreparePlay(vodDetailItem, playerStatus, playerLayout)
    }
}
