/*
 * Sets an orthographic projection over -1 to 1, with near at 0.7·nearScale and far at 500.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools

import android.opengl.Matrix

/**
 * OrthogonalDirector 管理正交相机
 */
class OrthogonalDirector : VrDirector() {
    override fun updateProjection() {
        Matrix.orthoM(projectionMatrix, 0, -1f, 1f, -1f, 1f, nearScale * 0.7f, 500.0f)
    }
}
