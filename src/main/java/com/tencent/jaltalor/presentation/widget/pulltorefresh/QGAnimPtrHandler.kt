package com.tencent.jaltalor.presentation.widget.pulltorefresh

import com.tencent.jaltalor.presentation.widget.pulltorefresh.views.PtrFrameLayout

interface QGAnimPtrHandler {

    /**
     * Attaches this handler to the given pull-to-refresh layout.
     */
    fun bind(ptrFrameLayout: PtrFrameLayout)
}
