/*
 * Describes one barrage colour option and its remaining send quota, and builds the text colour,
 * hint and input background the chat box uses. The hex value is parsed once, when the object is
 * built, through parseColorStr. Noble items with showType 1 and a nobleColorItem take their
 * colours and hint from that item instead. minus spends quota after a send and canSend checks it
 * beforehand. Equality and hash depend on value alone.
 */
package com.tencent.jaltalor.data.model.video

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.extensions.dp2px

data class BarrageColorItem(
        var level: Int = 0, // 用户等级
        var value: String, // 颜色值
        var name: String = "", // 名字
        var desc: String = "", // 描述
        var status: Int = 0, // 是否开启可用
        var quota: Int = 0, // 剩余
        var total: Int = 0, // 总
        var type: Int, // 等级类型 1：等级 2：守护 3：贵族
        var barrageCardList: List<BarrageCard>,
        var privilege: Int = 0, // 是否权限： 0 已取得，可使用 1 权限不够
        var showType: Int = 0, // 显示样式：0 代表实心 1 代表镂空
        var nobleColorItem: NobleColorItem?
) {

    companion object {
        // 1：等级
        const val TYPE_LEVEL = 1
        // 2：守护
        const val TYPE_GUARDIAN = 2
        // 3: 贵族
        const val TYPE_NOBLE = 3
        val DEFAULT_COLOR = Color.parseColor("#e9e9e9")
        val STROKE_WIDTH = BaseApplication.getDimension(R.dimen.chat_edittext_stroke_width)
    }


    /**
     * Parsed once at construction, with unparsable text falling back to DEFAULT_COLOR, so
     * reassigning value later does not update it.
     */
    val hexColor: Int = parseColorStr(value)

    /**
     * Also fixed at construction, so later changes to showType, type or nobleColorItem do not
     * update it.
     */
    val isValidNobleColorItem = showType == 1 && type == TYPE_NOBLE && null != nobleColorItem

    // 在创建时确定，之后替换nobleColorItem不会改变
    val isInfiniteCard: Boolean = nobleColorItem?.isInfiniteCard ?: false

    fun isGuardianColorItem(): Boolean {
        return type == TYPE_GUARDIAN
    }

    /**
     * Uses up one send. Infinite cards always return true. Otherwise quota drops by one if it is
     * positive, and the result says whether any remains: quota 1 becomes 0 and returns false.
     */
    fun minus(): Boolean {
        if (isInfiniteCard) {
            return true
        }
        if (quota > 0) {
            quota -= 1
        }
        return quota > 0
    }

    fun canSend(): Boolean {
        return isInfiniteCard || quota > 0
    }

    fun isUnlock(): Boolean {
        return privilege == 0
    }

    fun getPopupTip(context: Context): CharSequence {
        if (isInfiniteCard) {
            return desc
        }
        if (quota > 0) {
            return context.resources.getString(R.string.barrage_color_rest_quota_tip, quota, total)
        } else {
            return desc
        }
    }

    fun getHintColor(): Int? {
        return if (isValidNobleColorItem) {
            nobleColorItem!!.hintColor
        } else {
            null
        }
    }

    fun getHint(): String? = if (isValidNobleColorItem) nobleColorItem!!.editTextHint else null

    /**
     * Noble styling wins. Otherwise solid items (showType 0) use the parsed colour, and hollow
     * ones return null.
     */
    fun getContentTextColor(): Int? = if (isValidNobleColorItem) {
        nobleColorItem!!.contentTextColor
    } else if (showType == 0) {
        hexColor
    } else {
        null
    }

    fun getEditTextBg(context: Context): GradientDrawable {
        return GradientDrawable().apply {
            // Noble items use the noble solid colour and others use the parsed colour. A missing
            // noble colour falls back to DEFAULT_COLOR.
            setColor((if (type == TYPE_NOBLE) nobleColorItem?.editTextSolidColor else hexColor) ?: DEFAULT_COLOR)
            setCornerRadius(context.dp2px(20f))
            setStroke(STROKE_WIDTH, if (type == TYPE_NOBLE) nobleColorItem?.editTextStrokeColor ?: Color.TRANSPARENT else Color.TRANSPARENT)
            // Non-noble backgrounds are drawn at alpha 51 of 255, so their colour shows only
            // faintly.
            if (type != TYPE_NOBLE) setAlpha(51)
        }
    }


    fun getContentColorValue(): String {
        return if (isValidNobleColorItem && nobleColorItem!!.contentTextColorStr != null) nobleColorItem!!.contentTextColorStr!! else value
    }

    /**
     * Only value is compared, so items with the same colour string are equal whatever their quota,
     * type or level.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BarrageColorItem
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int = value.hashCode()
}
