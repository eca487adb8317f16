/*
 * Loads danmakus once from danmaku.txt at the root of external storage. DanmakuFileParser parses
 * the file on the heavyTask scheduler, and the result is delivered on the main thread to every
 * listener of the loader. Network and pause callbacks do nothing here.
 */
package com.tencent.jaltalor.component.danmaku.business.source

import android.os.Environment

import com.tencent.jaltalor.component.danmaku.business.loader.IDanmakuLoader
import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.websocket.constant.WsConst

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable

import java.io.File

class LocalDanmakuSource(val loader: IDanmakuLoader):BaseDanmakuSource() {

    // The loader's own listener set, which addDanmakuLoadListener fills.
    private val mDanmakuLoadListeners get() = loader.danmakuLoadListeners

    override fun onNetConnect(type: WsConst.NetType) {

    }

    override fun onNetDisconnect() {

    }

    /**
     * Unlike the live source, every listener gets the same object rather than its own clone.
     */
    override fun handleVideoDanmakus(detail: VideoLatestDanmakus) {
        synchronized(mDanmakuLoadListeners){
            for(listener in mDanmakuLoadListeners){
                listener.onDanmakuLoad(detail)
            }
        }
    }

    override fun stopLoad() {
        synchronized(mDanmakuLoadListeners){
            // Clearing empties the loader's shared listener set itself, not a copy.
            mDanmakuLoadListeners.clear()
        }
    }

    override fun startLoad() {
        val storageDirectory = Environment.getExternalStorageDirectory()
        val filePath = "${storageDirectory.path}${File.separator}danmaku.txt"
        // The subscription isn't kept, so stopLoad can't cancel it; a missing file delivers
        // nothing, and errors are dropped.
        Observable.just(File(filePath))
                .subscribeOn(RxSchedulers.heavyTask())
                .flatMap(DanmakuFileParser.instance)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleVideoDanmakus(it) },
                        NoOpErrorHandler.instance)
    }

    override fun pause() {

    }

    override fun resume() {

    }

}
