/*
 * Forwards every IVideoEventListener callback, unchanged and with the same arguments, to an
 * optional delegate held in delegator. The real handler can be set or swapped through delegator
 * after the wrapper has been handed out. Because the class is open, a subclass can override a
 * single callback and still reach the delegate through super. While delegator is null, every
 * callback does nothing.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem

/**
 * Holds no state besides the delegate, so events may arrive before delegator is set; they are
 * simply dropped until then.
 */
open class VideoEventListenerWrapper : IVideoEventListener {
    /**
     * Public and mutable, and read again on each call, so a new value takes effect from the next
     * event; setting it back to null silences every callback.
     */
    var delegator: IVideoEventListener? = null
    override fun onRefresh() {
        delegator?.onRefresh()
    }

    override fun onRefreshFail() {
        delegator?.onRefreshFail()
    }

    override fun onLoadMore() {
        delegator?.onLoadMore()
    }

    override fun onVideoShow(videoItem: VodDetailItem?) {
        delegator?.onVideoShow(videoItem)
    }

    override fun onVideoPlay(videoItem: VodDetailItem?) {
        delegator?.onVideoPlay(videoItem)
    }

    override fun onVideoPause(videoItem: VodDetailItem?) {
        delegator?.onVideoPause(videoItem)
    }

    override fun reportPlayTime(videoItem: VodDetailItem?) {
        delegator?.reportPlayTime(videoItem)
    }

    override fun onClickLikeButton(videoItem: VodDetailItem?) {
        delegator?.onClickLikeButton(videoItem)
    }

    override fun onClickUnLikeButton(videoItem: VodDetailItem?) {
        delegator?.onClickUnLikeButton(videoItem)
    }

    override fun onLikeSuccess(videoItem: VodDetailItem?) {
        delegator?.onLikeSuccess(videoItem)
    }

    override fun onClickCommentButton(videoItem: VodDetailItem?) {
        delegator?.onClickCommentButton(videoItem)
    }

    override fun onCommentSuccess(videoItem: VodDetailItem?) {
        delegator?.onCommentSuccess(videoItem)
    }

    override fun onCommentFail(videoItem: VodDetailItem?) {
        delegator?.onCommentFail(videoItem)
    }

    override fun onClickGiftButton(videoItem: VodDetailItem?) {
        delegator?.onClickGiftButton(videoItem)
    }

    /**
     * giftId is passed through as given, with no checks here.
     */
    override fun onSendGiftSuccess(videoItem: VodDetailItem?, giftId: Int) {
        delegator?.onSendGiftSuccess(videoItem, giftId)
    }

    override fun onClickMoreButton(videoItem: VodDetailItem?) {
        delegator?.onClickMoreButton(videoItem)
    }

    override fun onClickShare(videoItem: VodDetailItem?) {
        delegator?.onClickShare(videoItem)
    }

    override fun onClickAnchor(videoItem: VodDetailItem?) {
        delegator?.onClickAnchor(videoItem)
    }

    override fun onClickFullScreen(videoItem: VodDetailItem?) {
        delegator?.onClickFullScreen(videoItem)
    }

    /**
     * duration arrives as a String and is passed on without parsing, so the wrapper itself never
     * fails on its format.
     */
    override fun onPlayDuration(duration: String?, videoItem: VodDetailItem?) {
        delegator?.onPlayDuration(duration, videoItem)
    }

    override fun onVideoPlayEnd(videoItem: VodDetailItem?) {
        delegator?.onVideoPlayEnd(videoItem)
    }

    override fun onClickEnterVideoRoom(videoItem: VodDetailItem?) {
        delegator?.onClickEnterVideoRoom(videoItem)
    }

    override fun onCloseDanmaku(videoItem: VodDetailItem?) {
        delegator?.onCloseDanmaku(videoItem)
    }

    override fun onDanmuButtonShow(videoItem: VodDetailItem?) {
        delegator?.onDanmuButtonShow(videoItem)
    }

    override fun onDanmuButtonClick(videoItem: VodDetailItem?) {
        delegator?.onDanmuButtonClick(videoItem)
    }

    override fun onFollowExplosure(vodDetailItem: VodDetailItem?) {
        delegator?.onFollowExplosure(vodDetailItem)
    }

    override fun onFollowSucess(vodDetailItem: VodDetailItem?) {
        delegator?.onFollowSucess(vodDetailItem)
    }

    /**
     * Unlike the other callbacks, this one takes a non-null item, which the delegate receives as
     * is.
     */
    override fun onVideoAutoPlay(vodDetailItem: VodDetailItem) {
        delegator?.onVideoAutoPlay(vodDetailItem)
    }

    override fun onExposuredSuccess(vodDetailItem: VodDetailItem?) {
        delegator?.onExposuredSuccess(vodDetailItem)
    }
}
