/*
 * Links the FBO composite program from two shader files when constructed and looks up its position
 * attribute, texture coordinate attribute and sampler location once, for FBODrawer to bind
 * against. useProgram activates the program and only logs a pending GL error, unlike
 * EGLHelper.assertNoErrors which throws. Construction needs a current GL context.
 */
package com.tencent.egame.gldanmaku.renderer

import android.content.Context
import android.opengl.GLES20

import com.tencent.egame.gldanmaku.util.DLog
import com.tencent.egame.gldanmaku.util.ShaderUtil

class FboShader(ctx: Context) {
    /**
     * Kotlin initializes properties in declaration order, so this must stay above the location
     * lookups that read it.
     */
    private val programHandle: Int = ShaderUtil.createProgram(ctx, VS_FILE_NAME, FS_FILE_NAME)

    val vPositionLoc: Int = GLES20.glGetAttribLocation(programHandle, "a_Position")
    val texCoordLoc: Int = GLES20.glGetAttribLocation(programHandle, "a_TexCoordinate")
    val textureLoc: Int = GLES20.glGetUniformLocation(programHandle, "u_Texture")

    fun useProgram() {
        GLES20.glUseProgram(programHandle)
        glCheck("glUseProgram")
    }

    private fun glCheck(msg: String) {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            DLog.i(TAG, "$msg error: $error")
        }
    }

    companion object {
        private const val TAG = "FboShader"
        private const val VS_FILE_NAME = "fbo_vs.glsl"
        private const val FS_FILE_NAME = "fbo_fs.glsl"
    }
}
