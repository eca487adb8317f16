/*
 * Callback that DrawOpFunctor.onDraw forwards each DrawGlInfo to.
 */
package com.tencent.egame.gldraw

interface IGlDrawHandler {
    fun onGlDraw(glInfo: DrawGlInfo)
}
