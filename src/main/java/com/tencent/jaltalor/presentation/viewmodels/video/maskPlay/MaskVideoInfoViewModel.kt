/*
 * Builds the bindable data for the info overlay of one mask video from a VodDetailItem. The
 * constructor formats the counts and duration, picks the name to show, reconciles the comment
 * count with a global cache and chooses a default clarity. Afterwards, update refreshes only the
 * like, comment and play counts from a newer item. The download item is held in an observable
 * field, which MaskPlayViewModel reads and replaces.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.maskPlay

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.data.model.video.mask.MaskDownloadItem
import com.tencent.jaltalor.data.model.video.recomm.VideoTagItem
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.helper.util.VideoUtil
import com.tencent.jaltalor.helper.util.generateComment

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList

/**
 * 遮罩视频界面上的小页面数据viewmodel
 */
class MaskVideoInfoViewModel(videoInfo: VodDetailItem, downloadItem: MaskDownloadItem?, isDataRefreshed: Boolean) {
    var playNum = ObservableField<String>("")
    var videoTitle = ObservableField<CharSequence>()
    var videoFace = ObservableField<String>("")
    var videoDuration = ObservableField<String>("")
    var anchorFace = ObservableField<String>("")// 主播头像
    var anchorName = ObservableField<String>("")// 主播姓名（或者广告客户名，广告游戏名）
    var zanNum = ObservableField<Long>(0)
    var commentNum = ObservableField<String>("")
    var videoTagvideoInfos: ObservableList<VideoTagItem> = ObservableArrayList<VideoTagItem>()
    var hasZan = ObservableField<Boolean>(false)
    /**
     * Stays empty unless the video has stream infos.
     */
    var defaultClarify = ""
    /**
     * MaskPlayViewModel.updateDownloadData replaces this, and the download bar reads it.
     */
    var videoGameDownloadItem = ObservableField<MaskDownloadItem>()

    var isAd = ObservableBoolean(videoInfo.isAdVideo)//是否是广告视频
    var isSpa = ObservableBoolean(videoInfo.isSpaVideo())//是否是SPA广告视频

    var isCertificated = ObservableBoolean(false)//是否是认证主播
    var vodCount = ObservableInt(0)// 视频数量
    var isLive = ObservableBoolean(false)

    var followed = ObservableField<Boolean>(false)


    init {
        playNum.set(StringFormatUtil.formatQuantity(videoInfo.playNum))
        videoTitle.set(
            generateComment(videoInfo.title)
        )

        // The duration is multiplied by 1000 before formatting; for example, 95 becomes 95000.
        videoDuration.set(
            BaseApplication.getApplicationContext().getResources().getString(R.string.time_length)
                + " : " + StringFormatUtil.formatTime(videoInfo.duration * 1000L)
        )
        videoFace.set(videoInfo.videoFace)
        anchorFace.set(videoInfo.anchorFace)
        // SPA ads show the advertiser's corporate image name, falling back to the anchor name.
        // Other ads show the app name of their download item, which may be null.
        if (videoInfo.isAdVideo) {// 广告视频
            if (videoInfo.isSpaVideo()) {
                val adName =
                    videoInfo.spaAdInfo?.advertiserInfo?.corporateImageName ?: videoInfo.anchorname
                anchorName.set(adName)
            } else {
                anchorName.set(videoInfo.adDownloadItem?.appName)
            }
        } else {
            anchorName.set(videoInfo.anchorname)
        }
        isCertificated.set(videoInfo.userInfo?.isCertificatedAnchor ?: false)

        zanNum.set(videoInfo.zanNum)
        hasZan.set(videoInfo.hasZan)
        // 本地记录的评论数更大时以本地为准，否则记录当前评论数
        if (VideoUtil.globalCommentNum.get(videoInfo.id) ?: 0 > videoInfo.commentNum) {
            videoInfo.commentNum = VideoUtil.globalCommentNum.get(videoInfo.id) ?: 0
        } else {
            VideoUtil.globalCommentNum.put(videoInfo.id, videoInfo.commentNum)
        }
        commentNum.set(
            if (videoInfo.commentNum > 0) {
                StringFormatUtil.formatQuantity(videoInfo.commentNum)
            } else {
                ""
            }
        )
        if (videoInfo.tagItems != null) {
            videoTagvideoInfos.addAll(videoInfo.tagItems!!)
        }
        videoGameDownloadItem.set(downloadItem)

        // When the level types [1, 2, 3] are available and the default is 2, the description of
        // level 2 is chosen. A default of 5 matches nothing, and a default of -1 skips matching;
        // both fall back to the first stream.
        if (null != videoInfo.videoInfo && !Checker.isEmpty(videoInfo.videoInfo.streamInfos)) {
            val streamInfos = videoInfo.videoInfo.streamInfos
            defaultClarify = if (streamInfos.size > 0 && videoInfo.videoInfo.defaultLevelType >= 0) {
                var hitClarifyDesc: String? = null
                for (it in streamInfos) {
                    if (it.levelType == videoInfo.videoInfo.defaultLevelType) {
                        hitClarifyDesc = it.clarifyDesc
                        break
                    }
                }
                if (hitClarifyDesc != null) {
                    hitClarifyDesc!!
                } else {
                    streamInfos[0].clarifyDesc
                }
            } else {
                streamInfos[0].clarifyDesc
            }
        }
        vodCount.set(videoInfo.userInfo?.vodCount ?: 0)
    }

    /**
     * Refreshes only the counters. The title, names, the comment cache and the default clarity are
     * left unchanged.
     */
    fun update(videoInfo: VodDetailItem) {
        zanNum.set(videoInfo.zanNum)
        hasZan.set(videoInfo.hasZan)
        commentNum.set(
            if (videoInfo.commentNum > 0) {
                StringFormatUtil.formatQuantity(videoInfo.commentNum)
            } else {
                ""
            }
        )
        playNum.set(StringFormatUtil.formatQuantity(videoInfo.playNum))
    }
}
