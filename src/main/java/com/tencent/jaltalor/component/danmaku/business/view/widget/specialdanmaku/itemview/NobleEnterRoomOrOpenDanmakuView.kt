/*
 * Shows one line of rendered danmaku text in a padded frame and makes the whole item clickable.
 * init builds the frame and text view once. handleDanmakuAndPreAnimPlay renders the VideoDanmaku
 * through SingleDanmaku and passes the result through CustomSpanViewLife.removeClickSpan before
 * showing it. It then binds a view-level click listener and starts the animation. With no
 * SingleDanmaku, or on a render error, danmakuAnimEndAction runs instead and nothing plays.
 */
package com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.itemview

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import com.tencent.jaltalor.component.danmaku.business.R
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.view.SingleDanmaku
import com.tencent.jaltalor.component.danmaku.model.span.CustomSpanViewLife
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView
import com.tencent.jaltalor.component.utils.GLog
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.wrapContent

@SuppressLint("ViewConstructor")
class NobleEnterRoomOrOpenDanmakuView(context: Context) : BaseSpecialDanmakuView(context) {

    companion object {
        const val TAG = "NobleEnterRoomOrOpenDanmakuView"
    }

    private lateinit var danmakuContent: DraweeTextView

    init {
        specialDanmakuSubType = 3

        AnkoContext.createDelegate(this).apply {
            frameLayout {
                // The 7.5dp padding on the top and bottom of the frame and the 5dp padding on the
                // sides of the text set the space around the line; this layout has no background
                // view.
                verticalPadding = dip(7.5F)

                danmakuContent = ankoView({ DraweeTextView(it) }, 0) {
                    horizontalPadding = dip(5)
                    gravity = Gravity.CENTER_VERTICAL
                    includeFontPadding = false
                    singleLine = true
                    textColorResource = R.color.third_level_text_color
                    textSizeDimen = R.dimen.normal_level_text_size
                }.lparams(wrapContent, wrapContent)
            }.lparams(wrapContent, wrapContent) {
                centerVertically()
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun handleDanmakuAndPreAnimPlay(danmaku: VideoDanmaku,
                                             singleDanmakuUtil: SingleDanmaku?) {
        if (singleDanmakuUtil != null) {
            // Unlike NobelSpecialDanmakuView, this view renders the danmaku as it is passed in,
            // with no clone and no msgType change.
            singleDanmakuUtil.renderText(danmaku)
                    .subscribe({ openNobleEnterText ->
                        CustomSpanViewLife.removeClickSpan(openNobleEnterText)

                        danmakuContent.text = openNobleEnterText

                        // setOnClickListener replaces any earlier listener, so a reused view
                        // reports the danmaku it now shows. danmakuClickListener is read at click
                        // time, and if it is null the click does nothing.
                        setOnClickListener {
                            singleDanmakuUtil.danmakuClickListener?.onDanmakuElementClick(
                                    this@NobleEnterRoomOrOpenDanmakuView, "CommonHolder", danmaku)
                        }

                        // Playback begins only after the text and click handler are in place. On a
                        // render error, the error is logged and the end action runs.
                        super.handleAnimatorPlay()
                    }, {
                        GLog.e(TAG, "NobleEnter Error")
                        super.danmakuAnimEndAction?.invoke(this@NobleEnterRoomOrOpenDanmakuView)
                    })
        } else {
            super.danmakuAnimEndAction?.invoke(this@NobleEnterRoomOrOpenDanmakuView)
        }
    }

    override fun recycleDanmakuView() {
        super.recycleDanmakuView()
    }

}
