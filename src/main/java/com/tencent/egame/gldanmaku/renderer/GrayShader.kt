/*
 * Compiles the gray shader program from the two files named below and looks up its uniform and
 * attribute locations. It adds aDanmakuColor to the locations held in IShader. GL returns -1 for a
 * name the linked program does not have, which is the same value the fields start with.
 */
package com.tencent.egame.gldanmaku.renderer

import android.content.Context
import android.opengl.GLES20
import com.tencent.egame.gldanmaku.util.DLog
import com.tencent.egame.gldanmaku.util.ShaderUtil

class GrayShader(ctx: Context) : IShader() {

    private val VERTEX_SHADER_FILE_NAME = "gray_shader.glsl.vert"
    private val FRAGMENT_SHADER_FILE_NAME = "gray_shader.glsl.frag"

    var aDanmakuColorLocation = -1

    companion object {
        private const val TAG = "glDanmaku.Shader"
    }

    init {
        DLog.i(TAG, "create without shader")
        program = ShaderUtil.createProgram(ctx, VERTEX_SHADER_FILE_NAME, FRAGMENT_SHADER_FILE_NAME)
        uTextureLocation = GLES20.glGetUniformLocation(program, "uTexture")
        uMatrixLocation = GLES20.glGetUniformLocation(program, "uMatrix")
        uTexMatrixLocation = GLES20.glGetUniformLocation(program, "uTexMatrix")
        aPositionLocation = GLES20.glGetAttribLocation(program, "aPosition")
        aTexCoordinateLocation = GLES20.glGetAttribLocation(program, "aTexCoordinate")
        aDanmakuColorLocation = GLES20.glGetAttribLocation(program, "aDanmakuColor")
    }
}
