/*
 * Holds the bit depths and sample count used to configure a GL surface. There are three ways to
 * build one: plain defaults, a preset chosen by level string, or explicit values.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools

/**
 * RenderSetting,VR渲染配置
 */
class RenderSetting {

    companion object {
        const val RENDER_SETTING_BEST = "BEST"
        const val RENDER_SETTING_FASTEST = "FASTEST"
    }

    var alphaBits = 0
    var depthBits = 16
    var samples = 0
    var stencilBits = 0
    var bitsPerPixel = 16

    constructor() {
        alphaBits = 0
        depthBits = 16
        samples = 0
        stencilBits = 0
        bitsPerPixel = 16
    }

    /**
     * The BEST preset differs from FASTEST only by using 24 bits per pixel; any unknown string
     * gets the FASTEST values.
     */
    constructor(level: String) {
        when (level) {
            RENDER_SETTING_BEST -> {
                //最高配置
                alphaBits = 0
                depthBits = 16
                samples = 0
                stencilBits = 0
                bitsPerPixel = 24
            }
            RENDER_SETTING_FASTEST -> {
                //最低配置
                alphaBits = 0
                depthBits = 16
                samples = 0
                stencilBits = 0
                bitsPerPixel = 16
            }
            else -> {
                //最低配置
                alphaBits = 0
                depthBits = 16
                samples = 0
                stencilBits = 0
                bitsPerPixel = 16
            }
        }
    }


    /**
     * The values are stored exactly as passed, with no range checks.
     */
    constructor(mAlphaBits: Int, mDepthBits: Int, mSamples: Int, mStencilBits: Int, mBitsPerPixel: Int) {
        alphaBits = mAlphaBits
        depthBits = mDepthBits
        samples = mSamples
        stencilBits = mStencilBits
        bitsPerPixel = mBitsPerPixel
    }
}
