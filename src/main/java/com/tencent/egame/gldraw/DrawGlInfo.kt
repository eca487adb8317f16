package com.tencent.egame.gldraw

/**
 * What the render thread's GL draw call is given: the clip rectangle and the viewport size, in
 * pixels of the GL surface.
 */
class DrawGlInfo {
    var clipLeft = 0
    var clipTop = 0
    var clipRight = 0
    var clipBottom = 0
    var viewportWidth = 0
    var viewportHeight = 0
}
