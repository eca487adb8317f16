/*
 * Shows a full-screen video pager that can be opened from a video item, a bare video id or an
 * anchor's video list, with a cover image, a danmaku overlay and a slide-out anchor panel on top.
 * init reads the launch extras, builds a VideoMaskPagerAdapter and wires the ViewPager; it runs on
 * create and again on every new intent, after the old adapter has been detached. Page selection
 * pulls in more data, turns the slider on or off and removes an anchor panel that belongs to
 * another anchor. The adapter's data-change callback notifies the registered VideoInfoProvider
 * observers and fades the cover out. The anchor panel is a fragment tagged "slide_anchor", and its
 * transactions wait for onStart while fragment state is saved.
 */
package com.tencent.jaltalor.presentation.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.database.DataSetObserver
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager
import com.quavaria.meta.ClassMetaLists
import com.facebook.imagepipeline.common.ResizeOptions
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.video.mask.MaskVideoDataItem
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.data.repository.AdVodEventRecorder
import com.tencent.jaltalor.helper.manager.VideoListShareManager
import com.tencent.jaltalor.helper.rxevent.MuteSwitchEvent
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.SoundPoolUtil
import com.tencent.jaltalor.helper.util.VideoSpaReportUtil
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.kotlin.extensions.ankoCtx
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowPlayerService
import com.tencent.jaltalor.presentation.viewmodels.video.chat.DemandDanmakuViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoAlgorithm.EliminatingDuplicatedVideos
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsPlayer
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.video.mask.SlideAnchorFragment
import com.tencent.jaltalor.presentation.widget.video.mask.SlideLayout
import com.tencent.jaltalor.presentation.widget.video.mask.VideoInfoProvider
import com.tencent.jaltalor.presentation.widget.video.mask.VideoMaskActivityUI
import com.tencent.jaltalor.presentation.widget.video.mask.VideoMaskPagerAdapter
import com.tencent.jaltalor.presentation.widget.video.mask.VideoSwitcher
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayDeque
import kotlin.math.abs
import org.jetbrains.anko.imageResource

