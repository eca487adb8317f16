/*
 * Runs a vertically swiped feed of live rooms, where every page of an effectively endless
 * ViewPager shows a cover image and one shared player page moves into whichever page has settled.
 * The main pager sets needBindUIItem when a page is selected. startBindPage sets willBindUIItem
 * and stops the current stream. realBindPage sets hasBindUIItem and attaches mainPage to that
 * page. finishBind or finishBindOnError then record curBindItem and request neighbouring rooms.
 * Page data lives in pageArray, keyed by absolute pager position and capped by eviction, while
 * page view models come from a three-slot reuse pool. A horizontal inner pager slides between a
 * blank page and the foreground controls, and the visible page decides which touch proxy forwards
 * touches to overlays.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.showtime.VideoAdView
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.model.video.LiveVideoPlayState
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl
import com.tencent.jaltalor.domain.interactor.video.GetMoreShowLiveInfo
import com.tencent.jaltalor.kotlin.anko.multiBind
import com.tencent.jaltalor.kotlin.anko.removeFromParant
import com.tencent.jaltalor.kotlin.anko.touchProxyLayout
import com.tencent.jaltalor.kotlin.anko.layerReleativeLayout
import com.tencent.jaltalor.kotlin.anko.videoContainerLayout
import com.tencent.jaltalor.kotlin.anko.viewPagerX
import com.tencent.jaltalor.kotlin.anko.videoRootLayout
import com.tencent.jaltalor.kotlin.anko.verticalViewPager
import com.tencent.jaltalor.kotlin.anko.bounceFrameLayout
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.data.PortraitItemData
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.data.ShowLiveVideoPageItemModel
import com.tencent.jaltalor.presentation.widget.TouchProxyLayout
import com.tencent.jaltalor.presentation.widget.video.controller.PortraitFullControllerView
import com.tencent.jaltalor.presentation.widget.video.controller.RoomTopBar
import com.tencent.jaltalor.presentation.widget.video.recommend.recommpanel.HistoryAndRecommGuideDialog
import com.tencent.jaltalor.presentation.widget.viewpager.VerticalViewPager
import com.tencent.jaltalor.protocol.MultiPK.SMultiPKAnchorListNotifyInfo
import com.tencent.qgplayer.rtmpsdk.IQGPlayerStopListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

/**
 * 直播信息流
 */
