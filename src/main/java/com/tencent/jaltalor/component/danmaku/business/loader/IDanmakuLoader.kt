/*
 * Contract for a danmaku loader. It holds identity fields (anchorId, pid, scenes, ext), a source,
 * optional pre, post, component and cold-start processors, a blocking-queue cache and a set of
 * listeners. Its lifecycle runs through startLoad, pause, resume and stopLoad, plus switching
 * between rollback and live.
 */
package com.tencent.jaltalor.component.danmaku.business.loader

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.source.BaseDanmakuSource
import com.tencent.jaltalor.component.danmaku.business.util.JaltalorLinkedBlockingQueue
import com.tencent.jaltalor.component.danmaku.helper.DanmakuElementsHelper
import io.reactivex.disposables.CompositeDisposable

/**
 * 弹幕加载器
 *
 */
interface IDanmakuLoader {
    var anchorId: Long?
    var ext: HashMap<String, String>
    var scenes: Long?
    var pid: String?
    var isLive: Boolean
    val source: BaseDanmakuSource
    var loaderSubscriptions: CompositeDisposable
    var danmakuLoadListeners: HashSet<DanmakuLoadListener>
    var danmakuPreProcessor: IDanmakuProcessor?
    var danmakuPostProcessor: IDanmakuProcessor?
    var danmakuComponentProcessor: DanmakuComponentProcessor?
    var danmakuColdStartProcessor: DanmakuColdStartProcessor?
    var danmakuCache: JaltalorLinkedBlockingQueue<VideoDanmaku>
    /**
     * DanmakuLoaderFactory clears this helper's pool and calls stopLoad whenever it drops a
     * loader.
     */
    var danmakuElementsHelper: DanmakuElementsHelper?
    var danmakuTime: Long
    val isListenerInit: Boolean

    /**
     * DanmakuLoaderFactory.changeLoaderPidForManage only rekeys its map and never calls this, so
     * the loader's own pid changes only through this method.
     */
    fun changePid(newPid: String?)

    fun changeAnchorID(anchorId: Long?)

    /**
     * 开始加载数据
     */
    fun startLoad(preProcessor: IDanmakuProcessor?, postProcessor: IDanmakuProcessor?)


    /**
     * 停止加载，停止弹幕播放
     */
    fun stopLoad()

    fun pause()

    fun resume()

    fun switchRollbackOrLive(isLive: Boolean, pullTime: Long, extMap: Map<String, String>)

    fun addDanmakuLoadListener(danmakuLoadListener: DanmakuLoadListener)

    fun removeDanmakuLoadListener(danmakuLoadListener: DanmakuLoadListener)
}
