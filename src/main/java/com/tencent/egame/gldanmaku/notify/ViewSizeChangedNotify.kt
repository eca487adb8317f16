/*
 * Callback that receives the view's new width and height.
 */
package com.tencent.egame.gldanmaku.notify

interface ViewSizeChangedNotify {
    fun onViewSizeChanged(width: Int, height: Int)
}
