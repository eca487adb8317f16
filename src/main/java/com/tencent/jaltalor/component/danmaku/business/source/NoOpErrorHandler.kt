/*
 * A shared Consumer that drops every Throwable, so a subscription ends quietly on error.
 */
package com.tencent.jaltalor.component.danmaku.business.source

import io.reactivex.functions.Consumer

//忽略本地弹幕加载中的错误
internal class NoOpErrorHandler private constructor() : Consumer<Throwable> {
    companion object {
        val instance = NoOpErrorHandler()
    }
    override fun accept(t: Throwable) {
    }


}
