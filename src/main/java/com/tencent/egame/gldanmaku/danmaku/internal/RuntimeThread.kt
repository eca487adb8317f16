/*
 * Enumerates the UI, scheduling and GL rendering threads danmaku code runs on.
 */
package com.tencent.egame.gldanmaku.danmaku.internal

enum class RuntimeThread {
    /**
     * 主线程
     */
    UIThread,

    /**
     * 调度线程
     */
    WorkThread,

    /**
     * GL渲染线程
     */
    RenderThread,
}
