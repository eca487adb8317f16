/*
 * Draws into an offscreen framebuffer, then composites its texture back onto the framebuffer that
 * was bound before. draw is driven in START, DRAWING, END order. START saves the current binding,
 * binds the FBO and clears it to transparent. END restores that binding and draws the FBO texture
 * as two alpha-blended triangles placed over the clip rectangle from glInfo. The size and glInfo
 * flags read from IDrawer trigger texture re-creation and vertex recomputation at the start of
 * each draw.
 */
package com.tencent.egame.gldanmaku.renderer

import android.content.Context
import android.opengl.GLES20
import android.os.SystemClock

import java.nio.IntBuffer

internal class FBODrawer(private val context: Context) : IDrawer() {

    /**
     * Holds six 2D positions. It starts as the full-screen COORDS and is replaced by
     * calculateCoordinates when glInfo changes.
     */
    private val vertexBuffer: GlFloatArray = GlFloatArray(1, 2)
    private val textureBuffer: GlFloatArray = GlFloatArray(1, 2)

    private lateinit var fboShader: FboShader
    /**
     * -1 until generated. Checks use > 0 because 0 means the default framebuffer or no texture.
     */
    private var frameBuffer = -1
    private var fbTexture = -1
    /**
     * The binding captured at START and rebound at END; 0 is the default framebuffer.
     */
    private var systemFrameBuffer = 0
    private var hasInit = false

    /**
     * Creates only the FBO name. No texture is attached until a size change reaches
     * initFboTexture, and until then draw returns 0 at the resource check.
     */
    override fun init() {
        if (!hasInit) {
            initFBO()
            fboShader = FboShader(context)
            vertexBuffer.setArray(COORDS)
            textureBuffer.setArray(TEX_COORDS)
            hasInit = true
        }
    }

    /**
     * Deletes only the objects that were created. The context that created them must be current.
     */
    override fun destroy() {
        if (frameBuffer > 0) {
            GLES20.glDeleteFramebuffers(1, intArrayOf(frameBuffer), 0)
        }

        if (fbTexture > 0) {
            GLES20.glDeleteTextures(1, intArrayOf(fbTexture), 0)
        }
    }

    /**
     * Returns the milliseconds spent in this call, measured with elapsedRealtime.
     */
    override fun draw(frames: List<Frame>, param: DrawerParam, step: DrawStep): Long {
        super.draw(frames, param, step)

        // The flag is cleared even when initFboTexture skips a zero width or height. In that case
        // fbTexture keeps its previous value, or stays -1 on the first pass.
        if (sizeChanged.get()) {
            initFboTexture(viewWidth, viewHeight)
            sizeChanged.set(false)
        }
        if (glInfoChanged.get()) {
            glInfoChanged.set(false)
            calculateCoordinates()
        }

        if (frameBuffer <= 0 || fbTexture <= 0) {
            // FBO资源有问题，直接跳出
            return 0L
        }

        val current = SystemClock.elapsedRealtime()
        when (step) {
            DrawStep.START -> {
                val intBuffer = IntBuffer.allocate(1)
                // Saves the host's current binding, which may be a non-zero framebuffer, so END
                // can return to it instead of framebuffer 0.
                GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, intBuffer)
                if (intBuffer[0] >= 0) {
                    systemFrameBuffer = intBuffer[0]
                }

                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer)
                // Scissor is disabled so the clear covers the whole texture and not the host's
                // scissor rectangle, and the viewport is set to match the texture size.
                GLES20.glDisable(GLES20.GL_SCISSOR_TEST)
                GLES20.glViewport(0, 0, viewWidth, viewHeight)
                GLES20.glClearColor(0f, 0f, 0f, 0f)
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            }
            DrawStep.DRAWING -> {
            }
            DrawStep.END -> {
                // 其他参数使用canvas的参数值
                val info = param.glInfo
                if (info != null) {
                    // Switches back to the host viewport, whose dimensions calculateCoordinates
                    // used to place the quad.
                    GLES20.glViewport(0, 0, info.viewportWidth, info.viewportHeight)
                }

                GLES20.glEnable(GLES20.GL_BLEND)
                // Color is blended by source alpha, while destination alpha accumulates as src +
                // dst*(1 - srcAlpha).
                GLES20.glBlendFuncSeparate(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA, GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)

                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, systemFrameBuffer)
                fboShader.useProgram()

