/*
 * Binds one feed video item to observable fields for data binding, keeps those fields in step with
 * player callbacks and handles taps on the item's like, avatar, share, comment and body views. The
 * constructor sizes the covers from the display width and then calls init(), which fills the
 * fields through initBasicData() and subscribes to RxBus change events for this item's vid.
 * updateAllData() rebinds a reused model by swapping the item, holder and scene and running init()
 * again. Every player callback ignores items that are not equal to vodDetailItem, then copies the
 * reported status into videoPlayerStatus. Subclasses supply the like tap, player view removal and
 * the Anko UI.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.data.model.share.ShareDetail
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.data.repository.AdVodEventRecorder
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl
import com.tencent.jaltalor.decorators.videoroom.CommonVideoLayoutDecorator
import com.tencent.jaltalor.domain.interactor.anchorcard.Zan
import com.tencent.jaltalor.helper.rxevent.VodVideoItemChangedEvent
import com.tencent.jaltalor.helper.share.ShareListener
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.helper.util.VideoUtil
import com.tencent.jaltalor.helper.webview.UrlGenerator
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.viewmodels.video.shareVodReporter
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.report.FeedsVideoReport
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.report.VideoReportContent
import com.tencent.jaltalor.presentation.widget.dialog.ShareDialog
import com.tencent.jaltalor.presentation.widget.video.rank.TagRankDrawable
import com.tencent.jaltalor.presentation.widget.video.rank.VerticalImageSpan
import com.tencent.jaltalor.presentation.widget.video.recommend.vh.VideoTabPlayViewHolder

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import org.jetbrains.anko.AnkoComponent

/**
 * subscription is owned by the caller and shared. The RxBus listener, like requests and share
 * reporting are all added to it, so disposing it stops all of them. A currentScene of 2 enables
 * rank tags in titles.
 */
