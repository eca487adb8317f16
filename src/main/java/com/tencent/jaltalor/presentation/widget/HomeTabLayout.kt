/*
 * Builds the home screen's top area as a CoordinatorLayout. It inflates an app bar holding the
 * header and tab navigator, a pager, an announcement bar, a placeholder and loading view, and an
 * optional full-screen second-floor panel. App bar scrolling is turned into a 0..1 factor that
 * drives the top-style animation, the expand/collapse status, the current tab's scrolling flag and
 * an AppBarScrollEvent on RxBus. Style changes go through notifyAtmosphereStyle, which waits 100
 * ms and then applies them only if the tab is still the decorator's current tab. The host forwards
 * lifecycle calls: onStart, onResume, onStop and onActivityDestroy.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout
import com.tencent.hybrid.utils.ImmersiveUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl
import com.tencent.jaltalor.databinding.HomeTabLayoutBinding
import com.tencent.jaltalor.decorators.fragment.FragmentTabDecorator
import com.tencent.jaltalor.decorators.fragment.tab.ILiveIndexTab
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexGameTabImp
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexRecommendTabImpl
import com.tencent.jaltalor.helper.rxevent.HomeTabTouchEvent
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.anko.getUiHandler
import com.tencent.jaltalor.presentation.activity.GameManagerActivity
import com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView
import com.tencent.jaltalor.presentation.widget.layout.AnnounceView
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView
import com.tencent.jaltalor.presentation.widget.secondfloor.SecondFloorHeader
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem
import com.tencent.jaltalor.reddot.RedDotUtils
import com.tencent.jaltalor.upload.compoment.data.AppBarScrollEvent

import io.reactivex.disposables.CompositeDisposable

import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

class HomeTabLayout : CoordinatorLayout {

    /**
     * Cleared in onActivityDestroy; clear() disposes the held subscriptions but leaves the
     * container usable for new ones.
     */
    var compositeDisposable = CompositeDisposable()
    /**
     * Property initializers run before any constructor body, so the binding and the view fields
     * below it already exist when the init functions run.
     */
    private val binding: HomeTabLayoutBinding = HomeTabLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    @JvmField
    val header: AppHeader = binding.appHeader
    @JvmField
    val appBarLayout: AppBarLayout = binding.appbar
    @JvmField
    val navigator: AppNavigator = binding.appNavigator
    @JvmField
    val pager: GiftPanelNoScrollViewPager = binding.appViewPager
    @JvmField
    val announceView: AnnounceView = binding.announce
    @JvmField
    val placeHolder: PlaceHolderView = binding.placeHolder

    private var pagerParams: CoordinatorLayout.LayoutParams? = null
    private val secondFloor: FrameLayout = binding.secondFloorHeader
    /**
     * Scroll offset that hides all of the second-floor panel except a strip as tall as the app
     * bar, e.g. 2000 px panel minus 600 px app bar gives 1400. It is 0 when no second floor is
     * set.
     */
    private var secondFloorTopMargin: Int = 0
    /**
     * Gates whether notifyAtmosphereStyle may toggle the header icon; hasSecondFloor instead gates
     * touch interception in onTouchEvent.
     */
    private var showSecondFloorIcon = false
    private var hasSecondFloor = false

    /**
     * Set by the offset listener: COLLAPSE only when the clamped factor is exactly 1, EXPAND for
     * every other value, including partial scrolls.
     */
    var mAppBarStatus = APP_BAR_STATUS_EXPAND

    val behavior = AppBarLayout.ScrollingViewBehavior()
    private var isBarLayoutTrans = true

    /**
     * 大顶部背景样式设置
     */
    private val appTopStyle = AppTopStyle(header, navigator).apply {
        // The binding is declared above, so these views are ready when this apply block runs
        // during construction.
        topBgLayout = binding.homeTopBgLayout
        topBgImg = binding.homeTopBg
        topBgBottom = binding.homeTopBgBottom
        appbarBg = binding.appbarBg
        appBar = binding.appbar
    }
    /**
     * Read by the entrance click: 1 means the non-live variant, and any other value, including the
     * default 0, means live.
     */
    private var mTabType = 0
    private var fragmentTabDecorator: FragmentTabDecorator? = null

    /**
     * All four constructors set the same background and run the same init sequence, in the same
     * order.
     */
    constructor(context: Context) : super(context) {
        background = context.resources.getDrawable(R.color.common_content_bg_color)
        initNavigator()
        initPager()
        initTopStyle()
        initPlaceHolder()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        background = context.resources.getDrawable(R.color.common_content_bg_color)
        initNavigator()
        initPager()
        initTopStyle()
        initPlaceHolder()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        background = context.resources.getDrawable(R.color.common_content_bg_color)
        initNavigator()
        initPager()
        initTopStyle()
        initPlaceHolder()
    }


    /**
     * The decorator is assigned after the init calls. This still works because the listeners read
     * fragmentTabDecorator only when they fire, which is later.
     */
    constructor(context: Context, fragmentTabDecorator: FragmentTabDecorator) : super(context) {
        background = context.resources.getDrawable(R.color.common_content_bg_color)
        initNavigator()
        initPager()
        initTopStyle()
        initPlaceHolder()
        this.fragmentTabDecorator = fragmentTabDecorator
    }

    fun setTabType(type: Int) {
        mTabType = type
    }

    private fun initNavigator() {
        // The click sends two reports, opens GameManagerActivity in live or non-live mode, and
        // then clears the entrance red dot.
        navigator.entranceIcon().setOnClickListener {
            ReportConfig.newBuilder("10011601").report()
            // Example: after setTabType(1), isLive is false, so the report carries "B" and the
            // activity opens in non-live mode.
            val isLive = mTabType != 1
            ReportConfig.newBuilder("100005020021").setExt0(if (isLive) "A" else "B").report()
            GameManagerActivity.startGameManagerActivity(context, isLive, false)
            RedDotUtils.clickRedDot(navigator.entranceRedDot())
        }
        navigator.entranceRedDot().setLocationType(-1)
        // Dp offsets are converted to pixels once here; the adjustment is applied whenever the red
        // dot's mIsShown property changes.
        navigator.entranceRedDot().mIsShown.addOnPropertyChangedCallback(RedDotUtils.getCommonVisualAdjustment(navigator.entranceRedDot(), RedDotUtils.RedDotOffset(0, 0).apply {
            normalX = this@HomeTabLayout.context.dp2pxInt(16f).toFloat()
            normalY = this@HomeTabLayout.context.dp2pxInt(6f).toFloat()
            numberX = this@HomeTabLayout.context.dp2pxInt(14f).toFloat()
            picX = this@HomeTabLayout.context.dp2pxInt(14f).toFloat()
        }))
        navigator.entranceRedDot().setPathId("ID_LIVE_TAB_MORE_GAME")

        navigator.setBounceEffect()
    }

    private fun initPager() {
        pager.setScrollEnable(true)
        pager.setOverScrollMode(View.OVER_SCROLL_NEVER)
        // This cast assumes the pager sits directly in a CoordinatorLayout. A different parent
        // would throw ClassCastException here.
        pagerParams = pager.layoutParams as LayoutParams
    }

    /**
     * 初始化顶部Top区域风格
     */
    private fun initTopStyle() {
        // The top background image is sized as a square as wide as the display. Focus point (0, 1)
        // keeps the image's bottom-left corner in view when it is cropped.
        val displayWidth = DeviceInfoUtil.getDisplayWidth(context).toFloat()
        binding.homeTopBg.layoutParams?.apply {
            width = displayWidth.toInt()
            height = displayWidth.toInt()
        }
        // Setting the layout params again makes the view request a new layout with the changed
        // size.
        binding.homeTopBg.layoutParams = binding.homeTopBg.layoutParams
        binding.homeTopBg.hierarchy.setActualImageFocusPoint(PointF(0f, 1f))
        // Starts with a default AtmosphereStyle and no tab, until a tab sends its own style.
        appTopStyle.resetAtmosphereStyle(null, AtmosphereStyle())
        binding.appbar.addOnOffsetChangedListener { _, offset ->
            var factor = (offset * -1).toFloat() / App_Header_Height
            // Example: offset -150 with a 300 px header gives 0.5; offset -450 gives 1.5, clamped
            // to 1.
            factor = when {
                factor < 0 -> 0f
                factor > 1 -> 1f
                else -> factor
            }
            // 进度未变化时不刷新
            if (appTopStyle.lastAnimFactor == factor) {
                return@addOnOffsetChangedListener
            }
            // Must be stored before the next call, because isCoordinatorScrolling reads
            // lastAnimFactor.
            appTopStyle.lastAnimFactor = factor
            fragmentTabDecorator?.curTab?.setCoordinatorScrolling(isCoordinatorScrolling())
            appTopStyle.updateStyle(factor)
            mAppBarStatus = if (factor == 1f) {
                APP_BAR_STATUS_COLLAPSE
            } else {
                APP_BAR_STATUS_EXPAND
            }
            // Posts the raw pixel offset, not the clamped factor.
            RxBus.getInstance().post(AppBarScrollEvent(offset))
        }
    }

    private fun initPlaceHolder() {
        binding.placeHolder.layoutParams = binding.placeHolder.layoutParams.apply {
            // Makes the placeholder fill the screen below the header and the status bar.
            height = context.resources.displayMetrics.heightPixels - App_Header_Height - ImmersiveUtils.getStatusBarHeight(context)
        }.let { binding.placeHolder.layoutParams }
    }

    /**
     * 通知tab切屏了
     */
    fun notifySwitchPage(tab: ILiveIndexTab) {
        // Gives the new tab the current scroll state right away; its style is applied after the
        // delay in notifyAtmosphereStyle.
        tab.setCoordinatorScrolling(isCoordinatorScrolling())
        notifyAtmosphereStyle(tab, tab.atmosphereStyle)
    }

    private fun isCoordinatorScrolling(): Boolean {
        // True as soon as the app bar has moved away from fully expanded, even by one pixel.
        return appTopStyle.lastAnimFactor > 0
    }

    /**
     * 通知tab内容变化
     */
    fun notifyTabContentScroll(tab: ILiveIndexTab, totalScroll: Int) {
    }

    fun navIndicator(): ScrollIndicatorView {
        // Throws ClassCastException if the navigator's indicator is some other view type.
        return navigator.indicator() as ScrollIndicatorView
    }

    fun setSecondFloorIcon(url: String) {
        header.loadSecondFloorIcon(url)
    }

    fun notifyPrtScrollY(posY: Int) {
        // Below 20 px of pull the normal app bar stays visible; from 20 on, the second floor
        // replaces it.
        if (posY < 20) {
            appBarLayout.visibility = View.VISIBLE
            secondFloor.visibility = View.GONE
        } else {
            secondFloor.visibility = View.VISIBLE
            appBarLayout.visibility = View.GONE
        }

        // Scroll drops as the pull grows, e.g. with a 1400 margin a 200 px pull gives 1200, which
        // reveals more of the panel's upper content.
        secondFloor.scrollY = secondFloorTopMargin - posY
    }

    fun setSecondFloorHeader(secondFloorHeader: SecondFloorHeader?) {
        if (secondFloorHeader != null) {
            hasSecondFloor = true
            showSecondFloorIcon = true
            secondFloor.addView(secondFloorHeader)
            val params: ViewGroup.LayoutParams = secondFloor.layoutParams
            // Throws ClassCastException unless the container's params are CoordinatorLayout
            // params.
            params as CoordinatorLayout.LayoutParams
            params.height = DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext()).toInt() // 二楼撑满屏幕
            // Uses the app bar's current measured height; if the app bar has not been laid out
            // yet, the margin equals the full panel height.
            secondFloorTopMargin = params.height - appBarLayout.height // 得出二楼控件往上移动的距离
            GLog.v(TAG, "secondFloorTopMargin : $secondFloorTopMargin")
            // Starts the panel scrolled so that only its bottom strip lines up with the app bar.
            secondFloor.scrollY = secondFloorTopMargin
            showSecondFloorIcon(true)
        } else {
            // Clearing the second floor resets every related flag and hides the container, so
            // onTouchEvent goes back to default handling.
            hasSecondFloor = false
            showSecondFloorIcon = false
            secondFloor.removeAllViews()
            secondFloorTopMargin = 0
            secondFloor.visibility = View.GONE
            showSecondFloorIcon(false)
        }
    }

    fun showSecondFloorIcon(showAble: Boolean) {
        // Stores the flag that notifyAtmosphereStyle checks and also updates the header's visible
        // icon.
        showSecondFloorIcon = showAble
        header.showSecondFloorIcon(showAble)
    }

    fun notifyAtmosphereStyle(tab: ILiveIndexTab, style: AtmosphereStyle?) {
        // 延迟通知
        getUiHandler().postDelayed({
            // The tab is checked when the task runs, not when it is posted, so a notification from
            // a tab that has since been switched away is dropped.
            val rightTab = fragmentTabDecorator?.curTab == tab
            GLog.i(TAG, "notifyAtmosphereStyle tab=${tab.javaClass.simpleName}, style=$style, rightTab=$rightTab")
            if (rightTab) {
                if (tab is LiveIndexGameTabImp) {
                    // Game tabs ignore the passed style and use the repository's cached atmosphere
                    // for their converted app id.
                    val cachedStyle = LiveRepositoryImpl.getInstance().getAtmosphereByAppId(TopGameTabItem.exchangeTabId(tab.appId))
                    appTopStyle.resetAtmosphereStyle(tab, cachedStyle)
                } else {
                    appTopStyle.resetAtmosphereStyle(tab, style)
                }
                // Only when the icon is currently allowed: the recommend tab shows it and every
                // other tab hides it.
                if (showSecondFloorIcon) {
                    if (tab is LiveIndexRecommendTabImpl) {
                        showSecondFloorIcon(true)
                    } else {
                        showSecondFloorIcon(false)
                    }
                }
            }
        }, 100)
    }


    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // While a second floor exists and the recommend tab is current, this layout consumes each
        // touch event and sends it on RxBus as HomeTabTouchEvent.
        if (hasSecondFloor && fragmentTabDecorator?.curTab is LiveIndexRecommendTabImpl) {
            RxBus.getInstance().post(HomeTabTouchEvent(ev))
            return true
        } else {
            return super.onTouchEvent(ev)
        }
    }

    fun onResume() {
        announceView.updateVisible()
        header.onResume()
    }

    fun onStart() {
        header.onStart()
    }

    fun onStop() {
        header.onStop()
    }

    fun onActivityDestroy() {
        // Releases the announcement view and disposes every subscription held in
        // compositeDisposable.
        announceView.destroy()
        compositeDisposable.clear()
    }

    /**
     * showContent, showPlaceHolder and showLoading each set the placeholder and loading views to
     * one state. The loading animation is reset whenever the loading view is hidden.
     */
    fun showContent() {
        binding.placeHolder.visibility = View.GONE
        binding.loading.visibility = View.GONE
        binding.loading.resetPath()
    }

    /**
     * JvmOverloads gives Java callers a no-argument overload that means a non-business error.
     */
    @JvmOverloads
    fun showPlaceHolder(isBizError: Boolean = false) {
        if (isBizError)
            binding.placeHolder.state = 4
        else
            binding.placeHolder.state = 3

        binding.placeHolder.visibility = View.VISIBLE
        binding.loading.visibility = View.GONE
        binding.loading.resetPath()
    }

    fun showLoading() {
        binding.placeHolder.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        binding.loading.animatePath()
    }

    companion object {
        private const val TAG = "HomeTabLayout"
        const val APP_BAR_STATUS_EXPAND = 1
        const val APP_BAR_STATUS_COLLAPSE = 2
        /**
         * The header heights are read once, from application resources, when the class is first
         * used, so the application context must exist by then.
         */
        @JvmField
        val App_Header_Height: Int = BaseApplication.getApplicationContext().resources.getDimension(R.dimen.app_header_height).toInt()

        @JvmField
        val App_Navigator_Height: Int = BaseApplication.getApplicationContext().resources.getDimension(R.dimen.app_navigator_height).toInt()

    }
}
