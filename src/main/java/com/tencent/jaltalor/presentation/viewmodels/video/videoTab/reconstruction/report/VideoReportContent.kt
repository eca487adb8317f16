/*
 * Groups the callback contracts for reporting video feed events under one holder class that has no
 * members of its own. Each interface covers one area: player playback, feed refresh and paging,
 * item show and click, per-item actions such as like, follow, share, comment and danmaku, and
 * extra feed items. Most callbacks receive the VodDetailItem the event concerns; the feed refresh
 * and extra-item callbacks do not.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.report

import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem

class VideoReportContent {
    interface IVideoPlayerReport {
        fun onVideoAutoPlay(vodDetailItem: VodDetailItem)
        fun onPlayDuration(duration: Float, vodDetailItem: VodDetailItem)
        fun onVideoPlayCompletion(vodDetailItem: VodDetailItem)
        fun onVideoPlayError(vodDetailItem: VodDetailItem)
    }

    interface IFeedsDataReport {
        fun onRefresh()
        fun onRefreshFail()
        fun onLoadMore()
    }

    interface IFeedsItemVideoReport {
        fun onVideoShow(vodDetailItem: VodDetailItem)
        fun onVideoClick(vodDetailItem: VodDetailItem)
        fun onVideoExposuredSuccess(vodDetailItem: VodDetailItem)
    }

    interface IFeedsItemProductReport {
        fun onClickLikeButton(vodDetailItem: VodDetailItem)

        fun onLikeSuccess(vodDetailItem: VodDetailItem)

        fun onClickAnchor(vodDetailItem: VodDetailItem)

        fun onClickCommentButton(vodDetailItem: VodDetailItem)

        fun onShareSuccess(vodDetailItem: VodDetailItem, target: String)

        fun onClickShare(vodDetailItem: VodDetailItem)

        fun onFollowSuccess(vodDetailItem: VodDetailItem)

        fun onFollowExposure(vodDetailItem: VodDetailItem)

        fun onDanmakuButtonClick(vodDetailItem: VodDetailItem)
        fun onDanmakuButtonShow(vodDetailItem: VodDetailItem)
        fun onCloseDanmaku(vodDetailItem: VodDetailItem)
    }

    interface IFeedsExtItemProductReport {
        /**
         * data is untyped and nullable, so an implementer must check its type before use,
         * alongside showType.
         */
        fun onExtItemShow(showType: Int, data: Any?)
    }
}
