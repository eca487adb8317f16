/*
 * Draws prepared danmaku frames with OpenGL ES 2.0. init picks a shader from the context's batch
 * type and must run before draw. Each draw enables alpha blending, rebuilds the viewport and
 * projection matrix only when the inherited size or GL-info flag is set, then binds each frame's
 * vertex, texture-coordinate and optional colour arrays with its texture and issues one triangle
 * draw per frame, returning the elapsed milliseconds.
 */
package com.tencent.egame.gldanmaku.renderer

import android.opengl.GLES20
import android.opengl.Matrix
import android.os.SystemClock
import com.tencent.egame.gldanmaku.DanmakuContext
import com.tencent.egame.gldanmaku.controller.DanmakuController

class DanmakuDrawer(
		private val ctr: DanmakuController
) : IDrawer() {
	companion object {
		private const val TAG = "DanmakuDrawer"
	}

	private val vertexMatrix = FloatArray(16).also {
		Matrix.setIdentityM(it, 0)
	}

	private lateinit var shader: IShader

	override fun init() {
		when (ctr.danmakuContext.batchType) {
			DanmakuContext.BatchType.ETC1 -> {
				this.shader = EtcShader(ctr.context)
			}
			DanmakuContext.BatchType.GRAY -> {
				this.shader = GrayShader(ctr.context)
			}
			else -> {
				this.shader = CommonShader(ctr.context)
			}
		}
	}

	override fun draw(frames: List<Frame>, param: DrawerParam, step: DrawStep): Long {
		super.draw(frames, param, step)
		GLES20.glEnable(GLES20.GL_BLEND)
		// Colour uses ordinary source-alpha blending, while destination alpha accumulates source
		// alpha with weight one.
		GLES20.glBlendFuncSeparate(
				GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA,
				GLES20.GL_ONE,
				GLES20.GL_ONE_MINUS_SRC_ALPHA)

		val startMillis = SystemClock.elapsedRealtime()
		// Both flags are cleared before the rebuild, so one change leads to one recomputation
		// rather than one per frame.
		if (sizeChanged.get() || glInfoChanged.get()) {
			sizeChanged.set(false)
			glInfoChanged.set(false)
			// 规划视图，只有在改变后进行
			when (ctr.danmakuContext.viewType) {
				DanmakuContext.ViewType.TextureView,
				DanmakuContext.ViewType.SurfaceView -> {
					// TextureView/SurfaceView 需要重新设置视图区域
					GLES20.glViewport(0, 0, viewWidth, viewHeight)
				}
				else -> {
				}
			}
			// 重新设置矩阵
			Matrix.setIdentityM(vertexMatrix, 0)
			// Without an FBO the host viewport size is used, falling back to the view size when
			// glInfo is null.
			val targetWidth = if (param.enableFbo) viewWidth else param.glInfo?.viewportWidth
							?: viewWidth
			val targetHeight = if (param.enableFbo) viewHeight else param.glInfo?.viewportHeight
							?: viewHeight
			// Maps pixels to clip units and flips y, e.g. width 1080 gives an x scale of about
			// 0.00185, so 540 px becomes 1.0; z is scaled to zero.
			Matrix.scaleM(
					vertexMatrix,
					0,
					2f / targetWidth,
					-2f / targetHeight,
					0f)
		}

		// 绘制弹幕
		shader.useProgram()

		val frameSize = frames.size
		for (i in 0 until frameSize) {
			val frame = frames[i]
			frame.vertexArray?.setVertexAttribPointer(shader.aPositionLocation)
			frame.texArray?.setVertexAttribPointer(shader.aTexCoordinateLocation)
			// Only the gray shader consumes the per-vertex colour array.
			if (shader is GrayShader) {
				frame.colorArray?.setVertexAttribPointer((shader as GrayShader).aDanmakuColorLocation)
			}
			GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frame.textureId)
			GLES20.glUniform1i(shader.uTextureLocation, 0)

			GLES20.glUniformMatrix4fv(
					shader.uMatrixLocation,
					1,
					false,
					vertexMatrix,
					0)
			GLES20.glUniformMatrix4fv(
					shader.uTexMatrixLocation,
					1,
					false,
					frame.texMatrix,
					0)

			// Six vertices per danmaku quad, so drawCount 10 draws 60 vertices.
			GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, frame.drawCount * 6)
		}
		GLES20.glUseProgram(0)
		GLES20.glDisable(GLES20.GL_BLEND)
		val endTime = SystemClock.elapsedRealtime()
		return endTime - startMillis
	}

	override fun destroy() {
	}
}
