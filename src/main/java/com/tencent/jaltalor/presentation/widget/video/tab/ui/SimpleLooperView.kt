/*
 * Shows text entries one at a time, each with optional left and right icons loaded from URL
 * strings, and cycles through them with a vertical slide. Two identical rows stacked in this
 * FrameLayout take turns: one slides up and out while the other, filled with the next entry,
 * slides in from below. refreshList must run first, since it builds both rows and creates the
 * animations. startLooper and stopLooper act only once the list holds more than one entry. Each
 * finished slide-in starts the next step, so the loop runs until stopLooper removes the listener.
 */
package com.tencent.jaltalor.presentation.widget.video.tab.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.kotlin.anko.wrapSimpleDraweeView
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

/**
 * 文字滚动组件
 */
class SimpleLooperView : FrameLayout {

    companion object {

        /**
         * Pause before each slide starts, in milliseconds, applied as the animation start offset;
         * together with ANIM_DURATION one step takes 3000 ms.
         */
        val ANIM_DELAYED_MILLIONS = 2000

        val ANIM_DURATION = 1000

        var DEFAULT_TEXT_COLOR = R.color.second_level_text_color

        var DEFAULT_TEXT_SIZE_DIMEN = R.dimen.normal_level_text_size

        var DEFAULT_LEFT_ICON_SIZE_DP = 14

        var DEFAULT_RIGHT_ICON_SIZE_DP = 14

        /**
         * True for null or empty; getNextLooperData uses it to return null when there are no
         * entries.
         */
        fun isListEmpty(list: List<*>?): Boolean {
            return list == null || list.isEmpty()
        }
    }

    private val looperItemList = ArrayList<LooperItemData>()

    private lateinit var tvInAnim: Animation

    private lateinit var tvOutAnim: Animation

    private lateinit var looperOuterItemUI: LooperItemUI

    private lateinit var looperInItemUI: LooperItemUI

    private lateinit var outView: View

    private lateinit var inView: View

    /**
     * Counts entries shown so far. The next entry is curTipIndex modulo the list size, and its
     * parity picks which row receives it.
     */
    private var curTipIndex = 0

    /**
     * Time of the last step started from the animation end listener, used to drop steps less than
     * 1000 ms apart.
     */
    private var lastTimeMillis: Long = 0

    /**
     * These flags, the icon sizes, infoSizeDimen and itemGravity are read only when the rows are
     * built, so they must be set before the first refreshList call to take effect.
     */
    var leftNeedOverlay = false

    var rightNeedOverlay = false

    var leftIconSizeDp = DEFAULT_LEFT_ICON_SIZE_DP

    var rightIconSizeDp = DEFAULT_RIGHT_ICON_SIZE_DP

    var infoSizeDimen = DEFAULT_TEXT_SIZE_DIMEN

    var itemGravity = Gravity.CENTER

