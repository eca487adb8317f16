/*
 * Contract for views that report how much of their area is visible.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate

interface ViewVisibleScale {
    /**
     * view可视化区域
     */
    fun getVisibleScale(): Float
}
