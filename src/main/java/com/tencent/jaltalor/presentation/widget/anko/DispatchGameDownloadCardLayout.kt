/*
 * Empty FrameLayout whose @JvmOverloads constructor provides the one-, two- and three-argument
 * forms used by code and by XML inflation.
 */
package com.tencent.jaltalor.presentation.widget.anko

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class DispatchGameDownloadCardLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {


}
