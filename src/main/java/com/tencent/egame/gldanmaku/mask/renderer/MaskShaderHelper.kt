/*
 * Builds the mask program from mask_vs.glsl and mask_fs.glsl through ShaderUtil. It looks up the
 * attribute and uniform locations that MaskDrawer binds on every draw, so construction needs a
 * current GL context.
 */
package com.tencent.egame.gldanmaku.mask.renderer

import android.content.Context
import android.opengl.GLES20

import com.tencent.egame.gldanmaku.renderer.IShader
import com.tencent.egame.gldanmaku.util.ShaderUtil

class MaskShaderHelper(ctx: Context) : IShader() {

  companion object {
    private const val VS_FILE_NAME = "mask_vs.glsl"
    private const val FS_FILE_NAME = "mask_fs.glsl"
  }

  init {
    program = ShaderUtil.createProgram(ctx, VS_FILE_NAME, FS_FILE_NAME)
    aPositionLocation = GLES20.glGetAttribLocation(program, "a_Position")
    aTexCoordinateLocation = GLES20.glGetAttribLocation(program, "a_TexCoordinate")
    uTextureLocation = GLES20.glGetUniformLocation(program, "u_Texture")
    uMatrixLocation = GLES20.glGetUniformLocation(program, "uMatrix")
  }
}
