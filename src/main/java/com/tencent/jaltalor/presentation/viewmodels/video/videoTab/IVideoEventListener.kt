/*
 * Declares the callbacks a video list uses to report feed loading, playback and taps on a video's
 * buttons to a single listener. Except for the three list-level calls, each callback receives the
 * affected VodDetailItem as a nullable value, so an implementation has to cope with a null item.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem

/**
 * What the video tab's list tells about its videos: refreshes, plays, and the user's clicks on a
 * video's buttons.
 */
interface IVideoEventListener {
    /**
     * Refresh, refresh failure and load more carry no item because they concern the whole list.
     */
    fun onRefresh()
    fun onRefreshFail()
    fun onLoadMore()
    fun onVideoShow(videoItem: VodDetailItem?)
    fun onVideoPlay(videoItem: VodDetailItem?)
    fun onVideoPause(videoItem: VodDetailItem?)
    fun reportPlayTime(videoItem: VodDetailItem?)
    fun onClickLikeButton(videoItem: VodDetailItem?)
    fun onClickUnLikeButton(videoItem: VodDetailItem?)
    fun onLikeSuccess(videoItem: VodDetailItem?)
    fun onClickCommentButton(videoItem: VodDetailItem?)
    fun onCommentSuccess(videoItem: VodDetailItem?)
    fun onCommentFail(videoItem: VodDetailItem?)
    fun onClickGiftButton(videoItem: VodDetailItem?)
    /**
     * Adds the id of the sent gift to the item.
     */
    fun onSendGiftSuccess(videoItem: VodDetailItem?, giftId: Int)
    fun onClickMoreButton(videoItem: VodDetailItem?)
    fun onClickShare(videoItem: VodDetailItem?)
    fun onClickAnchor(videoItem: VodDetailItem?)
    fun onClickFullScreen(videoItem: VodDetailItem?)
    /**
     * The duration comes as text and precedes the item.
     */
    fun onPlayDuration(duration: String?, videoItem: VodDetailItem?)
    fun onVideoPlayEnd(videoItem: VodDetailItem?)
    fun onClickEnterVideoRoom(videoItem: VodDetailItem?)
    fun onCloseDanmaku(videoItem: VodDetailItem?)
    fun onDanmuButtonShow(videoItem: VodDetailItem?)
    fun onDanmuButtonClick(videoItem: VodDetailItem?)
    fun onFollowExplosure(vodDetailItem: VodDetailItem?)
    fun onFollowSucess(vodDetailItem: VodDetailItem?)
    /**
     * This is the only callback whose item is declared non-null.
     */
    fun onVideoAutoPlay(vodDetailItem: VodDetailItem)
    fun onExposuredSuccess(vodDetailItem: VodDetailItem?)
}
