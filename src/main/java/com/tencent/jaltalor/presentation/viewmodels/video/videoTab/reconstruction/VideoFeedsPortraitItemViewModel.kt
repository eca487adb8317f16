/*
 * Binds one portrait video feed item to its portrait view holder, and the base class supplies the
 * shared item logic. Zan clicks toggle directly, without the login or network checks the landscape
 * item makes. The player layout is placed in and removed from the holder's container.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.kotlin.extensions.getValue
import com.tencent.jaltalor.presentation.widget.video.recommend.vh.VideoFeedsPortraitViewHolder
import com.tencent.jaltalor.presentation.widget.video.recommend.vh.VideoTabPlayViewHolder

import io.reactivex.disposables.CompositeDisposable

import org.jetbrains.anko.AnkoComponent

class VideoFeedsPortraitItemViewModel(vodDetailItem: VodDetailItem,
                                      tabViewHolder: VideoTabPlayViewHolder,
                                      activity: Activity,
                                      position: Int = 0,
                                      subscription: CompositeDisposable) : BaseVideoFeedsItemViewModel(vodDetailItem, tabViewHolder, activity, position, subscription) {

    companion object {
        const val TAG = "VideoFeedsPortraitItemViewModel"
    }
    private var viewHolder: VideoFeedsPortraitViewHolder? = null

    override fun init() {
        // This is assigned before super.init() so overrides reached from it see the holder. A
        // mismatched holder type leaves it null, which turns the UI calls into no-ops.
        viewHolder = this.tabViewHolder as? VideoFeedsPortraitViewHolder

        super.init()
    }

    override fun onClickZan() {
        // This requests the opposite of the current hasZan value, and the result is handled by the
        // base callbacks.
        zanVideo(!hasZan.getValue())
    }

    override fun onZanSuccess(zan: Boolean) {
        super.onZanSuccess(zan)
    }

    override fun onZanFail(throwable: Throwable) {
        super.onZanFail(throwable)
    }

    override fun addPlayerView(playerLayout: View) {
        super.addPlayerView(playerLayout)
        // The player fills the container in both dimensions.
        viewHolder?.ankoUi?.playerContainer?.addView(playerLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun removePlayerView() {
        // All children are removed, not only the player layout.
        viewHolder?.ankoUi?.playerContainer?.removeAllViews()
    }

    override fun getAnkoUi(): AnkoComponent<Context>? {
        // This is null when the holder is not a portrait holder.
        return viewHolder?.ankoUi
    }
}