                vertexBuffer.setVertexAttribPointer(fboShader.vPositionLoc)
                textureBuffer.setVertexAttribPointer(fboShader.texCoordLoc)
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, fbTexture)
                GLES20.glUniform1i(fboShader.textureLoc, 0)

                // Six vertices form the two triangles laid out in vertexBuffer and textureBuffer.
                GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6)

                GLES20.glDisable(GLES20.GL_BLEND)

            }
        }
        return SystemClock.elapsedRealtime() - current
    }


    /**
     * Generates a name only; storage comes from the texture attached in initFboTexture.
     */
    private fun initFBO() {
        val intArray = IntArray(1)
        GLES20.glGenFramebuffers(1, intArray, 0)
        frameBuffer = intArray[0]
    }

    /**
     * Replaces the texture with an uninitialised RGBA8 one of the new size, using linear filtering
     * and edge clamping. It regenerates the FBO only if one already existed, attaches the texture
     * as color attachment 0, and leaves texture 0 and framebuffer 0 bound.
     */
    private fun initFboTexture(width: Int, height: Int) {
        if (width > 0 && height > 0) {
            if (fbTexture > 0) {
                GLES20.glDeleteTextures(1, intArrayOf(fbTexture), 0)
            }
            if (frameBuffer > 0) {
                GLES20.glDeleteFramebuffers(1, intArrayOf(frameBuffer), 0)
                initFBO()
            }

            val textures = IntArray(1)
            GLES20.glGenTextures(1, textures, 0)
            fbTexture = textures[0]

            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, fbTexture)
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE.toFloat())
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE.toFloat())

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer)
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, fbTexture, 0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)

        }
    }


    companion object {
        private const val TAG = "FBODrawer"
        /**
         * Triangles (-1,1),(-1,-1),(1,1) and (1,1),(-1,-1),(1,-1) cover the whole clip space.
         * TEX_COORDS pairs each corner with 0..1 texture coordinates, with v=1 at the top.
         */
        private val COORDS = floatArrayOf(-1.0f, +1.0f, -1.0f, -1.0f, +1.0f, +1.0f, +1.0f, +1.0f, -1.0f, -1.0f, +1.0f, -1.0f)
        private val TEX_COORDS = floatArrayOf(0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f)
    }


    /**
     * Maps the clip rectangle from viewport pixels to normalized device coordinates, flipping y
     * because clip values count from the top. Example: width 1000 and clipLeft 250 give
     * 250/1000*2-1 = -0.5; height 800 and clipTop 0 give (800-0)/800*2-1 = 1. Texture coordinates
     * stay 0..1, so the whole FBO texture is fitted into this rectangle.
     */
    private fun calculateCoordinates() {
        val info = glInfo
        if (info != null) {
            val left: Float = info.clipLeft.toFloat() / info.viewportWidth.toFloat() * 2 - 1
            val right: Float = info.clipRight.toFloat() / info.viewportWidth.toFloat() * 2 - 1
            val bottom: Float = (info.viewportHeight - info.clipBottom).toFloat() / info.viewportHeight.toFloat() * 2 - 1
            val top: Float = (info.viewportHeight - info.clipTop).toFloat() / info.viewportHeight.toFloat() * 2 - 1

            val temp = floatArrayOf(
                    left, top,
                    left, bottom,
                    right, top,
                    right, top,
                    left, bottom,
                    right, bottom
            )

            vertexBuffer.setArray(temp)
        }
    }

}
