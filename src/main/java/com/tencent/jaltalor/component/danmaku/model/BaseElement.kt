/*
 * Base of one piece of a danmaku. bindData attaches the owning danmaku and config. parseConfig
 * reads the common fields, then the subclass fields. appendSpannableString adds the element's own
 * span to a builder, followed by a click span when the element is clickable. reuseElement clears
 * the links to the danmaku and config.
 */
package com.tencent.jaltalor.component.danmaku.model

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder

import com.tencent.jaltalor.component.danmaku.config.BaseConfig
import com.tencent.jaltalor.component.danmaku.model.data.DanmakuData
import com.tencent.jaltalor.component.danmaku.model.span.ClickSpan

abstract class BaseElement {
    var priority = 0

    var danmaku: BaseDanmaku? = null

    var tag: String = ""

    var clickable = false

    var reuse_count = 1

    var can_reuse = true

    var key: String? = null

    var config: BaseConfig? = null

    /**
     * Throws if no danmaku is bound, so context, danmakuData and showType need bindData first and
     * fail after reuseElement.
     */
    val context: Context get() = danmaku!!.applicationContext

    val danmakuData: DanmakuData get() = danmaku!!.danmakuData

    val showType: Int get() = danmaku!!.type

    protected abstract fun parseElementConfig()

    fun bindData(danmaku: BaseDanmaku, config: BaseConfig) {
        can_reuse = true
        // reuse_count starts at 1 and grows by one per bind, e.g. 3 after two binds.
        reuse_count++
        this.danmaku = danmaku
        this.config = config
    }

    private fun parseCommonConfig() {
        priority = config?.priority ?: 0
        clickable = config?.clickable ?: false
        tag = config?.tag ?: ""
        key = config?.key
    }

    fun parseConfig() {
        parseCommonConfig()
        parseElementConfig()
    }

    abstract fun appendSubSpan(ssb: SpannableStringBuilder)

    abstract fun isEmpty(): Boolean

    abstract fun length(): Int

    fun appendSpannableString(ssb: SpannableStringBuilder) {
        appendSubSpan(ssb)
        appendClickSpan(ssb)
    }

    private fun appendClickSpan(ssb: SpannableStringBuilder) {
        if (isEmpty() || !clickable) {
            return
        }
        // Covers the last length() characters, i.e. those this element just appended; e.g. builder
        // length 10 and length() 4 gives the range 6 to 10.
        ssb.setSpan(
            ClickSpan(this),
            ssb.length - length(), ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    open fun reuseElement() {
        can_reuse = false
        danmaku?.danmakuElementsHelper = null
        danmaku?.baseDanmakuParser = null
        danmaku?.danmakuClickListener = null
        danmaku = null
        config = null
    }
}
