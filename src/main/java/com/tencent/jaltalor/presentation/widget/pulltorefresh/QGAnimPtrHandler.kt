/*
 * Declares a single hook for attaching a handler to a PtrFrameLayout.
 */
package com.tencent.jaltalor.presentation.widget.pulltorefresh

import `in`.srain.cube.views.ptr.PtrFrameLayout

interface QGAnimPtrHandler {

    fun bind(ptrFrameLayout: PtrFrameLayout)
}
