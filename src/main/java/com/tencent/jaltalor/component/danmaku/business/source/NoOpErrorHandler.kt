package com.tencent.jaltalor.component.danmaku.business.source

import io.a.f.g_2

//忽略本地弹幕加载中的错误
internal class NoOpErrorHandler private constructor() : g_2<Throwable> {
    companion object {
        val instance = NoOpErrorHandler()
    }
    /**
     * Errors are swallowed without logging, so a failed local load shows nothing.
     */
    override fun accept(t: Throwable) {
    }


}
