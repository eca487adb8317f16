/*
 * Builds red-dot path strings and indicator tab views that pair a label with a SuperRedDotView,
 * and forwards registration and click calls to RedDotManager. The path helpers substitute appid
 * and tagId into fixed templates. The indicator builders create the label first, then a dot whose
 * layout rules point at the label's id. They register a callback on the dot's mIsShown that moves
 * the dot by a translation chosen by show type, taken either from a RedDotOffset or from fixed
 * values.
 */
package com.tencent.jaltalor.reddot

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.Observable

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.kotlin.anko.dp

import java.util.HashSet

/**
 * 小红点相关的工具方法
 */
object RedDotUtils {


    private const val HOME_TAB_INDICATOR_GAME = "ID_LIVE_TAB_GAME@{appid}"
    fun getHomeTabIndicatorGamePath(appid: String) = HOME_TAB_INDICATOR_GAME.replace("{appid}", appid)

    private const val HOME_TAB_SECONDARY_INDICATOR_LIVE = "ID_LIVE_TAB_GAME_LIVE@{appid}"
    fun getHomeTabSecIndicatorLivePath(appid: String) = HOME_TAB_SECONDARY_INDICATOR_LIVE.replace("{appid}", appid)

    private const val HOME_TAB_SECONDARY_INDICATOR_VIDEO = "ID_LIVE_TAB_GAME_VIDEO@{appid}"
    fun getHomeTabSecIndicatorVideoPath(appid: String) = HOME_TAB_SECONDARY_INDICATOR_VIDEO.replace("{appid}", appid)

    /**
     * Example: appid "123" and tagId "7" give "ID_LIVE_TAB_GAME_TAG@123@7"; appid is substituted
     * first.
     */
    private const val HOME_TAB_SECONDARY_CAPSULE = "ID_LIVE_TAB_GAME_TAG@{appid}@{tagId}"
    fun getHomeTabSecCapsulePath(appid: String, tagId: String) =
        HOME_TAB_SECONDARY_CAPSULE.replace("{appid}", appid).replace("{tagId}", tagId)

    //游戏管理相关
    private const val GAME_MANAGER_ITEM = "ID_GAME_CLASSIFY_GAME@{appid}"
    fun getGameManagerItem(appid: String) = GAME_MANAGER_ITEM.replace("{appid}", appid)

    //短视频Tab
    private const val VIDEO_TAB_INDICATOR_GAME = "ID_VIDEO_TAB_GAME@{appid}"
    fun getVideoTabIndicatorGamePath(appid: String) = VIDEO_TAB_INDICATOR_GAME.replace("{appid}", appid)

    /**
     * Places the dot level with the top of, and to the right of, the view with id subject when the
     * parent is a RelativeLayout. subject must be a real view id for these rules to resolve.
     */
    fun getCommonRedDotView(context: Context, subject: Int): SuperRedDotView {
        val redDotView = SuperRedDotView(context)
        val redDotParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        redDotParams.addRule(RelativeLayout.ALIGN_TOP, subject)
        redDotParams.addRule(RelativeLayout.RIGHT_OF, subject)
        redDotView.layoutParams = redDotParams
        redDotView.setLocationType(-1)
        return redDotView
    }

    /**
     * 没有点击逻辑
     */
    fun generateIndicatorItemView(
        context: Context?,
        textViewId: Int,
        textName: String
    ): View? {
        // Passes Integer.MIN_VALUE as textColor, which the overload below treats as "keep the
        // label's default color".
        return generateIndicatorItemView(context, textViewId, textName, Integer.MIN_VALUE)
    }