@SuppressLint("HardcodedStringDetector")
@ClassMetaLists(tags = ["video_mask"], requires = ["{\"vid\":\"string\", \"cover\":\"string\", \"aid\":\"long\",\"index\":\"int\",\"scene_id\":\"string\", \"community_id\":\"string\", \"ext\":\"string\"}"], main = "视频蒙层")
class VideoMaskActivity : BaseActivity(),
        VideoInfoProvider,
        VideoSwitcher {

    companion object {

        const val ARG_VIDEO_ID = "vid"
        const val ARG_VIDEO_COVER = "cover"
        const val ARG_SCENE_ID = "scene_id"
        const val ARG_COMMUNITY_ID = "community_id"        // 视频集合id
        const val ARG_EXT = "ext"        // 扩展字段
        const val ARG_ANCHOR_ID = "aid"
        const val ARG_INDEX = "index"
        const val ARG_OPEN_ANCHOR_VIDEOS = "open_anchor_videos"
        const val ARG_SHARE_PROVIDER_ID = "share_provider_id"

        private const val ARG_VIDEO_INFO = "video_info"
        private const val ARG_OPEN_COMMENT_PANEL = "open_comment"
        private const val ARG_TRANSITION_NAME = "transition_name"
        private const val ARG_TRANSITION_INIT_RATIO = "init_ratio"
        private const val TAG = "VideoMaskActivity"

        private const val PREF_FILE = "video_mask"

        /**
         * Lives in the companion object, so every instance shares it, and clickDanmakuSwitch
         * copies it into VideoFeedsPlayer.
         */
        var sDanmakuSwitchOn = true

        /**
         * A process-wide flag that init sets on the first launch and that isShown reads; nothing
         * in this class clears it.
         */
        private var shown = false
            private set

        /**
         * Sizes cover decoding to a 16:9 box as wide as the display, for example 1080 px wide
         * gives (1080 / 1.77).toInt() = 610 px high.
         */
        val COVER_RESIZE_OPTION: ResizeOptions = run {
            val app = BaseApplication.getApplicationContext()
            val width = DeviceInfoUtil.getDisplayWidth(app).toInt()
            val height = (DeviceInfoUtil.getDisplayWidth(app) / 1.77).toInt()
            ResizeOptions(width, height)
        }

        @JvmStatic
        fun isShown(): Boolean {
            return shown
        }

        /**
         * Passes the whole item as a parcelable, so init needs no id lookup; SPA videos are also
         * reported after the activity has been started.
         */
        @JvmStatic
        fun launch(ctx: Context,
                   item: VodDetailItem,
                   isNeedOpenComment: Boolean = false,
                   sharedView: View? = null,
                   shareProviderId: Int? = null) {
            GLog.i(TAG, "launch with VodDetailItem, vid=${item.videoInfo.vid}")
            val intent = Intent(ctx, VideoMaskActivity::class.java)
            intent.putExtra(ARG_VIDEO_INFO, item)
            intent.putExtra(ARG_OPEN_COMMENT_PANEL, isNeedOpenComment)
            shareProviderId?.let { intent.putExtra(ARG_SHARE_PROVIDER_ID, it) }
            ctx.startActivity(intent)

            if (item.isSpaVideo()) {
                VideoSpaReportUtil.report(item, operaId = "29210404")
            }
        }

        @JvmStatic
        fun launch(ctx: Context, vid: String, cover: String? = null) {
            GLog.i(TAG, "launch with vid, vid=$vid")
            val intent = Intent(ctx, VideoMaskActivity::class.java)
            intent.putExtra(ARG_VIDEO_ID, vid)
            if (!cover.isNullOrEmpty()) {
                intent.putExtra(ARG_VIDEO_COVER, cover)
            }
            ctx.startActivity(intent)
        }

        /**
         * Opens the anchor's video list starting at index 0, with vid as the video to show first.
         */
        @JvmStatic
        fun launch(ctx: Context, anchorId: Long, vid: String, cover: String? = null) {
            GLog.i(TAG, "launch with anchorId=$anchorId,vid=$vid")
            val intent = Intent(ctx, VideoMaskActivity::class.java)
            intent.putExtra(ARG_ANCHOR_ID, anchorId)
            intent.putExtra(ARG_OPEN_ANCHOR_VIDEOS, true)
            intent.putExtra(ARG_INDEX, 0)
            intent.putExtra(ARG_VIDEO_ID, vid)
            if (!cover.isNullOrEmpty()) {
                intent.putExtra(ARG_VIDEO_COVER, cover)
            }
            ctx.startActivity(intent)
        }
    }

    val ui = VideoMaskActivityUI()
    lateinit var adapter: VideoMaskPagerAdapter
    var transitionName: String? = null
    var danmakuViewModel: DemandDanmakuViewModel? = null

    var initRatio: Float = 1.77f // 16:9
    var zanPlayed = false
    /**
     * Kept for the activity's whole lifetime; nothing in this class clears it.
     */
    var videoViewed = HashSet<String>()
    /**
     * Reads through to the adapter, so it must not be used before init has assigned the adapter.
     */
    val initVid: String
        get() = adapter.initVid
    var initPosition: Int = 0
    var sharePlayed = false

    private lateinit var pref: SharedPreferences
    private var shareProviderId: Int = 0
    private var vid: String? = null
    private var videoInfo: VodDetailItem? = null
    private var communityId: String = ""
    private var isInit: Boolean = false
    private var isInitVideoOpenCommentPanel: Boolean = false
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * A HashSet, so registering the same lambda instance twice adds it only once; each entry is
     * called on every adapter data change.
     */
    private var observers = HashSet<(VideoInfoProvider) -> Unit>()
    /**
     * Holds the sound-load subscription and is disposed in onDestroy.
     */
    private var composite: CompositeDisposable = CompositeDisposable()
    private val soundPool: SoundPoolUtil = SoundPoolUtil(intArrayOf(R.raw.video_mask_follow), 3)

    /**
     * The order matters: an open anchor panel is closed first, setIntent must come before init
     * because init reads the intent, and resetAdapter has to run while the adapter field still
     * points to the old adapter.
     */
    override fun onNewIntent(intent: Intent?) {
        if (isAnchorShown()) {
            ui.slider.smoothClose()
        }

        super.onNewIntent(intent)

        setIntent(intent)
        resetAdapter()
        init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags and the UI tree are set up before super.onCreate, and the view is
        // attached once the base class has run.
        setupWindow()
        val view = ui.createView(ankoCtx(owner = this))
        super.onCreate(savedInstanceState)
        setContentView(view)
        loadFollowSound()
        init()
        GLog.i(TAG, "window callback: ${window.callback}")

        SubscriptionEvictor.getInstance().register2Evictor(composite)
    }

    /**
     * Detaches the current adapter from the pager and disposes its data subscription so it stops
     * delivering into the activity.
     */
    private fun resetAdapter() {
        try {
            ui.viewPager.adapter = null
        } catch (e: NullPointerException) {
            Log.e(TAG, Log.getStackTraceString(e))
        }
        adapter.subscription?.dispose()
    }

    private fun loadFollowSound() {
        // Turns the sound pool's load callback into a one-shot Observable that emits true and
        // completes; it loads on the light-task scheduler and is tied to composite.
        Observable.create<Boolean> { emitter ->
            soundPool.loadMusic(this@VideoMaskActivity, 1) { emitter.onNext(true); emitter.onComplete() }
        }.subscribeOn(RxSchedulers.lightTask())
                .subscribe(FollowSoundLoadedConsumer.instance, FollowSoundErrorConsumer.instance)
                .attach(composite)
    }

    /**
     * 播放关注音效
     */
    fun playFollowSound(): Boolean {
        // Returns false while the sound is still loading, so the caller knows nothing was played.
        if (soundPool.loaded) {
            soundPool.playMusic(R.raw.video_mask_follow, false)
            return true
        }
        return false
    }

    private fun init() {
        pref = getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
        shareProviderId = intent.getIntExtra(ARG_SHARE_PROVIDER_ID, 0)
        var cover: String? = null
        // When the intent has no extras, every field keeps its value from the previous init or its
        // default.
        intent?.extras?.let { data ->
            videoInfo = data.getParcelable(ARG_VIDEO_INFO)
            vid = data.getString(ARG_VIDEO_ID)
            communityId = data.getString(ARG_COMMUNITY_ID, "")
            isInitVideoOpenCommentPanel = data.getBoolean(ARG_OPEN_COMMENT_PANEL, false)
            transitionName = data.getString(ARG_TRANSITION_NAME)
            initRatio = data.getFloat(ARG_TRANSITION_INIT_RATIO, 1.77f)
            cover = data.getString(ARG_VIDEO_COVER)

            // A launch needs either a video id or a video item; with neither, a toast is shown and
            // the activity finishes.
            if (vid.isNullOrEmpty() && videoInfo == null) {
                QQToast.showDirectly("wrong arguments")
                finish()
            }
        }
        ui.slider.callback = sliderCallback

        adapter = VideoMaskPagerAdapter(activity = this, loadMoreLayout = ui.loadMoreLayout, intent = intent)

        if (!shown) {
            shown = true
        }

        // Cancels any running cover fade before forcing the cover fully opaque and visible again
        // for the new launch.
        if (cover != null && cover!!.isNotEmpty()) {
            ui.coverView.animate().cancel()
            ui.coverView.alpha = 1f
            ui.coverView.show()
            setImgUrlStr(ui.coverView, cover!!)
        }
        setupViewPager()
        setupClicks()

        report("200050101") {
            // The room id is the primary fragment's report type for the current orientation, or
            // "0" while there is no primary fragment yet.
            setVideoRoomId(adapter.primaryFragment?.videoInfo?.getVideoMaskReportType(resources.configuration.orientation)?.toString() ?: "0")
            setExt3(communityId)
        }
        RxBus.getInstance().post(MuteSwitchEvent(false))

        setupTransition()
    }

    private fun setupTransition() {
        // The enter transition stays postponed until supportStartPostponedEnterTransition is
        // called.
        supportPostponeEnterTransition()
    }

    private fun setupWindow() {
        // On API 21 and above, content is drawn behind a transparent status bar; the screen stays
        // on whatever the API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decor = window.decorView
            decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setBackgroundDrawableResource(R.drawable.bg_default_video_mask_blur)
    }

    override fun onResume() {
        super.onResume()
        // Prefers the id of the parcelled item, then the vid extra, then an empty string.
        val vid = videoInfo?.id ?: vid ?: ""

        // The danmaku view model is rebuilt on every resume, because onStop releases it.
        initDanmakuView(vid)

        stopBackgroundAndPIP()
        // Set after the first initDanmakuView call, so the first resume neither starts nor stops
        // danmaku and later resumes do; onNewIntent does not reset it.
        isInit = true
    }

    private fun stopBackgroundAndPIP() {
        VideoRoomActivity.stopBackgroundPlay()
        FloatWindowPlayerService.tryStop()
    }

    private fun setupClicks() {
        ui.cancelBtn.setOnClickListener {
            doBackEvent()
        }
        ui.danmakuBtn.setOnClickListener {
            clickDanmakuSwitch()
            report("200050119") {
                setVideoRoomId(adapter.primaryFragment?.videoInfo?.getVideoMaskReportType(resources.configuration.orientation)?.toString() ?: "0")
                setExt3(communityId)
            }
        }
    }

    private fun setupViewPager() {
        // init with videoInfo
        val videoInfo = this.videoInfo
        // The first video id is the vid extra if present, otherwise the item's id, otherwise an
        // empty string.
        adapter.initAdapter(videoInfo, vid ?: videoInfo?.id ?: "", isInitVideoOpenCommentPanel, shareProviderId)

        // A new adapter is created on every init, so each adapter gets its own observer.
        adapter.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                GLog.i(TAG, "video mask adapter onChanged")
                observers.forEach {
                    it(this@VideoMaskActivity)
                }

                // The cover fades out over 300 ms once the adapter has any page, and is hidden
                // when the fade ends.
                if (adapter.count > 0) {
                    ui.coverView.animate().alpha(0f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            ui.coverView.hide()
                        }
                    }).start()
                }
            }
        })
        // Removes the listener added by an earlier init so that page events are not handled twice
        // after a new intent.
        pageChangeListener?.let { ui.viewPager.removeOnPageChangeListener(it) }
        val listener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Loads more pages once one of the last four is selected, for example with 20
                // items, position 16 passes because 16 > 15, unless a load is already running.
                if (position > adapter.videoDataList.size - 5 && !adapter.isDataUpdating) {
                    adapter.updateData()
                }
                if (position < adapter.videoDataList.size) {
                    // Sliding to the anchor panel is disabled on ad pages; positions beyond the
                    // list leave the slider as it is.
                    ui.slider.isEnabled = adapter.videoDataList[position].videoInfo.isAdVideo() != true
                }

                // 需要删除Anchor
                if (getAnchorFragment()?.anchorId != adapter.anchorIdAt(position)) {
                    removeAnchor()
                }
                sharePlayed = true
            }
        }
        pageChangeListener = listener
        ui.viewPager.addOnPageChangeListener(listener)
        ui.viewPager.adapter = adapter
        ui.loadMoreLayout.bindViewPager(ui.viewPager)
        // Jumps without animation to the page whose id matches initVid; if it is not in the list
        // yet, onDataLoaded does the jump later.
        if (!adapter.videoDataList.isEmpty()) {
            adapter.videoDataList.firstOrNull { it.videoInfo.id == initVid }?.let { item ->
                initPosition = adapter.videoDataList.indexOf(item)
                ui.viewPager.setCurrentItem(initPosition, false)
                GLog.i(TAG, "initPosition=$initPosition")
            }
        }

        // With only a vid extra the slider stays disabled until onDataLoaded or a page selection
        // decides.
        ui.slider.isEnabled = videoInfo != null && videoInfo.isAdVideo() != true
    }

    fun consumeTouchEvent(event: MotionEvent): Boolean {
        return ui.slider.consumeTouchEvent(event)
    }

    fun addPageListener(listener: ViewPager.OnPageChangeListener) {
        ui.viewPager.addOnPageChangeListener(listener)
    }

    fun removePageListener(listener: ViewPager.OnPageChangeListener) {
        ui.viewPager.removeOnPageChangeListener(listener)
    }

    fun hideTitleBar() {
        ui.titleBar.hide()
    }

    fun showTitleBar() {
        ui.titleBar.show()
    }

    fun clickDanmakuSwitch() {
        // Flips the shared flag, mirrors it into VideoFeedsPlayer, then updates the icon and the
        // toast.
        sDanmakuSwitchOn = !sDanmakuSwitchOn
        VideoFeedsPlayer.sDanmakuSwitchOn = sDanmakuSwitchOn
        ui.danmakuBtn.imageResource = if (!sDanmakuSwitchOn) R.drawable.video_close_danmaku else R.drawable.video_open_danmaku
        if (!sDanmakuSwitchOn) {
            QQToast.makeText(this, R.string.closed_danmaku, 0).show()
            danmakuViewModel?.stopDanmakuPlay(0)
        } else {
            QQToast.makeText(this, R.string.opened_danmaku, 0).show()
            // Playback is started with a different argument depending on whether the current page
            // is paused.
            if (adapter.primaryFragment?.isCurrentPagePausing() == true) {
                danmakuViewModel?.startDanmakuPlay(1)
            } else {
                danmakuViewModel?.startDanmakuPlay(4)
            }
        }
        GLog.i(TAG, "setDanmakuBan: switchOn=$sDanmakuSwitchOn")
    }

    private fun initDanmakuView(vid: String) {
        // Stops and releases any previous view model before replacing it, so only one is bound to
        // vodDanmakuView.
        danmakuViewModel?.onStop()
        danmakuViewModel?.releaseDanmakuResource()

        // Prefers the primary fragment's video id over the one passed in.
        danmakuViewModel = DemandDanmakuViewModel(this, adapter.primaryFragment?.videoInfo?.id ?: vid)
        danmakuViewModel?.initDanmakuView(ui.vodDanmakuView)

        if (isInit) {
            if (sDanmakuSwitchOn) {
                danmakuViewModel?.startDanmakuPlay(1)
            } else {
                danmakuViewModel?.stopDanmakuPlay(0)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        resetDanmakuArea()
        // Swiping between pages and the load-more layout work only in portrait.
        ui.viewPager.isEnabled = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        ui.loadMoreLayout.isEnabled = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    private fun resetDanmakuArea() {
        val layoutParams = ui.vodDanmakuView.layoutParams as ViewGroup.MarginLayoutParams
        val newConfig = resources.configuration
        val context = ui.vodDanmakuView.context
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.topMargin = context.dp2pxInt(60f)
            // In portrait, danmaku fills the upper half below a 60 dp margin, for example a 2340
            // px display gives a 1170 px bottom margin; in landscape it uses 40 dp at top and
            // bottom.
            layoutParams.bottomMargin = DeviceInfoUtil.getDisplayHeight(this).toInt() / 2
        } else {
            layoutParams.topMargin = context.dp2pxInt(40f)
            layoutParams.bottomMargin = context.dp2pxInt(40f)
        }
        ui.vodDanmakuView.layoutParams = layoutParams
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val newConfig = resources.configuration
        // In landscape, Back only asks for sensor portrait and consumes the key instead of
        // leaving.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && keyCode == KeyEvent.KEYCODE_BACK) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the sound load and the adapter subscription, flushes the ad event cache and
        // frees the sound pool.
        composite.dispose()
        adapter.subscription?.dispose()
        AdVodEventRecorder.writeFileCache()
        soundPool.releaseMusic()
    }

    override fun scrollToNext(position: Int) {
        // Ignores requests from any page other than the current one, for example a request from
        // page 3 while page 4 is shown.
        if (position != ui.viewPager.currentItem) return
        val nextPos = ui.viewPager.currentItem + 1
        // Moves to the next page with animation only while the activity is not stopped and a next
        // page exists.
        if (nextPos < adapter.count && !isStop) {
            GLog.i(TAG, "scrollToNext: $nextPos")
            if (!isStop) {
                ui.viewPager.setCurrentItem(nextPos, true)
            }
        }
    }

    override fun getVideoInfo(position: Int): MaskVideoDataItem? {
        // Returns null for any position outside the loaded list.
        return adapter.videoDataList.getOrNull(position)
    }

    override fun isDataLoaded(): Boolean {
        return adapter.dataLoaded
    }

    override fun registerObserver(observer: (VideoInfoProvider) -> Unit) {
        observers.add(observer)
    }

    override fun unregisterObserver(observer: (VideoInfoProvider) -> Unit) {
        observers.remove(observer)
    }

    fun setDanmuSwitchVisible(visibility: Int) {
        ui.danmakuBtn.visibility = visibility
    }

    override fun onStop() {
        super.onStop()
        // Frees the danmaku resources while stopped; onResume builds them again.
        danmakuViewModel?.onStop()
        danmakuViewModel?.releaseDanmakuResource()
        danmakuViewModel = null
        // Saves the videos that were shown to the user to the database on every stop.
        EliminatingDuplicatedVideos.instance.writeExposuredVideoDataToDb()
    }

    override fun realFinish() {
        // Shows the primary fragment's cover again before leaving.
        adapter.primaryFragment?.showCover()
        var sharePlayerResumed = false
        // If a shared list provider is registered for this id, it resumes the video that is
        // current here and the normal finish is used.
        VideoListShareManager.obtainProvider(shareProviderId)?.let { provider ->
            adapter.videoDataList.getOrNull(ui.viewPager.currentItem)?.videoInfo?.videoInfo?.vid?.let { vid ->
                provider.resume(vid)
            }
            sharePlayerResumed = true
        }
        // Otherwise a shared-element return runs only when the cover ratio is close to the launch
        // ratio, for example 1.77 against 1.5 gives 0.27 < 0.3 and uses the transition, while 1.0
        // gives 0.77 and does not.
        if (!sharePlayerResumed && abs(initRatio - (adapter.primaryFragment?.getCoverViewRatio() ?: 1.77f)) < 0.3f) {
            supportFinishAfterTransition()
            return
        }
        super.realFinish()
    }

    override fun finish() {
        // Goes straight to the base realFinish, skipping the cover, shared-player and transition
        // handling of the override above.
        super.realFinish()
    }

    /**
     * Builds a report for operaId, lets the optional lambda fill in extra fields on the builder,
     * then sends it.
     */
    fun report(operaId: String, init: (ReportConfig.Builder.() -> Unit)? = null) {
        ReportConfig.newBuilder(operaId).apply {
            init?.invoke(this)
        }.report()
    }

    fun onDataLoaded(items: ArrayList<MaskVideoDataItem>) {
        GLog.i(TAG, "onDataLoaded")
        // Looks for initVid in the newly loaded items; if it is found, the pager jumps there
        // without animation and the slider follows that item's ad status.
        matchVid(initVid, items)
                .takeIf { it >= 0 }
                ?.let {
                    initPosition = it
                    ui.viewPager.setCurrentItem(initPosition, false)
                    adapter.videoDataList[it].let {
                        ui.slider.isEnabled = it.videoInfo.isAdVideo() != true
                    }
                }
    }

    private fun matchVid(vid: String, list: ArrayList<MaskVideoDataItem>): Int {
        // Returns -1 when no item has the id, and takeIf above then skips the jump.
        return list.indexOfFirst { it.videoInfo.id == vid }
    }

    fun onInitFailed(error: Throwable) {
        GLog.w(TAG, "onInitFailed", error)
        QQToast.showDirectly(getString(R.string.error_init_video_mask))
        // Shows an error toast and leaves through the shared-element transition.
        supportFinishAfterTransition()
    }

    private fun getAnchorFragment(): SlideAnchorFragment? {
        // Uses the same "slide_anchor" tag that every anchor transaction in this class uses, so at
        // most one panel is found.
        return supportFragmentManager.findFragmentByTag("slide_anchor") as SlideAnchorFragment?
    }

    private fun getAnchorId(): Long? {
        return adapter.primaryFragment?.videoInfo?.anchorId
    }

    fun preloadAnchor() {
        if (isStop) {
            return
        }
        // Nothing is done if the panel already loaded is for the current anchor.
        getAnchorFragment()?.let {
            if (it.anchorId == getAnchorId()) {
                return
            }
        }
        GLog.i(TAG, "preloadAnchor")
        val fragment = createAnchorFragment() ?: return
        // Adds the panel hidden, so onAnchorSlide only has to show it.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.anchor_container, fragment, "slide_anchor")
            hide(fragment)
        }.commit()
    }

    fun createAnchorFragment(): SlideAnchorFragment? {
        // Returns null when fragment state is already saved or when the current video has no
        // anchor id.
        if (supportFragmentManager.isStateSaved) return null
        val fragment = SlideAnchorFragment()
        fragment.arguments = SlideAnchorFragment.makeArguments(getAnchorId() ?: return null)
        return fragment
    }

    private val sliderCallback = object : SlideLayout.Callback {
        // Makes onAnchorSlide act once per open; onAnchorClosed and removeAnchor clear it.
        var opened = false
        override fun onAnchorSlide(slideOffset: Float) {
            if (opened) return
            getAnchorFragment().let { f ->
                when {
                    // If there is no panel or it belongs to another anchor, a new visible one is
                    // added; a hidden one is shown; a visible one is left as it is.
                    f == null || f.anchorId != getAnchorId() -> {
                        // 预加载失败
                        GLog.i(TAG, "showAnchor: preloaded=false")
                        val newF = createAnchorFragment() ?: return
                        supportFragmentManager.beginTransaction().apply {
                            replace(R.id.anchor_container, newF, "slide_anchor")
                        }.commit()
                    }
                    f.isHidden -> {
                        GLog.i(TAG, "showAnchor: preloaded=true")
                        supportFragmentManager.beginTransaction().apply {
                            show(f)
                        }.commit()
                    }
                    else -> {
                        GLog.i(TAG, "showAnchor: has been shown")
                    }
                }
            }
            opened = true
        }

        override fun onAnchorOpened(fromUser: Boolean) {
            GLog.i(TAG, "onAnchorOpened: anchorFragment=${getAnchorFragment()}")
            // 关闭视频播放
            adapter.primaryFragment?.onUserLeave(true)
            if (fromUser) {
                // Reports only when the user opened the panel.
                adapter.primaryFragment?.report("200050121")
            }
            getAnchorFragment()?.onActive()
        }

        override fun onAnchorClosed() {
            GLog.i(TAG, "onAnchorClosed")
            opened = false
            // Uses commitAllowingStateLoss, so the hide is not lost if the panel closes after
            // state is saved.
            getAnchorFragment()?.let { supportFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss() }
            // Gives playback back to the current video, then deactivates the panel.
            adapter.primaryFragment?.onUserSelected()
            getAnchorFragment()?.onDeactive()
        }
    }

    override fun doBackEvent() {
        when {
            // 关闭主播框
            isAnchorShown() -> {
                ui.slider.smoothClose()
            }
            else -> super.doBackEvent()
        }
    }

    fun openAnchor() {
        ui.slider.smoothOpen(false)
    }

    fun isAnchorShown(): Boolean {
        // Returns false when there is no panel, the current video has no anchor id, or the ids
        // differ; otherwise the panel must be visible and the slider opened.
        getAnchorFragment()?.let {
            val anchorId = it.anchorId
            val anchorId2 = getAnchorId()
            if (anchorId2 == null || anchorId != anchorId2) {
                return false
            }
        } ?: return false
        return getAnchorFragment()?.isHidden != true && ui.slider.opened
    }

    fun removeAnchor() {
        // Resets the slide guard so that the next slide creates or shows a panel again.
        sliderCallback.opened = false
        GLog.i(TAG, "removeAnchor")
        getAnchorFragment()?.let {
            fragmentTransition { remove(it) }
        }
    }

    fun enableSlide() {
        // A null video is treated like an ad, so the slider is enabled only for a known non-ad
        // video.
        if (adapter.primaryFragment?.videoInfo?.isAdVideo() == false) {
            GLog.i(TAG, "enableSlide")
            ui.slider.isEnabled = true
        }
    }

    fun disableSlide() {
        GLog.i(TAG, "disableSlide")
        ui.slider.isEnabled = false
    }

    /**
     * Queues fragment transactions that arrive while state is saved; add appends and pop takes
     * from the front, so onStart replays them in order.
     */
    private val fragmentPendingAction = ArrayDeque<FragmentTransaction.() -> Unit>()

    override fun onStart() {
        super.onStart()
        // Each queued action is committed in its own transaction once committing is allowed again.
        while (fragmentPendingAction.isNotEmpty()) {
            val action = fragmentPendingAction.pop()
            supportFragmentManager.beginTransaction().apply {
                action()
            }.commit()
        }
    }

    private inline fun fragmentTransition(noinline action: FragmentTransaction.() -> Unit) {
        // Queues the action while committing is not allowed and commits it at once otherwise.
        if (supportFragmentManager.isStateSaved) {
            fragmentPendingAction.add(action)
        } else {
            supportFragmentManager.beginTransaction().apply {
                action()
            }.commit()
        }
    }
}