    // the setter takes a color resource id and stores the resolved color
    var infoColor: Int = BaseApplication.getApplicationContext().resources.getColor(DEFAULT_TEXT_COLOR)
        set(value) {
            field = BaseApplication.getApplicationContext().resources.getColor(value)
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * One entry: an icon is hidden when its URL string is null, and showInfo is the text placed
     * between the icons.
     */
    data class LooperItemData(
            var leftDrawable: String? = null,
            var rightDrawable: String? = null,
            var showInfo: String
    )

    /**
     * Builds one full-width horizontal row holding a square left icon, the text and a square right
     * icon; the fields keep the views that updateLooperUI fills and that get animated.
     */
    inner class LooperItemUI : AnkoComponent<Context> {

        lateinit var root: ViewGroup

        lateinit var leftIcon: SimpleDraweeView

        lateinit var showInfo: BaseTextView

        lateinit var rightIcon: SimpleDraweeView

        override fun createView(ui: AnkoContext<Context>): View {
            val view = ui.linearLayout {
                layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)

                leftIcon = wrapSimpleDraweeView {
                    hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
                    scaleType = ImageView.ScaleType.FIT_XY
                    // With the overlay flag set, the icon is cropped to a circle and covered with
                    // the live_circle drawable.
                    if (leftNeedOverlay) {
                        hierarchy.setOverlayImage(ContextCompat.getDrawable(ui.ctx, R.drawable.live_circle))
                        hierarchy.roundingParams = RoundingParams.asCircle()
                    }
                    // Transparent placeholder and failure images leave the icon area blank while
                    // loading or after a failed load.
                    hierarchy.setPlaceholderImage(R.color.trans)
                    hierarchy.setFailureImage(R.color.trans)
                }.lparams(dip(leftIconSizeDp), dip(leftIconSizeDp)) {
                    gravity = Gravity.CENTER_VERTICAL
                }

                showInfo = ankoView({ BaseTextView(it) }, 0) {
                    horizontalPadding = dip(2)
                    textSizeDimen = infoSizeDimen
                    textColor = infoColor
                    gravity = Gravity.CENTER_VERTICAL
                }.lparams(matchParent, wrapContent) {
                    gravity = Gravity.CENTER
                }

                rightIcon = wrapSimpleDraweeView {
                    hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
                    scaleType = ImageView.ScaleType.FIT_XY
                    if (rightNeedOverlay) {
                        hierarchy.setOverlayImage(ContextCompat.getDrawable(ui.ctx, R.drawable.live_circle))
                        hierarchy.roundingParams = RoundingParams.asCircle()
                    }
                    hierarchy.setPlaceholderImage(R.color.trans)
                    hierarchy.setFailureImage(R.color.trans)
                }.lparams(dip(rightIconSizeDp), dip(rightIconSizeDp)) {
                    gravity = Gravity.CENTER_VERTICAL
                }

            }
            root = view
            // Every TextView in the row is made single-line, ellipsized at the end and without
            // font padding; the row itself is returned.
            return ui.view.applyRecursively { view ->
                when (view) {
                    is TextView -> {
                        view.includeFontPadding = false
                        view.singleLine = true
                        view.ellipsize = TextUtils.TruncateAt.END
                    }
                }
            }
        }

    }

    private fun getNextLooperData(): LooperItemData? {
        // Wraps around the list, e.g. with 3 entries and curTipIndex 4 it returns entry 1.
        return if (isListEmpty(looperItemList)) null else looperItemList[curTipIndex % looperItemList.size]
    }

    private fun initLayout() {
        looperInItemUI = LooperItemUI()
        // Passing false keeps the row detached; the FrameLayout.LayoutParams set in createView
        // make the gravity cast below valid.
        inView = looperInItemUI.createView(AnkoContext.create(context, context, false))
        (inView.layoutParams as LayoutParams).gravity = itemGravity

        looperOuterItemUI = LooperItemUI()
        outView = looperOuterItemUI.createView(AnkoContext.create(context, context, false))
        (outView.layoutParams as LayoutParams).gravity = itemGravity
    }

    private fun updateChild() {
        // Replaces any children with the two rows; outView, added last, is drawn above inView.
        removeAllViews()
        addView(inView)
        addView(outView)
        invalidate()
    }

