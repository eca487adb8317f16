/*
 * Builds a navigation bar from an inflated layout with a scrollable indicator, an entrance icon,
 * its red dot and a shadow image, and recolours them for light, dark or blended backgrounds.
 * setBounceEffect links two indicator callbacks through the shared mScaleX and mShouldClick
 * fields. Over-scrolling shrinks the icon and clicks it once past a threshold, and lifting or
 * cancelling the touch restores it. Each recolour method overwrites the filters and indicator
 * colours set by the others, so the last call decides the look.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.databinding.AppNavigatorLayoutBinding
import com.tencent.jaltalor.kotlin.extensions.linearGradientRGBColor
import com.tencent.jaltalor.presentation.widget.indicator.Indicator
import com.tencent.jaltalor.reddot.SuperRedDotView

/**
 * Each of the three constructors inflates the same layout into this view and applies the same
 * indicator spacing, so they differ only in the super constructor they call.
 */
class AppNavigator : RelativeLayout {

    companion object {
        /**
         * With a 1080 px screen, each pixel of over-scroll removes 11/1080 of the icon's width.
         */
        const val SCALE_COMPUTE_FACTOR: Float = 11.0f
        /**
         * Lowest horizontal scale the icon is drawn at; reaching it is also what triggers the
         * click.
         */
        const val ICON_SCALE_X_THRESHOLD: Float = 0.2F
    }

    /**
     * Set once by whichever constructor runs; every accessor and styling method reads views
     * through it.
     */
    val mBinding: AppNavigatorLayoutBinding

    /**
     * Read once at construction from the application context, so later width changes are not seen.
     */
    private var mScreenWidth = 0L
    /**
     * Written by the over-scroll callback and read by the touch callback as the start of the
     * restore animation.
     */
    private var mScaleX = 1.0f
    /**
     * Guards against repeated clicks within one drag; only the touch-up or cancel callback sets it
     * back to true.
     */
    private var mShouldClick = true


    fun indicator(): BounceScrollIndicatorView {
        return mBinding.indicator
    }

    fun entranceIcon(): View {
        return mBinding.moreIcon
    }

    fun entranceRedDot(): SuperRedDotView {
        return mBinding.moreIconRedDot
    }

    fun setEntranceGone() {
        entranceIcon().visibility = View.GONE
        mBinding.scrollViewShadow.visibility = View.GONE
    }


