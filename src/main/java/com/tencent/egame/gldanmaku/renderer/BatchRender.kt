/*
 * Renders a list of batches and reports the outcome as a Boolean.
 */
package com.tencent.egame.gldanmaku.renderer

interface BatchRender<T> {
    fun render(batches: List<T>): Boolean
}
