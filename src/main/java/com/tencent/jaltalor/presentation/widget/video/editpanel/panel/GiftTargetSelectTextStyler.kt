/*
 * When passed to applyRecursively, it makes each BaseTextView end-ellipsize overflowing text and
 * drop font padding, and leaves other views unchanged.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import android.text.TextUtils
import android.view.View

import com.tencent.jaltalor.component.common.ui.BaseTextView

internal object GiftTargetSelectTextStyler: (View) -> Unit {
    override fun invoke(view: View) = with(view) {
                if (this is BaseTextView) {
                    ellipsize = TextUtils.TruncateAt.END
                    includeFontPadding = false
        }
    }
}
