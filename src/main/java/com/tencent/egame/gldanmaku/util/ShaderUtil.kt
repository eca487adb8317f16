/*
 * Builds a linked GLES 2.0 program from vertex and fragment shader text read from the app's
 * assets. createProgram compiles the vertex shader, then the fragment shader, then links both.
 * Each failing stage logs the GL info log through DLog and throws RuntimeException. Shaders
 * created by earlier stages are deleted when a later stage fails. All calls need a current GL
 * context on the calling thread.
 */
package com.tencent.egame.gldanmaku.util

import android.content.Context
import android.opengl.GLES20

class ShaderUtil {

    companion object {

        private const val TAG = "glDanmaku.Shader"

        private fun readAssets(ctx: Context, name: String): String {
            // Reads the whole asset as text, so the sources passed to createProgram are asset
            // names, not GLSL code.
            return ctx.assets.open(name).bufferedReader().readText()
        }

        fun createProgram(ctx: Context, vertexSource: String, fragmentSource: String): Int {
            val vertexShaderHandle = compileShader(GLES20.GL_VERTEX_SHADER, readAssets(ctx, vertexSource))
            // If the fragment stage throws, the vertex shader that was already compiled is deleted
            // before rethrowing.
            val fragmentShaderHandle = try {
                compileShader(GLES20.GL_FRAGMENT_SHADER, readAssets(ctx, fragmentSource))
            } catch (e: Exception) {
                GLES20.glDeleteShader(vertexShaderHandle)
                throw e
            }
            try {
                return createAndLinkProgram(vertexShaderHandle, fragmentShaderHandle)
            } finally {
                // Attached shaders are only flagged here and freed when the program is deleted.
                GLES20.glDeleteShader(vertexShaderHandle)
                GLES20.glDeleteShader(fragmentShaderHandle)
            }
        }

        private fun compileShader(shaderType: Int, shaderSource: String): Int {
            var shaderHandle = GLES20.glCreateShader(shaderType)
            // A handle of 0 means glCreateShader failed, and it reaches the throw below just as a
            // failed compile does.
            if (shaderHandle != 0) {
                GLES20.glShaderSource(shaderHandle, shaderSource)
                GLES20.glCompileShader(shaderHandle)
                val compileStatus = IntArray(1)
                GLES20.glGetShaderiv(shaderHandle, GLES20.GL_COMPILE_STATUS, compileStatus, 0)
                if (compileStatus[0] == 0) {
                    // If it failed, delete the shader object.
                    DLog.e(TAG,
                        "Error compiling shader: " + GLES20.glGetShaderInfoLog(shaderHandle)
                    )
                    GLES20.glDeleteShader(shaderHandle)
                    shaderHandle = 0
                }
            }
            if (shaderHandle == 0) {
                throw RuntimeException("Error creating shader.")
            }
            return shaderHandle
        }

        private fun createAndLinkProgram(vertexShaderHandle: Int, fragmentShaderHandle: Int): Int {
            var programHandle = GLES20.glCreateProgram()
            if (programHandle != 0) {
                GLES20.glAttachShader(programHandle, vertexShaderHandle)
                GLES20.glAttachShader(programHandle, fragmentShaderHandle)
                GLES20.glLinkProgram(programHandle)
                val linkStatus = IntArray(1)
                GLES20.glGetProgramiv(programHandle, GLES20.GL_LINK_STATUS, linkStatus, 0)
                // A program that fails to link is deleted here, and createProgram's finally then
                // deletes both shaders.
                if (linkStatus[0] == 0) {
                    DLog.e(TAG,
                        "Error compiling program: " + GLES20.glGetProgramInfoLog(programHandle)
                    )
                    GLES20.glDeleteProgram(programHandle)
                    programHandle = 0
                }
            }
            if (programHandle == 0) {
                // glCheck only logs a pending GL error, which can explain why glCreateProgram
                // returned 0; it does not throw.
                glCheck("createAndLinkProgram")
                throw RuntimeException("Error creating program.")
            }
            return programHandle
        }

        private fun glCheck(msg: String) {
            val error = GLES20.glGetError()
            // Each glGetError call returns and clears one error flag, so only one pending error is
            // logged here.
            if (error != GLES20.GL_NO_ERROR) {
                DLog.e(TAG, "$msg error: $error")
            }
        }
    }
}
