/*
 * Shows a paged strip of topic videos and autoplays the centered one. setData builds one page per
 * video between a blank placeholder and a trailing 'more' page and feeds them to a ViewPager. Each
 * page selection stops the old player and records the new item. 50 ms later, playVideo puts a new
 * muted player view from the shared VideoController into that page, provided the module is fully
 * visible, on Wi-Fi or free-flow status 1, with no floating player running. Inner adapter
 * callbacks drive the spinner, the page layout and auto-advance. Stopped plays report watch time
 * and may save history, and the list is also served to VideoListShareManager.
 */
package com.tencent.jaltalor.presentation.widget.video.homepage

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.model.live.TopicVideoData
import com.tencent.jaltalor.data.model.video.VideoSrcInfo
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.databinding.HomeTopicVideoBinding
import com.tencent.jaltalor.databinding.HomeTopicVideoPageVideoBinding
import com.tencent.jaltalor.decorators.videoroom.adapter.IVideoClarifyAdapter
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController
import com.tencent.jaltalor.decorators.videoroom.impl.BaseVideoAdapter
import com.tencent.jaltalor.decorators.videoroom.utils.configParams
import com.tencent.jaltalor.domain.interactor.personal.SaveWatchHistory
import com.tencent.jaltalor.helper.freeflow.FreeFlowInfo
import com.tencent.jaltalor.helper.freeflow.FreeFlowManager
import com.tencent.jaltalor.helper.manager.VideoListShareManager
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.helper.util.loadBlurImage
import com.tencent.jaltalor.helper.util.preinstance.PreCreatorMgr
import com.tencent.jaltalor.presentation.activity.VideoTagDetailActivity
import com.tencent.jaltalor.presentation.activity.startTagVideoActivity
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowPlayerService
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.CommonLoadingView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.wrapContent

class HomeTopicVideoView(context: Context) : FrameLayout(context), VideoListShareManager.DataProvider {

    companion object {
        const val TAG = "HomeTopicVideoView"

        /**
         * Starting value for mPositionBias; the page transformer treats it as not yet measured and
         * overwrites it with the first position it sees.
         */
        private const val Init_Position_Bias = 0.1923077F
        /**
         * How much a page shrinks vertically per unit of distance from the bias position; with a
         * bias of 0.2, a page at 1.2 gets scaleY 1 - 1.0 * 0.17 = 0.83.
         */
        private const val ScaleY_Factor = 0.17F
        /**
         * Tag on the trailing 'more' page, which the transformer never scales and which closes the
         * pager's page range.
         */
        private const val Tag_Page_More = "page_more"
        /**
         * Tag on the player view inside a page, used by playVideo to find and remove the previous
         * player before adding a new one.
         */
        private const val Tag_Page_Video_Player_View = "player_view"
        // 埋点上报使用，写死
        private const val Current_Scene = "38"
    }

    /**
     * Page display states passed to setPageElementVisible; they are assigned 0 to 3 at the top of
     * init, before anything reads them.
     */
    private val Status_Side: Int
    private val Status_Center_Start_Loading: Int
    private val Status_Center_Start_Play: Int
    private val Status_Show_All: Int
    override val shareProviderId: Int //分享数据的提供者id

