/*
 * Shows one video page inside the pager hosted by VideoMaskActivity: it plays the video, shows its
 * cover and info panel, and handles zan, follow, comment, share and anchor actions. The host first
 * calls setParam, or saved state supplies the data. onCreateView then builds the two view models,
 * reusing a held player controller for the initial page. onViewCreated wires clicks, touch
 * handling and RxBus subscriptions. After that, pagerListener.onPageSelected, onStart and onStop
 * drive onUserSelected and onUserLeave. Shared state sits in videoInfo and in the prepared,
 * visible, stopped and hasPerform flags. Subscriptions live in one container that is cleared with
 * the view.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.BounceInterpolator
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.QGameLottieView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.NetworkUtils
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.extensions.isLand
import com.tencent.jaltalor.data.model.share.ShareDetail
import com.tencent.jaltalor.data.model.video.mask.MaskVideoDataItem
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.data.repository.AdVodEventRecorder
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl
import com.tencent.jaltalor.decorators.videoroom.PlayerHolder
import com.tencent.jaltalor.domain.interactor.anchorcard.BatchGetLightAnchorInfo
import com.tencent.jaltalor.domain.interactor.anchorcard.Zan
import com.tencent.jaltalor.domain.interactor.video.EnterAndQuitVideoRoom
import com.tencent.jaltalor.helper.follow.DefaultFollowAnchorListener
import com.tencent.jaltalor.helper.follow.FollowAnchorHelper
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.rxevent.AnchorFollowEvent
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.rxevent.VodVideoItemChangedEvent
import com.tencent.jaltalor.helper.share.ShareListener
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.VideoSpaReportUtil
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.helper.webview.UrlGenerator
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.kotlin.extensions.getValue
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity
import com.tencent.jaltalor.presentation.viewmodels.video.maskPlay.MaskPlayViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.maskPlay.MaskVideoInfoViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoAlgorithm.EliminatingDuplicatedVideos
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.dialog.ShareDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.dip
import kotlin.collections.arrayListOf
import java.util.ArrayList
import kotlin.collections.hashMapOf
import kotlin.math.abs
import kotlin.math.max

class VideoMaskFragment : Fragment() {

    /**
     * Bundle key for videoData. onSaveInstanceState writes it and onCreateView reads it back, so a
     * recreated page gets its data without a new setParam call.
     */
    private val SAVE_STATE_VIDEO_DATA = "state_video_data"

    /**
     * Kept mutable because the position setter rewrites it to carry the page index. Log lines from
     * neighbouring pages can then be told apart; the init block runs before any position is set,
     * so it logs with the plain tag.
     */
    private var TAG = "VideoMaskFragment"

    /**
     * Set only by setParam or by restored state. Any lifecycle method that touches it before
     * either has happened throws UninitializedPropertyAccessException.
     */
    private lateinit var videoData: MaskVideoDataItem
    /**
     * Replaced wholesale by refreshVideoInfo and changed in place by sendZanRequest and
     * onZanSuccess. Every report and click handler reads the current instance.
     */
    lateinit var videoInfo: VodDetailItem

    /**
     * -1 until setParam runs. playerViewModelRef is still null before onCreateView, so an early
     * assignment reaches the player only through createViewModel's constructor argument.
     */
    var position = -1
        set(value) {
            // The tag is renamed before the field is stored, so the new tag is already in use on
            // the next log line.
            TAG = "VideoMaskFragment[$value]"
            playerViewModelRef?.position = value
            field = value
        }

    private var communityId: String = ""

    /**
     * When true, onViewCreated builds the comment dialog and shows it 500 ms later, without the
     * login check the comment button applies.
     */
    private var isNeedOpenCommentFromExternel = false

    internal lateinit var fragmentUI: VideoMaskFragmentUI

    /**
     * True from onViewCreated until onDetach. It guards every access to the lateinit
     * playerViewModel and fragmentUI from callbacks that can arrive before or after the view
     * exists.
     */
    private var isFragmentPagePrepared: Boolean = false

    /**
     * Tracks whether the pager's selected index equals this page's position; onPageSelected
     * updates it.
     */
    private var isFragmentPageVisible: Boolean = false

    /**
     * Set in onStop and cleared at the end of onStart. onStart reads it before clearing, so it
     * knows whether it is resuming from a stop.
     */
    private var stopped = false
    /**
     * Records that the player was already paused when the page stopped, so the resume in
     * onUserSelected does not start playback the user had paused.
     */
    private var stopWithPause = false

    private lateinit var playerViewModel: MaskPlayViewModel

    /**
     * Nullable twin of playerViewModel, so the position setter can reach the player without
     * touching an uninitialised lateinit.
     */
    private var playerViewModelRef: MaskPlayViewModel? = null

    private lateinit var videoInfoViewModel: MaskVideoInfoViewModel

    /**
     * Every Rx subscription of this page is attached here. It is cleared, not disposed, in
     * onDestroyView, so the same container still accepts subscriptions if the view is created
     * again.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Created on first need, either by a comment click or by the external request, and then
     * reused. updateScreenOrientation force-dismisses it in landscape.
     */
    var maskCommentDialog : MaskCommentDialog? = null

    /**
     * Once the user has pressed zan, refreshVideoInfo takes hasZan from the new data instead of
     * keeping the old local flag.
     */
    private var hasPerformZan = false

    /**
     * Once the user has followed, later fetchAnchorStatus results no longer overwrite the followed
     * flag.
     */
    private var hasPerformFollow = false

    init {
        GLog.i(TAG, "VideoMaskFragment init start")
    }

    /**
     * A null maskVideoData leaves both lateinits unset, so the data must then come from saved
     * state. A null communityId becomes an empty string, and the position goes through its setter.
     */
    fun setParam(position: Int, communityId: String?, isNeedOpenCommentFromExternel:Boolean, maskVideoData: MaskVideoDataItem?) {
        GLog.i(TAG, "setParam position=$position,communityId=$communityId,isNeedOpenCommentFromExternel=$isNeedOpenCommentFromExternel,maskVideoData=$maskVideoData")

        this.position = position
        this.communityId = communityId ?: ""
        this.isNeedOpenCommentFromExternel = isNeedOpenCommentFromExternel
        if (maskVideoData != null) {
            this.videoData = maskVideoData
            this.videoInfo = videoData.videoInfo
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GLog.i(TAG, "onCreate start")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        GLog.i(TAG, "onViewStateRestored start")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        GLog.i(TAG, "onSaveInstanceState start")
        super.onSaveInstanceState(outState)
        // Throws if neither setParam nor restored state ever supplied videoData.
        outState.putParcelable(SAVE_STATE_VIDEO_DATA, videoData)
    }

    /**
     * Registers observer with the provider and pagerListener with the activity. onDetach undoes
     * both, and a host that is neither type gets no registration.
     */
    override fun onAttach(context: Context) {
        GLog.i(TAG, "onAttach fragment")
        super.onAttach(context)
        val value: VideoInfoProvider?
        if (context is VideoInfoProvider) {
            value = context
            value.registerObserver(observer)
        }

        val activity: VideoMaskActivity? = context as? VideoMaskActivity
        activity?.addPageListener(pagerListener)
    }

    override fun onDetach() {
        super.onDetach()
        GLog.i(TAG, "onDetach fragment")

        // The player is released only when the view was prepared, because playerViewModel is never
        // initialised otherwise. Clearing both flags makes isSelected false for any late callback.
        if (isFragmentPagePrepared) {
            playerViewModel.release()
        }
        isFragmentPageVisible = false
        isFragmentPagePrepared = false

        var value: VideoInfoProvider?
        if (activity is VideoInfoProvider) {
            value = activity as VideoInfoProvider
            value.unregisterObserver(observer)

            val activity: VideoMaskActivity? = activity as? VideoMaskActivity
            activity?.removePageListener(pagerListener)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        GLog.i(TAG, "onCreateView start")
        try {

            (savedInstanceState?.getParcelable(SAVE_STATE_VIDEO_DATA) as MaskVideoDataItem?)?.let {
                videoData = it
                videoInfo = videoData.videoInfo
            }
            // The third argument reports whether the activity has already loaded its data; it is
            // false when no VideoMaskActivity is attached.
            videoInfoViewModel = MaskVideoInfoViewModel(videoInfo, videoData.downloadInfo, act()?.isDataLoaded() ?: false)
            playerViewModel = createViewModel().also {
                playerViewModelRef = it
                // return@also skips only the orientation seed when resources are missing; the view
                // model is still kept.
                it.isLandscape.set((activity?.resources?.configuration ?: return@also).isLand())
            }

            fragmentUI = VideoMaskFragmentUI()
            // Falls back to the application context when the fragment has no context. The view
            // models are bound only after the view tree exists.
            return fragmentUI.createView(AnkoContext.create(context ?: BaseApplication.getApplicationContext(), this)).also {
                fragmentUI.bindViewModel(playerViewModel, videoInfoViewModel)
            }
        } catch (t: Throwable) {
            GLog.e(TAG, "onCreateView exception $t")
            if (AppSetting.isDebugVersion) {
                throw t
            }
            return null
        }
    }

    /**
     * Reached only through observer, and only for the initial page. Counters keep the larger of
     * old and new, so a local zan that raised zanNum from 9 to 10 survives a refresh that still
     * reports 9. The event posted at the end reaches this page's own subscription and refreshes
     * videoInfoViewModel.
     */
    private fun refreshVideoInfo(videoItem: MaskVideoDataItem) {
        GLog.i(TAG, "refreshVideoInfo MaskVideoDataItem : $videoItem")
        val downloadItem = videoItem.downloadInfo
        playerViewModel.updateDownloadData(downloadItem)
        playerViewModel.initDownLoadView(videoItem.videoInfo, downloadItem, true)
        val newDetail = videoItem.videoInfo
        // 继承旧上报数据，使用最大值
        newDetail.playNum = max(videoInfo.playNum, newDetail.playNum)
        newDetail.zanNum = max(videoInfo.zanNum, newDetail.zanNum)
        // Without a user zan, the old local hasZan is kept over the incoming value; after one, the
        // incoming value wins.
        if (!hasPerformZan) {
            newDetail.hasZan = videoInfo.hasZan
        }
        videoInfo = newDetail
        RxBus.getInstance().post(VodVideoItemChangedEvent(newDetail.id, newDetail))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val land = newConfig.isLand()
        // The player work runs only when the landscape flag actually flips; the gradient
        // backgrounds below are reapplied on every call.
        if (land != playerViewModel.isLandscape.get()) {
            playerViewModel.autoHideControllerView()
            playerViewModel.isLandscape.set(newConfig.isLand())
            updateScreenOrientation()
        }

        val isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT

        // Inside run, videoInfo means fragmentUI's info panel, not the fragment's VodDetailItem. A
        // resource id of 0 removes the gradient in landscape.
        fragmentUI.run {
            videoInfo.rootView.setBackgroundResource(if (isPortrait) R.drawable.bg_video_mask_bottom_gradient else 0)
            topMask.setBackgroundResource(if (isPortrait) R.drawable.bg_video_mask_top_gradient else 0)
        }
    }

    /**
     * Must run after isLandscape has been updated, because it branches on the new value.
     */
    private fun updateScreenOrientation() {
        playerViewModel.resizePlayerView()

        // Landscape goes fullscreen, hides the title bar, the download layout and the controller,
        // and stretches the cover to full width. Portrait reverses the window flags and restores
        // the UI visibility.
        if (playerViewModel.isLandscape.get()) {
            maskCommentDialog?.forceDismiss()
            act()?.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN)
            act()?.hideTitleBar()

            (fragmentUI.gameDownloadLayout as View).hide()
            playerViewModel.hideControllerView()

            fragmentUI.coverView.let {
                it.layoutParams.apply {
                    width = matchParent
                    height = wrapContent
                }
                // The layout is requested before the cover address is applied again, so the image
                // is set on the resized view.
                it.requestLayout()
                it.setImageURI("")
                it.setImageURI(videoInfo.videoFace)
            }
        } else {
            act()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            act()?.showTitleBar()
            playerViewModel.resetUIVisible()
        }

    }

    /**
     * Returns null when the fragment is detached or hosted by another activity type. Most callers
     * use ?. with it, so their calls then do nothing.
     */
    fun act(): VideoMaskActivity? {
        return activity as? VideoMaskActivity
    }

    private fun createViewModel(): MaskPlayViewModel {
        // Throws when there is no host. onCreateView catches this.
        val activity = act() ?: throw IllegalArgumentException("illegal state, activity is null during create view")

        // Only the initial page may take over the controller held by PlayerHolder, and only when
        // one exists with a play type other than 1. Otherwise sharePlayed is flagged and a fresh
        // player is created; every other page always gets a fresh one.
        if (position == act()?.initPosition) {
            val controller = PlayerHolder.obtain()

            if (controller != null && controller.getPlayType() != 1) {
                return MaskPlayViewModel(activity, this, position, controller)
            } else {
                activity.sharePlayed = true
            }
        }
        // create new
        return MaskPlayViewModel(activity, this, position)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before binding, so isSelected can pass during the selection check further down.
        isFragmentPagePrepared = true
        playerViewModel.bindUI(fragmentUI)
        playerViewModel.preparePlay(videoInfo, videoInfoViewModel)

        // The initial page runs the shared-element cover transition. When it ends, the cover is
        // hidden if PlayerHolder still holds this page's controller; otherwise the holder is
        // recycled.
        if (position == act()?.initPosition) {
            val activity = act() ?: return

            VideoMaskTransitionController(activity, fragmentUI.coverView,
                    videoInfo, activity.transitionName).transitionCover {
                if (PlayerHolder.isHoldCloud(playerViewModel.videoController)) {
                    playerViewModel.hideCover()
                } else {
                    PlayerHolder.recycle()
                }
            }
        } else {
            // Other pages load the cover directly and drop the transition name. Only the selected
            // page carries it, set in onUserSelected and cleared in onUserLeave.
            setImgUrlStr(fragmentUI.coverView, videoInfo.videoFace)
            ViewCompat.setTransitionName(fragmentUI.coverView as View, null)
        }

        fragmentUI.run {

            // Inside fragmentUI.run, videoInfo is the info panel of views; the fragment's data is
            // reached through this@VideoMaskFragment.
            videoInfo.zanNum.setOnClickListener {
                report("200050108")
                toggleZanVideo()
            }

            videoInfo.commentCount.setOnClickListener {
                // Logged-out users get the login flow with the video id and request code 100. The
                // dialog is built once, and its community and related id are refreshed before each
                // show.
                if (!AccountUtil.isLogin()) {
                    AccountUtil.loginAction(this@VideoMaskFragment.context, hashMapOf("vid" to this@VideoMaskFragment.videoInfo.id, "ext_18" to "7"), 100)
                } else {
                    report("200050109")
                    maskCommentDialog = maskCommentDialog ?: MaskCommentDialog(this@VideoMaskFragment.context ?: BaseApplication.getApplicationContext(),
                            this@VideoMaskFragment.videoInfo, act()?.danmakuViewModel).createCommentDialog(0)
                    maskCommentDialog?.communityId = this@VideoMaskFragment.communityId
                    maskCommentDialog?.algoRelatedId = act()?.initVid ?: ""
                    maskCommentDialog?.show()
                }
            }

            // Anchor face and name share one handler, so both open the live room or the anchor
            // page alike.
            val navToAnchor:(View)->Unit = {
                navToAnchor()
            }
            videoInfo.anchorFace.setOnClickListener(navToAnchor)
            videoInfo.anchorName.setOnClickListener(navToAnchor)
            videoInfo.shareBtn.setOnClickListener {
                report("200050111")
                showShareDialog()
            }
            videoInfo.run {
                val detail = this@VideoMaskFragment.videoInfo
                // For ad videos the downloader is set up from spaAdInfo when the video is a SPA
                // video and that info exists. A SPA video without it is left alone; every other ad
                // uses adDownloadItem.
                if (detail.isAdVideo) {
                    when {
                        detail.isSpaVideo -> detail.spaAdInfo?.let {
                            adDownloader.init(detail.appid, detail.title, it)
                        }
                        else -> adDownloader.init(detail.adDownloadItem)
                    }
                }
            }

            var gestureDetector = GestureDetector(this@VideoMaskFragment.context, ZanGestureListener())
            // The player controller gets the touch first, then the activity. Only events neither
            // consumes reach the gesture detector that handles taps and double taps.
            playerController.rootView.setOnTouchListener { v: View?, event: MotionEvent ->
                if (playerController.rootView.consumeTouchEvent(event)) {
                    true
                } else if (act()?.consumeTouchEvent(event) == true) {
                    true
                } else {
                    gestureDetector.onTouchEvent(event)
                }
            }
        }

        fetchAnchorStatus()

        // Covers the case where the pager selected this page before its view was ready, so
        // selection work starts at once.
        if (isSelected()) {
            onUserSelected()
        }

        // The 500 ms delay gives the page time to settle before the dialog opens.
        if (isNeedOpenCommentFromExternel) {
            maskCommentDialog = maskCommentDialog ?: MaskCommentDialog(context ?: BaseApplication.getApplicationContext(),
                    videoInfo, act()?.danmakuViewModel).createCommentDialog(0)
            uiHandler.postDelayed({
                maskCommentDialog?.show()
            }, 500)
        }

        // Keeps the info panel in step with zan and counter changes posted for the same video id,
        // whether by this page or another.
        RxBus.getInstance().toObservable(VodVideoItemChangedEvent::class.java)
                .filter { t -> videoInfo.id == t.videoId }
                .observeOn(AndroidSchedulers.mainThread()).subscribe( {
                    videoInfoViewModel.update((it as VodVideoItemChangedEvent).videoInfo)
                },{
                    GLog.e(TAG, "rxbus error", it)
                }).attach(subscriptions)

        // Follow changes made elsewhere for the same anchor update the button; a followState of 1
        // means followed.
        RxBus.getInstance().toObservable(AnchorFollowEvent::class.java)
                .filter { t -> t.anchorId == videoInfo.anchorId }
                .observeOn(AndroidSchedulers.mainThread()).subscribe( {
                    GLog.i(TAG, "recv AnchorFollowEvent: followState = ${(it as AnchorFollowEvent).followState}")
                    videoInfoViewModel.followed.set(it.followState == 1)
                },{
                    GLog.e(TAG, "rxbus error", it)
                }).attach(subscriptions)

        // A login can change the follow result, so anchor status is fetched again.
        RxBus.getInstance().toObservable(LoginEvent::class.java)
                .subscribe( {
                    fetchAnchorStatus()
                },{
                    GLog.e(TAG, "rxbus error", it)
                }).attach(subscriptions)

        // The zan guide plays only on the page showing the activity's initial video, and only once
        // per activity, because playZanGuideAnimation sets zanPlayed.
        val activity = activity
        if (activity is VideoMaskActivity
                && videoInfo.id == activity.initVid && !activity.zanPlayed) {
            playZanGuideAnimation()
        }
    }

    /**
     * Sends a one-anchor batch and reads that anchor's entry from the result map. A missing entry
     * leaves followed and isLive false and skips the not-followed report, because null?.isFollow()
     * == false evaluates false. A follow counts only while logged in.
     */
    private fun fetchAnchorStatus() {
        val anchors = arrayListOf(videoInfo.anchorId)

        val followAndLive = BatchGetLightAnchorInfo(anchors).execute()
                .subscribe({ result ->
                    val it = result[videoInfo.anchorId]
                    if (!hasPerformFollow) {
                        videoInfoViewModel.followed.set(it?.isFollow() == true && AccountUtil.isLogin())
                    }
                    videoInfoViewModel.isLive.set(it?.isLive() == true)
                    if (it?.isFollow() == false) {
                        report("200050117")
                    }

                    // Live anchors get the pulsing avatar; otherwise it is stopped so a stale
                    // pulse does not remain.
                    if (it?.isLive() == true) {
                        playAvatarShakeAnimation()
                    } else {
                        stopAvatarShakeAnimation()
                    }

                }, {
                    GLog.e(TAG, "failed to get anchor info", it)
                })

        followAndLive.attach(subscriptions)
    }

    /**
     * The choice depends on the last fetched live state, so before fetchAnchorStatus returns, a
     * tap opens the anchor page.
     */
    private fun navToAnchor() {
        if (videoInfoViewModel.isLive.get()) {
            navToLive()
        } else {
            act()?.openAnchor()
            report("200050122")
        }
    }

    /**
     * Opens the anchor's live room with the room jump info and the algorithm trace id of this
     * video.
     */
    private fun navToLive() {
        VideoActionBuilder.createBuilder(this.activity, 1)
                .setAnchorId(videoInfo.anchorId)
                .setRoomJumpInfo(videoInfo.roomJumpInfo)
                .setFrom(34)
                .setTraceId(videoInfo.algoData.traceId)
                .build()
                .action()
    }

    /**
     * Width over height of the cover; for example, 1080 by 608 gives about 1.78. Before layout the
     * height is 0, so 1.77 is returned instead of dividing by zero.
     */
    fun getCoverViewRatio() = if (fragmentUI.coverView.height > 0) {
        fragmentUI.coverView.width * 1.0f / fragmentUI.coverView.height
    } else {
        1.77f
    }

    /**
     * The share link comes from the URL template for type vod_mask, with the {anchorid} and
     * {videoId} placeholders filled in. Opening the dialog, clicking a target and a successful
     * share each send their own report.
     */
    fun showShareDialog() {
        val matcherList = ArrayList<WebViewHelper.MatcherPattern>()
        matcherList.add(WebViewHelper.MatcherPattern("{anchorid}", "${videoInfo.anchorId}"))
        matcherList.add(WebViewHelper.MatcherPattern("{videoId}", "${videoInfo.videoInfo.vid}"))
        val dialog = ShareDialog.create(this.activity)
        val shareDetail = ShareDetail(videoInfo.title, getString(R.string.dialog_content_demand_video_room_share),
                WebViewHelper.getInstance().getUrlByType("vod_mask", matcherList),
                videoInfo.anchorFace, "03", videoInfo.videoInfo.vid)
        dialog.setShareListener(object : ShareListener() {
            override fun onShareSuccess(shareTarget: String) {
                super.onShareSuccess(shareTarget)
                // 分享成功
                report("200050112")
            }

            override fun onItemClick(shareTarget: String) {
                report("10030105") {
                    it.setExt1(shareTarget)
                }
            }
        })
        dialog.show(1, videoInfo.id, shareDetail)
        report("10030105") {
            it.setOpertype("1")
        }
    }

    /**
     * Always returns true so the single tap counts as handled by the detector.
     */
    private fun toggleControllerView(): Boolean {
        playerViewModel.toggleControllerView()
        return true
    }

    /**
     * 赞/取消赞
     */
    private fun toggleZanVideo() {
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(context, hashMapOf("vid" to videoInfo.id, "ext_18" to "6"), 100)
        } else if (!NetworkUtils.isNetworkAvailable(this.activity)) {
            val baseApp = BaseApplication.getBaseApplication()
            QQToast.makeText(baseApp.application, R.string.network_disconnect, 0).show()
        } else {
            val newZan = !videoInfoViewModel.hasZan.getValue()
            sendZanRequest(newZan)
        }
    }

    private fun onZanFail(throwable: Throwable) {

    }

    /**
     * Syncs the flag into the data and the view model, then plays the zaned animation or cancels
     * it on un-zan.
     */
    private fun onZanSuccess(zan: Boolean) {
        videoInfo.hasZan = zan
        with(videoInfoViewModel.hasZan) {
            set(zan)
            // set will not notify because value is same
            notifyChange()
        }

        if (zan) {
            playZanedAnimation()
        } else {
            fragmentUI.videoInfo.zanedAnim.cancelAnimation()
        }
    }

    /**
     * Updates the page before the server answers. A zan moves zanNum from 41 to 42 and hasZan to
     * true at once, then the change is posted so other pages of the same video follow. Action 0
     * sends a zan and 1 cancels it.
     */
    private fun sendZanRequest(zan: Boolean) {

        hasPerformZan = true

        if (zan) {
            videoInfo.zanNum++
            videoInfo.hasZan = true
        } else {
            videoInfo.zanNum--
            videoInfo.hasZan = false
        }
        videoInfoViewModel.zanNum.set(videoInfo.zanNum)
        RxBus.getInstance().post(VodVideoItemChangedEvent(videoInfo.id, videoInfo))

        val action = if (zan) 0 else 1

        Zan(AnchorCardRepositoryImpl.getInstance(), action, "video", videoInfo.id)
                .execute().subscribe({
                    if (zan) {
                        // The zan report is sent only for a zan whose result is true; un-zans are
                        // never reported.
                        if (it == true) {
                            report("200050105")
                        }
                    }
                    onZanSuccess(zan)
                    GLog.i(TAG, "zan result:$it")
                }, {
                    onZanFail(it)
                    GLog.e(TAG, "zan video error, zan =$zan, throwable = $it")
                }).attach(subscriptions)
    }

    /**
     * Action 0 follows and 1 unfollows. On failure the button animation stops and followed reverts
     * to the opposite of the request; a success is reported only for a follow.
     */
    private fun sendFollowRequest(toFollow: Boolean) {

        hasPerformFollow = true

        FollowAnchorHelper(context, subscriptions, if (toFollow) 0 else 1, videoInfo.anchorId,
                object : DefaultFollowAnchorListener() {

                    override fun onActionSuccess(action: Int) {
                        super.onActionSuccess(action)
                        if (toFollow) {
                            report("200050118")
                        }
                    }

                    override fun showFailReason(reason: String?, defaultStringId: Int) {
                        super.showFailReason(reason, defaultStringId)
                        GLog.i("AbstractFollowAnchorListener", "follow failed: reason=$reason, defaultStringId=$defaultStringId")
                        fragmentUI.videoInfo.followBtn.cancelAnimation()
                        videoInfoViewModel.followed.set(!toFollow)
                    }
                }).action()
    }

    /**
     * The activity owns a single danmaku view, and a view can have only one parent. It is detached
     * from the previous page's container before this page adds it, because addView on an attached
     * child throws.
     */
    private fun startPlayDanmaku() {

        act()?.danmakuViewModel?.stopAndClearDanmakus()

        if (act()?.ui?.vodDanmakuView?.parent != null && act()?.ui?.vodDanmakuView?.parent is ViewGroup) {
            (act()?.ui?.vodDanmakuView?.parent as ViewGroup).removeView(act()?.ui?.vodDanmakuView)
        }
        act()?.ui?.vodDanmakuView?.let { fragmentUI.danmakuContainer.addView(it) }

        playerViewModel.danmakuViewModel = act()?.danmakuViewModel
        // The danmaku model is pointed at this video, and its offset is reset before any playback
        // starts.
        playerViewModel.danmakuViewModel?.vid = videoInfo.id

        // 单独记录每个流的播放偏移
        act()?.danmakuViewModel?.resetCurrentOffsetTime()

        // 如果开启了弹幕开关则播放弹幕，否则，不播放
        if (VideoMaskActivity.sDanmakuSwitchOn) {
            act()?.danmakuViewModel?.startDanmakuPlay(1)
        }
    }

    /**
     * True only when the page is the selected one, its view is prepared, and a VideoMaskActivity
     * is attached.
     */
    private fun isSelected(): Boolean {
        return isFragmentPageVisible && isFragmentPagePrepared && act() != null
    }

    /**
     * Runs each time the page becomes the current one, and after a stop if still selected. It
     * sends exposure and ad reports and starts danmaku for non-SPA videos. It then refreshes
     * orientation, prepares playback and starts it unless the page stopped while paused, and sets
     * the transition name, ad callbacks and the share and avatar animations.
     */
    fun onUserSelected() {
        GLog.i(TAG, "onUserSelected")

        report("200050102") {
            it.setOpertype("1")
        }
        if (videoInfo.isAdVideo) {
            AdVodEventRecorder.updateEvent(videoInfo, 3)
        }
        if (videoInfo.isSpaVideo && act()?.sharePlayed == true) {
            VideoSpaReportUtil.report(videoInfo, "29210401")
        }

        if (!videoInfo.isSpaVideo) {
            startPlayDanmaku()
        }

        if (!videoInfo.isAdVideo) {
            EliminatingDuplicatedVideos.instance.recordVideoExposured(-1, videoInfo, 34)
        }

        activity?.resources?.configuration?.let {
            playerViewModel.isLandscape.set(it.isLand())
        }
        playerViewModel.preparePlay(videoInfo, videoInfoViewModel)
        // Playback starts unless both stopped and stopWithPause are set, which happens only inside
        // onStart after a stop taken while paused.
        if (!stopped || !stopWithPause) {
            playerViewModel.start()
        }
        ViewCompat.setTransitionName(fragmentUI.coverView, act()?.transitionName ?: "")

        if (videoInfo.isAdVideo) {
            // Downloader events from ad videos go to the SPA report for SPA videos and through
            // reportAD for others.
            fragmentUI.videoInfo.adDownloader.reportCallback = {
                if (videoInfo.isSpaVideo) {
                    VideoSpaReportUtil.report(videoInfo, it)
                } else {
                    reportAD(it)
                }
            }
            reportAD("29030204")
        }

        act()?.let {
            it.setDanmuSwitchVisible(if (videoInfo.isSpaVideo) View.GONE else View.VISIBLE)
            // The share button animates only for videos the activity has already recorded as
            // viewed.
            if (it.videoViewed.contains(videoInfo.id)) {
                playShareAnimation()
            }

            if (videoInfoViewModel.isLive.get()) {
                playAvatarShakeAnimation()
            } else {
                stopAvatarShakeAnimation()
            }
        }
    }

    fun isCurrentPagePausing(): Boolean {
        return playerViewModel.pausing
    }

    /**
     * Adds the ad's app id as game id on top of the common fields.
     */
    fun reportAD(operaId: String) {
        report(operaId) {
            it.setGameId(videoInfo.adDownloadItem?.appid)
        }
    }

    /**
     * Builds every report of this page through the host activity's report, so nothing is sent
     * without a VideoMaskActivity. Common fields come first and configurer runs last, so it can
     * override them. Tag ids are joined with commas, so ids 5 and 9 give "5,9".
     */
    fun report(operaId: String, configurer: ((ReportConfig.Builder) -> Unit)? = null) {
        (activity as? VideoMaskActivity)?.apply {
            report(operaId) { also {
                it.setAnchorId(videoInfo.anchorId)
                it.setVideoId(videoInfo.id.toString())
                it.setExt3(this@VideoMaskFragment.communityId)
                it.setPosition("1")
                it.setFlagType(videoInfo.channelSourceType)
                it.setAlgoFlagInfo(videoInfo.algoData)
                if (!videoInfo.isAdVideo) {
                    it.setGameId(videoInfo.appid)
                }
                // The room id depends on the current orientation, so the same action reports
                // differently in portrait and landscape.
                it.setVideoRoomId(videoInfo.getVideoMaskReportType(resources.configuration.orientation).toString())
                val tags = StringBuilder()
                videoInfo.tagItems?.forEachIndexed { index, videoTagItem ->
                    if (index > 0) {
                        tags.append(",")
                    }
                    tags.append(videoTagItem.tagId)
                }
                it.setExt12(tags.toString())
                it.setContent(34.toString())
                configurer?.invoke(it)
            } }
        }
    }

    /**
     * Undoes onUserSelected: it cancels a pending anchor preload, detaches danmaku, pauses and
     * closes the duration report, resets UI and touch tracking, and drops the transition name. The
     * player is released only when asked; without an activity it does nothing.
     */
    fun onUserLeave(releasePlayer: Boolean) {
        GLog.i(TAG, "onUserLeave: releasePlayer=$releasePlayer")
        if (act() == null) {
            return
        }

        uiHandler.removeCallbacks(preloadAnchor)

        playerViewModel.danmakuViewModel = null
        playerViewModel.pause()
        playerViewModel.reportDurationEnd(false)
        playerViewModel.resetUIVisible()
        fragmentUI.playerController.rootView.stopTrackingTouch()
        ViewCompat.setTransitionName(fragmentUI.coverView, null)

        if (releasePlayer) {
            playerViewModel.release()
        }

        stopAvatarShakeAnimation()
    }

    /**
     * Marks entry into the video room with status 1; the result is only logged.
     */
    fun markEnterRoom() {
        EnterAndQuitVideoRoom(VideoRepositoryImpl.getInstance(), videoInfo.id, false, 3)
                .setStatus(1)
                .execute()
                .subscribe({
                    GLog.i(TAG, "markEnterVideoRoom success, vid=${videoInfo.id}")
                }, {
                    GLog.i(TAG, "markEnterVideoRoom error, vid=${videoInfo.id}", it)
                })
                .attach(subscriptions)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the RxBus and request subscriptions with the view, so no callback touches the dead
        // views.
        subscriptions.clear()
    }

    override fun onStart() {
        super.onStart()
        // After a stop, playback resumes only for the selected page and only when the anchor page
        // is not showing; its own stop kept that case from leaving.
        if (stopped && isSelected()) {
            act()?.let {
                if (!it.isAnchorShown()) {
                    onUserSelected()
                }
            }
        }
        stopped = false
        stopWithPause = false
    }

    override fun onStop() {
        super.onStop()
        // Must be read before onUserLeave pauses the player, or every stop would look like a
        // paused stop.
        if (playerViewModel.pausing) {
            stopWithPause = true
        }
        playerViewModel.danmakuOperationHelper?.dismiss()
        maskCommentDialog?.dismiss()

        stopped = true
        act()?.let {
            // With the anchor page showing, the player is kept, and onStart correspondingly skips
            // re-selection.
            if (!it.isAnchorShown()) {
                onUserLeave(true)
            }
        }
    }

    /**
     * Posted with a delay, so it checks again that the page is still selected and not stopped
     * before asking the activity to preload the anchor.
     */
    private val preloadAnchor = Runnable {
        if (isSelected() && !stopped) {
            act()?.preloadAnchor()
        }
    }

    fun onVideoPlaying() {
        if (videoInfo.isAdVideo) {
            AdVodEventRecorder.updateEvent(videoInfo, 2)
        }
        GLog.i(TAG, "onVideoPlaying")
        // Removing first keeps one pending preload, which fires 3 s after the last playing
        // callback.
        uiHandler.removeCallbacks(preloadAnchor)
        uiHandler.postDelayed(preloadAnchor, 3000L)
    }

    fun showCover() {
        // Only touches the cover once the view exists; before that, fragmentUI is not initialised.
        if (isFragmentPagePrepared) {
            fragmentUI.coverView.alpha = 1.0f
            (fragmentUI.coverView as View).show()
        }
    }

    /**
     * Handles taps on the player area. zanShowCount counts screen animations still running; while
     * it is above zero, presses spawn further animations and single taps do not toggle the
     * controller.
     */
    inner class ZanGestureListener : GestureDetector.SimpleOnGestureListener() {

        var zanShowCount = 0

        /** The page this listener belongs to (its animations go into that page's foreground). */
        val fragment: VideoMaskFragment
            get() = this@VideoMaskFragment

        /**
         * SPA videos swallow the double tap, and logged-out users are sent to login. A double tap
         * only ever zans, never un-zans.
         */
        override fun onDoubleTap(event: MotionEvent): Boolean {
            if (videoInfo.isSpaVideo) {
                return true
            }
            if (!AccountUtil.isLogin()) {
                AccountUtil.loginAction(activity)
                return true
            }
            if (!videoInfoViewModel.hasZan.getValue()) {
                playZanedAnimation()
                sendZanRequest(true)
            }

            // When animations are already running, onDown has spawned one for this press, so false
            // avoids a second.
            return if (zanShowCount > 0) {
                false
            } else {
                playScreenZanAnimation(event)
            }
        }

        /**
         * Places a 90 by 80 dp animation centred on the touch point, with a random tilt from -45
         * up to 45 degrees; a random value of 0.5 gives 0. The view removes itself when finished.
         * Returns false when no activity is attached.
         */
        private fun playScreenZanAnimation(event: MotionEvent): Boolean {
            act()?.run {

                val view = QGameLottieView(this)
                val width = dip(90)
                val height = dip(80)
                view.layoutParams = ViewGroup.LayoutParams(width, height)
                view.x = event.x - width / 2f
                view.y = event.y - height / 2f
                view.rotation = (Math.random() * 90).toFloat() - 45f
                view.setAnimName("lottie/video_mask_screen_zan/data.json", "lottie/video_mask_screen_zan/images")

                fragmentUI.foregroundContainer.addView(view as View)
                view.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // The count rises only when playback really starts and falls on end, so it
                        // matches the views still on screen.
                        zanShowCount++
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        zanShowCount--
                        fragmentUI.foregroundContainer.removeView(view)
                    }
                })
                view.playAnimation()
                return true
            }
            return false
        }

        override fun onSingleTapConfirmed(event: MotionEvent?): Boolean {
            return if (zanShowCount > 0) {
                false
            } else {
                toggleControllerView()
            }
        }

        /**
         * Returning true keeps the detector tracking the gesture so taps and double taps can be
         * recognised. During running animations each press adds another one.
         */
        override fun onDown(event: MotionEvent): Boolean {
            if (zanShowCount > 0) {
                return playScreenZanAnimation(event)
            }
            return true
        }
    }

    /**
     * Called by the provider when its data changes. Only the initial page takes the new item,
     * through refreshVideoInfo.
     */
    private val observer = { provider: VideoInfoProvider ->
        val videoInfo = provider.getVideoInfo(position)
        GLog.i(TAG, "video info change videoInfo=$videoInfo,position=$position,initPosition=${act()?.initPosition}")

        if (videoInfo != null && position == act()?.initPosition) {
            refreshVideoInfo(videoInfo)
        }
    }

    /**
     * Registered in onAttach. It keeps isFragmentPageVisible current and turns selection changes
     * into onUserSelected or onUserLeave.
     */
    val pagerListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            GLog.i(TAG, "onPageSelected position=$position")

            val lastVisible = isFragmentPageVisible
            isFragmentPageVisible = position == this@VideoMaskFragment.position

            // Leave runs only for a page that was visible and prepared and sits next to the new
            // selection. Moving from 3 to 4 makes page 3 leave, while a jump from 3 to 5 does not.
            if (isSelected()) {
                onUserSelected()
            } else if (lastVisible && isFragmentPagePrepared && abs(position - this@VideoMaskFragment.position) == 1) {
                // 向左向右滑动离开，重置状态
                // if position == 1 && element position == 3, ignore to perform onUserLeave
                onUserLeave(true)
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Fades this page's up arrow while the page before it scrolls toward it. An offset of
            // 0.25 gives alpha 0.5, and from 0.5 on it stays 0.
            if (position + 1 == this@VideoMaskFragment.position) {
                fragmentUI.upArrow.alpha = max(1 - positionOffset * 2, 0f)
            }
        }
    }

    /**
     * Pulses the anchor face from 1 down to 0.9 and back each second, forever until cancelled. It
     * is created on first use, which must come after fragmentUI exists.
     */
    private val avatarAnimator by lazy {
        ValueAnimator.ofFloat(1f, 0.9f, 1f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val scale = it.animatedValue as Float
                fragmentUI.videoInfo.anchorFace.scaleX = scale
                fragmentUI.videoInfo.anchorFace.scaleY = scale
            }
        }
    }

    /**
     * Cancel before start restarts both the pulse and the wave from the beginning instead of
     * stacking.
     */
    private fun playAvatarShakeAnimation() {
        avatarAnimator.cancel()
        avatarAnimator.start()
        fragmentUI.videoInfo.run {
            faceWaveAnim.cancelAnimation()
            faceWaveAnim.playAnimation()
        }
    }

    private fun stopAvatarShakeAnimation() {
        avatarAnimator.cancel()
        fragmentUI.videoInfo.faceWaveAnim.cancelAnimation()
    }

    /**
     * Only logged-in users see it. The icon follows the account's login type, with a default for
     * other types, and the scale is reset to 1 when the bounce ends.
     */
    private fun playShareAnimation() {
        if (AccountUtil.isLogin()) {
            val account = AccountUtil.getAccount()
            val shareBtn = fragmentUI.videoInfo.shareBtn
            shareBtn.setImageResource(when (account.loginType) {
                1 -> R.drawable.icon_mask_qq_share
                2 -> R.drawable.icon_mask_wx_share
                else -> R.drawable.icon_video_mask_share
            })
            shareBtn.animate()
                    .scaleXBy(0.9f)
                    .scaleX(1.1f)
                    .scaleYBy(0.9f)
                    .scaleY(1.1f)
                    .setDuration(1000L)
                    .setInterpolator(BounceInterpolator() as TimeInterpolator?)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            shareBtn.scaleX = 1f
                            shareBtn.scaleY = 1f
                        }
                    })
                    .start()
        }
    }

    /**
     * Swaps the idle zan view for the zaned one and replays it from progress 0. The plus text then
     * floats up 11 dp and fades over 800 ms after a 600 ms delay, and its translation is reset at
     * the end.
     */
    private fun playZanedAnimation() {
        val zanAnim = fragmentUI.videoInfo.zanAnim
        val zanedAnim = fragmentUI.videoInfo.zanedAnim

        zanAnim.hide()
        zanedAnim.show()
        zanedAnim.setProgress(0f)
        zanedAnim.playAnimation()

        fun <T: TextView> T.animateZanPlusAnimation()  {
            this.animate().run {
                translationYBy(0f).translationY(-dip(11f).toFloat())
                alphaBy(1f).alpha(0f)
                setInterpolator(AccelerateDecelerateInterpolator())
                duration = 800
                startDelay = 600

                setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        this@animateZanPlusAnimation.translationY = 0f
                    }
                })
                start()
            }
        }

        // A failure of the plus-text animation is logged as a warning and does not stop the zaned
        // animation already started.
        try {
            val zanPlus = fragmentUI.videoInfo.zanPlus
            zanPlus.animateZanPlusAnimation()
        } catch (e: Throwable) {
            GLog.w(TAG, "failed to playZanedAnimation", e)
        }
    }

    /**
     * The flag is set at once, so pages selected during the 1 s delay do not schedule the guide
     * again.
     */
    private fun playZanGuideAnimation() {
        act()?.zanPlayed = true
        uiHandler.postDelayed({
            fragmentUI.videoInfo.zanAnim.playAnimation()
        }, 1000L)
    }

    /**
     * Logged-out users are sent to login. Otherwise the follow is sent and the button shows
     * followed before the reply; sendFollowRequest's failure handler reverts it.
     */
    fun onClickFollow(followBtn: LottieAnimationView) {

        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(act() as Context?,
                    hashMapOf("vid" to videoInfo.id, "ext_18" to "8"), 100)
        } else {
           sendFollowRequest(true)

            // playFollowedAnimation
            followBtn.show()
            followBtn.playAnimation()
            act()?.playFollowSound()

            videoInfoViewModel.followed.set(true)
        }
    }
    /**
     * Opens the anchor card page of this video's anchor in the browser activity.
     */
    fun onOpenAnchor() {
        GLog.i(TAG, "onOpenAnchor")

        BrowserActivity.start(activity, UrlGenerator.getAnchorCardUrl(videoInfo.anchorId),
                "club_anchorcard")
    }
}
