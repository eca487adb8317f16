/*
 * Holds VR camera state and applies it through MatrixUtil: yaw in vrAngleX, pitch in vrAngleY
 * limited by upY and downY, and a field-of-view angle in vrZoomRate. The sensor rotation matrix
 * and vrInitY live in the companion, so all instances share them. onDrawFrame rebuilds the view
 * from this state every frame. onSurfaceChanged must run before pinch zoom because it sets the
 * viewport size and aspect ratio, which start at 0 and -1.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.render

import android.opengl.GLES20
import android.opengl.Matrix

import com.tencent.qgplayer.rtmpsdk.QGLog
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.delegate.VrConfigChooserDelegate
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools.MatrixUtil

import kotlin.jvm.JvmStatic
import kotlin.jvm.Volatile
import kotlin.math.max
import kotlin.math.min

/**
 *VR渲染基类
 */
open class VrRenderBase(configChooser: VrConfigChooserDelegate) {
    var vrScreenWidth = 0;
    var vrScreenHeight = 0;
    var vrAngleX = 0.0f;//绕y轴旋转的角度
    var vrAngleY = 0.0f;//绕x轴旋转的角度
    private var vrAngleZ = 0.0f;//绕z轴旋转的角度
    private var vrDeltaY = 0.0f;
    private var vrNextDY = 0.0f;
    /**
     * Bounds for the accumulated pitch vrDeltaY; they start at ±90 and are recomputed by
     * updateThreshHold.
     */
    private var upY: Float = 90f
    private var downY: Float = -90f
    var vrNearScale = 1.0f;
    private var vrZoomRate = 60.0f;
    private var aspectRatioSingleScreen = -1.0f
    var radius = 18.0f;
    var vrConfigChooser: VrConfigChooserDelegate = configChooser

    companion object {
        const val TAG = "VR[VrRenderBase]"
        const val MAX_ZOOM = 120.0f
        const val MIN_ZOOM = 40.0f
        /**
         * Written from outside and read under initYLock by updateThreshHold.
         */
        @Volatile
        var vrInitY = 0f
        var vrSensorMat = FloatArray(16)
        val x_axis = floatArrayOf(1.0f, 0.0f, 0.0f, 0.0f)
        val y_axis = floatArrayOf(0.0f, 1.0f, 0.0f, 0.0f)
        val z_axis = floatArrayOf(0.0f, 0.0f, 1.0f, 0.0f)
        val initYLock = Any()

        @JvmStatic
        fun updateSensorMat(sensorM: FloatArray) {
            // Copies exactly 16 floats into the shared matrix; a shorter array throws.
            System.arraycopy(sensorM, 0, vrSensorMat, 0, 16)
        }
    }

    init {
        reset()
    }

    /**
     * Shifts the pitch window by the initial pitch, e.g. vrInitY=30, scale=1 gives upY=60,
     * downY=-120.
     */
    fun updateThreshHold(scale: Float) {
        synchronized(initYLock) {
            upY = (90 - vrInitY) * scale
            downY = (-90 - vrInitY) * scale
        }
    }

    open fun reset() {
        vrAngleX = 0.0f;
        vrAngleY = 0.0f;
        vrDeltaY = 0.0f;
        vrNextDY = 0.0f;
        vrAngleZ = 0.0f;
        vrZoomRate = 60.0f;
        // Also resets the shared sensor matrix, so constructing any instance clears it for all of
        // them.
        Matrix.setIdentityM(vrSensorMat, 0);
    }

    open fun doRotate(angleX: Float, angleY: Float, angleZ: Float) {
        // Deltas of magnitude 0.03 or less are ignored for x and y, but z always accumulates.
        if (Math.abs(angleX) > 0.03) {
            vrAngleX += angleX;
        }
        if (Math.abs(angleY) > 0.03) {
            vrNextDY = vrDeltaY + angleY
            // The bounds are strict, and a step that would reach or cross them is rejected whole
            // rather than clamped. For example, with vrDeltaY=85 and angleY=6, 91 is not below 90,
            // so pitch is unchanged.
            if (vrNextDY < upY && vrNextDY > downY) {
                vrAngleY += angleY;
                vrDeltaY = vrNextDY;
            }
        }
        vrAngleZ += angleZ;
    }

    open fun doZoom(newDist: Float, oldDist: Float) {
        // The pinch distance change is scaled by the screen diagonal. For example, at 1080x1920
        // the diagonal is about 2202.9, and a 200 px spread gives 80*200/2202.9/4 ≈ 1.82, so 60
        // becomes about 58.18 degrees before it is clamped to [40,120].
        vrZoomRate -= (80 * (newDist - oldDist) / Math.sqrt((vrScreenWidth * vrScreenWidth + vrScreenHeight * vrScreenHeight).toDouble()) / 4).toFloat();
        vrZoomRate = min(max(MIN_ZOOM, vrZoomRate), MAX_ZOOM)
        MatrixUtil.setPerspective(vrZoomRate, aspectRatioSingleScreen, 0.1f, 1000f);
    }

    /**
     * Only stores vrNearScale; the projection is not touched here.
     */
    open fun doZoom(zoomRate: Float) {
        vrNearScale = zoomRate;
    }

    /**
     * Each frame restarts the matrix stack, applies yaw about the y axis, then rotates the camera
     * by the sensor matrix and the negated pitch.
     */
    open fun onDrawFrame() {
        MatrixUtil.initStack();
        MatrixUtil.rotate(vrAngleX, y_axis[0], y_axis[1], y_axis[2]);
        MatrixUtil.rotateCamera(vrSensorMat, -vrAngleY, 0.0f)
    }

    open fun onSurfaceCreated() {
        QGLog.i(TAG, "onSurfaceCreate")
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f)
        GLES20.glEnable(GLES20.GL_CULL_FACE);
    }

    open fun onSurfaceChanged(width: Int, height: Int) {
        // An unchanged size returns early, so the projection and current zoom are kept as they
        // are.
        if (vrScreenHeight == height && vrScreenWidth == width) {
            return;
        }
        vrScreenWidth = width
        vrScreenHeight = height

        QGLog.i(TAG, "onSurfaceChanged, $width $height")
        GLES20.glViewport(0, 0, vrScreenWidth, vrScreenHeight)

        aspectRatioSingleScreen = width * 1.0f / height

        MatrixUtil.initStack()
        MatrixUtil.setPerspective(vrZoomRate, aspectRatioSingleScreen, 0.1f, 100f)
        // Puts the eye at z=0.1 looking at the origin with +y as up, i.e. near the sphere centre.
        MatrixUtil.initCameraMatrix(0.0f, 0.0f, 0.1f, 0f, 0f, 0f, 0f, 1f, 0f)
    }
}
