/*
 * When passed to applyRecursively over a view tree, it sets each BaseTextView to end-ellipsize
 * overflowing text and drop font padding, and skips all other views.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import android.text.TextUtils
import android.view.View

import com.tencent.jaltalor.component.common.ui.BaseTextView

internal object GiftTargetTextStyler: (View) -> Unit {
    override fun invoke(view: View) = with(view) {
                if (this is BaseTextView) {
                    ellipsize = TextUtils.TruncateAt.END
                    includeFontPadding = false
        }
    }
}
