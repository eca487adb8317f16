/*
 * Holds compile-time switches for view overlay, dump timing, trace logging and debug, plus the
 * shared log tag.
 */
package com.tencent.egame.gldanmaku.config

/**
 * 一些配置
 */
internal object Config {
    /**
     * add view
     */
    const val WITH_VIEW = false

    /**
     * dump计时
     */
    const val DUMP = false

    /**
     * trace日志
     */
    const val TRACE = true

    /**
     * debug
     */
    const val DEBUG = false

    const val TAG = "glDanmaku"
}