class ShowLiveVideoRoomLayout(private val videoViewModel: VideoRoomViewModel) : VideoRoomBaseLayout(videoViewModel),
        IQGPlayerStopListener, Runnable {
    /**
     * Assigned at the start of createView and used by handleInstantiateItem to build page views,
     * so the main pager must not instantiate pages before createView has run.
     */
    lateinit var context: Context
    lateinit var blankView: ViewGroup
    lateinit var closeIcon: ImageView
    lateinit var carouselContainer: FrameLayout
    /**
     * Room data keyed by absolute pager position, where startIndex is the first room. Keys can sit
     * on both sides of startIndex, and a position with no entry is shown as an empty page.
     */
    val pageArray = SparseArray<PortraitItemData>()
    /**
     * Index of pageArray values by anchorId, so putItem refuses a room that is already listed.
     * Entries are removed together with pageArray entries when ensurePageSizeEnough evicts.
     */
    private val recordMap = ConcurrentHashMap<Long, PortraitItemData>()
    /**
     * Anchor ids of every page that has been selected. fetch requests pass a copy of this list as
     * the ids to exclude.
     */
    val hasEnterRoomIdList = ArrayList<Long>()
    /**
     * Positions whose stream turned out not to be playing. They are collected by onFetchVideoInfo
     * and compacted out of pageArray on the next page selection.
     */
    private val needRemoveRoomList = ArrayList<Int>()
    /**
     * Lowest occupied key in pageArray. Integer.MAX_VALUE here, together with pageEndIndex at 0,
     * marks an empty array.
     */
    var pageStartIndex = Integer.MAX_VALUE
    var pageEndIndex = 0
    /**
     * Position for which finishBind or finishBindOnError last completed. Comparing it with
     * hasBindUIItem tells whether a bind still needs finishing.
     */
    private var curBindItem = 0
    /**
     * Set true by every startBindPage, so finishBind still runs its refresh when a swipe away and
     * back leaves hasBindUIItem equal to curBindItem.
     */
    private var hasBindInvalid = false //hasBindUIItem在绑定成功后是否被修改
    private var hasBindErrorInvalid = false //网络错误绑定后，hasBindUIItem是否被修改
    private var curNetTips: View? = null
    /**
     * Position chosen by the latest startBindPage. realBindPage copies it into hasBindUIItem once
     * the previous stream has stopped.
     */
    var willBindUIItem = 0
    // 虚拟列表的起始位置，居中以便上下都能滑动
    val startIndex = Integer.MAX_VALUE / 2
    /**
     * Position last reported by onPageSelected. run() binds this position once the pager has gone
     * idle.
     */
    var needBindUIItem = 0
    /**
     * Position whose page layout currently holds mainPage.
     */
    var hasBindUIItem = 0
    /**
     * False only while the user is dragging the main pager. The pull arrows are faded only in that
     * state.
     */
    var isMainPagerDragEnd = true
    /**
     * Tracks whether the inner pager and outer background are shown. The net tips binding hides
     * the cover only while this is true.
     */
    private var isMainPageVisible = true
    /**
     * Page view models keyed by the absolute position they are instantiated at. Entries are added
     * in instantiateItem and removed in destroyItem.
     */
    private val usingItemModelList = SparseArray<ShowLiveVideoPageItemModel>()
    /**
     * Reuse pool filled with MAX_CACHE_SIZE (3) fresh models up front. popCacheItem takes models
     * from the front and pushCacheItem returns them after a reset.
     */
    private val cacheItemModelList = ArrayList<ShowLiveVideoPageItemModel>(MAX_CACHE_SIZE).apply {
        repeat((1..MAX_CACHE_SIZE).count()) {
            add(ShowLiveVideoPageItemModel())
        }
    }
    /**
     * Receives the net tips view in addNetTipsLayout. It sits inside the video root, above the
     * video layout.
     */
    private lateinit var netTipsContainer: FrameLayout
    private var videoRoomIdTxt: TextView? = null
    private lateinit var rootVideoIdTxt: TextView //竖屏播放器上的直播间id
    /**
     * Set by onVideoStop and cleared by onVideoPlayStart. While set, both room id labels stay
     * hidden.
     */
    private var isVideoStop = false
    private lateinit var blankProxyView: TouchProxyLayout //代理透明view
    /**
     * Vertical pager over VIRTUAL_ITEM_COUNT positions, with pages for which pageArray has data.
     */
    lateinit var mainPager: VerticalViewPager
    /**
     * Two-page horizontal pager: page 0 is blankView and page 1 is the foreground container.
     */
    private lateinit var innerPager: ViewPager
    private lateinit var foregroundProxyView: TouchProxyLayout //代理前景代理试图
    private lateinit var mainPage: RelativeLayout
    private var recommendLayout: RelativeLayout? = null //推荐层

    companion object {
        private const val TAG = "ShowLiveVideoRoomLayout"

        /**
         * Size of the page model pool. When the pool is full, a returned model is dropped instead
         * of kept.
         */
        private const val MAX_CACHE_SIZE = 3
        /**
         * Upper bound on pageArray entries. Inserting past it evicts the entry at the end farther
         * from the new index.
         */
        private const val MAX_CACHE_PAGE_ARRAY_SIZE = 21
        /**
         * Rooms requested on one side when only that side lacks a neighbour.
         */
        private const val EACH_REQUEST_COUNT = 10
        /**
         * Rooms requested on each side when both neighbours are missing, for example right after
         * the first page is created.
         */
        private const val FIRST_REQUEST_COUNT = 1

        const val FULLSCREEN_BTN_SIZE = 32f

        /**
         * Bit flags. The default direction argument of tryFetchNewRoomInfo ORs the two into 3,
         * meaning both sides.
         */
        private const val DIRECTION_UP = 1

        private const val DIRECTION_DOMW = 2
        /**
         * Effectively unbounded page count, so the pager can move far in both directions from
         * startIndex.
         */
        private const val VIRTUAL_ITEM_COUNT = Int.MAX_VALUE
    }


    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            // Dragging clears the flag. Settling and idle states set it again, which stops the
            // pull-arrow fading.
            isMainPagerDragEnd = state != ViewPager.SCROLL_STATE_DRAGGING
            // Binding waits for idle and a 10 ms delay. The earlier pending run is cancelled
            // first, so quick successive swipes bind only the page finally settled on.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                ThreadManager.getUIHandler().removeCallbacks(this@ShowLiveVideoRoomLayout)
                ThreadManager.getUIHandler().postDelayed(this@ShowLiveVideoRoomLayout, 10)
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            var isItemFind = false

            // position below the selected page means the previous page is being pulled into view.
            // Otherwise, if position equals the selected page, the next page is coming in.
            if (position < needBindUIItem) {//向下移动
                val aboveModel = selectTargetViewModel(position)
                val aboveItemLayout = aboveModel?.pageLayout
                val pullDownImage = aboveItemLayout?.pullDownImage
                if (aboveModel != null && aboveItemLayout != null && pullDownImage != null && !isMainPagerDragEnd) {
                    // Fades the upper page's arrow as it comes closer. Offset 0.5 gives alpha
                    // min(1.5, 1) = 1, and offset 0.9 gives 0.3.
                    val alpha = Math.min(3f - (positionOffset * 3f), 1f)
                    if (pullDownImage.visibility == View.GONE) {
                        pullDownImage.visibility = View.VISIBLE
                    }
                    pullDownImage.alpha = alpha
                    isItemFind = true
                }
            } else {
                // While the pager still reports the selected position, the arrow that matters is
                // the one on the following page.
                val nextModel = if (position == needBindUIItem) selectTargetViewModel(position + 1) else null
                val nextItemLayout = nextModel?.pageLayout
                val pullUpImage = nextItemLayout?.pullUpImage
                if (nextModel != null && nextItemLayout != null && pullUpImage != null && !isMainPagerDragEnd) {
                    // Offset 0.1 gives alpha 0.3. From offset one third upward, the alpha is
                    // clamped at 1.
                    val alpha = Math.min(positionOffset * 3f, 1f)
                    if (pullUpImage.visibility == View.GONE) {
                        pullUpImage.visibility = View.VISIBLE
                    }
                    pullUpImage.alpha = alpha
                    isItemFind = true
                }
            }

            //没有找到对应的item，让所有item的白色按钮都不显示
            if (!isItemFind) {
                // Reached when not dragging or when the neighbouring page has no model. Every
                // instantiated page then has both arrows hidden and fully transparent.
                for (i in 0 until usingItemModelList.size()) {
                    val itemLayout = usingItemModelList.valueAt(i).pageLayout
                    itemLayout?.let { item ->
                        item.pullDownImage.alpha = 0f
                        item.pullDownImage.visibility = View.GONE
                        item.pullUpImage.alpha = 0f
                        item.pullUpImage.visibility = View.GONE
                    }
                }
            }
        }

        override fun onPageSelected(position: Int) {
            GLog.i(TAG, "page select: ${getLogPos(position)}, binding: ${getLogPos(willBindUIItem)}, needBind: ${getLogPos(
                    needBindUIItem)}")
            // Only records the target here. The actual bind waits for the idle callback in
            // onPageScrollStateChanged.
            needBindUIItem = position
            val data = pageArray.get(position)
            val aid = data?.anchorId ?: 0L
            // The anchor is added once. The list then keeps later fetches from returning rooms the
            // user has already entered.
            if (aid != 0L && !hasEnterRoomIdList.contains(aid)) {
                hasEnterRoomIdList.add(aid)
            }
            //上/下
            val model1 = selectTargetViewModel(position + 1)
            // Both neighbours are reset so that a previously shown state does not linger when they
            // scroll back into view.
            model1?.reset()
            val model2 = selectTargetViewModel(position - 1)
            model2?.reset()
            // Runs after needBindUIItem is updated, so rooms queued at the newly selected position
            // are re-queued instead of removed.
            removeNotLiveRoom(position)
        }
    }

    private val innerPageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Moving between blank page 0 and foreground page 1, the foreground alpha is the
            // offset squared, so offset 0.5 gives 0.25. Once on page 1, it stays at 1.
            val alpha = if (position == 0) positionOffset * positionOffset else 1f
            getForegroundContainer().alpha = alpha
        }

        override fun onPageSelected(position: Int) {
            val actionId = if (position == 1) "10010524" else "10010523"
            videoViewModel.videoRoomContext.getReportBuilder(actionId).report()

            // The proxied target is saved before switching, so the view now in front keeps
            // forwarding to the same target.
            val proxyView = touchProxyView?.proxyView
            when (position) {
                0 -> { //代理空白页
                    touchProxyView = blankProxyView
                }
                1 -> { //代理前景试图
                    touchProxyView = foregroundProxyView
                }
            }
            touchProxyView?.proxyView = proxyView

            // The new proxy is only made visible here. It is never hidden here, even when the
            // proxied view is not visible.
            if (proxyView?.visibility == View.VISIBLE) {
                touchProxyView?.visibility = View.VISIBLE
            }
            GLog.i(TAG, "onPageSelected position=$position,proxyView=${proxyView}")
        }
    }

    /**
     * Fixed adapter for the inner pager. Its two page views are created once in createView and are
     * only added and removed here.
     */
    private val slidePagerAdapter = object : PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        // instantiateItem and destroyItem both resolve the page by position, so the same view is
        // added back after the pager has removed it.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = selectTargetView(position)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val view = selectTargetView(position)
            container.removeView(view)
        }

        override fun getCount(): Int {
            return 2
        }

        fun selectTargetView(position: Int): View {
            return when (position) {
                1 -> getForegroundContainer()
                else -> blankView
            }
        }
    }

    /**
     * Separate Runnable so that postAction and removeCallbacks can cancel a pending bind without
     * touching the page-settle run().
     */
    private val bindPageRunnable = Runnable {
        realBindPage()
    }

    private val mainPagerAdapter = object : PagerAdapter() {
        override fun isViewFromObject(view: View, any: Any): Boolean {
            return view == any
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Positions without data in pageArray get an empty placeholder. This is how the ends
            // of the feed appear as non-scrollable blanks.
            if (checkInstantiateItemOutOfRange(position)) {
                return VerticalViewPager.EmtpyItem()
            }
            return handleInstantiateItem(container, position)
        }

        // The model is returned to the pool only if it was in usingItemModelList. When the pool
        // already holds three, pushCacheItem drops it.
        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            GLog.i(TAG, "destroyItem:${position - startIndex}")
            if (any is View) {
                container.removeView(any)
            }
            val targetItem = selectTargetViewModel(position)
            targetItem?.run {
                usingItemModelList.remove(position)
                pushCacheItem(this)
            }
        }

        override fun getCount(): Int {
            return VIRTUAL_ITEM_COUNT
        }

        // Reuses the model already tied to this position, otherwise one from the pool, otherwise a
        // new one. The model is then registered, bound with the room data and its cover shown.
        private fun handleInstantiateItem(container: ViewGroup, realPosition: Int): Any {
            val targetModel = fetchOrInitTargetViewModel(realPosition)
            val targetData = pageArray.get(realPosition)
            val mainView = targetData?.let { data ->
                usingItemModelList.put(realPosition, targetModel)
                val itemView = targetModel.getOrInitView(context)
                // The parent is read before binding, and the view is detached from it before it is
                // added, because a pooled view can still be attached to the container.
                val oldParent = itemView.parent
                targetModel.bindData(data, showMainLoading)
                targetModel.showBackground()

                if (oldParent is ViewGroup) {
                    oldParent.removeView(itemView)
                }
                container.addView(itemView)
                GLog.i(TAG, "instantiate item success, realPos:${getLogPos(realPosition)}")
                return@let itemView
            } ?: run {
                // The model taken for this position goes back to the pool, and the pager gets an
                // empty placeholder.
                GLog.w(TAG, "instantiate item failed, unknown item")
                pushCacheItem(targetModel)
                return@run null
            }
            return mainView ?: VerticalViewPager.EmtpyItem()
        }

        private fun checkInstantiateItemOutOfRange(realPosition: Int): Boolean {
            val vItem = pageArray.get(realPosition)
            return vItem == null
        }
    }

    /**
     * Returns null when the pool is empty. The caller then creates a new model.
     */
    private fun popCacheItem(): ShowLiveVideoPageItemModel? {
        return if (cacheItemModelList.size > 0) cacheItemModelList.removeAt(0) else null
    }

    /**
     * Models are reset before being pooled, so popCacheItem always hands out cleared ones.
     */
    private fun pushCacheItem(item: ShowLiveVideoPageItemModel): Boolean {
        if (cacheItemModelList.size >= MAX_CACHE_SIZE) {
            GLog.w(TAG, "push cache item failed, cache pool is full")
            return false
        }
        item.reset()
        cacheItemModelList.add(item)
        return true
    }

    /**
     * Returns null for positions that are not currently instantiated, such as neighbours beyond
     * the pager's offscreen limit.
     */
    fun selectTargetViewModel(position: Int): ShowLiveVideoPageItemModel? {
        return usingItemModelList.get(position)
    }

    /**
     * Tries in order: the model in use at this position, then one from the pool, then a new
     * instance.
     */
    fun fetchOrInitTargetViewModel(position: Int): ShowLiveVideoPageItemModel {
        return selectTargetViewModel(position) ?: popCacheItem() ?: ShowLiveVideoPageItemModel()
    }

    /**
     * Builds the views in a fixed order. The blank page and foreground container come first
     * because the inner pager adapter returns them. mainPage comes before the main pager because
     * the seeded first page attaches mainPage. The main pager is wrapped in a bounce layout with
     * "no more" labels. Finally, neighbouring rooms are requested for the start position.
     */
    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        context = ctx
        // Page 0 of the inner pager: a transparent page holding its own touch proxy and the room
        // id label shown over the video.
        this@ShowLiveVideoRoomLayout.blankView = FrameLayout(ui.ctx).apply {
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
            backgroundColor = Color.TRANSPARENT

            // Touch proxy used while the blank page is in front.
            blankProxyView = touchProxyLayout(ResetTouchProxyLayout)

            rootVideoIdTxt = generateVideoRoomIdTextView(ui.ctx)
            addView(rootVideoIdTxt)
        }

        // Page 1 of the inner pager. It stacks, in order, a touch proxy, the inner foreground
        // frame (which later holds the room id label) and the outer foreground layer.
        FrameLayout(ui.ctx).apply {
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
            //透明的代理view
            foregroundProxyView = touchProxyLayout(HideTouchProxyLayout)

            frameLayout {
                layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                background = null
            }.apply {
                this@ShowLiveVideoRoomLayout.setInnerForegroundView(this)
            }
            //外层前景
            layerReleativeLayout(ResetLayerRelativeLayout).apply {
                this@ShowLiveVideoRoomLayout.setOuterForegroundView(this)
            }

            background = null
        }.apply {
            this@ShowLiveVideoRoomLayout.setForegroundContainer(this)
        }

        // mainPage, the single player page. realBindPage moves it into whichever page layout is
        // bound.
        RelativeLayout(ui.ctx).apply {
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
            relativeLayout {
                layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
            }.apply {
                this@ShowLiveVideoRoomLayout.setOuterBackgroundView(this)
            }
            // The video root stacks the inner background, the video layout, and the net tips
            // container on top.
            videoRootLayout {
                layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                frameLayout {
                    layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                }.apply {
                    this@ShowLiveVideoRoomLayout.setInnerBackgroundView(this)
                }

                this@ShowLiveVideoRoomLayout.setVideoLayout(videoContainerLayout {})

                frameLayout {
                    layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                }.apply {
                    this@ShowLiveVideoRoomLayout.netTipsContainer = this
                }
            }.apply {
                this@ShowLiveVideoRoomLayout.setVideoContainer(this)
            }

            //横向切换空白页与前景页
            innerPager = viewPagerX {
                // Opens on the foreground page, so the controls are visible and a swipe toward
                // page 0 reveals the blank page.
                adapter = slidePagerAdapter
                setCurrentItem(1)
                layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                overScrollMode = View.OVER_SCROLL_NEVER
                addOnPageChangeListener(innerPageChangeListener)
                background = null
            }

            // The foreground page is selected first, so its proxy is the active one until
            // innerPageChangeListener switches.
            this@ShowLiveVideoRoomLayout.touchProxyView = foregroundProxyView

            imageView {
                val positionParam = RelativeLayout.LayoutParams(wrapContent, wrapContent)
                setPadding(0, RoomTopBar.PADDING_15, RoomTopBar.PADDING_5, RoomTopBar.PADDING_15)
                positionParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                positionParam.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                layoutParams = positionParam
                imageResource = R.drawable.close_icon_black_bg
            }.apply {
                this@ShowLiveVideoRoomLayout.closeIcon = this
            }

            // Starts hidden, with full width and wrapped height.
            frameLayout {
                layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent)
                visibility = View.GONE
            }.apply {
                this@ShowLiveVideoRoomLayout.carouselContainer = this
            }

            // These helpers attach their views under mainPage because they run inside this
            // RelativeLayout's scope.
            this@ShowLiveVideoRoomLayout.bindReplayFlag(ui.ctx)
            this@ShowLiveVideoRoomLayout.addDanmakuContainer(ui.ctx)
            this@ShowLiveVideoRoomLayout.bindBufferingView(ui.ctx)
            this@ShowLiveVideoRoomLayout.addVideoAdView(ui.ctx)

            this@ShowLiveVideoRoomLayout.mainPage = this
            // The main pager is not created yet at this point, so this call does not populate the
            // main pager.
            mainPagerAdapter.notifyDataSetChanged()
        }

        frameLayout {
            fitsSystemWindows = true
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
            bounceFrameLayout {
                layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                // The bounce layout is limited to 100 dp of over-scroll. The labels above and
                // below are exactly that high and are placed 100 dp outside the bounds, so they
                // show only when the feed is over-scrolled at either end.
                scrollIndex = 1
                maxScrollOffset = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 100F)

                textView {
                    val x = maxScrollOffset
                    val mTopTipsParam = FrameLayout.LayoutParams(matchParent, x)
                    mTopTipsParam.topMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), -100F)
                    mTopTipsParam.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    setPadding(0, 0, 0, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 30F))
                    gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    setTextColor(resources.getColor(R.color.third_level_text_color))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.second_level_text_size))
                    backgroundColor = Color.BLACK
                    layoutParams = mTopTipsParam
                    setText(R.string.no_more_live)
                }

                this@ShowLiveVideoRoomLayout.mainPager = verticalViewPager {
                    layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                    overScrollMode = View.OVER_SCROLL_NEVER
                    adapter = mainPagerAdapter

                    // Seeds the start position from the room the screen was opened with, leaving
                    // the cover empty when the context has none.
                    val imageUrl = PortraitItemData()
                    imageUrl.imageUrl = roomViewModel.videoRoomContext.coverUrl ?: ""
                    imageUrl.anchorId = roomViewModel.videoRoomContext.anchorId
                    putItem(startIndex, imageUrl)

                    // The first page's model is created and mainPage is attached here instead of
                    // waiting for instantiateItem, so the player is already in place when the
                    // pager first lays out.
                    val model = fetchOrInitTargetViewModel(startIndex)
                    model.getOrInitView(context)
                    usingItemModelList.put(startIndex, model)
                    model.bindData(imageUrl, showMainLoading)
                    model.pageLayout?.run {
                        bindPage(mainPage)
                    }

                    // All four bind markers start equal, so finishBind does not treat the start
                    // page as a new bind.
                    needBindUIItem = startIndex
                    willBindUIItem = startIndex
                    curBindItem = startIndex
                    hasBindUIItem = startIndex

                    // The listener is added before setCurrentItem(startIndex), so the jump to the
                    // start position is reported to pageChangeListener.
                    addOnPageChangeListener(pageChangeListener)
                    setCurrentItem(startIndex)
                }

                textView {
                    val x = maxScrollOffset
                    val mTopTipsParam = FrameLayout.LayoutParams(matchParent, x)
                    mTopTipsParam.bottomMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), -100F)
                    mTopTipsParam.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    setPadding(0, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 30F), 0, 0)
                    setTextColor(resources.getColor(R.color.third_level_text_color))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.second_level_text_size))
                    backgroundColor = Color.BLACK
                    layoutParams = mTopTipsParam
                    setText(R.string.no_more_live)
                }
            }
        }.apply {
            this@ShowLiveVideoRoomLayout.setRootView(this)
        }

        // Requests rooms on both sides of the start position. Both are missing, so one room is
        // asked for on each side.
        tryFetchNewRoomInfo(startIndex)
        this@ShowLiveVideoRoomLayout.rootView
    }

    override fun reset() {
        super.reset()
        GLog.i(TAG, "reset layout clear child views")
    }

    /**
     * The ad view starts hidden, without the full-screen and back buttons, and is layered at the
     * bottom of the video layout, filling it.
     */
    override fun addVideoAdView(ctx: Context) {
        GLog.i(TAG, "addVideoAdView")
        setVideoAdView(VideoAdView(ctx))
        getVideoAdView().visibility = View.GONE
        getVideoAdView().setFullScreenBtn(false)
        getVideoAdView().setBackBtnEnable(false)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT)
        getVideoLayout().addLayerView(getVideoAdView(), Gravity.BOTTOM, params)
    }

    override fun updateVideoAdView(orientation: Int, width: Int, height: Int) {
        super.updateVideoAdView(orientation, width, height)
        getVideoAdView().setFullScreenBtn(false)
    }

    /**
     * Hides the cover, then sizes the ad player to the ad's aspect ratio at full width. For
     * example, an ad view 1080 wide showing a 1280x720 ad gets height 607 and sits 100 dp from the
     * top. A 720x1280 ad gets height 1920: with a parent height of 2000, the padding is 40, and if
     * the top bar is taller than 40 the player fills the parent instead of being centred.
     * Non-positive sizes are ignored.
     */
    override fun updateVideoAdLayout(videoAdWidth: Int, videoAdHeight: Int) {
        if (videoAdWidth > 0 && videoAdHeight > 0) {
            hideBackgroundView()
            val videoAdPlayerView = getVideoAdView().playerView
            val parentHeight = getVideoAdView().height
            GLog.i(TAG,
                    "updateVideoAdLayout parentHeight=${parentHeight},videoAdWidth=${videoAdWidth},videoAdHeight=$videoAdHeight")
            val layoutParams = videoAdPlayerView?.layoutParams
            if (layoutParams is RelativeLayout.LayoutParams) {
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
                layoutParams.height = (getVideoAdView().width * (videoAdHeight * 1.0f / videoAdWidth)).toInt()
                val application = BaseApplication.getApplicationContext()
                val topBarHeight = application.resources.getDimensionPixelSize(R.dimen.full_screen_top_bar_height)
                val videoAdTopPadding = (parentHeight - layoutParams.height) / 2
                if (videoAdWidth > videoAdHeight) {
                    val videoAdTopMargin = DensityUtil.dp2px(videoAdPlayerView!!.context, 100f)
                    layoutParams.setMargins(0, videoAdTopMargin.toInt(), 0, 0)
                } else {
                    GLog.i(TAG,
                            "updateVideoAdLayout topBarHeight=${topBarHeight},videoAdTopPadding=${videoAdTopPadding}")
                    if (topBarHeight > videoAdTopPadding) {
                        val marginRight = DensityUtil.dp2px(BaseApplication.getApplicationContext(), 40f).toInt()
                        val topMargin = DensityUtil.dp2px(BaseApplication.getApplicationContext(), 15f).toInt()
                        getVideoAdView().setSkipBtnMargin(0, topMargin, marginRight, 0)
                        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
                    } else {
                        val marginRight = DensityUtil.dp2px(BaseApplication.getApplicationContext(), 15f).toInt()
                        val topMargin = DensityUtil.dp2px(BaseApplication.getApplicationContext(), 15f).toInt()
                        getVideoAdView().setSkipBtnMargin(0, topMargin, marginRight, 0)
                        layoutParams.setMargins(0, videoAdTopPadding, 0, videoAdTopPadding)
                    }
                }
                videoAdPlayerView?.layoutParams = layoutParams
                getVideoAdView().setPlayerRenderMode(0)
            }
        }
    }

    /**
     * Takes the number of rooms to request on each side of position from which neighbours are
     * missing in pageArray. Nothing is requested when neither is missing or when position has no
     * data. The success callback only logs the result.
     */
    @SuppressLint("RxLeakedSubscription")
    private fun tryFetchNewRoomInfo(position: Int, direction: Int = DIRECTION_DOMW or DIRECTION_UP) {
        val requestExtraCount = when {
            // Direction bits are tested with a mask, so the default value 3 checks both the down
            // and up neighbours.
            direction and DIRECTION_DOMW != 0 && pageArray.get(position + 1) == null -> EACH_REQUEST_COUNT
            else -> 0
        }
        val requestTopCount = when {
            direction and DIRECTION_UP != 0 && pageArray.get(position - 1) == null -> EACH_REQUEST_COUNT
            else -> 0
        }
        // 上下都需要拉取时，各只拉取一个
        val preNum = when {
            // With both neighbours missing, each side asks for FIRST_REQUEST_COUNT (1). With only
            // one side missing, that side asks for EACH_REQUEST_COUNT (10) and the other side for
            // 0.
            requestExtraCount > 0 && requestTopCount > 0 -> FIRST_REQUEST_COUNT
            else -> requestTopCount
        }
        val nextNum = when {
            requestExtraCount > 0 && requestTopCount > 0 -> FIRST_REQUEST_COUNT
            else -> requestExtraCount
        }
        val data = pageArray.get(position)
        GLog.i(TAG, "fetch new room info, nextNum:${nextNum}, preNum:${preNum}, aid:${data?.anchorId ?: 0}")
        if (nextNum > 0 || preNum > 0) {
            data?.run {
                // Snapshot of the entered-room list, so later page selections do not change the
                // list already passed to this request.
                val excludeIds = ArrayList<Long>(hasEnterRoomIdList)
                GetMoreShowLiveInfo(VideoRepositoryImpl.getInstance(), anchorId, preNum, nextNum,
                        excludeIds).execute()
                        .subscribe({ result ->
                            GLog.i(TAG, "fetch more show live success, pos:${getLogPos(position)}, preNum:$preNum, nextNum:$nextNum, exclude:${excludeIds.size}, result:$result")
                        }, { throwable ->
                            GLog.e(TAG, "fetch more show live failed: $throwable")
                        })
            }
        }
    }


    //position - startIndex代表下标，会出现负数的情况
    private fun startBindPage(position: Int) {
        // Starts moving playback to position: it stops the current stream, then binds either at
        // once or after the stop completes, and asks the activity to switch rooms. Repeated calls
        // for the position already being bound, and positions without data, are ignored.
        GLog.i(TAG, "start bind page : ${getLogPos(position)}, willBind:${getLogPos(willBindUIItem)}")
        if (position == willBindUIItem) {
            GLog.w(TAG, "start bind page failed, exist position : ${getLogPos(position)}")
            return
        }
        val data = pageArray.get(position)
        if (data == null) {
            GLog.w(TAG, "start bind page failed, empty item : ${getLogPos(position)}")
            return
        }

        // Both markers are forced so that the next finishBind or finishBindOnError refreshes even
        // if the position matches curBindItem.
        hasBindInvalid = true
        hasBindErrorInvalid = true

        roomViewModel.videoRoom?.isForceStop = false
        // The extras, including the inner pager and ad view, stay hidden and loading stays shown
        // until finishBind, finishBindOnError or an immediate bind brings them back.
        hideMainPageExtralInfo()
        showMainLoading.set(true)
        roomViewModel.roomBaseLayout.getVideoLayout().hideOrRemoveOtherViewOnSwitch()
        // The report action is chosen by comparing positions, so it is evaluated before
        // willBindUIItem is overwritten.
        val actionId = if (willBindUIItem < position) "10010522" else "10010521"
        willBindUIItem = position

        roomViewModel.videoRoomContext.getReportBuilder(actionId).report()

        // This layout is passed as the stop listener, so onStopCompleted can finish the bind once
        // the player has stopped.
        val isStop = roomViewModel.videoController.stopPlay(true, this)

        roomViewModel.videoRoomContext.videoPlayId = ""

        // When stopPlay returns false, the bind happens at once. Otherwise a 3 s fallback bind is
        // scheduled in case onStopCompleted is late, and whichever runs first cancels the other
        // through realBindPage.
        if (!isStop) {
            showMainPageExtraInfo()
            realBindPage()
        } else {
            postAction(bindPageRunnable, 3000)
        }
        val context = roomViewModel.context
        // The switch runs for every accepted position, whichever path the bind took.
        if (context is VideoRoomActivity) {
            context.switchVideoRoom(data.anchorId, true)
        }
    }

    /**
     * Clearing isMainPageVisible also keeps the net tips binding from hiding the cover while
     * switching.
     */
    private fun hideMainPageExtralInfo() {
        innerPager.visibility = View.GONE
        getOuterBackgroundView().visibility = View.GONE
        getVideoAdView().visibility = View.GONE
        isMainPageVisible = false
    }

    private fun showMainPageExtraInfo() {
        innerPager.visibility = View.VISIBLE
        getOuterBackgroundView().visibility = View.VISIBLE
        isMainPageVisible = true
    }

    /**
     * A missing video, or one not in the playing state, marks playback stopped and queues the
     * bound position for removal on the next page selection. It then fills in a missing cover from
     * the video info before finishing the bind.
     */
    fun onFetchVideoInfo(videoInfo: VideoInfo?, hasStartPlay: Boolean) {
        if (videoInfo == null || videoInfo.playState != LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_PLAY) {
            onVideoStop()
            needRemoveRoomList.add(willBindUIItem)
        }
        val data = pageArray.get(willBindUIItem)
        var isUpdateItem = false
        // Only rooms that had no cover get one. The page is rebound only if its cover is still
        // showing, so the new image appears without touching a page whose video is already
        // visible.
        if (data != null && TextUtils.isEmpty(data.imageUrl)) {
            val imageUrl: String = videoInfo?.videoCoverUrl ?: ""
            data.imageUrl = imageUrl
            isUpdateItem = !TextUtils.isEmpty(data.imageUrl)
            if (isUpdateItem) {
                val targetItem = fetchCurTargetModel()
                if (targetItem?.backgroundVisible == true) {
                    targetItem.needUpdateData = true
                    targetItem.bindData(data, showMainLoading)
                }
            }
        }
        finishBind()
    }

    /**
     * A non-negative outerContainerMargin shifts the outer foreground up through a negative top
     * margin. The danmaku area is updated with danmakuMargin whatever the other value.
     */
    override fun updateOuterForegroundMargin(danmakuMargin: Int, outerContainerMargin: Int) {
        GLog.i(TAG, "updateOuterForegroundMargin danmakuMargin=${danmakuMargin},outerContainerMargin=${outerContainerMargin}")
        getOuterForegroundView().layoutParams?.run {
            if (outerContainerMargin >= 0) {
                // A wrap or match height (<= 0) is replaced with the measured height first, so the
                // shift does not also resize the layer. It is skipped while the view is still
                // unmeasured.
                if (height <= 0 && getOuterForegroundView().height != 0) {
                    height = getOuterForegroundView().height
                }
                if (this is ViewGroup.MarginLayoutParams) {
                    this.topMargin = -outerContainerMargin
                }
                getOuterForegroundView().layoutParams = this
            }
        }
        roomViewModel.commonControllerView.updateDanmakuAreaWithMargin(danmakuMargin)
    }

    fun handleVideoPrepare() {
        GLog.i(TAG, "handle video prepare : ${getLogPos(hasBindUIItem)}, curBind:${getLogPos(
                curBindItem)}, bindInvilid:${hasBindInvalid}")
        finishBind()
    }

    /**
     * Playback errors and request errors end the bind the same way, so the controls return and
     * loading is cleared even when nothing plays.
     */
    fun handleVideoError() {
        GLog.i(TAG, "handle video error : ${getLogPos(hasBindUIItem)}, curBind:${getLogPos(
                curBindItem)}, bindInvilid:${hasBindInvalid}")
        finishBindOnError()
    }

    override fun handleRequestError() {
        GLog.i(TAG, "handle request error : ${getLogPos(hasBindUIItem)}, curBind:${getLogPos(
                curBindItem)}, bindInvilid:${hasBindInvalid}")
        finishBindOnError()
    }

    /**
     * After a normal bind, it refreshes once per new bind: it records curBindItem, restores the
     * extras and requests neighbours around the bound page. The bound page's cover is hidden if
     * the room is live or the player has prepared. Loading is cleared on every call.
     */
    private fun finishBind() {
        GLog.i(TAG, "finish bind, hasBind:${getLogPos(hasBindUIItem)}, curBind:${getLogPos(
                curBindItem)}, invalid:${hasBindInvalid}")
        if (hasBindUIItem != curBindItem || hasBindInvalid) {
            curBindItem = hasBindUIItem
            hasBindInvalid = false
            showMainPageExtraInfo()
            tryFetchNewRoomInfo(curBindItem)
        }
        if (roomViewModel.videoRoomContext.isLive || roomViewModel.videoController.isPrepared()) {
            val targetItem = selectTargetViewModel(curBindItem)
            targetItem?.hideBackground(true)
        }
        showMainLoading.set(false)
    }

    /**
     * Unlike finishBind, this first forces the pending bind through realBindPage, because after a
     * failure no onStopCompleted may follow. It never hides the cover.
     */
    private fun finishBindOnError() {
        showMainPageExtraInfo()
        realBindPage()
        if (hasBindUIItem != curBindItem || hasBindErrorInvalid) {
            curBindItem = hasBindUIItem
            hasBindErrorInvalid = false
            tryFetchNewRoomInfo(curBindItem)
        }
        showMainLoading.set(false)
    }

    /**
     * Posted by the main pager once scrolling goes idle. It binds the page selected last.
     */
    override fun run() {
        startBindPage(needBindUIItem)
    }

    /**
     * A bind is started only if a switch is still pending. Delay 0 makes postAction run it
     * directly when already on the main thread.
     */
    override fun onStopCompleted() {
        GLog.i(TAG, "stop completed ${getLogPos(willBindUIItem)}, hasBind:${getLogPos(hasBindUIItem)}")
        if (willBindUIItem != hasBindUIItem) {
            postAction(bindPageRunnable, 0)
        }
    }

    /**
     * Any pending copy of the same runnable is removed first, so at most one is queued. A delay of
     * 0 runs it synchronously on the main thread and posts it from other threads.
     */
    private fun postAction(runnable: Runnable, delay: Long) {
        GLog.i(TAG, "postAction runable delay=${delay}")
        ThreadManager.getUIHandler().removeCallbacks(runnable)
        if (delay > 0) {
            ThreadManager.getUIHandler().postDelayed(runnable, delay)
        } else {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                runnable.run()
            } else {
                ThreadManager.getUIHandler().post(runnable)
            }
        }
    }

    /**
     * Moves mainPage into the page at willBindUIItem and cancels the 3 s fallback. A second call
     * for the same position does nothing, which is why both the stop callback and the fallback can
     * call it.
     */
    private fun realBindPage() {
        GLog.i(TAG, "real Bind Page ${getLogPos(willBindUIItem)}, ${getLogPos(hasBindUIItem)}")
        if (willBindUIItem != hasBindUIItem) {
            hasBindUIItem = willBindUIItem
            ThreadManager.getUIHandler().removeCallbacks(bindPageRunnable)
            val pageItem = selectTargetViewModel(hasBindUIItem)
            pageItem?.run {
                pageLayout?.bindPage(mainPage)
            }
        }
    }

    /**
     * Rejects a room whose anchorId is already listed, returning false. Otherwise it may first
     * evict one end of pageArray to stay within 21 entries, then stores the room and widens
     * pageStartIndex and pageEndIndex to include index.
     */
    fun putItem(index: Int, item: PortraitItemData): Boolean {
        if (recordMap.containsKey(item.anchorId)) {
            return false
        }
        ensurePageSizeEnough(index)
        recordMap.put(item.anchorId, item)
        if (index < pageStartIndex) {
            pageStartIndex = index
        }
        if (index > pageEndIndex) {
            pageEndIndex = index
        }
        pageArray.put(index, item)
        return true
    }

    //pos从下标startIndex开始的
    private fun removeNotLiveRoom(pos: Int) {
        // Each queued position is removed by shifting its neighbours on the far side of the
        // current page one key toward the current page, so the current page's key keeps its data.
        // A position equal to the current page is queued again for a later selection. recordMap is
        // not updated here.
        if (!needRemoveRoomList.isEmpty()) {
            val removedRooms = ArrayList<Int>(needRemoveRoomList)
            needRemoveRoomList.clear()
            removedRooms.forEach {
                // Example: with keys S-2, S-1, S and pos S, removing S-1 copies S-2's room into
                // S-1 and then deletes key S-2.
                if (it < pos) {//it点已经播过了，前面的数据逐级后移
                    var index = it
                    val removeIndex = pageArray.indexOfKey(index)
                    // The shift runs only when the removed key exists and is not the first key.
                    // When it is first, the remove below simply drops it.
                    if (removeIndex >= 1 && removeIndex < pageArray.size()) {
                        for (i in removeIndex downTo 1) {
                            val target = pageArray.keyAt(i - 1)
                            val targetObj = pageArray.get(target)
                            pageArray.put(index, targetObj)
                            index = target
                        }
                    }
                    pageArray.remove(index)
                } else if (it > pos) {//it点还没有播，后面的数据逐级前移
                    var index = it
                    val removeIndex = pageArray.indexOfKey(index)
                    // The shift runs only when the key exists and is not the last key. Example:
                    // with keys S, S+1, S+2 and pos S, removing S+1 copies S+2 into S+1 and
                    // deletes S+2.
                    if (!(removeIndex < 0 || pageArray.size() <= 1 || removeIndex > pageArray.size() - 2)) {
                        for (i in removeIndex..(pageArray.size() - 2)) {
                            val target = pageArray.keyAt(i + 1)
                            val targetObj = pageArray.get(target)
                            pageArray.put(index, targetObj)
                            index = target
                        }
                    }
                    pageArray.remove(index)
                } else {
                    needRemoveRoomList.add(pos)
                }
            }
            // The range is recomputed from the remaining keys, falling back to the empty markers
            // when nothing remains.
            pageStartIndex = if (pageArray.size() > 0) pageArray.keyAt(0) else Int.MAX_VALUE
            pageEndIndex = if (pageArray.size() > 0) pageArray.keyAt(pageArray.size() - 1) else 0
        }
    }

    /**
     * Applies only when one more entry would exceed MAX_CACHE_PAGE_ARRAY_SIZE. It drops the end
     * farther from the incoming index, which keeps the window around where the user is. Example:
     * with keys S-10 to S+10 and index S+11, the start distance is 21 and the end distance is 1,
     * so S-10 is evicted.
     */
    private fun ensurePageSizeEnough(index: Int) {
        if (pageArray.size() + 1 > MAX_CACHE_PAGE_ARRAY_SIZE) {
            val startCompareWeight = Math.abs(index - pageStartIndex)
            val endCompareWeight = Math.abs(index - pageEndIndex)
            // Ties (equal distances) evict the first entry.
            if (startCompareWeight < endCompareWeight) { //删掉最后一个
                if (pageEndIndex == 0) {
                    GLog.e(TAG, "invalid page end index")
                    return
                }
                val data = pageArray.get(pageEndIndex) ?: return
                recordMap.remove(data.anchorId)
                pageArray.remove(pageEndIndex)
                pageEndIndex = if (pageArray.size() > 0) pageArray.keyAt(pageArray.size() - 1) else {
                    GLog.w(TAG, "no enough item, let end be zero")
                    0
                }
            } else { //删掉第一个
                if (pageStartIndex == Int.MAX_VALUE) {
                    GLog.e(TAG, "invalid page start index")
                    return
                }
                val data = pageArray.get(pageStartIndex) ?: return
                recordMap.remove(data.anchorId)
                pageArray.remove(pageStartIndex)

                pageStartIndex = if (pageArray.size() > 0) pageArray.keyAt(0) else {
                    GLog.w(TAG, "no enough item, let start be MAX")
                    Int.MAX_VALUE
                }
            }
        }
    }

    /**
     * Converts an absolute position into an offset from startIndex for logs. Pages above the start
     * give negative numbers.
     */
    private fun getLogPos(realPos: Int): Int {
        return realPos - startIndex
    }

    /**
     * Both act on the page model at the pager's current item and do nothing when that page is not
     * instantiated.
     */
    fun hideBackgroundView() {
        GLog.d(TAG, "hide background curItem:${getLogPos(mainPager.currentItem)}")
        val target = fetchCurTargetModel()
        target?.hideBackground()
    }

    fun showBackgroundView() {
        GLog.d(TAG, "show background curItem:${getLogPos(mainPager.currentItem)}")
        val target = fetchCurTargetModel()
        target?.showBackground()
    }

    /**
     * Runs once per guide key: if the guide was already shown, both the dialog and the animation
     * are skipped.
     */
    fun showPullDownGuide() {
        val key = "show_live_pull_down_guide_key"
        if (HistoryAndRecommGuideDialog.hasShown(key)) {
            return
        }
        val activity = videoViewModel.context
        if (activity != null && !activity.isFinishing) {
            HistoryAndRecommGuideDialog.showHistoryAndRecommGuide(activity, key)
        }

        // 先下拉再回弹的引导动画
        var disposable: Disposable? = null
        // Ticks every 16 ms after a 1100 ms wait, handled on the main thread. The disposable is
        // captured in doOnSubscribe so the subscriber can stop itself, and the subscription is
        // also registered with the room's subscriptions.
        videoViewModel.roomSubscriptions.add(
                Observable.interval(1100L, 16L, TimeUnit.MILLISECONDS, RxSchedulers.lightTask())
                        .doOnSubscribe { disposable = it }
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { it.toInt() }
                        .subscribe({
                            // Ticks 0 to 50 scroll 6 px each, 306 px in total. Ticks 51 to 80 hold
                            // the position.
                            if (it <= 50) {
                                mainPager.scrollBy(0, 6)
                            } else if (it > 80) {
                                mainPager.scrollBy(0, -10)
                                if (mainPager.scrollY < 10) {
                                    disposable?.dispose()
                                    mainPager.scrollTo(0, 0)
                                }
                            }
                        }, { throwable ->
                            GLog.e(TAG, "pull down guide error: $throwable")
                        })
        )
    }

    /**
     * A room id of 0 is ignored. The foreground label is created on first use and attached to the
     * inner foreground. The blank-page label already exists from createView.
     */
    fun onGetVideoRoomId(videoRoomId: Long) {
        if (videoRoomId == 0L) return
        if (videoRoomIdTxt == null) {
            videoRoomIdTxt = generateVideoRoomIdTextView(mainPage.context)
        }
        val roomIdTxt = videoRoomIdTxt
        val roomIdText =
                BaseApplication.getApplicationContext().resources.getString(R.string.room_id_title, videoRoomId)
        roomIdTxt?.run {
            text = roomIdText
            // The foreground label also hides while an ad is showing. The blank-page label below
            // hides only when playback has stopped.
            visibility = if (isVideoStop || getVideoAdView().visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
            if (parent == null) {
                getInnerForegroundView().addView(this)
            }
        }
        rootVideoIdTxt.run {
            text = roomIdText
            visibility = if (isVideoStop) View.GONE else View.VISIBLE
        }
    }

    /**
     * Builds a label 56 dp from the top and 14.5 dp from the right, with a shadow for contrast
     * over video. It starts hidden until a room id arrives.
     */
    private fun generateVideoRoomIdTextView(context: Context): TextView {
        val textView = TextView(context)
        var lp: FrameLayout.LayoutParams =
                FrameLayout.LayoutParams(wrapContent, wrapContent)
        lp.gravity = Gravity.TOP
        lp.topMargin = DensityUtil.dp2pxInt(context, 56F)
        lp.gravity = Gravity.RIGHT
        lp.rightMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 14.5F)
        textView.layoutParams = lp
        textView.visibility = View.GONE
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                BaseApplication.getApplicationContext().resources.getDimension(R.dimen.third_level_text_size))
        textView.setTextColor(
                BaseApplication.getApplicationContext().resources.getColor(R.color.black_bg_transparent_text_color))
        textView.setShadowLayer(2f, 0f, 2f, Color.BLACK)
        return textView
    }

    fun getRoomIdView(): View? {
        return videoRoomIdTxt
    }

    /**
     * Model of the page the main pager currently shows, or null if that page is not instantiated.
     */
    private fun fetchCurTargetModel(): ShowLiveVideoPageItemModel? {
        return selectTargetViewModel(mainPager.currentItem)
    }

    /**
     * Hides both room id labels. onVideoPlayStart clears the flag but does not show them again;
     * that happens on the next onGetVideoRoomId.
     */
    fun onVideoStop() {
        isVideoStop = true
        rootVideoIdTxt.visibility = View.GONE
        videoRoomIdTxt?.run {
            visibility = View.GONE
        }
    }

    fun onVideoPlayStart() {
        isVideoStop = false
        closeIcon.visibility = View.VISIBLE
    }

    /**
     * Retries the neighbour request around the last finished bind, for example after connectivity
     * changes.
     */
    fun notifyNonNetChange() {
        tryFetchNewRoomInfo(curBindItem)
    }

    /**
     * Cancels both pending bind paths, the fallback bind and the page-settle run, so neither fires
     * after teardown.
     */
    override fun destroy() {
        ThreadManager.getUIHandler().removeCallbacks(bindPageRunnable)
        ThreadManager.getUIHandler().removeCallbacks(this)
    }


    /**
     * Replaces any earlier net tips view in the container, then binds the visibility of the tips,
     * the free-flow view and the cover to the controller's flags and the loading flag. It returns
     * true whether or not a controller model is given.
     */
    override fun addNetTipsLayout(
        netTipsView: View,
        freeFlowView: View,
        commonControllerViewModel: CommonControllerViewModel?
    ): Boolean {
        // Only one tips view is kept. The previous one is detached before the new one is added.
        curNetTips?.run { removeFromParant(this) }
        curNetTips = netTipsView
        netTipsContainer.addView(netTipsView, ViewGroup.LayoutParams(matchParent, matchParent))
        commonControllerViewModel?.run {
            checkUperProxyView(showNetTips.get(), isDawangPaused.get())
            netTipsView.multiBind(showNetTips, isDawangPaused,
                    this@ShowLiveVideoRoomLayout.showMainLoading) { showNetTips, isDawangPaused, show ->
                if (!showNetTips.get() && !isDawangPaused.get()) {
                    // With no tips and no pause, the cover is hidden, but only while the main page
                    // extras are visible, so a switch in progress keeps its cover. Otherwise the
                    // cover is shown.
                    if (isMainPageVisible) {
                        hideBackgroundView()
                    }
                } else {
                    showBackgroundView()
                }
                // Tips appear only once loading has finished, so they do not overlap the loading
                // state.
                if (showNetTips.get() && !show.get()) {
                    netTipsView.visibility = View.VISIBLE
                } else {
                    netTipsView.visibility = View.GONE
                }
                checkUperProxyView(showNetTips.get(), isDawangPaused.get())
            }
            // The free-flow view follows the same rule: it is shown when paused and not loading.
            freeFlowView.multiBind(isDawangPaused, this@ShowLiveVideoRoomLayout.showMainLoading) { isDawangPaused, show ->
                if (isDawangPaused.get() && !show.get()) {
                    freeFlowView.visibility = View.VISIBLE
                } else {
                    freeFlowView.visibility = View.GONE
                }
            }

            // If tips or pause already apply at bind time, loading is cleared so those views can
            // appear straight away.
            if (showNetTips.get() || isDawangPaused.get()) {
                this@ShowLiveVideoRoomLayout.showMainLoading.set(false)
            }
        }
        return true
    }

    /**
     * Points the foreground proxy's upper target at whichever overlay is showing, with the
     * free-flow tips taking over when both apply. When neither applies, it clears the target and
     * takes the visibility of the proxied view, or GONE if there is none.
     */
    fun checkUperProxyView(showNetTips: Boolean, dawangPause: Boolean) {
        if (showNetTips) {
            foregroundProxyView.uperProxyView = curNetTips
            foregroundProxyView.visibility = View.VISIBLE
        }
        if (dawangPause) {
            val commonCV = roomViewModel.commonControllerView
            if (commonCV is PortraitFullControllerView) {
                if (commonCV.freeFlowTipsView != null) {
                    foregroundProxyView.uperProxyView = commonCV.freeFlowTipsView
                    foregroundProxyView.visibility = View.VISIBLE
                }
            }
        }
        // Checked independently of the branches above, so turning both flags off restores the
        // plain proxy state.
        if (!(showNetTips || dawangPause)) {
            foregroundProxyView.uperProxyView = null

            foregroundProxyView.visibility = foregroundProxyView.proxyView?.visibility ?: View.GONE
        }
    }

    override fun onNoProgramRecViewVisible() {
        closeIcon.visibility = View.GONE
    }

    /**
     * Applies the URL to the current page's cover and returns true even when that page is not
     * instantiated.
     */
    override fun setNoPragramBgUrl(url: String): Boolean {
        val targetItem = fetchCurTargetModel()
        targetItem?.setBackgroundUrl(url)
        return true
    }

    override fun needNoProgramBg(): Boolean {
        return false
    }

    override fun needPadding(): Boolean {
        return false
    }

    /**
     * Passing null hides the active proxy. Only the proxy currently in front gets the view;
     * innerPageChangeListener carries it over on the next horizontal switch.
     */
    fun addProxyTouchView(view: View?) {
        touchProxyView?.visibility = if (view == null) View.GONE else View.VISIBLE
        touchProxyView?.run {
            proxyView = view
        }
    }

    fun addMultiChatMember(memberInfo: SMultiPKAnchorListNotifyInfo) {

    }

}
