/*
 * Holds a GL program and its locations, all -1 until a subclass sets them; useProgram makes that
 * program current.
 */
package com.tencent.egame.gldanmaku.renderer

import android.opengl.GLES20

open class IShader() {

    var program = -1
    var uTextureLocation = -1
    var uMatrixLocation = -1
    var uTexMatrixLocation = -1

    var aPositionLocation = -1
    var aTexCoordinateLocation = -1

    fun useProgram() {
        GLES20.glUseProgram(program)
    }
}
