/*
 * Fills up to three top-rank slots for a gift ranking display from a list of rank items, and keeps
 * a description text. bindData walks the list in order and fills slots one, two and three with a
 * name, a face URL and a styled pack count. getPackNum builds that count by joining a black number
 * with a unit string from resources. Each slot's isExsit flag tells the view whether that slot has
 * data.
 */
package com.tencent.jaltalor.presentation.viewmodels.gift

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.data.entity.GiftViolentAttackRankItem
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.kotlin.extensions.el
import com.tencent.jaltalor.presentation.widget.VerticalCenterSpan

class GiftViolentAttackRankViewModel {
    val isExsitTop1 = ObservableBoolean(false)
    val nickNameTop1 = ObservableField("")
    val faceUrlTop1 = ObservableField("")
    val packNumTop1 = ObservableField<CharSequence>("")
    val isExsitTop2 = ObservableBoolean(false)
    val nickNameTop2 = ObservableField("")
    val faceUrlTop2 = ObservableField("")
    val packNumTop2 = ObservableField<CharSequence>("")
    val isExsitTop3 = ObservableBoolean(false)
    val nickNameTop3 = ObservableField("")
    val faceUrlTop3 = ObservableField("")
    val packNumTop3 = ObservableField<CharSequence>("")

    /**
     * Starts as the default rank info string resource and is replaced only when bindData gets a
     * non-empty tvDescStr.
     */
    val tvDesc = ObservableField<String>(BaseApplication.getApplicationContext().resources.getString(R.string.gift_violent_attack_rank_info))

    fun bindData(giftViolentAttackRankItems: List<GiftViolentAttackRankItem>, tvDescStr: String?) {
        var index = 0
        for (item in giftViolentAttackRankItems) {
            // index rises only inside the three branches, so a fourth item reaches else and stops
            // the loop, and items past the third are ignored.
            when (index) {
                0 -> {
                    // Flags are only ever set to true here, so a later call with fewer items
                    // leaves the earlier slots shown with their old values.
                    isExsitTop1.set(true)
                    nickNameTop1.set(item.name.el(5))
                    faceUrlTop1.set(item.faceUrl)
                    packNumTop1.set(getPackNum(StringFormatUtil.formatQuantity3(item.packNum.toLong())))
                    index++
                }
                1 -> {
                    isExsitTop2.set(true)
                    nickNameTop2.set(item.name.el(5))
                    faceUrlTop2.set(item.faceUrl)
                    packNumTop2.set(getPackNum(StringFormatUtil.formatQuantity3(item.packNum.toLong())))
                    index++
                }
                2 -> {
                    isExsitTop3.set(true)
                    nickNameTop3.set(item.name.el(5))
                    faceUrlTop3.set(item.faceUrl)
                    packNumTop3.set(getPackNum(StringFormatUtil.formatQuantity3(item.packNum.toLong())))
                    index++
                }
                else -> {
                    break
                }
            }
        }
        if (!tvDescStr.isNullOrEmpty()) {
            tvDesc.set(tvDescStr)
        }
    }

    fun getPackNum(packNumStr: String): CharSequence {
        val packNumSpan = SpannableString(packNumStr)
        // The black colour covers the whole number; for example, a formatted "350" gets the span
        // from 0 to 3, while the unit text keeps its default colour.
        packNumSpan.setSpan(ForegroundColorSpan(Color.BLACK), 0, packNumStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val unitStr = BaseApplication.getApplicationContext().resources.getString(R.string.gift_violent_attack_rank_unit_template)
        val unitSpan = SpannableString(unitStr)

        val verticalCenterSpan = VerticalCenterSpan(DensityUtil.dp2px(BaseApplication.getApplicationContext(), 12f))
        unitSpan.setSpan(verticalCenterSpan, 0, unitStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return TextUtils.concat(packNumSpan, unitSpan)
    }
}
