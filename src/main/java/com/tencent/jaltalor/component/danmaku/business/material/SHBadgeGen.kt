/*
 * Builds a badge image from the "u_sh" entry of a danmaku's ext map. The value is parsed as an int
 * id, and only ids above zero are looked up through GetNobleBadgeDetail. A detail with a non-empty
 * URL becomes a drawee span with a minimum width, set over a placeholder character. Every failure
 * path returns the builder with nothing appended, so callers get an empty sequence, never null.
 */
package com.tencent.jaltalor.component.danmaku.business.material

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.interactor.GetNobleBadgeDetail
import com.tencent.jaltalor.component.danmaku.material.IMaterialGen
import com.tencent.jaltalor.component.danmaku.model.IconElement
import com.tencent.jaltalor.component.danmaku.model.span.CustomSpanViewLife
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog

class SHBadgeGen : IMaterialGen<IconElement> {


    override fun appendSubSpannableString(context: Context,
                                          ssb: SpannableStringBuilder,
                                          element: IconElement): Boolean {
        return super.appendSubSpannableString(context, ssb, element)
    }

    override fun genComposedSpanBackground(context: Context, element: IconElement): CustomSpanViewLife? {
        return super.genComposedSpanBackground(context, element)
    }


    override fun genSpannableString(context: Context, element: IconElement): CharSequence? {
        // This builder is returned even when nothing is appended, which gives an empty result for
        // a missing key, a bad id or a missing detail.
        val ssb = SpannableStringBuilder()
        val danmakuData = element.danmakuData
        danmakuData.extMap?.let {
            if (it.containsKey("u_sh")) {
                val shTemp = it.get("u_sh")
                if (!Checker.isEmpty(shTemp)) {
                    // The try covers parsing, lookup and span building. Any exception, including a
                    // NumberFormatException from non-numeric text or a null element height at the
                    // !!, is logged at info level below and leaves the builder empty.
                    try {
                        shTemp?.toInt()?.let {
                            // For example, "3" is looked up as id 3, while "0" or "-1" parse but
                            // are skipped without a lookup.
                            if (it > 0) {
                                GetNobleBadgeDetail.getNobleBadgeDetail(it)?.let {
                                    if (!Checker.isEmpty(it.url)) {
                                        val draweeSpan = DanmakuDraweeSpan(it.url);
                                        val height = element.height!!
                                        draweeSpan.setDraweeHeight(height)
                                        // The minimum width is 78dp converted to int pixels, plus
                                        // one pixel.
                                        draweeSpan.setMinWidth(DensityUtil.dp2pxInt(DanmakuBusinessManager.application, 78f) + 1)
                                        val shSpan = SpannableString("* ");
                                        // The span covers only the asterisk at index 0 to 1. The
                                        // trailing space stays plain text after the badge.
                                        shSpan.setSpan(draweeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        ssb.append(shSpan);
                                    }
                                }
                            }
                        }
                    } catch (e : Exception){
                        GLog.i("SHBadgeGen","genSpannableString error", e)
                    }
                }
            }
        }
        return ssb;
    }

}