    private fun addAnimListener() {
        tvInAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            // Each completed slide-in starts the next step, so no separate timer is needed.
            override fun onAnimationEnd(animation: Animation) {
                updateTipAndPlayAnimationWithCheck()
            }

            override fun onAnimationStart(animation: Animation) {
            }

        })
    }

    private fun initAnimation() {
        // Values are fractions of the row's own height: the outgoing row moves from its place to
        // one height above, the incoming one from one height below up to its place.
        tvOutAnim = generateAnimation(0f, -1f)
        tvInAnim = generateAnimation(1f, 0f)
        addAnimListener()
    }

    private fun generateAnimation(fromYValue: Float, toYValue: Float): Animation {
        val animation = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, fromYValue, TranslateAnimation.RELATIVE_TO_SELF, toYValue)
        animation.duration = ANIM_DURATION.toLong()
        animation.startOffset = ANIM_DELAYED_MILLIONS.toLong()
        animation.interpolator = DecelerateInterpolator()
        return animation
    }

    private fun updateTipAndPlayAnimationWithCheck() {
        // Drops a step if the previous one from this path started less than 1000 ms ago.
        if (System.currentTimeMillis() - lastTimeMillis < 1000) {
            return
        }
        lastTimeMillis = System.currentTimeMillis()
        updateTipAndPlayAnimation()
    }

    /**
     * Trace for three entries: refreshList puts entry 0 in the outer row and sets curTipIndex to
     * 1; this odd index fills the inner row with entry 1 and slides it in while the outer slides
     * out, making the index 2; the next even index refills the outer row with entry 2, so the rows
     * alternate.
     */
    private fun updateTipAndPlayAnimation() {
        // 上下层互相切换
        if (curTipIndex % 2 == 0) {
            updateLooperUI(looperOuterItemUI)
            looperInItemUI.root.show()
            looperInItemUI.root.startAnimation(tvOutAnim)
            looperOuterItemUI.root.startAnimation(tvInAnim)
            // Both animations start together; each waits the 2000 ms offset and then moves for
            // 1000 ms.
            bringChildToFront(looperInItemUI.root)
        } else {
            updateLooperUI(looperInItemUI)
            looperOuterItemUI.root.show()
            looperOuterItemUI.root.startAnimation(tvOutAnim)
            looperInItemUI.root.startAnimation(tvInAnim)
            bringChildToFront(looperOuterItemUI.root)
        }
    }

    private fun updateLooperUI(looperItemUI: LooperItemUI) {
        // The repeated getNextLooperData calls return the same entry, because curTipIndex only
        // changes at the end of this method.
        if (getNextLooperData()?.leftDrawable != null) {
            looperItemUI.leftIcon.show()
            setImgUrlStr(looperItemUI.leftIcon, getNextLooperData()?.leftDrawable)
        } else {
            looperItemUI.leftIcon.hide()
        }

        if (getNextLooperData()?.rightDrawable != null) {
            looperItemUI.rightIcon.show()
            setImgUrlStr(looperItemUI.rightIcon, getNextLooperData()?.rightDrawable)
        } else {
            looperItemUI.rightIcon.hide()
        }

        looperItemUI.showInfo.text = getNextLooperData()?.showInfo

        // With a single entry the index stays 0, so that entry is shown every time.
        if (looperItemList.size > 1) {
            curTipIndex++
        }
    }

    /**
     * 更新
     */
    fun refreshList(tipList: ArrayList<LooperItemData>) {
        // Rows are built only while the list is still empty, which on the normal path means the
        // first call.
        if (looperItemList.isEmpty()) {
            initLayout()
            updateChild()
        }
        // An empty tipList leaves the current entries and animations untouched. Otherwise the
        // index restarts at 0 and the outer row shows the first entry right away.
        if (tipList.isNotEmpty()) {
            looperItemList.clear()
            looperItemList.addAll(tipList)
            curTipIndex = 0
            initAnimation()
            updateLooperUI(looperOuterItemUI)
        }
    }

    /**
     * 开启轮播
     */
    fun startLooper() {
        if (looperItemList.size > 1) {
            // stopLooper clears the listener, so it is attached again here; this first step
            // bypasses the time guard.
            addAnimListener()
            invalidate()
            updateTipAndPlayAnimation()
        }
    }

    /**
     * 停止轮播
     */
    fun stopLooper() {
        if (looperItemList.size > 1) {
            // Clearing the listener ends the chain of steps that its end callback drives; the
            // inner row is then hidden.
            tvInAnim.setAnimationListener(null)
            tvInAnim.cancel()
            tvOutAnim.cancel()
            looperInItemUI.root.hide()
        }
    }

}