abstract class BaseVideoFeedsItemViewModel(
    vodDetailItem: VodDetailItem,
    tabViewHolder: VideoTabPlayViewHolder,
    protected val activity: Activity,
    var currentScene: Int = 0,//场景
    protected val subscription: CompositeDisposable

) : View.OnClickListener, IVideoFeedsPlayerListener {


    /**
     * Receives onNavToMask for item and comment taps and onVideoCompletion when this item's video
     * finishes.
     */
    var videoFeedsItemlistener: IVideoFeedsItemlistener? = null
    //数据源
    var vodDetailItem: VodDetailItem = vodDetailItem
    //视图容器
    protected var tabViewHolder: VideoTabPlayViewHolder = tabViewHolder

    /**
     * Every report call goes through safe calls, so leaving this null turns off reporting but
     * changes no behaviour.
     */
    var feedsVideoReport: FeedsVideoReport? = null

    //主播头像的大小
    var anchorFaceWidth: Int = 0
    /**
     * Both avatar sizes are set once in the init block to 20dp converted to pixels.
     */
    var anchorFaceHeight: Int = 0

    //view所依赖的字段
    var anchorName = ObservableField<String>("")
    var anchorFace = ObservableField<String>("")


    /**
     * Can hold a span-prefixed title from generateVideoTitle rather than plain text.
     */
    var videoTitle = ObservableField<CharSequence>()
    var videoFace = ObservableField<String>("")
    // 视频播放时长
    var videoDuration = ObservableField<String>("")
    // 视频大小
    var videoBytes = ObservableField<String>("")

    /**
     * playNum is always formatted, while zanNum and commentNum become an empty string when their
     * count is zero or negative.
     */
    var playNum = ObservableField<String>("")
    var zanNum = ObservableField<String>("")
    var commentNum = ObservableField<String>("")
    var hasZan = ObservableField<Boolean>(false)

    // 是否认证主播
    var isCertificated = ObservableBoolean(false)
    // 是否广告流视频
    var isAd = ObservableBoolean(false)

    //视频播放器状态
    var videoPlayerStatus = ObservableField<PlayerStatus>(PlayerStatus.Idle)

    /**
     * Holds the last position and duration from onVideoPlayProgress, which onStopPlay copies into
     * the global progress maps.
     */
    private var playerDuration = 0
    var playerProgress = 0

    /**
     * Landscape cover: full display width with the height divided by 1.77. For example, a width of
     * 1080 gives 1080 x 610.
     */
    var coverWidth = 0
    var coverHeight = 0

    //竖屏视频的大小 --- 布局/播放器
    var portraitCoverWidth = 0
    /**
     * Portrait size: half the display width with the height multiplied by 1.77. For example, a
     * width of 1080 gives 540 x 955 after truncation.
     */
    var portraitCoverHeight = 0

    /**
     * Keeps the current RxBus subscription so a later init() can take it out of the shared
     * subscription before adding a new one.
     */
    private var itemChangedDisposable: Disposable? = null

    /**
     * Icons for videoShowType 3, indexed by showPos - 1, so only showPos values 1 to 20 can get
     * one.
     */
    private val tops = intArrayOf(
        R.drawable.top1,
        R.drawable.top2,
        R.drawable.top3,
        R.drawable.top4,
        R.drawable.top5,
        R.drawable.top6,
        R.drawable.top7,
        R.drawable.top8,
        R.drawable.top9,
        R.drawable.top10,
        R.drawable.top11,
        R.drawable.top12,
        R.drawable.top13,
        R.drawable.top14,
        R.drawable.top15,
        R.drawable.top16,
        R.drawable.top17,
        R.drawable.top18,
        R.drawable.top19,
        R.drawable.top20
    )


    companion object {

        const val TAG = "BaseVideoFeedsItemViewModel"
    }

    /**
     * Runs before any subclass property initializer, so overrides of init() or initBasicData()
     * called from here see subclass fields not yet set.
     */
    init {

        coverWidth = DeviceInfoUtil.getDisplayWidth(BaseApplication.getApplicationContext()).toInt()
        coverHeight = (DeviceInfoUtil.getDisplayWidth(BaseApplication.getApplicationContext()) / 1.77).toInt()

        portraitCoverWidth = (DeviceInfoUtil.getDisplayWidth(BaseApplication.getApplicationContext()) * 0.5).toInt()
        portraitCoverHeight = (DeviceInfoUtil.getDisplayWidth(BaseApplication.getApplicationContext()) * 0.5 * 1.77).toInt()

        anchorFaceWidth = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 20f)
        anchorFaceHeight = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 20f)

        init()
    }

    /**
     * Can be called many times, once from construction and once per updateAllData(). Removing the
     * old disposable first leaves only one live listener, filtered on the current vid.
     */
    open fun init() {
        initBasicData()
        //订阅消息
        itemChangedDisposable?.let { subscription.remove(it) }
        // On every matching event, the item's like, comment and play counts are overwritten with
        // the event's values.
        subscription.add(
            RxBus.getInstance().toObservable(VodVideoItemChangedEvent::class.java).filter {
                // The filter reads vodDetailItem when each event arrives, so after a rebind the
                // old subscription would also match the new vid. This is why the old one is
                // removed first.
                it.videoId == vodDetailItem.videoInfo.vid
            }.subscribe({
                val videoInfo = it.videoInfo
                vodDetailItem.hasZan = videoInfo.hasZan
                vodDetailItem.commentNum = videoInfo.commentNum
                vodDetailItem.zanNum = videoInfo.zanNum
                vodDetailItem.playNum = videoInfo.playNum
                //如果改变自己的赞状态，才去做ui刷新和回调。
                if (hasZan.get() != videoInfo.hasZan) {
                    // 浮动层赞状态改变
                    updateZanStatus(videoInfo.hasZan)
                    // 改变点赞结果
                    onZanSuccess(videoInfo.hasZan)
                }
                hasZan.set(videoInfo.hasZan)
                // Uses vodDetailItem.zanNum, which was just overwritten from the event, so it
                // shows the event's count.
                zanNum.set(if (vodDetailItem.zanNum > 0) StringFormatUtil.formatQuantity(vodDetailItem.zanNum) else "")
                commentNum.set(if (videoInfo.commentNum > 0) StringFormatUtil.formatQuantity(videoInfo.commentNum) else "")
                playNum.set(StringFormatUtil.formatQuantity(vodDetailItem.playNum))

            }, { GLog.e(TAG, "rxbus error$it") }).also { itemChangedDisposable = it })

        // Applies to ad items only. The recorder event is logged on every init(), including
        // rebinds.
        if (isAd.get()) {
            AdVodEventRecorder.updateEvent(vodDetailItem, 3)
        }
    }


    /**
     * Clears every child of the layout's current parent, which detaches the player view, and then
     * calls removePlayerView(). Overrides are expected to attach the view after this.
     */
    open fun addPlayerView(playerLayout: View) {
        (playerLayout.parent as? ViewGroup)?.removeAllViews()

        removePlayerView()
    }

    /**
     * Called once per onVideoPlayProgress in this class, so spendTime counts progress callbacks.
     */
    fun autoAddPlayTime() {
        vodDetailItem.spendTime += 1
    }

    fun getRealPlayTime(): Long {
        return vodDetailItem.spendTime
    }

    /**
     * Returns the plain title unless a rank icon applies, in which case an image span is placed in
     * front of the title.
     */
    private fun generateVideoTitle(feedsItemVideoData: VodDetailItem): CharSequence {
        val videoShowType = feedsItemVideoData.videoShowType
        val showPos = feedsItemVideoData.showPos
        val title = feedsItemVideoData.title

        if (feedsItemVideoData.videoShowType == 2) {
            // Rank tags need scene 2 and a positive showPos. Any other case falls back to the
            // plain title.
            if (currentScene != 2 || showPos <= 0) {
                return title
            }
            val left: Int
            // Positions 1 to 3 have their own background, and every higher position shares the
            // fourth, with the number drawn as text. For example, showPos 7 gives tag_video_rank_4
            // labelled "7".
            when (showPos) {
                1 -> left = R.drawable.tag_video_rank_1
                2 -> left = R.drawable.tag_video_rank_2
                3 -> left = R.drawable.tag_video_rank_3
                else -> {
                    left = R.drawable.tag_video_rank_4
                }
            }
            val tagRankDrawable =
                TagRankDrawable(left, showPos.toString(), Color.WHITE)
            // Bounds must be set or the span has no size. The tag is 26dp square.
            tagRankDrawable.setBounds(
                0,
                0,
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 26f),
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 26f)
            )
            val verticalImageSpan =
                VerticalImageSpan(tagRankDrawable)

            // The single "*" exists only to carry the span, so the image replaces it on screen.
            val ssb = SpannableString("*")
            ssb.setSpan(
                verticalImageSpan,
                0,
                "*".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return TextUtils.concat(ssb, title)
        } else if (videoShowType == 3) {
            // Needs 1 <= showPos <= both topIconCount and the size of tops. For example, showPos 5
            // with topIconCount 3 returns the plain title.
            if (showPos <= 0 || feedsItemVideoData.showPos > feedsItemVideoData.topIconCount || feedsItemVideoData.showPos > tops.size) {
                return title
            }

            // showPos - 1 maps the 1-based position onto the array. For example, showPos 1 selects
            // top1.
            val drawable = BaseApplication.getApplicationContext().resources
                .getDrawable(tops[showPos - 1])
            drawable.setBounds(
                0,
                0,
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 45f),
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 18f)
            )
            val imageSpan =
                ImageSpan(drawable)
            // The span covers only the "*". The two spaces after it stay as text and act as a gap
            // before the title.
            val ssb = SpannableString("*  ")
            ssb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return TextUtils.concat(ssb, title)
        }
        return title

    }


    /**
     * Copies the item into every display field. Called from init(), so it runs again on each
     * rebind.
     */
    open fun initBasicData() {
        playNum.set(StringFormatUtil.formatQuantity(vodDetailItem.playNum))

        //兼容2个功能
        videoTitle.set(generateVideoTitle(vodDetailItem))

        // duration is multiplied by 1000 before formatting. For example, 90 becomes 90000 and is
        // formatted as 90 seconds.
        videoDuration.set(StringFormatUtil.formatTime(vodDetailItem.duration * 1000L))
        videoBytes.set(StringFormatUtil.formatTraffic(vodDetailItem.bytes))
        videoFace.set(vodDetailItem.videoFace)
        anchorFace.set(vodDetailItem.anchorFace)
        // A missing userInfo counts as not certificated.
        isCertificated.set(vodDetailItem.userInfo?.isCertificatedAnchor() ?: false)
        anchorName.set(vodDetailItem.anchorname)
        zanNum.set(if (vodDetailItem.zanNum > 0) StringFormatUtil.formatQuantity(vodDetailItem.zanNum) else "")
        hasZan.set(vodDetailItem.hasZan)
        commentNum.set(if (vodDetailItem.commentNum > 0) StringFormatUtil.formatQuantity(vodDetailItem.commentNum) else "")

    }


    /**
     * Rebinds a reused model. The fields are replaced before init() so that the title, counts and
     * the new RxBus filter use the new item and scene.
     */
    fun updateAllData(detailItem: VodDetailItem, viewHolder: VideoTabPlayViewHolder, scene: Int) {
        vodDetailItem = detailItem
        tabViewHolder = viewHolder
        currentScene = scene
        init()
    }

    /**
     * Sets only the like flag and redisplays the count. Callers change zanNum themselves before
     * calling.
     */
    private fun updateZanStatus(zan: Boolean) {
        vodDetailItem.hasZan = zan
        hasZan.set(zan)
        zanNum.set(if (vodDetailItem.zanNum > 0) StringFormatUtil.formatQuantity(vodDetailItem.zanNum) else "")
    }

    /**
     * num may be negative. The label is hidden once the count reaches zero or below.
     */
    fun addCommentNum(num: Int) {
        vodDetailItem.commentNum += num
        commentNum.set(if (vodDetailItem.commentNum > 0) StringFormatUtil.formatQuantity(vodDetailItem.commentNum) else "")
    }

    /**
     * Any view id not listed here is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.zaned_anim, R.id.zan_view -> onClickZan()

            R.id.anchor_face_view -> {
                // 窗体点击主播头像弹出主播窗体
                BrowserActivity.start(
                    v.context,
                    UrlGenerator.getAnchorCardUrl(
                        vodDetailItem.anchorId
                    ), "club_anchorcard"
                )
                feedsVideoReport?.feedsItemProductReport?.onClickAnchor(vodDetailItem)
            }

            R.id.video_share -> handlerShareClick()

            // Opens the mask without opening the page. Ad items with a download item that are not
            // SPA videos also send a report.
            R.id.video_info_layout, R.id.video_layout -> {
                videoFeedsItemlistener?.onNavToMask(
                    itemViewModel = this@BaseVideoFeedsItemViewModel,
                    openPage = false
                )
                if (isAd.get() && vodDetailItem.adDownloadItem != null && !vodDetailItem.isSpaVideo()) {
                    ReportConfig.newBuilder("29030103")
                        .setGameId(vodDetailItem.adDownloadItem?.appid)
                        .setVideoId(vodDetailItem.id)
                        .report()
                }
            }
            R.id.comment_view -> {
                // A user who is not logged in gets the login flow with this video's id, and the
                // method returns without navigating or reporting.
                if (!AccountUtil.isLogin()) {
                    AccountUtil.loginAction(
                        activity, hashMapOf(
                            "vid" to vodDetailItem.id,
                            "ext_18" to "5"
                        ), 100
                    )
                    return
                }
                videoFeedsItemlistener?.onNavToMask(this@BaseVideoFeedsItemViewModel, true)
                feedsVideoReport?.feedsItemProductReport?.onClickCommentButton(vodDetailItem)
            }
            else -> {

            }
        }
    }

    /**
     * Saves progress only when it is positive, so a stop before any progress keeps any earlier
     * saved entry for this id.
     */
    override fun onStopPlay(detail: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus) {
        if (vodDetailItem != detail) return
        GLog.i(
            TAG, "onStopPlay, progress: $playerProgress, duration : $playerDuration, " +
                    "item : ${this.toString()}"
        )
        if (playerProgress > 0) {
            VideoUtil.globalPlaybackProgress[vodDetailItem.id] = playerProgress
            VideoUtil.globalPlaybackDuration[vodDetailItem.id] = playerDuration
        }

        removePlayerView()
        videoPlayerStatus.set(playerStatus.status)
    }

    /**
     * When playerLayout is null, nothing happens, not even a status update.
     */
    override fun onNetLimit(detail: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus, playerLayout: View?) {
        if (vodDetailItem != detail) return
        playerLayout?.let {
            videoPlayerStatus.set(playerStatus.status)
            addPlayerView(it)
        }
    }

    /**
     * Attaches the view before publishing the status, which is the reverse of onNetLimit's order.
     */
    override fun onPreparePlay(detail: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus, playerLayout: View?) {
        if (vodDetailItem != detail) return
        playerLayout?.let {
            addPlayerView(playerLayout)
            videoPlayerStatus.set(playerStatus.status)
        }
    }

    //在第一次frontplay之前像接受到预播的消息
    override fun onFirstStartPlay(detail: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus) {
    }

    /**
     * Notified after the status is set on each matching start.
     */
    var startPlayListener: CommonVideoLayoutDecorator.OnPlayConfirmedListener? = null
    override fun onStartPlay(detail: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus) {
        if (vodDetailItem != detail) return

        if (isAd.get()) {
            AdVodEventRecorder.updateEvent(vodDetailItem, 2)
        }
        videoPlayerStatus.set(playerStatus.status)
        startPlayListener?.onPlayConfired()

    }

    override fun onVideoBufferStart(detail: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus) {
        if (vodDetailItem != detail) return
        videoPlayerStatus.set(playerStatus.status)
    }

    override fun onVideoBufferEnd(detail: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus) {
        if (vodDetailItem != detail) return

        videoPlayerStatus.set(playerStatus.status)
    }

    override fun onVideoReopen(detail: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus) {
        if (vodDetailItem != detail) return

        videoPlayerStatus.set(playerStatus.status)
    }


    /**
     * Each call also increases spendTime by one through autoAddPlayTime().
     */
    override fun onVideoPlayProgress(
        detail: VodDetailItem?,
        playerStatus: VideoFeedsPlayerStatus,
        position: Int,
        duration: Int
    ) {
        if (vodDetailItem != detail) return

        playerProgress = position
        playerDuration = duration
        autoAddPlayTime()

        videoPlayerStatus.set(playerStatus.status)
    }

    /**
     * Resets local progress and removes the saved progress entry, so getCurrentProgress() returns
     * 0 for this id. The saved duration entry is kept.
     */
    override fun onVideoCompletion(detail: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus) {
        if (vodDetailItem != detail) return
        playerProgress = 0
        playerDuration = 0
        videoPlayerStatus.set(playerStatus.status)
        VideoUtil.globalPlaybackProgress.remove(vodDetailItem.id)
        videoFeedsItemlistener?.onVideoCompletion(this)
    }

    override fun onVideoError(detail: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus) {
        if (detail != vodDetailItem) return

        videoPlayerStatus.set(playerStatus.status)
    }

    override fun onVideoAbnormalStoped(detail: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus) {
        if (detail != vodDetailItem) return

        videoPlayerStatus.set(playerStatus.status)
    }

    override fun onVideoSizeChanged(
        detail: VodDetailItem?,
        playerStatus: VideoFeedsPlayerStatus,
        width: Int,
        height: Int
    ) {
        if (detail != vodDetailItem) return

        videoPlayerStatus.set(playerStatus.status)
    }

    /**
     * The {anchorid} and {videoId} placeholders in the vod_mask URL are filled from this item.
     */
    private fun handlerShareClick() {
        val patterns = ArrayList<WebViewHelper.MatcherPattern>()
        patterns.add(WebViewHelper.MatcherPattern("{anchorid}", vodDetailItem.anchorId.toString()))
        patterns.add(WebViewHelper.MatcherPattern("{videoId}", vodDetailItem.videoInfo.vid.toString()))
        val detail = ShareDetail(
            vodDetailItem.title,
            activity.getString(R.string.dialog_content_demand_video_room_share),
            WebViewHelper.getInstance().getUrlByType("vod_mask", patterns), vodDetailItem.anchorFace, "03",
            vodDetailItem.videoInfo.vid
        )
        val dialog = ShareDialog.create(activity)
        dialog.setShareListener(object : ShareListener() {
            // Tapping a share target is reported through the product report's onShareSuccess. The
            // listener's own onShareSuccess goes to shareVodReporter on the shared subscription.
            override fun onItemClick(shareTarget: String) {
                feedsVideoReport?.feedsItemProductReport?.onShareSuccess(vodDetailItem, shareTarget)
            }

            override fun onShareSuccess(shareTarget: String) {
                shareVodReporter(subscription, shareTarget, vodDetailItem.videoInfo.vid)
            }

        })
        // The share tap is reported right after the dialog is shown, whether or not anything is
        // shared.
        dialog.show(1, vodDetailItem.videoInfo.vid, detail)
        feedsVideoReport?.feedsItemProductReport?.onClickShare(vodDetailItem)
    }

    /**
     * 触发赞事件。抽象出来。
     */
    abstract fun onClickZan()


    abstract fun removePlayerView()


    /**
     * 点赞
     */
    protected fun zanVideo(zan: Boolean) {
        // A user who is not logged in gets the login flow, and nothing is sent or reported.
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(activity)
            return
        }
        // Passes 0 when liking and 1 when unliking. The result is handled asynchronously on the
        // shared subscription.
        subscription.add(
            Zan(
                AnchorCardRepositoryImpl.getInstance(), if (zan) 0 else 1, "video",
                vodDetailItem.videoInfo.vid
            ).execute()
                .subscribe(
                    { param ->
                        // 赞总数随点赞状态加减1
                        vodDetailItem.zanNum = if (zan) vodDetailItem.zanNum + 1 else vodDetailItem.zanNum - 1
                        // The count changes by one only after success. For example, 12 becomes 13
                        // on a like and 11 on an unlike.
                        updateZanStatus(zan)
                        // 点赞成功上报
                        if (zan) {
                            feedsVideoReport?.feedsItemProductReport?.onLikeSuccess(vodDetailItem)
                            onZanSuccess(zan)
                        }
                    },
                    { throwable ->
                        GLog.e(TAG, "zan video error, zan =$zan, throwable = ${throwable.toString()}")
                        onZanFail(throwable)
                    }
                )
        )
        // The tap is reported at once, before the request finishes.
        feedsVideoReport?.feedsItemProductReport?.onClickLikeButton(vodDetailItem)
    }

    /**
     * Reads the progress map that onStopPlay fills and onVideoCompletion clears, and returns 0
     * when there is no entry.
     */
    fun getCurrentProgress(): Int = VideoUtil.globalPlaybackProgress[vodDetailItem.id] ?: 0
    fun getDuration(): Int = VideoUtil.globalPlaybackDuration[vodDetailItem.id] ?: 0
    fun getPositionInAdapter(): Int = tabViewHolder.adapterPosition
    /**
     * Compares by vid only, and a null argument is never the same video.
     */
    fun isSameVideo(another: BaseVideoFeedsItemViewModel?): Boolean {
        if (another == null) return false
        return vodDetailItem.videoInfo.vid == another.vodDetailItem.videoInfo.vid
    }

    override fun toString(): String {
        return "vod : ${vodDetailItem.id}, name : ${vodDetailItem.title}"
    }

    abstract fun getAnkoUi(): AnkoComponent<Context>?

    fun getVideoFeedsPlayerListenter(): BaseVideoFeedsItemViewModel {
        return this@BaseVideoFeedsItemViewModel
    }

    //赞失败之后的操作
    protected open fun onZanFail(throwable: Throwable) {

    }

    //赞成功之后的操作
    protected open fun onZanSuccess(zan: Boolean) {

    }
}