    constructor(context: Context) : super(context) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.app_navigator_layout,
            this,
            true
        ) as AppNavigatorLayoutBinding
        // Used only as the divisor in the over-scroll scale formula.
        mScreenWidth = DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()).toLong()
        mBinding.indicator.setItemDistance(
            context.dp2pxInt(20f)
        )
        mBinding.indicator.setLastItemPadding(
            context.dp2pxInt(10f)
        )
        mBinding.indicator.setFirstItemPadding(
            context.dp2pxInt(10f)
        )
        mBinding.indicator.setItemHeight(HomeTabLayout.App_Navigator_Height)
        // Anchors scaling to the icon's left edge, so it shrinks toward the left rather than
        // toward its centre.
        mBinding.moreIcon.pivotX = 0f
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.app_navigator_layout,
            this,
            true
        ) as AppNavigatorLayoutBinding
        mScreenWidth = DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()).toLong()
        mBinding.indicator.setItemDistance(
            context.dp2pxInt(20f)
        )
        mBinding.indicator.setLastItemPadding(
            context.dp2pxInt(10f)
        )
        mBinding.indicator.setFirstItemPadding(
            context.dp2pxInt(10f)
        )
        mBinding.indicator.setItemHeight(HomeTabLayout.App_Navigator_Height)
        mBinding.moreIcon.pivotX = 0f
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.app_navigator_layout,
            this,
            true
        ) as AppNavigatorLayoutBinding
        mScreenWidth = DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()).toLong()
        mBinding.indicator.setItemDistance(
            context.dp2pxInt(20f)
        )
        mBinding.indicator.setLastItemPadding(
            context.dp2pxInt(10f)
        )
        mBinding.indicator.setFirstItemPadding(
            context.dp2pxInt(10f)
        )
        mBinding.indicator.setItemHeight(HomeTabLayout.App_Navigator_Height)
        mBinding.moreIcon.pivotX = 0f
    }

    /** Gives the indicator's items the look on a light background, as the page starts without its own. */
    fun initIndicatorItems() {
        shallowBgSetting()
    }

    /** Rebuilds the indicator's items from its adapter. */
    fun refreshIndicator() {
        mBinding.indicator.indicatorAdapter?.notifyDataSetChanged()
    }

    fun shallowBgSetting() {
        mBinding.moreIcon.setImageResource(R.drawable.app_header_more_black)
        mBinding.moreIcon.colorFilter = null
        mBinding.scrollViewShadow.setImageResource(R.drawable.app_header_shadow_black)
        // A multiply of 0 clears each pixel's RGB, and the added colour replaces it; alpha is
        // kept, so the shadow keeps its shape but turns solid black.
        mBinding.scrollViewShadow.colorFilter = LightingColorFilter(0x00000000,
            Color.BLACK
        )
        mBinding.indicator.updatePairColor(
            BaseApplication.getApplicationContext()
                .resources.getColor(R.color.navigator_item_color), Color.BLACK
        )
    }

    /**
     * Dark-background look: white icon images, plus filters that force the icon and shadow to
     * solid white, and white for both indicator colours.
     */
    fun deepBgSetting() {
        mBinding.moreIcon.setImageResource(R.drawable.app_header_more_white)
        mBinding.moreIcon.colorFilter = LightingColorFilter(0x00000000,
            Color.WHITE
        )
        mBinding.scrollViewShadow.setImageResource(R.drawable.app_header_shadow_white)
        mBinding.scrollViewShadow.colorFilter = LightingColorFilter(0x00000000,
            Color.WHITE
        )
        mBinding.indicator.updatePairColor(Color.WHITE, Color.WHITE)
    }

    /**
     * Recolours through linearGradientRGBColor with the given factor, using one result for the
     * icon, the shadow and the indicator's second colour, and another for its first colour.
     */
    fun updateStyle(factor: Float) {
        val morePressedColor =
            0x00ffffff.linearGradientRGBColor(factor, 0x000000)
        val indicatorNormalColor =
            0x00ffffff.linearGradientRGBColor(factor, 0xe7ab22)
        mBinding.moreIcon.colorFilter =
            LightingColorFilter(0x00000000, morePressedColor)
        mBinding.scrollViewShadow.colorFilter =
            LightingColorFilter(0x00000000, morePressedColor)
        mBinding.indicator.updatePairColor(indicatorNormalColor, morePressedColor)
    }


    /**
     * Enables bounce and installs both listeners; until this is called, over-scrolling does not
     * scale or click the icon.
     */
    fun setBounceEffect() {
        mBinding.indicator.setBounce(true)
        mBinding.indicator.setOnOverScrollListener(object :
            BounceScrollIndicatorView.OnOverScrollListener {
            override fun onOverScrolling(isOverScrollingStart: Boolean, isScrollBack: Boolean, scrollOffset: Int) {
                if(isOverScrollingStart) {
                    // shrink the entrance icon while over-scrolling; once it is small enough, open it
                    mScaleX = 1 - scrollOffset * SCALE_COMPUTE_FACTOR / mScreenWidth
                    // Example at 1080 px: offset 50 gives 1 - 550/1080 ≈ 0.49, and offset 79 gives
                    // ≈ 0.195, which is clamped to 0.2.
                    if (mScaleX < ICON_SCALE_X_THRESHOLD) {
                        mScaleX = ICON_SCALE_X_THRESHOLD
                        // A click fires only while the user is still pulling, not while scrolling
                        // back, and only once per gesture.
                        if(!isScrollBack && mShouldClick) {
                            mShouldClick = false
                            entranceIcon().performClick()
                        }
                    }
                    entranceIcon().scaleX = mScaleX
                }


            }
        })
        mBinding.indicator.setOnIndicatorScrollListener(object : Indicator.OnIndicatorScrollListener {
            override fun onScrollStatus(event: MotionEvent?, speed: Int) {
                if(event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                    // Animates the width from the last over-scroll scale back to 1 over 300 ms.
                    val scaleAnimation = ScaleAnimation(mScaleX, 1.0f, 1.0f, 1f)
                    scaleAnimation.duration = 300
                    entranceIcon().clearAnimation()
                    // Resets the real scale and shared state before the animation starts, so the
                    // next gesture starts from 1 and may click again.
                    entranceIcon().scaleX = 1.0f
                    mScaleX = 1.0f
                    mShouldClick = true
                    entranceIcon().startAnimation(scaleAnimation)
                }
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any pending restore animation when the view leaves the window.
        entranceIcon().clearAnimation()
    }
}
