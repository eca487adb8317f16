/*
 * Compiles one GL program for sphere drawing and keeps its handle and variable locations. The
 * vertex shader multiplies a_Position by u_MVPMatrix and passes a_TexCoordinate through unchanged.
 * The fragment shader is picked by contentType and samples either an external OES texture or a 2D
 * texture. build must run with a current GL context before use, and destroy deletes the program
 * once a handle exists.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.sphere

import android.opengl.GLES20
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools.VrGLUtil

/**
 * contentType 0 picks the video shader and 1 the bitmap one; any other value falls back to video.
 */
class VrProgram(val contentType: Int = 0) {

    companion object {
        const val vertexShader = "uniform mat4 u_MVPMatrix;\n" +
                "uniform mat4 u_MVMatrix;\n" +
                "attribute vec4 a_Position;    \n" +
                "attribute vec2 a_TexCoordinate; \n" +
                "varying vec3 v_Position; \n" +
                "varying vec2 v_TexCoordinate;         \n" +
                "void main()                                                 \n" +
                "{                                                         \n" +
                " v_Position = vec3(u_MVMatrix * a_Position);\n" +
                " v_TexCoordinate = a_TexCoordinate;                                      \n" +
                " gl_Position = u_MVPMatrix * a_Position;                           \n" +
                "}                                                          "
        /**
         * samplerExternalOES needs the extension line, and u_Texture must be bound to a
         * GL_TEXTURE_EXTERNAL_OES texture.
         */
        const val fragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;     \n" +
                "uniform samplerExternalOES u_Texture;\n" +
                "varying vec2 v_TexCoordinate;   \n" +
                "void main()                      \n" +
                "{                              \n" +
                "    gl_FragColor =  texture2D(u_Texture, v_TexCoordinate);\n" +
                "}   "

        // Shader with Bitmap
        const val fragmentShaderBitmap = "precision mediump float;       \n" + //精度声明，这是必需的
                "uniform sampler2D u_Texture;\n" +
                "varying vec2 v_TexCoordinate; \n" +
                "void main()                      \n" + //main函数，包住大括号↓
                "{                              \n" +  //对传进来的颜色值进行处理，然后赋给gl_FragColor
                "    gl_FragColor =  texture2D(u_Texture, v_TexCoordinate);\n" + //纹理颜色作为最终颜色
                "}                                                       \n" + //片段着色器代码结束
                        "\n"

        const val FRAGMENT_SHADER_TYPE_VIDEO = 0
        const val FRAGMENT_SHADER_TYPE_BITMAP = 1


        @JvmStatic
        fun getFragmentShaderStr(fragmentShaderType: Int): String {
            return when (fragmentShaderType) {
                FRAGMENT_SHADER_TYPE_VIDEO -> fragmentShader
                FRAGMENT_SHADER_TYPE_BITMAP -> fragmentShaderBitmap
                else -> fragmentShader
            }
        }
    }

    /**
     * Stays 0 until build runs; use and destroy act only when it is above 0.
     */
    var vrProgramHandle = 0

    //  全景 需要使用的
    var vrMVMatrixHandle: Int = 0
    var vrMVPMatrixHandle: Int = 0
    var vrPositionHandle: Int = 0
    var vrTextureCoordinateHandle: Int = 0
    var vrTextureUniformHandle: Int = 0


    /**
     * The location lookups come after program creation because they need the linked handle; a
     * rebuild reads them all again.
     */
    fun build() {
        vrProgramHandle = VrGLUtil.createProgram(
            vertexShader,
            getFragmentShaderStr(contentType),
            arrayListOf("a_Position", "a_TexCoordinate")
        )

        vrMVPMatrixHandle = GLES20.glGetUniformLocation(vrProgramHandle, "u_MVPMatrix")
        // glGetUniformLocation returns -1 for any name that is not active in the linked program.
        vrMVMatrixHandle = GLES20.glGetUniformLocation(vrProgramHandle, "u_MVMatrix")
        vrTextureUniformHandle = GLES20.glGetUniformLocation(vrProgramHandle, "u_Texture")
        vrPositionHandle = GLES20.glGetAttribLocation(vrProgramHandle, "a_Position")
        vrTextureCoordinateHandle = GLES20.glGetAttribLocation(vrProgramHandle, "a_TexCoordinate")

    }

    fun use() {
        // Skips glUseProgram when build never ran or produced no program.
        if (vrProgramHandle > 0) {
            GLES20.glUseProgram(vrProgramHandle)
        }
    }

    fun destroy() {
        // Uses the same guard as use, so an unbuilt program is never deleted.
        if (vrProgramHandle > 0) {
            GLES20.glDeleteProgram(vrProgramHandle)
        }
    }
}