    /**
     * Only its width and height are used: initView stores the pager's computed size here and
     * configViewList copies it into each page's view model.
     */
    private val resizeParams = LayoutParams(0, 0)
    /**
     * Inflated and attached as this view's first child during property initialization, which runs
     * before init, so init and initView can already use the binding.
     */
    private val mViewBinding: HomeTopicVideoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_topic_video, this, true)
    internal val mViewpager = mViewBinding.viewPager
    /**
     * Pages in pager order: index 0 is a blank placeholder, 1..n are the videos (vod list index +
     * 1), and the last is the 'more' page. Example: 3 videos give [placeholder, v0, v1, v2, more],
     * size 5.
     */
    private val mViewList = ArrayList<View>()
    private var mPositionBias = Init_Position_Bias

    internal var mCurrentPosition = 0 // 实际第几个位置是从1开始，0是占位view
    /**
     * mCurrentPageViewMode and mCurrentLoadingView are set by playVideo and mCurrentVodItem by
     * onPageSelected; stopCurrentPlaying, loading, report and the adapter callbacks all act on
     * these.
     */
    private var mCurrentPageViewMode: PageVideoViewModel? = null
    private var mCurrentLoadingView: FrameLayout? = null
    private var mCurrentVodItem: VodDetailItem? = null

    private val mRoomContext: VideoRoomContext
    private val mVideoRoomViewModel: VideoRoomViewModel
    private val mVideoController: VideoController
    private val mVideoAdapter: HomeTopicVideoAdapter
    private var mDebugView: TextView? = null

    /**
     * True from a started play until a stop, completion or error; it gates duration reporting in
     * stopCurrentPlaying and a second start in setCompleteVisible.
     */
    private var mIsPlaying = false
    /**
     * Set by setCompleteVisible; playVideo shows page info but starts no player while it is false.
     */
    private var mCompleteVisible = false
    /**
     * One-shot flags that make the onPageSelected call caused by a programmatic redirect (to page
     * 1, or back from the 'more' page) do nothing but clear the flag.
     */
    private var mSwitchToFirst = false
    private var mSwitchToLast = false
    private var mTopicVideoData: TopicVideoData? = null

    // 首页视频播放开始时间
    private var mPlayStartTs: Long = 0

    init {
        Status_Side = 0
        Status_Center_Start_Loading = 1
        Status_Center_Start_Play = 2
        Status_Show_All = 3

        // One room context, view model and controller are created per view and reused for every
        // page; playVideo reconfigures them for each video.
        mRoomContext = VideoRoomContext.createExteranlVideoRoomContext()
        mRoomContext.roomStyle = 1
        mRoomContext.videoType = 3

        // The context must be a FragmentActivity, otherwise this cast throws while the view is
        // being constructed.
        mVideoRoomViewModel = VideoRoomViewModel(context as FragmentActivity, mRoomContext)
        mVideoController = mVideoRoomViewModel.getVideoController()
        // 关闭tips
        mVideoController.setShoudTipSwitchClarify(false)
        mVideoAdapter = HomeTopicVideoAdapter(context, mVideoController)
        // Registered under the 'home_topic' key so other screens can pull this list through
        // refresh, nextPage and resume.
        shareProviderId = VideoListShareManager.obtainSharedId(this)
        VideoListShareManager.register("home_topic", this)
        // initView must run before any setData call, because configViewList reads the size it
        // stores in resizeParams.
        initView()
        initPager()
    }

    /**
     * 解绑[VideoListShareManager]，需要外部主动调用
     */
    fun onActivityDestroy() {
        VideoListShareManager.unregister(this)
    }

    /**
     * 实现刷新数据的接口
     */
    override fun refresh(consumer: VideoListShareManager.DataConsumer) {
        // Passes the whole current vod list in one call; if no data has been set yet, the consumer
        // is never called.
        mTopicVideoData?.getVodList()?.let {
            consumer.onRefresh(it, true)
        }
    }

    /**
     * 实现加载更多的数据接口，直接返回空列表且没有更多数据，来屏蔽加载更多
     */
    override fun nextPage(consumer: VideoListShareManager.DataConsumer) {
        consumer.onNext(emptyList(), true)
    }

    /**
     * 跳转到对应vid的位置播放
     */
    override fun resume(vid: String) {
        // 因为在mViewList里在第一个位置插入了一个view，所以设置position时会加1
        val index = mTopicVideoData?.getVodList()?.indexOfLast { it.videoInfo.vid == vid } ?: -1
        val size = mTopicVideoData?.getVodList()?.size ?: -1
        // indexOfLast picks the last item with that vid; a match at list index 2 scrolls to page 3
        // with animation, and no match leaves the pager where it is.
        if (index >= 0 && size >= index) {
            mViewpager.setCurrentItem(index + 1, true)
        }
    }

    private fun initView() {
        // Debug builds get a text view that playVideo fills with the player type.
        if (AppSetting.isDebugVersion) {
            mDebugView = TextView(context)
            mDebugView?.layoutParams = LayoutParams(wrapContent, wrapContent)
            mDebugView?.let { it.textColor = -65536 }
            addView(mDebugView, 0)
        }

        val screenWidth = context.resources.displayMetrics.widthPixels

        // Pager width is the screen width minus 136 dp, and the height keeps 16:9; example: a 1080
        // px screen with 136 dp = 408 px gives 672 x 378.
        val paddingLeftRight = context.dp2pxInt(136F)
        val viewPagerWidth = screenWidth - paddingLeftRight
        val viewPagerHeight = viewPagerWidth * 9 / 16

        mViewpager.layoutParams.height = viewPagerHeight

        // The background extends 83 dp beyond the pager height; in the example, 378 + 249 = 627
        // px.
        val bgImgHeight = viewPagerHeight + context.dp2pxInt(83F)
        val bgImg = SimpleDraweeView(context)
        bgImg.layoutParams = LayoutParams(matchParent, bgImgHeight)
        val hierachy = bgImg.hierarchy
        hierachy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
        bgImg.setActualImageResource(R.drawable.home_topic_video_bg)
        // Added at index 0 after the debug view, so it is drawn first, underneath the debug text
        // and the inflated layout.
        addView(bgImg, 0)

        resizeParams.width = viewPagerWidth
        resizeParams.height = viewPagerHeight
        GLog.i(TAG, "screenWidth:" + screenWidth + ", viewPagerWidth:" + viewPagerWidth + ", viewPagerHeight:" + viewPagerHeight + ", bgImgHeight:" + bgImgHeight)
    }


    private fun initPager() {
        // Every page except the 'more' page is scaled by its distance from the first observed
        // position, so the centered page stays full height and its neighbours shrink.
        mViewpager.setPageTransformer(false, object : ViewPager.PageTransformer {
            override fun transformPage(page: View, position: Float) {
                if (mPositionBias == Init_Position_Bias) {
                    GLog.i(TAG, "set position bias:" + position)
                    mPositionBias = position
                }
                if (!TextUtils.equals(page.getTag()?.toString(), Tag_Page_More)) {
                    page.scaleY =  1 - Math.abs(position - mPositionBias) * ScaleY_Factor
                }
            }
        })

        mViewpager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Page positions map to vod index position - 1; the redirect flags are checked first
            // so a programmatic jump is not handled a second time.
            override fun onPageSelected(position: Int) {
                GLog.i(TAG, "onPageSelected:" + position)
                mCurrentPosition = position
                val realPosition = position - 1
                when {
                    mSwitchToFirst -> {
                        mSwitchToFirst = false
                    }
                    mSwitchToLast -> mSwitchToLast = false
                    // Page 0 is the placeholder and can't be rested on; jumping to 1 sets
                    // mSwitchToFirst, so the resulting onPageSelected(1) only clears the flag and
                    // does not start playback by itself.
                    position == 0 -> {
                        GLog.i(TAG, "ban to move to position 0")
                        mSwitchToFirst = true
                        mViewpager.setCurrentItem(1, true)
                    }
                    // Landing on the 'more' page opens the tag detail screen; jumpToTagDetail
                    // later moves the pager back to the last video, and mSwitchToLast absorbs that
                    // selection.
                    position == mViewList.size - 1 -> {
                        GLog.i(TAG, "switch to last more page")
                        mSwitchToLast = true
                        jumpToTagDetail()
                    }
                    else -> {
                        // The previous page returns to the side layout and its player stops before
                        // the new item is chosen, so reportDuration still sees the old
                        // mCurrentVodItem.
                        stopCurrentPlaying(Status_Side)
                        if (position != 0 && (mTopicVideoData?.getVodList()?.size ?: -1) > realPosition) {
                            mCurrentVodItem = mTopicVideoData?.getVodList()?.get(realPosition)
                        }
                        // Playback is posted to the UI handler 50 ms later rather than started
                        // inside the listener.
                        ThreadManager.getUIHandler().postDelayed({ playVideo(position) }, 50)
                        // 埋点
                        if (mViewBinding.viewPager.isUserSwitch) {
                            // Cleared so the user-switch report fires once each time isUserSwitch
                            // gets set.
                            mViewBinding.viewPager.isUserSwitch = false
                            ReportConfig.newBuilder("10011406").report()
                        }
                        report("10011402", "1")
                    }
                }
            }
        })
    }

    // 跳转到标签详情页
    private fun jumpToTagDetail() {
        // Nothing happens without data; page size - 2 is the last video, and 800 ms after opening
        // the detail screen the pager jumps there without animation.
        mTopicVideoData?.let {
            VideoTagDetailActivity.startVideoTagDetailActivity(context as Activity, it.getTagId(), it.getTagName(), true)
            if (mViewList.size - 2 >= 0) {
                ThreadManager.getUIHandler().postDelayed(PagerSwitchRunnable(mViewList.size - 2, this), 800)
            }
        }
    }

    private fun playVideo(position: Int) {
        // Only video pages (1 to size - 2) can play; the page's view model and loading view are
        // captured, and its full info shown, even when a later check stops playback.
        if (position > 0 && position < mViewList.size - 1) {
            if (mCurrentVodItem == null) {
                return
            }

            val vodItem = mCurrentVodItem
            GLog.i(TAG, "try start play: " + vodItem)
            // Each video page root is a RelativeLayout whose tag is the PageVideoViewModel set in
            // configViewList; these casts rely on that.
            val currentView = mViewList[position] as RelativeLayout
            mCurrentLoadingView = currentView.findViewById(R.id.loading_view)
            mCurrentPageViewMode = currentView.tag as PageVideoViewModel
            setPageElementVisible(mCurrentPageViewMode, Status_Show_All)

            if (!mCompleteVisible) {
                GLog.i(TAG, "module not complete visible")
                return
            }

            // Autoplay requires Wi-Fi or a free-flow info status of 1 (see isDawang).
            if (!NetInfoUtil.isWifiConn(BaseApplication.getApplicationContext()) && !isDawang(FreeFlowManager.getInstance().getFreeFlowInfo())) {
                GLog.i(TAG, "not wifi or dawang environment")
                return
            }

            if (FloatWindowPlayerService.isRunning) {
                GLog.i(TAG, "FloatWindowPlayerService isRunning")
                return
            }

            mIsPlaying = true

            // Removes at most one old player view, the first tagged child, so a page holds a
            // single player.
            val leng = currentView.childCount
            for (i in 0 until leng) {
                val existedView = currentView.getChildAt(i)
                if (TextUtils.equals(existedView.tag?.toString(), Tag_Page_Video_Player_View)) {
                    currentView.removeView(existedView)
                    GLog.i(TAG, "remove existed playerView")
                    break
                }
            }

            mRoomContext.updateRoomContext(vodItem!!)
            configParams(mRoomContext, mVideoController)
            mVideoController.videoAdapter = mVideoAdapter
            val playerView = mVideoController.newPlayerView(context)
            playerView.layoutParams = LayoutParams(matchParent, matchParent)
            playerView.tag = Tag_Page_Video_Player_View
            // Inserted at child index 1, drawn above the page's first child and below the children
            // after it.
            currentView.addView(playerView, 1)
            setPageElementVisible(mCurrentPageViewMode, Status_Center_Start_Loading)
            loading(true)
            mVideoController.setPlayerView(playerView)
            mVideoController.startPlay()
            // 静音播放
            mVideoController.setMute(true)
            // Start time for reportDuration, taken from the elapsed-realtime clock so that
            // wall-clock changes do not alter measured durations.
            mPlayStartTs = SystemClock.elapsedRealtime()
            val playTypeDesc = ("PlayerType:" + mVideoController.getPlayType())
            GLog.i(TAG, playTypeDesc)
            mDebugView?.setText(playTypeDesc)

            // 开始播放埋点
            report("10011403", "59")
        } else {
            GLog.e(TAG, "error position:" + position)
        }
    }

    /**
     * The status argument picks how the current page looks afterwards: Status_Side when another
     * page takes the center, Status_Show_All when the whole module pauses. Duration is reported
     * and the controller stopped only if something was playing.
     */
    private fun stopCurrentPlaying(setCurrentViewModelStatus: Int) {
        loading(false)
        setPageElementVisible(mCurrentPageViewMode, setCurrentViewModelStatus)
        if (mIsPlaying) {
            reportDuration()
            mVideoController.stopPlay(true)
            mVideoController.cancelPlayTimer()
        }
        mIsPlaying = false
    }

    /**
     * Called by the host as the module enters or leaves full visibility; becoming visible retries
     * the current page unless it is already playing, and leaving stops playback.
     */
    fun setCompleteVisible(completeVisible: Boolean) {
        mCompleteVisible = completeVisible
        if (completeVisible) {
            if (!mIsPlaying) {
                playVideo(mCurrentPosition)
            } else {
                GLog.i(TAG, "current is playing")
            }
        }

        if (!completeVisible) {
            stopCurrentPlaying(Status_Show_All)
        }
    }

    /**
     * Lifecycle hooks the host must forward; onResume retries the current page, which still goes
     * through every playVideo check.
     */
    fun onStop() {
        GLog.i(TAG, "onStop")
        stopCurrentPlaying(Status_Show_All)
    }

    fun onResume() {
        GLog.i(TAG, "onResume")
        playVideo(mCurrentPosition)
    }

    fun setData(topicVideoData: TopicVideoData) {
        // Compared by reference, so only a different object rebuilds the pages; passing the same
        // instance again keeps the current pages and position.
        if (mTopicVideoData !== topicVideoData) {
            GLog.i(TAG, "refresh data, " + topicVideoData)
            mTopicVideoData = topicVideoData
            // The 'more' button reports its click and opens the tag video screen; it is rebound
            // with each new data set.
            mViewBinding.jumpMore.setOnClickListener {
                ReportConfig.newBuilder("10011405").report()
                startTagVideoActivity(context) }
            configViewList()
            configPagerAdapter()
        } else {
            GLog.i(TAG, "same data")
        }
    }

    /**
     * With null data the list stays empty, and the adapter then shows no pages.
     */
    private fun configViewList() {
        mViewList.clear()

        mTopicVideoData?.let {
            mViewBinding.tagName.setText(context.getString(R.string.home_topic_video_jing, it.getTagName()))
            val vodDetailItems = it.getVodList()

            // 预创建
            val viewCreator = PreCreatorMgr.getListPreCreator("list_home_topic_page")
            // One pre-created page binding per video; the vod list must be non-null here, and each
            // pre-created object must be a HomeTopicVideoPageVideoBinding.
            val pageViews = viewCreator.getList(vodDetailItems!!.size)

            for (i in vodDetailItems!!.indices) {
                val vodDetailItem = vodDetailItems!![i]
                val pageVideoViewBinding = pageViews.get(i) as HomeTopicVideoPageVideoBinding

                val viewModel = PageVideoViewModel()
                viewModel.videoFace.set(vodDetailItem.videoFace)
                viewModel.resizeWidth.set(resizeParams.width)
                viewModel.resizeHeight.set(resizeParams.height)
                // Portrait videos get a narrower width, the height divided by 1.77 (378 px gives
                // 213), a fit-center cover and a blurred copy of the cover behind it; landscape
                // covers are center-cropped.
                if (vodDetailItem.isPortraitVideo) {
                    viewModel.videoPortrait.set(true)
                    viewModel.resizePortraitWidth.set((resizeParams.height.toDouble() / 1.77).toInt())

                    pageVideoViewBinding.videoFace.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    loadBlurImage(pageVideoViewBinding.portraitBack, viewModel.videoFace.get(), 30, null)
                } else {
                    pageVideoViewBinding.videoFace.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                }
                viewModel.title.set(vodDetailItem.title)
                // Watch count text is the formatted play number followed by the watch_txt string.
                viewModel.watchCount.set(StringFormatUtil.formatQuantity(vodDetailItem.playNum) + BaseApplication.getApplicationContext().getResources().getString(R.string.watch_txt))
                viewModel.duration.set(StringFormatUtil.formatTime(vodDetailItem.duration * 1000L))
                viewModel.anchorName.set(vodDetailItem.anchorname)
                pageVideoViewBinding.viewModel = viewModel

                val pageView = pageVideoViewBinding.root
                // The tag is how playVideo later finds this page's view model.
                pageView.tag = viewModel
                setPageElementVisible(viewModel, Status_Side)
                // Click listeners get the vod index i; the page index is i + 1 because of the
                // placeholder inserted below.
                pageView.setOnClickListener(PageItemClickListener(i, vodDetailItem, this))
                mViewList.add(pageView)
            }
            // 在开始项加上一个占位view
            val staticView = View(context)
            staticView.layoutParams = LayoutParams(matchParent, matchParent)
            mViewList.add(0, staticView)
            val morePage = LayoutInflater.from(context).inflate(R.layout.home_topic_video_page_more, mViewpager, false)
            morePage.tag = Tag_Page_More
            mViewList.add(morePage)
        }
    }

    /**
     * The adapter only shows the prebuilt views in mViewList; instantiateItem adds the stored view
     * and destroyItem removes it, so the same view objects return when pages come back into range.
     */
    private fun configPagerAdapter() {
        mViewpager.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return mViewList.size
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                GLog.i(TAG, "instantiateItem:" + position)
                val view = mViewList[position]
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                GLog.i(TAG, "destroyItem:" + position)
                container.removeView(obj as View)
            }
        }

        mTopicVideoData?.let {
            // Starts on the second video when there are several, otherwise on the first. With an
            // empty list, the pager stays on the placeholder. !! throws if the list is null.
            if (mTopicVideoData!!.getVodList()!!.size > 1) {
                // This fires onPageSelected(2), which picks vod index 1 and schedules its
                // playback.
                mViewpager.setCurrentItem(2, false)
            } else if (mTopicVideoData!!.getVodList()!!.size == 1) {
                mViewpager.setCurrentItem(1, false)
            }
        }
    }

    /**
     * Changes visibility only when it actually differs, starting the spinner's path animation on
     * show and resetting it on hide; does nothing before playVideo has set a loading view.
     */
    private fun loading(loading: Boolean) {
        if (mCurrentLoadingView != null) {
            if (loading && (mCurrentLoadingView!!.visibility == View.GONE || mCurrentLoadingView!!.visibility == View.INVISIBLE)) {
                mCurrentLoadingView!!.visibility = View.VISIBLE
                mCurrentLoadingView!!.findViewById<CommonLoadingView>(R.id.real_loading_view).animatePath()
            } else if (!loading && mCurrentLoadingView!!.visibility == View.VISIBLE) {
                mCurrentLoadingView!!.visibility = View.GONE
                mCurrentLoadingView!!.findViewById<CommonLoadingView>(R.id.real_loading_view).resetPath()
            }
        }
    }

    protected override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // 曝光埋点
        ReportConfig.newBuilder("10011401").setOpertype("1").report()
    }

    /**
     * Receives player events from the shared controller once playVideo sets it as the controller's
     * videoAdapter; each callback acts on whichever page is current at that moment.
     */
    private inner class HomeTopicVideoAdapter(context: Context, controller: VideoController) : BaseVideoAdapter(context, controller) {

        override fun getClarifyAdapter(): IVideoClarifyAdapter? {
            return null
        }

        override fun onVideoBufferStart(playerType: Int) {
            super.onVideoBufferStart(playerType)
            GLog.i(TAG, "onVideoBufferStart")
            loading(true)
        }

        /**
         * Status_Center_Start_Play only hides the cover, keeping the title-only layout set when
         * loading began.
         */
        override fun onVideoPrepared(playerType: Int) {
            super.onVideoPrepared(playerType)
            GLog.i(TAG, "onVideoPrepared")
            loading(false)
            setPageElementVisible(mCurrentPageViewMode, Status_Center_Start_Play)
        }

        override fun onVideoPlayProgress(progress: Int, duration: Int) {
            super.onVideoPlayProgress(progress, duration)
            // Logs only progress values divisible by 20.
            if (progress % 20 == 0) {
                GLog.i(TAG, "onVideoPlayProgress, progress:$progress, duration:$duration")
            }
        }

        override fun onVideoComplete(playerType: Int) {
            super.onVideoComplete(playerType)
            GLog.i(TAG, "onVideoComplete")
            // mIsPlaying is cleared before reportDuration, so a later stopCurrentPlaying does not
            // report the same play again.
            mIsPlaying = false
            setPageElementVisible(mCurrentPageViewMode, Status_Show_All)
            reportDuration()
            // 当前播放完毕滑动到下一个视频
            if (mCurrentPosition > 0 && mCurrentPosition + 1 < mViewList.size - 1) {
                // Auto-advances only when a next video exists; with 3 videos (size 5), page 2
                // moves to 3 but page 3 stays, so the 'more' page is never reached this way.
                mViewpager.setCurrentItem(mCurrentPosition + 1, true)
            }
        }

        /**
         * On error the page returns to the full info layout and stays there, with no auto-advance.
         */
        override fun onVideoError(playerType: Int, errorType: Int) {
            super.onVideoError(playerType, errorType)
            GLog.i(TAG, "onVideoError, playerType:$playerType, errorType:$errorType")
            mIsPlaying = false
            loading(false)
            setPageElementVisible(mCurrentPageViewMode, Status_Show_All)
            reportDuration()
        }

        override fun getScene(): Int {
            return 5
        }
    }

    /**
     * Skipped when no item has been selected yet.
     */
    internal fun report(operId: String, operType: String) {
        if (mCurrentVodItem == null) {
            return
        }
        val vodItem = mCurrentVodItem
        ReportConfig.newBuilder(operId).setOpertype(operType)
                .setGameId(vodItem!!.appid).setVideoId(vodItem!!.id).report()
    }

    /**
     * A null model means no page has been prepared yet; any status other than the first three
     * shows every element.
     */
    private fun setPageElementVisible(viewModel: PageVideoViewModel?, status: Int) {
        if (viewModel == null) {
            return
        }

        if (status == Status_Side) {
            viewModel.showVideoFace.set(true)
            viewModel.showTitle.set(false)
            viewModel.showVideoInfo.set(false)
            viewModel.showAnchorName.set(false)
            viewModel.showPlayIcon.set(true)
        } else if (status == Status_Center_Start_Loading) {
            viewModel.showVideoFace.set(true)
            viewModel.showTitle.set(true)
            viewModel.showVideoInfo.set(false)
            viewModel.showAnchorName.set(false)
            viewModel.showPlayIcon.set(false)
        } else if (status == Status_Center_Start_Play) {
            viewModel.showVideoFace.set(false)
        } else {
            viewModel.showVideoFace.set(true)
            viewModel.showTitle.set(true)
            viewModel.showVideoInfo.set(true)
            viewModel.showAnchorName.set(true)
            viewModel.showPlayIcon.set(true)
        }
    }

    /**
     * True only for non-null info whose status is 1.
     */
    private fun isDawang(info: FreeFlowInfo?): Boolean {
        return (info != null) && (info.status == 1)
    }

    /**
     * 上报播放时长，播放不少于2秒时调用SaveWatchHistory接口保存历史记录
     */
    private fun reportDuration() {
        if (mCurrentVodItem == null) {
            return
        }

        val vodItem = mCurrentVodItem
        // Seconds since playVideo set mPlayStartTs; example: 5500 ms gives 5.5, which saves
        // history and is reported as '5.5'.
        val durationFloat = (SystemClock.elapsedRealtime() - mPlayStartTs) * 1.0f / 1000
        val duration = durationFloat
        if (duration >= 2) {
            mCurrentVodItem?.let {
                SaveWatchHistory(it).execute().subscribe(SaveHistorySuccessConsumer.SUCCESS_ACTION, SaveHistoryErrorConsumer.ERROR_ACTION)
            }
        }
        // History saving above runs regardless of this check; durations of zero or below, or an
        // hour or more, are only logged and not reported.
        if (duration <= 0 || duration >= 60 * 60) {
            GLog.i(TAG, "onUploadLogFile error, duration:$duration")
            return
        }
        val reportConfig = ReportConfig.newBuilder("10030103")
        reportConfig.setGameId(vodItem!!.appid)
        // Items with from == 1 carry algorithm id 1.
        if (vodItem!!.from == 1) {
            reportConfig.setAlgorithmId(1L)
        }
        reportConfig.setContent(Current_Scene)
        reportConfig.setAnchorId(vodItem!!.anchorId)
        reportConfig.setVideoId(vodItem!!.videoInfo.vid)
        reportConfig.setStrategyId(vodItem!!.algoData.strategyId)
        reportConfig.setAlgothId(vodItem!!.algoData.algoId)
        reportConfig.setAlgothSource(vodItem!!.algoData.algoSource)
        reportConfig.setMatchId(vodItem!!.showPos.toString() + "")
        // The scene value goes into content and, when VideoSrcInfo flags this oper id, into extras
        // as well.
        if (VideoSrcInfo.isVodPlayDurationOperId("10030103")) {
            reportConfig.setExtras(Current_Scene)
        }
        reportConfig.setVideoDuration(duration.toString() + "").report()
        GLog.i(TAG, "reportDuration, duration:$duration")
    }
}
