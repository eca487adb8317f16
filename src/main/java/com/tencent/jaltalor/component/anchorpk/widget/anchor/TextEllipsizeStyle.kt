package com.tencent.jaltalor.component.anchorpk.widget.anchor

import android.text.TextUtils
import android.view.View
import android.widget.TextView

/**
 * Ellipsizes text views at the end and drops their font padding.
 */
internal class TextEllipsizeStyle private constructor() : (View) -> Unit {
    /**
     * Lets the instance be passed directly where a (View) -> Unit is expected, as with
     * applyRecursively.
     */
    override fun invoke(v: View) = applyStyle(v)

    fun applyStyle(v: View) {
        // Views that are not TextViews are left unchanged.
        if (v is TextView) {
            v.ellipsize = TextUtils.TruncateAt.END
            v.includeFontPadding = false
        }
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every call.
         */
        val instance = TextEllipsizeStyle()
    }
}
