/*
 * Holds the model, view and projection matrices for OpenGL drawing in one singleton, so every
 * caller shares and edits the same arrays. translate and rotate change the model matrix, and
 * pushMatrix and popMatrix save it to and restore it from a fixed stack by copying values.
 * initCameraMatrix or rotateCamera builds the view, and setPerspective builds the projection.
 * getFinalMatrix combines them as projection*view*model.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools

import android.opengl.Matrix

object MatrixUtil {
    private val currentMatrix = FloatArray(16)
    private val projectionMatrix = FloatArray(16) //投影矩阵
    private val viewMatrix = FloatArray(16) //视图矩阵
    private val finalMatrix = FloatArray(16) //最终变换矩阵
    val stencilMatrix = FloatArray(16)

    private val currentRotation = FloatArray(16)
    private val currentRotationPost = FloatArray(16)
    private val tempMatrix = FloatArray(16)

    /**
     * Holds at most ten saved matrices. stackTop -1 means the stack is empty; pushing past index
     * 9, or popping at -1, raises ArrayIndexOutOfBoundsException.
     */
    var matrixStack: Array<FloatArray> = Array(10) { FloatArray(16) }
    var stackTop = -1

    /**
     * Set model matrix to the identity matrix
     */
    fun initStack() {
        // A 0-degree rotation produces the identity matrix.
        Matrix.setRotateM(currentMatrix, 0, 0f, 1f, 0f, 0f)
    }

    /**
     * Save the current matrix.
     */
    fun pushMatrix() {
        stackTop++
        for (i in 0..15) {
            // Copies the values rather than the reference, so later edits to currentMatrix leave
            // the saved copy unchanged.
            matrixStack[stackTop][i] = currentMatrix[i]
        }
    }

    /**
     * Restore the last stored matrix.
     */
    fun popMatrix() {
        for (i in 0..15) {
            currentMatrix[i] = matrixStack[stackTop][i]
        }
        stackTop--
    }

    /**
     * Apply translation
     */
    fun translate(dx: Float, dy: Float, dz: Float) {
        // translateM post-multiplies, so the offset is applied in the model's local coordinates.
        Matrix.translateM(currentMatrix, 0, dx, dy, dz)
    }

    /**
     * Apply rotation
     */
    fun rotate(angle: Float, x: Float, y: Float, z: Float) {
        Matrix.rotateM(currentMatrix, 0, angle, x, y, z)
    }

    /**
     * Sets the model matrix to eyeData multiplied by the view matrix.
     */
    fun multiplyRotate(eyeData: FloatArray) {
        // Overwrites the whole model matrix and discards any earlier translate or rotate.
        Matrix.multiplyMM(currentMatrix, 0, eyeData, 0, viewMatrix, 0)
    }

    /**
     * Create a camera
     *
     * @param tx 目标的位置
     * @param upx 向上向量的方向
     */
    fun initCameraMatrix(cx: Float, cy: Float, cz: Float, tx: Float, ty: Float, tz: Float, upx: Float, upy: Float, upz: Float) {
        Matrix.setLookAtM(viewMatrix, 0, cx, cy, cz, tx, ty, tz, upx, upy, upz)
    }

    fun rotateCamera(sensorMat: FloatArray?, deltaX: Float, deltaY: Float) {
        Matrix.setIdentityM(viewMatrix, 0)
        // The view is rebuilt on every call: the eye sits at the origin, looks down -z and has +y
        // as up.
        Matrix.setLookAtM(viewMatrix, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, -1.0f, 0.0f, 1.0f, 0.0f)
        Matrix.setIdentityM(currentRotation, 0)
        // deltaX turns about the x axis and deltaY about the y axis, both with their sign negated.
        Matrix.rotateM(currentRotation, 0, -deltaX, 1.0f, 0.0f, 0.0f)
        Matrix.setIdentityM(currentRotationPost, 0)
        Matrix.rotateM(currentRotationPost, 0, -deltaY, 0.0f, 1.0f, 0.0f)
        System.arraycopy(currentRotationPost, 0, tempMatrix, 0, 16)
        // tempMatrix holds a copy of Ry because multiplyMM must not write into one of its own
        // inputs.
        Matrix.multiplyMM(currentRotationPost, 0, sensorMat, 0, tempMatrix, 0)
        Matrix.multiplyMM(tempMatrix, 0, currentRotation, 0, currentRotationPost, 0)
        System.arraycopy(tempMatrix, 0, currentRotation, 0, 16)
        // The view ends up as lookAt * Rx(-deltaX) * sensorMat * Ry(-deltaY).
        Matrix.multiplyMM(tempMatrix, 0, viewMatrix, 0, currentRotation, 0)
        System.arraycopy(tempMatrix, 0, viewMatrix, 0, 16)
    }

    fun setPerspective(fovy: Float, ratio: Float, near: Float, far: Float) {
        Matrix.perspectiveM(projectionMatrix, 0, fovy, ratio, near, far)
    }

    fun getFinalMatrix(): FloatArray {
        // Allocates a new model-view array on every call.
        val muMVMatrix = FloatArray(16)
        Matrix.multiplyMM(muMVMatrix, 0, viewMatrix, 0, currentMatrix, 0)
        Matrix.multiplyMM(finalMatrix, 0, projectionMatrix, 0, muMVMatrix, 0)
        // Returns the shared finalMatrix, which the next call overwrites.
        return finalMatrix
    }

    fun getMMatrix(): FloatArray {
        // Returns the live array, so any writes to it change the model matrix directly.
        return currentMatrix
    }
}
