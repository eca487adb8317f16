package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools

import android.opengl.GLES20
import android.opengl.Matrix
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.sphere.VrProgram

/**
 * VrDirector 管理透视相机: the camera at the sphere's centre. deltaX turns it about the y axis and
 * deltaY about the x axis (degrees), the sensor matrix turns it with the device, and nearScale
 * zooms (a farther near plane shows less). updateMVPMatrix hands the program model * view *
 * projection for a VrPosition.
 */
open class VrDirector {
    var deltaX = 0f
    var deltaY = 0f
    var nearScale = 1f
    var sensorMatrix = FloatArray(16).also { Matrix.setIdentityM(it, 0) }

    protected val projectionMatrix = FloatArray(16)
    protected var ratio = 1f
    private val viewMatrix = FloatArray(16)
    private val worldRotation = FloatArray(16)
    private val temp = FloatArray(16)
    private val mvpMatrix = FloatArray(16)

    /**
     * A viewport of width x height: the projection follows its aspect ratio.
     */
    fun updateViewPort(width: Int, height: Int) {
        ratio = if (height == 0) 1f else width.toFloat() / height
        updateProjection()
    }

    open fun updateProjection() {
        Matrix.frustumM(projectionMatrix, 0, -ratio / 2, ratio / 2, -0.5f, 0.5f, nearScale * 0.7f, 500.0f)
    }

    fun updateMVPMatrix(program: VrProgram, position: VrPosition) {
        updateProjection()
        Matrix.setLookAtM(viewMatrix, 0, 0f, 0f, 0f, 0f, 0f, -1f, 0f, 1f, 0f)
        Matrix.setIdentityM(worldRotation, 0)
        Matrix.rotateM(worldRotation, 0, deltaY, 1f, 0f, 0f)
        Matrix.rotateM(worldRotation, 0, deltaX, 0f, 1f, 0f)
        Matrix.multiplyMM(temp, 0, sensorMatrix, 0, worldRotation, 0)
        Matrix.multiplyMM(worldRotation, 0, viewMatrix, 0, temp, 0)
        Matrix.multiplyMM(temp, 0, worldRotation, 0, position.getRotationMatrix(), 0)
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, temp, 0)
        GLES20.glUniformMatrix4fv(program.vrMVPMatrixHandle, 1, false, mvpMatrix, 0)
    }
}
