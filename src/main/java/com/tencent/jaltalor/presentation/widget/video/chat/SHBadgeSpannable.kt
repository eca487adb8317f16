/*
 * Wraps another IDanmakuSpannable and appends an image badge when the danmaku's extMap holds a
 * positive numeric "u_sh" value that GetNobleBadgeDetail maps to a non-empty URL.
 * getSpannableString builds the badge span and keeps it in draweeSpan. getWidth then adds that
 * span's drawable right edge to the inner width, so the width includes the badge only after
 * getSpannableString has run and the drawable has bounds. Recycling is passed on to the wrapped
 * item.
 */
package com.tencent.jaltalor.presentation.widget.video.chat

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.interactor.GetNobleBadgeDetail
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DensityUtil

class SHBadgeSpannable(private val danmakuSpannable: IDanmakuSpannable, private val iconHeight: Int) : IDanmakuSpannable {
    override fun getVideoDanmaku(): VideoDanmaku = danmakuSpannable.videoDanmaku

    private var draweeSpan: DanmakuDraweeSpan? = null

    override fun getSpannableString(): CharSequence {

        if (getVideoDanmaku().extMap != null && getVideoDanmaku().extMap.containsKey("u_sh")) {
            val sh = getVideoDanmaku().extMap["u_sh"]
            if (!Checker.isEmpty(sh)) {
                // A non-numeric "u_sh" makes toInt throw. The exception is printed and the plain
                // inner text is returned.
                try {
                    val shInt = sh?.toInt()
                    if (shInt != null && shInt > 0) {
                        val nobleBadgeDetail = GetNobleBadgeDetail.getNobleBadgeDetail(shInt)
                        if (nobleBadgeDetail != null) {
                            val url = nobleBadgeDetail.url
                            if (!Checker.isEmpty(url)) {
                                draweeSpan = DanmakuDraweeSpan(url)
                                draweeSpan?.draweeHeight = iconHeight
                                draweeSpan?.minWidth = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 78f) + 1
                                // The span covers only index 0, so the badge draws in place of the
                                // first character and the trailing space stays as text after it.
                                val spannableString = SpannableString("* ")
                                spannableString.setSpan(draweeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                return TextUtils.concat(danmakuSpannable.spannableString, spannableString)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return danmakuSpannable.spannableString
    }

    override fun getWidth(): Int {
        return (draweeSpan?.drawable?.bounds?.right ?: 0) + danmakuSpannable.width
    }

    override fun onViewRecycled() {
        danmakuSpannable.onViewRecycled()
    }
}
