/*
 * Composes a 4x4 column-major transform from a translation and two sets of Euler angles in
 * degrees, using android.opengl.Matrix. getRotationMatrix rebuilds it into one reused array that
 * toString also prints.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools

import android.opengl.Matrix

/**
 * 可以理解为一个平移旋转矩阵
 */
class VrPosition {

    companion object {
        const val TAG = "VR[VrPosition]"
        /**
         * Shared instances; every caller of either one works on the same matrix array.
         */
        val sOriginalPosition   = VrPosition()
        val sOriginalPositionBarrelDistortion = VrPosition()
    }

    /**矩阵内变量*/
    private val currentRotation = FloatArray(16)

    /**xyz*/
    private var x = 0f
    private var y = 0f
    private var z = 0f
    /**angleX angleY angleZ pitch yaw roll*/
    private var angleX = 0f
    private var angleY = 0f
    private var angleZ = 0f
    private var pitch = 0f // Rotation around Y axis.
    private var yaw = 0f // Rotation around X axis.
    private var roll = 0f // Rotation around Z axis.


    /**
     * Rebuilds from identity each call as
     * RotX(angleX)·RotY(angleY)·RotZ(angleZ)·T(x,y,z)·RotX(yaw)·RotY(pitch)·RotZ(roll), since each
     * Matrix call post-multiplies; a vertex is therefore turned by roll, pitch, yaw, then moved,
     * then turned by the angle set. With every field at 0 the result is identity. The returned
     * array is overwritten by the next call.
     */
    fun getRotationMatrix() :FloatArray {
            Matrix.setIdentityM(currentRotation, 0)
            Matrix.rotateM(currentRotation, 0, angleX, 1f, 0f, 0f)
            Matrix.rotateM(currentRotation, 0, angleY, 0f, 1f, 0f)
            Matrix.rotateM(currentRotation, 0, angleZ, 0f, 0f, 1f)

            Matrix.translateM(currentRotation, 0, x, y, z)

            Matrix.rotateM(currentRotation, 0, yaw, 1f, 0f, 0f)
            Matrix.rotateM(currentRotation, 0, pitch, 0f, 1f, 0f)
            Matrix.rotateM(currentRotation, 0, roll, 0f, 0f, 1f)
        return currentRotation
    }

    override fun toString(): String {
        return "VrPosition(currentRotation=${currentRotation.contentToString()}, " +
                "x=$x, y=$y, z=$z, " +
                "angleX=$angleX, angleY=$angleY, angleZ=$angleZ, " +
                "pitch=$pitch, yaw=$yaw, roll=$roll)"
    }


}
