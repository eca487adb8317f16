/*
 * Logs a failed bitmap fetch for the given uri, with its throwable, then reports the failure to
 * the danmaku resource callback so the renderer stops waiting on it.
 */
package com.tencent.jaltalor.component.danmaku

import android.net.Uri

import com.tencent.egame.gldanmaku.fetch.IResourceCallBack
import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal class BitmapErrorCallback(private val uri: Uri, private val callBack: IResourceCallBack) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        onBitmapLoadFailed(t)
    }

    private fun onBitmapLoadFailed(e: Throwable) {
        GLog.e("GlDanmakuComponent", "etchBitmap failed $uri $e", e)
        callBack.onFailed()
    }
}
