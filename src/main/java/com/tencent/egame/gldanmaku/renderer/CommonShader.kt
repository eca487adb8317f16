/*
 * Builds the default shader program from two named shader files and caches its uniform and
 * attribute locations in the IShader fields that DanmakuDrawer reads on every frame.
 */
package com.tencent.egame.gldanmaku.renderer

import android.content.Context
import android.opengl.GLES20
import com.tencent.egame.gldanmaku.util.DLog
import com.tencent.egame.gldanmaku.util.ShaderUtil

class CommonShader(ctx: Context) : IShader() {
	companion object {
		private const val TAG = "glDanmaku.Shader"
	}

	private val VERTEX_SHADER_FILE_NAME = "common_shader.glsl.vert"
	private val FRAGMENT_SHADER_FILE_NAME = "common_shader.glsl.frag"

	init {
		DLog.i(TAG, "create without shader")
		program = ShaderUtil.createProgram(ctx, VERTEX_SHADER_FILE_NAME, FRAGMENT_SHADER_FILE_NAME)
		// These GL calls need a current context on the calling thread; a name not active in the
		// program yields location -1.
		uTextureLocation = GLES20.glGetUniformLocation(program, "uTexture")
		uMatrixLocation = GLES20.glGetUniformLocation(program, "uMatrix")
		uTexMatrixLocation = GLES20.glGetUniformLocation(program, "uTexMatrix")
		aPositionLocation = GLES20.glGetAttribLocation(program, "aPosition")
		aTexCoordinateLocation = GLES20.glGetAttribLocation(program, "aTexCoordinate")
	}
}
