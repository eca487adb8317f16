/*
 * Shared no-op click listener, a non-null default for click bindings.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data

import android.view.View

internal object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
