/*
 * An icon element whose parsed CharSequence is appended as text, so its length counts toward the
 * click span.
 */
package com.tencent.jaltalor.component.danmaku.model

import android.text.SpannableStringBuilder

import com.tencent.jaltalor.component.danmaku.material.MaterialManager

class IconElement : ImageElement() {

    var iconSs: CharSequence? = null

    override fun appendSubSpan(ssb: SpannableStringBuilder) {
        if (iconSs == null || iconSs!!.isEmpty()) {
            return
        }
        ssb.append(iconSs)
    }

    override fun isEmpty(): Boolean {
        return iconSs.isNullOrEmpty()
    }

    /**
     * Zero when unparsed; isEmpty then also keeps the click span off.
     */
    override fun length(): Int = iconSs?.length ?: 0

    override fun parseImageSpan() {
        iconSs = MaterialManager.parse(context, this)
    }

    /**
     * Clears the sequence after the base reset, so a rebound element appends nothing until
     * parseImageSpan runs.
     */
    override fun reuseElement() {
        super.reuseElement()
        iconSs = null
    }
}
