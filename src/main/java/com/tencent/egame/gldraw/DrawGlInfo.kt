package com.tencent.egame.gldraw

/**
 * What the render thread's GL draw call is given: the clip rectangle and the viewport size, in
 * pixels of the GL surface. A value: drawers compare it with the last one and keep a copy.
 */
data class DrawGlInfo(
    var clipLeft: Int = 0,
    var clipTop: Int = 0,
    var clipRight: Int = 0,
    var clipBottom: Int = 0,
    var viewportWidth: Int = 0,
    var viewportHeight: Int = 0
)
