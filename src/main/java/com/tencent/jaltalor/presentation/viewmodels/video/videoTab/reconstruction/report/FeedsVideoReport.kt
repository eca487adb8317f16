/*
 * Turns feed video screen events into report calls. Five listener objects implement
 * VideoReportContent interfaces, and each callback maps one event to one or more calls of the
 * inherited report. Each call takes a fixed id, optionally the VodDetailItem, and optionally a
 * block that sets extra fields on the record it is handed. The constructor's scene goes to the
 * base class and also decides how exposures are recorded for deduplication. exposureKey is mutable
 * state read only in scenes 7 and 2, so callers must set it before exposure callbacks fire there.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.report

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.recomm.TopicBundleWrapData
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.helper.util.VideoSpaReportUtil
import com.tencent.jaltalor.presentation.viewmodels.video.videoAlgorithm.EliminatingDuplicatedVideos

class FeedsVideoReport(currentScene: Int) : BaseVideoReport(currentScene) {

    companion object {
        const val TAG = "FeedsReportContent"
    }

    /**
     * Stays -1 until set from outside, which is the same key scenes 1, 30 and 37 always pass, so
     * an unset key in scenes 7 and 2 records exactly like those scenes.
     */
    var exposureKey : Int = -1

    /**
     * Refresh and paging events carry no item, so only the id and operation type tell them apart.
     */
    var feedsDataReport = object : VideoReportContent.IFeedsDataReport {

        override fun onRefresh() {
            report("200010102") {
                it.setOpertype("9")
            }
        }

        override fun onRefreshFail() {
            report("200010103") {
                it.setOpertype("1")
            }
        }

        override fun onLoadMore() {
            report("200010104") {
                it.setOpertype("1")
            }
        }

    }

    var feedsVideoPlayerReport = object : VideoReportContent.IVideoPlayerReport {

        override fun onVideoAutoPlay(vodDetailItem: VodDetailItem) {
            // Ads whose isSpaVideo() returns false get this extra report; the general autoplay
            // report below is sent for every item, so such an ad produces two calls.
            if (vodDetailItem.isAdVideo && !vodDetailItem.isSpaVideo()) {
                report("29030102", vodDetailItem) {
                    it.setGameId(vodDetailItem.adDownloadItem?.appid)
                    it.setVideoId(vodDetailItem.id)
                }
            }
            report("200010322", vodDetailItem) {
                it.setOpertype("59")
            }
        }

        override fun onPlayDuration(duration: Float, vodDetailItem: VodDetailItem) {
            // The Float is sent in its string form, for example 12.5f becomes "12.5".
            report("10030103", vodDetailItem) {
                it.setVideoDuration(duration.toString())
            }
        }

        // Completion is only logged and produces no report.
        override fun onVideoPlayCompletion(vodDetailItem: VodDetailItem) {
            GLog.i(TAG, "onVideoPlayEnd " + vodDetailItem.id + " -> " + vodDetailItem.title)
        }

        // Errors bypass the inherited report and go only to VideoSpaReportUtil along with a log
        // line.
        override fun onVideoPlayError(vodDetailItem: VodDetailItem) {
            GLog.i(TAG, "onVideoPlayError " + vodDetailItem.id + " -> " + vodDetailItem.title)
            VideoSpaReportUtil.report(vodDetailItem,"29210412")
        }

    }

    var feedsItemVideoReport = object : VideoReportContent.IFeedsItemVideoReport {

        override fun onVideoShow(vodDetailItem: VodDetailItem) {
            // Unlike autoplay, this ad report requires a non-null adDownloadItem and does not
            // check isSpaVideo().
            if (vodDetailItem.isAdVideo && vodDetailItem.adDownloadItem != null) {
                report("29030101", vodDetailItem) {
                    it.setGameId(vodDetailItem.adDownloadItem?.appid)
                    it.setVideoId(vodDetailItem.id)
                }
            }
            // Every shown item, ad or not, gets both the inherited report and a VideoSpaReportUtil
            // report.
            report("200010301", vodDetailItem)
            VideoSpaReportUtil.report(vodDetailItem,"29210401")
        }

        override fun onVideoExposuredSuccess(vodDetailItem: VodDetailItem) {
            // Scenes 7 and 2 record under the current exposure key, scenes 1, 30 and 37 without one
            when (currentScene) {
                7, 2 -> {
                    EliminatingDuplicatedVideos.instance.recordVideoExposured(exposureKey, vodDetailItem, currentScene)
                }
                1, 30, 37 -> {
                    EliminatingDuplicatedVideos.instance.recordVideoExposured(-1, vodDetailItem, currentScene)
                }
                else -> {
                }
            }
        }

        override fun onVideoClick(vodDetailItem: VodDetailItem) {
            report("200010302", vodDetailItem)
        }

    }

    var feedsItemProductReport = object : VideoReportContent.IFeedsItemProductReport {

        override fun onClickLikeButton(vodDetailItem: VodDetailItem) {
            report("200010308", vodDetailItem)
        }

        override fun onLikeSuccess(vodDetailItem: VodDetailItem) {
            report("200010305", vodDetailItem) {
                it.setOpertype("52")
            }
        }

        override fun onClickCommentButton(vodDetailItem: VodDetailItem) {
            report("200010309", vodDetailItem)
        }

        // A share click sends two reports. The second uses the same id as onShareSuccess, and the
        // two are told apart by ext3 "1" against "2", with ext5 fixed to "0" here and set to the
        // share target there.
        override fun onClickShare(vodDetailItem: VodDetailItem) {
            report("200010312", vodDetailItem) {
                it.setOpertype("56")
            }
            report("10030105", vodDetailItem) {
                it.setContent("1")
                it.setExt3("1")
                it.setExt5("0")
                it.setPosition("1")
            }
        }

        override fun onShareSuccess(vodDetailItem: VodDetailItem, target: String) {
            report("10030105", vodDetailItem) {
                it.setContent("1")
                it.setExt3("2")
                it.setExt5(target)
                it.setPosition("1")
            }
        }

        override fun onClickAnchor(vodDetailItem: VodDetailItem) {
            report("200010315", vodDetailItem)
        }

        override fun onCloseDanmaku(vodDetailItem: VodDetailItem) {
            report("10030402", vodDetailItem)
        }

        override fun onDanmakuButtonShow(vodDetailItem: VodDetailItem) {
            report("200010320", vodDetailItem)
        }

        override fun onDanmakuButtonClick(vodDetailItem: VodDetailItem) {
            report("200010321", vodDetailItem)
        }

        override fun onFollowExposure(vodDetailItem: VodDetailItem) {
            report("200010318", vodDetailItem)
        }

        override fun onFollowSuccess(vodDetailItem: VodDetailItem) {
            report("200010319", vodDetailItem) {
                it.setOpertype("2")
            }
        }

    }

    var feedsExtItemProductReport = object : VideoReportContent.IFeedsExtItemProductReport {

        override fun onExtItemShow(showType: Int, data: Any?) {
            // Show types not listed, such as 1, 2 or 8, send nothing. data is read only for type
            // 6, and only when it is a TopicBundleWrapData; otherwise that report goes out without
            // a program id.
            when(showType) {
                3 -> report("200010323")
                4 -> report("200010701")
                5 -> report("200010801")
                6 -> report("200010501") {
                    if (data is TopicBundleWrapData) {
                        it.setProgramId(data.topicId.toString())
                    }
                }
                7 -> report("200010601")
            }
        }

    }

}
