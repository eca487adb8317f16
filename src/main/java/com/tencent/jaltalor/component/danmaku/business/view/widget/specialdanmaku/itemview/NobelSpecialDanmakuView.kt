/*
 * Builds a special danmaku item with a round avatar and a single line of text over a stretchable
 * bubble, then fills it from a VideoDanmaku and starts its animation. The views are created once
 * in init and held in lateinit fields. handleDanmakuAndPreAnimPlay writes into them from the
 * SingleDanmaku.renderText callback. It calls handleAnimatorPlay only after the text, bubble and
 * avatar are applied; a missing SingleDanmaku or a render error calls danmakuAnimEndAction
 * instead.
 */
package com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.itemview

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import com.facebook.drawee.generic.RoundingParams
import com.tencent.jaltalor.component.danmaku.business.R
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.model.video.simpleVideoDanmakuClone
import com.tencent.jaltalor.component.danmaku.business.util.AppImageUtil
import com.tencent.jaltalor.component.danmaku.business.util.NinePatchBuilder
import com.tencent.jaltalor.component.danmaku.business.util.setImgUrlStr
import com.tencent.jaltalor.component.danmaku.business.view.SingleDanmaku
import com.tencent.jaltalor.component.danmaku.business.view.style.DanmakuResourceHelper
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.wrapContent

@SuppressLint("ViewConstructor")
class NobelSpecialDanmakuView(context: Context) : BaseSpecialDanmakuView(context) {

    companion object {
        private const val TAG = "NobelSpecialDanmakuView"

        //气泡背景图的原始高度
        private const val DANMAKU_BG_ORIGINAL_HEIGHT = 60

        //气泡可拉伸的起始位置
        private const val DANMAKU_BG_STRETCH_BEGIN = 100

        //横向可拉伸的宽度
        private const val DANMAKU_BG_STRETCH_WIDTH = 80
    }

    private lateinit var bg: JaltaLorDraweeView

    private lateinit var userFace: JaltaLorDraweeView

    private lateinit var danmakuContent: DraweeTextView

    init {
        specialDanmakuSubType = 0

        AnkoContext.createDelegate(this).apply {
            frameLayout {

                // Children of a FrameLayout overlap, so the 30dp-high bubble fills the width and
                // the avatar and text are drawn on top of it.
                bg = ankoView({ JaltaLorDraweeView(it) }, 0) {
                }.lparams(matchParent, dip(30)) {
                    gravity = Gravity.CENTER_VERTICAL
                }

                userFace = ankoView({ JaltaLorDraweeView(it) }, 0) {
                    hierarchy.apply {
                        setRoundingParams(RoundingParams.asCircle())
                        setPlaceholderImage(R.drawable.head_place_holder)
                        setFailureImage(R.drawable.head_place_holder)
                    }
                }.lparams(dip(26), dip(26)) {
                    // With a 2dp margin on every side, the 26dp avatar spans 2dp to 28dp
                    // horizontally and 2 + 26 + 2 = 30dp vertically, which matches the bubble
                    // height.
                    margin = dip(2)
                    gravity = Gravity.CENTER_VERTICAL
                }

                danmakuContent = ankoView({ DraweeTextView(it) }, 0) {
                    gravity = Gravity.CENTER_VERTICAL
                    includeFontPadding = false
                    singleLine = true
                    textColorResource = R.color.third_level_text_color
                    textSizeDimen = R.dimen.normal_level_text_size
                }.lparams(wrapContent, wrapContent) {
                    gravity = Gravity.CENTER_VERTICAL
                    // The 35dp left margin starts the text past the avatar's right edge at 28dp.
                    // The text width plus both margins sets the wrap-content frame width, and the
                    // matchParent bubble stretches to that width.
                    leftMargin = dip(35)
                    rightMargin = dip(15)
                }
            }.lparams(wrapContent, wrapContent) {
                centerVertically()
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun handleDanmakuAndPreAnimPlay(
            danmaku: VideoDanmaku,
            singleDanmakuUtil: SingleDanmaku?
    ) {
        // Without a SingleDanmaku nothing can be rendered, so the else branch ends the item at
        // once and plays no animation.
        if (singleDanmakuUtil != null) {
            val danmakuLocal = simpleVideoDanmakuClone(danmaku)
            // msgType -2103 is set on the object returned by simpleVideoDanmakuClone, not on
            // danmaku; faceUrl below is still read from danmaku.
            danmakuLocal.msgType = -2103
            singleDanmakuUtil.renderText(danmakuLocal)
                    .subscribe({ text ->
                        danmakuContent.text = text
                        val defaultBg: Int

                        // The noble-hover flag is checked before the guardian flag, so a danmaku
                        // with both gets a noble bubble. Only noble level 3 or higher looks up a
                        // config, and a null config or null horizontal_full_bg_res falls back to
                        // noble_hover_danmaku_bg. For example, level 2 goes straight to that
                        // default.
                        defaultBg = if (danmakuLocal.isNobleHoverDanmaku) {
                            val nobleLevel = danmakuLocal.nobleLevel
                            if (nobleLevel >= 3) {
                                DanmakuResourceHelper.getConfig(1, nobleLevel)
                                val config = DanmakuResourceHelper.getConfig(1, nobleLevel)
                                config?.let {
                                    it.horizontal_full_bg_res ?: R.drawable.noble_hover_danmaku_bg
                                } ?: R.drawable.noble_hover_danmaku_bg
                            } else {
                                R.drawable.noble_hover_danmaku_bg
                            }
                        } else if (danmakuLocal.isGuardianHoverDanmaku) {
                            R.drawable.guardian_hover_danmaku_bg
                        } else {
                            R.drawable.noble_hover_danmaku_bg
                        }

                        // The bitmap is requested at the pixel size of 30dp, the same height as
                        // bg, so the stretch offsets below are measured in the bitmap's own
                        // pixels.
                        val bitmap = AppImageUtil.getScaledBitmap(resources, defaultBg,
                                DensityUtil.dp2px(context, 30f).toInt())
                        // If no bitmap comes back, bg keeps its current placeholder and the
                        // animation still starts.
                        bitmap?.let {
                            // The scale is fractional. For example, a 90px bitmap gives 1.5, so
                            // stretching starts at x=150 and spans 120px.
                            val scaleY = it.height.toFloat() / DANMAKU_BG_ORIGINAL_HEIGHT
                            val ninePatchDrawable = NinePatchBuilder(resources, it).addXRegion(
                                    (DANMAKU_BG_STRETCH_BEGIN * scaleY).toInt(),
                                    (DANMAKU_BG_STRETCH_WIDTH * scaleY).toInt()).build()

                            bg.hierarchy.setPlaceholderImage(ninePatchDrawable)
                        }

                        // An empty faceUrl skips the load and leaves userFace as it is, which on a
                        // fresh view is the head_place_holder set in init.
                        if (danmaku.faceUrl.isNotEmpty()) {
                            setImgUrlStr(userFace, danmaku.faceUrl)
                        }

                        // The animation only starts once the text and background are applied. On
                        // error, a log line is written and the end action runs.
                        super.handleAnimatorPlay()
                    }, {
                        GLog.e(TAG, "handleDanmakuAndPreAnimPlay error")
                        danmakuAnimEndAction?.invoke(this@NobelSpecialDanmakuView)
                    })
        } else {
            danmakuAnimEndAction?.invoke(this@NobelSpecialDanmakuView)
        }
    }

    override fun recycleDanmakuView() {
        super.recycleDanmakuView()
    }

}
