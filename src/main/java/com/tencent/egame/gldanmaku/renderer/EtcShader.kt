/*
 * Builds the ETC shader program from two shader source files through ShaderUtil. It then caches
 * one sampler, two matrix uniforms and two attribute locations in the fields inherited from
 * IShader. The GL calls run during construction, so a GL context must be current on the calling
 * thread.
 */
package com.tencent.egame.gldanmaku.renderer

import android.content.Context
import android.opengl.GLES20

import com.tencent.egame.gldanmaku.util.DLog
import com.tencent.egame.gldanmaku.util.ShaderUtil

class EtcShader(ctx: Context) : IShader() {
    private val VERTEX_ETC_SHADER_FILE_NAME = "etc_shader.glsl.vert"
    private val FRAGMENT_ETC_SHADER_FILE_NAME = "etc_shader.glsl.frag"

    companion object {
        private const val TAG = "glDanmaku.EtcShader"
    }

    init {
        DLog.i(TAG, "create etc shader")
        program = ShaderUtil.createProgram(ctx, VERTEX_ETC_SHADER_FILE_NAME, FRAGMENT_ETC_SHADER_FILE_NAME)
        // GLES returns -1 for a name the linked program does not have, so a mismatched shader file
        // leaves -1 here rather than failing.
        uTextureLocation = GLES20.glGetUniformLocation(program, "uTexture")
        uMatrixLocation = GLES20.glGetUniformLocation(program, "uMatrix")
        uTexMatrixLocation = GLES20.glGetUniformLocation(program, "uTexMatrix")
        aPositionLocation = GLES20.glGetAttribLocation(program, "aPosition")
        aTexCoordinateLocation = GLES20.glGetAttribLocation(program, "aTexCoordinate")
    }

}
