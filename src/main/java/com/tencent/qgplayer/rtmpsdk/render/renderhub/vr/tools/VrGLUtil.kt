package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools

import android.opengl.GLES11Ext
import android.opengl.GLES20
import com.tencent.qgplayer.rtmpsdk.QGLog

/**
 * Wraps GLES20 calls that build shader programs, create external OES textures and read the GL
 * error flag. createProgram compiles both shaders through loadShader, attaches them, binds
 * attribute locations and links; compile failures throw, link failures are logged through QGLog
 * and give program 0. Every function issues GL calls, so it needs a current GL context on the
 * calling thread.
 */
object VrGLUtil {

    const val TAG = "VR[VrGLUtil]"

    /**
     * Returns a compiled shader handle; a failed create or compile is logged, deletes the shader
     * and throws, so callers never receive 0.
     */
    @Throws(Exception::class)
    private fun loadShader(shaderType: Int, shaderSource: String): Int {
        var shader = GLES20.glCreateShader(shaderType)
        if (shader != 0) {
            GLES20.glShaderSource(shader, shaderSource) //加载Shader内容
            GLES20.glCompileShader(shader) //编译Shader

            val result = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, result, 0) //获取Shader的编译情况
            if (result[0] == 0) {
                QGLog.e(TAG, "Could not compile shader : $shaderType")
                GLES20.glDeleteShader(shader)
                shader = 0
            }
        }
        if (shader == 0) {
            throw RuntimeException("error $shaderType: creating shader error.")
        }
        return shader
    }

    /**
     * Returns the linked program handle, or 0 if glCreateProgram fails or linking fails; attach
     * errors throw through checkGLErrorAndThrow.
     */
    fun createProgram(vertexShaderSource: String, fragmentShaderSource: String, attributes: ArrayList<String>): Int {
        val vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexShaderSource) //加载顶点着色
        if (vertexShader == 0) {
            return -1
        }
        val fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource) //加载片元着色
        if (fragmentShader == 0) {
            return -2
        }
        var program = GLES20.glCreateProgram() //创建渲染程序
        if (program != 0) {
            GLES20.glAttachShader(program, vertexShader) //将顶点着色加入到程序
            checkGLErrorAndThrow("glAttachShader")
            GLES20.glAttachShader(program, fragmentShader) //将片元着色加入到程序中
            checkGLErrorAndThrow("glAttachShader")
            // Each name gets its list index as location, e.g. [aPosition, aTexCoord] binds 0 and
            // 1; this must precede glLinkProgram to take effect.
            attributes.forEachIndexed { index, s ->
                GLES20.glBindAttribLocation(program, index, s)
            }
            GLES20.glLinkProgram(program) //链接着色器程序
            val linkStatus = IntArray(1)
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0) //得到程序的链接情况
            // The failed program is deleted before returning 0, so callers must not use or delete
            // it again.
            if (linkStatus[0] != GLES20.GL_TRUE) {
                QGLog.e(TAG, "Could not link program: " + GLES20.glGetProgramInfoLog(program))
                GLES20.glDeleteProgram(program)
                program = 0
            }
        }
        return program
    }

    /**
     * Leaves the new texture bound to GL_TEXTURE_EXTERNAL_OES on texture unit 0, with nearest
     * filtering for minification and linear for magnification; returns its name.
     */
    fun generateOESTexture(): Int  {
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0])
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST.toFloat())
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
        return textures[0]
    }


    /**
     * glGetError reads and clears one error flag, so call it right after the GL step named by
     * suffix.
     */
    fun checkGLErrorAndThrow(suffix: String) {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            QGLog.e(TAG, "ES32_ERROR $suffix: glError $error")
            throw RuntimeException("$suffix: glError $error")
        }
    }

    /**
     * Always logs, even for GL_NO_ERROR, and never returns null; e.g. GL_INVALID_VALUE with suffix
     * "draw" gives "Render ERROR INVALID_VALUE in draw".
     */
    fun checkGLErrorNotThrow(suffix: String): String? {
        val glError = GLES20.glGetError()
        var glErrorMessage: String?
        when (glError) {
            GLES20.GL_NO_ERROR -> glErrorMessage = "Render No ERROR in "
            GLES20.GL_INVALID_ENUM -> glErrorMessage = "Render ERROR INVALID_ENUM in "
            GLES20.GL_INVALID_VALUE -> glErrorMessage = "Render ERROR INVALID_VALUE in "
            GLES20.GL_INVALID_OPERATION -> glErrorMessage = "Render ERROR INVALID_OPERATION in "
            GLES20.GL_OUT_OF_MEMORY -> glErrorMessage = "Render ERROR OUT_OF_MEMORY in "
            else -> glErrorMessage = "Unknown ERROR in "
        }
        QGLog.e(TAG, "ES32_ERROR $suffix: glError $glErrorMessage")
        return glErrorMessage+suffix
    }

}
