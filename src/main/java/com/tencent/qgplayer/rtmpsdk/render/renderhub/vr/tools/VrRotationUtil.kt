/*
 * Turns rotation-vector sensor readings into a rotation matrix remapped for the display rotation,
 * then rotates it 90 degrees about X.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools

import android.hardware.SensorManager
import android.opengl.Matrix
import android.view.Surface

/**
 * 这个工具类可以把角度以及旋转的方式 转换成一个矩阵
 */
object VrRotationUtil {

    const val TAG  = "VrRotationUtil"
    /**
     * Scratch matrix shared by all calls, so calls must not overlap across threads.
     */
    private val tempMatrix = FloatArray(16)

    fun sensorRotationVector2Matrix(inputValues: FloatArray, rotation: Int, outputValues: FloatArray) {
        when (rotation) {
            // ROTATION_180 is treated like ROTATION_0, with no axis remap; outputValues must hold
            // 16 floats for the rotateM below.
            Surface.ROTATION_0, Surface.ROTATION_180 -> SensorManager.getRotationMatrixFromVector(outputValues, inputValues)
            Surface.ROTATION_90 -> {
                SensorManager.getRotationMatrixFromVector(tempMatrix, inputValues)
                SensorManager.remapCoordinateSystem(tempMatrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, outputValues)
            }
            Surface.ROTATION_270 -> {
                SensorManager.getRotationMatrixFromVector(tempMatrix, inputValues)
                SensorManager.remapCoordinateSystem(tempMatrix, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, outputValues)
            }
            else -> {
            }
        }
        // Runs for every rotation, including unknown ones where outputValues is left unfilled but
        // still rotated.
        Matrix.rotateM(outputValues, 0, 90f, 1.0f, 0.0f, 0.0f)
    }


}