    fun generateIndicatorItemView(
        context: Context?,
        textViewId: Int,
        textName: String,
        textColor: Int
    ): View? {
        // Returns null without building anything when no context is given.
        context ?: return null
        val container = FrameLayout(context)
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val textView = BaseTextView(context)
        // The id must be set before getCommonRedDotView below, which reads textView.id for its
        // layout rules.
        textView.id = textViewId
        textView.text = textName
        textView.gravity = Gravity.CENTER
        //看android Resources,对于SP直接用UnitTypeId,对于density的话要加上修正系数
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        if (textColor != Integer.MIN_VALUE) {
            textView.setTextColor(textColor)
        }
        textView.includeFontPadding = false

        textView.setPadding(
            0,
            DensityUtil.dp2px(BaseApplication.getBaseApplication().application.applicationContext, 12f).toInt(),
            0,
            DensityUtil.dp2px(BaseApplication.getBaseApplication().application.applicationContext, 8f).toInt()
        )
        val textLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.layoutParams = textLayoutParams

        val redDotView = getCommonRedDotView(context, textView.id)
        redDotView.id = R.id.indicator_red_dot
        // The width offset grows with label length: a three-character name gives 3 × 16f.dp(),
        // which RedDotOffset adds to every X translation.
        val offsetW = 16f.dp() * textName.length
        val indicatorCallback = getCommonVisualAdjustment(redDotView, RedDotOffset(offsetW, 0))
        // Registering does not run the callback now, so the dot keeps zero translation until
        // mIsShown next changes.
        redDotView.mIsShown.addOnPropertyChangedCallback(indicatorCallback)
        container.addView(textView)
        container.addView(redDotView)
        return container
    }

