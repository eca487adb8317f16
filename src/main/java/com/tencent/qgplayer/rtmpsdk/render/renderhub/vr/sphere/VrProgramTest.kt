/*
 * Builds a minimal GL program that passes positions through unchanged and colours each fragment
 * from a 2D texture at a per-vertex coordinate. The names shared by the GLSL and the location
 * lookups come from one set of constants. Call build with a current GL context before use; destroy
 * deletes the program once a handle exists.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.sphere

import android.content.Context
import android.opengl.GLES20
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools.VrGLUtil

class VrProgramTest(val contentType: Int = 0) {

    companion object {
        /**
         * Spliced into the shader text by string templates and reused for the lookups in build.
         */
        private const val A_POSITION = "vPosition"
        private const val A_TEXTURE_MASK_COORDINATES = "vTexCoordinateAlphaMask"
        private const val U_TEXTURE_ALPHA_MASK_UNIT = "uTextureAlphaMask"

        /**
         * Applies no matrix, so positions must already be in clip space, -1..1; only x and y of
         * the coordinate reach the varying.
         */
        private const val VERTEX =
            "attribute vec4 $A_POSITION;\n" +
                    "attribute vec4 $A_TEXTURE_MASK_COORDINATES;\n" +
                    "varying vec2 v_TexCoordinateAlphaMask;\n" +
                    "\n" +
                    "void main() {\n" +
                    "    v_TexCoordinateAlphaMask = vec2(vTexCoordinateAlphaMask.x, vTexCoordinateAlphaMask.y);\n" +
                    "    gl_Position = vPosition;\n" +
                    "}"

        /**
         * Declares the external-image extension yet samples a sampler2D, so the mask must be a
         * GL_TEXTURE_2D texture.
         */
        private const val FRAGMENT =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;\n" +
                    "uniform sampler2D $U_TEXTURE_ALPHA_MASK_UNIT;\n" +
                    "varying vec2 v_TexCoordinateAlphaMask;\n" +
                    "\n" +
                    "void main () {\n" +
                    "    gl_FragColor = texture2D($U_TEXTURE_ALPHA_MASK_UNIT, v_TexCoordinateAlphaMask);\n" +
                    "}"


        const val FRAGMENT_SHADER_TYPE_VIDEO = 0
        const val FRAGMENT_SHADER_TYPE_BITMAP = 1
    }

    //  遮罩纹理
    var uTextureMaskUnitLocation = 0
    /**
     * Locations stay 0 before build; GL gives -1 for a name that is not active.
     */
    var aPositionLocation = 0
    var aTextureMaskCoordinatesLocation = 0

    var vrProgramHandle = 0


    fun build(context: Context) {
        vrProgramHandle = VrGLUtil.createProgram(
            VERTEX,
            FRAGMENT,
            arrayListOf()
        )
        uTextureMaskUnitLocation = GLES20.glGetUniformLocation(vrProgramHandle, U_TEXTURE_ALPHA_MASK_UNIT)
        aPositionLocation = GLES20.glGetAttribLocation(vrProgramHandle, A_POSITION)
        aTextureMaskCoordinatesLocation = GLES20.glGetAttribLocation(vrProgramHandle, A_TEXTURE_MASK_COORDINATES)
    }

    fun use() {
        if (vrProgramHandle > 0) {
            GLES20.glUseProgram(vrProgramHandle)
        }
    }

    fun destroy() {
        if (vrProgramHandle > 0) {
            GLES20.glDeleteProgram(vrProgramHandle)
        }
    }
}