    /**
     * The caller must register the returned callback on dotView.mIsShown. When the flag is true,
     * it picks a translation pair by show type: 1 normal, 2 number, 3 picture, 4 text. Any other
     * type, or a change to false, leaves the current translation as it is. Example: type 2 with
     * the default offset sets translationX to minus the 6f dp2pxInt value and translationY to the
     * 4f value.
     */
    fun getCommonVisualAdjustment(dotView: SuperRedDotView, offset: RedDotOffset = RedDotOffset(0, 0)): Observable.OnPropertyChangedCallback {
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (dotView.mIsShown.get()) {
                    when (dotView.getShowType()) {
                        1 -> {
                            dotView.translationX = offset.normalX
                            dotView.translationY = offset.normalY
                        }
                        2 -> {
                            dotView.translationX = offset.numberX
                            dotView.translationY = offset.numberY
                        }
                        3 -> {
                            dotView.translationX = offset.picX
                            dotView.translationY = offset.picY
                        }
                        4 -> {
                            dotView.translationX = offset.textX
                            dotView.translationY = offset.textY
                        }
                    }
                }
            }
        }
        return callback
    }

    /**
     * Unlike generateIndicatorItemView, the given id goes on a horizontal row that holds two
     * labels, so the dot aligns to the whole row. The right label gets no text here; callers reach
     * it through R.id.secondary_indicator_text_right.
     */
    fun generateIndicatorVipItemView(
        context: Context?,
        textViewId: Int,
        textName: String,
        textColor: Int
    ): View? {
        context ?: return null
        val container = RelativeLayout(context)
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.id = textViewId
        linearLayout.gravity = Gravity.CENTER

        val leftTextView = BaseTextView(context)
        leftTextView.text = textName

        leftTextView.id = R.id.secondary_indicator_text_left
        leftTextView.gravity = Gravity.CENTER
        //看android Resources,对于SP直接用UnitTypeId,对于density的话要加上修正系数
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        if (textColor != Integer.MIN_VALUE) {
            leftTextView.setTextColor(textColor)
        }
        leftTextView.includeFontPadding = false

        val rightTextView = BaseTextView(context)

        rightTextView.id = R.id.secondary_indicator_text_right
        rightTextView.gravity = Gravity.CENTER
        //看android Resources,对于SP直接用UnitTypeId,对于density的话要加上修正系数
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // The right label uses the highlight color and stays on a single line, cut with an
        // ellipsis at the end when it runs out of width.
        rightTextView.setTextColor(ContextCompat.getColor(context, R.color.highlight_txt_color))
        rightTextView.setSingleLine()
        rightTextView.ellipsize = TextUtils.TruncateAt.END
        rightTextView.includeFontPadding = false

        // Vertical padding sits on the row rather than on each label, so both labels share the
        // same top and bottom spacing.
        linearLayout.setPadding(
            0,
            DensityUtil.dp2px(BaseApplication.getBaseApplication().application.applicationContext, 12f).toInt(),
            0,
            DensityUtil.dp2px(BaseApplication.getBaseApplication().application.applicationContext, 8f).toInt()
        )
        val textLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        linearLayout.layoutParams = textLayoutParams
        linearLayout.addView(leftTextView)
        linearLayout.addView(rightTextView)

        val redDotView = getCommonRedDotView(context, linearLayout.id)
        redDotView.id = R.id.indicator_red_dot

        redDotView.mIsShown.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (redDotView.mIsShown.get()) {
                    // Show types 2 and 3 shift the dot left by the 5f dp2pxInt value. Every other
                    // type moves it down by the 4f value instead. No RedDotOffset is used here.
                    if (redDotView.getShowType() == 2
                        || redDotView.getShowType() == 3
                    ) {
                        redDotView.translationX = -DensityUtil.dp2pxInt(
                            BaseApplication.getApplicationContext(),
                            5f
                        ).toFloat()
                        redDotView.translationY = 0F
                    } else {
                        redDotView.translationX = 0F
                        redDotView.translationY = DensityUtil.dp2pxInt(
                            BaseApplication.getApplicationContext(),
                            4f
                        ).toFloat()
                    }
                }
            }
        })

        container.addView(linearLayout)
        container.addView(redDotView)
        return container
    }

    /**
     * Does nothing when no view has R.id.indicator_red_dot or that view is not an IRedDotView,
     * because the is-check also fails for null.
     */
    fun setIndicatorRedDotId(container: View, pathId: String) {
        val redDotView = container.findViewById<View>(R.id.indicator_red_dot)
        if (redDotView is IRedDotView) {
            redDotView.setPathId(pathId)
        }
    }

    /**
     * Unregisters each view from RedDotManager before emptying the list, since the references are
     * gone after clear. A null list is ignored.
     */
    fun clearRedDotViews(redDotViews: MutableList<IRedDotView>?) {
        redDotViews?.let {
            for (redDotView in redDotViews) {
                RedDotManager.getInstance().unRegisterRedDotButton(redDotView)
            }
            redDotViews.clear()
        }
    }

    /**
     * Same steps as the list overload, applied to a HashSet.
     */
    fun clearRedDotViews(redDotViews: HashSet<IRedDotView>?) {
        redDotViews?.let {
            for (redDotView in redDotViews) {
                RedDotManager.getInstance().unRegisterRedDotButton(redDotView)
            }
            redDotViews.clear()
        }
    }

    /**
     * A null view is skipped; otherwise the click goes straight to RedDotManager.
     */
    fun clickRedDot(redDotView: IRedDotView?) {
        redDotView?.let {
            RedDotManager.getInstance().clickRedDot(it)
        }
    }

    /**
     * Holds one translation pair per show type for getCommonVisualAdjustment: a fixed dp2pxInt
     * base plus wOffset on X and hOffset on Y. The values are computed once at construction from
     * the application context and are var, so callers may adjust them afterwards. Example:
     * RedDotOffset(48, 0) gives normalX equal to 48 minus the 5f value, and normalY equal to the
     * 7f value.
     */
    class RedDotOffset(
        wOffset: Int,
        hOffset: Int
    ) {
        /**
         * Negative X bases pull the dot left, back toward the label; positive Y bases push it
         * down.
         */
        var picX: Float = -DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 6f).toFloat() + wOffset
        var picY: Float = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 1f).toFloat() + hOffset
        var numberX: Float = -DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 6f).toFloat() + wOffset
        var numberY: Float = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 4f).toFloat() + hOffset
        var normalX: Float = -DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 5f).toFloat() + wOffset
        var normalY: Float = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 7f).toFloat() + hOffset
        var textX: Float = -DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 6f).toFloat() + wOffset
        var textY: Float = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 4f).toFloat() + hOffset
    }
}
