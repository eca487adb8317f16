/*
 * Backs the danmaku loader interface with a local source: the source is built around this loader,
 * `startLoad` stores the two processors and then starts it, and `stopLoad` stops it. Listener
 * registration goes through a lock on the listener set. The subscription container is handed to
 * the shared evictor as soon as the loader is constructed.
 */
package com.tencent.jaltalor.component.danmaku.business.loader

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.source.BaseDanmakuSource
import com.tencent.jaltalor.component.danmaku.business.source.LocalDanmakuSource
import com.tencent.jaltalor.component.danmaku.business.util.JaltalorLinkedBlockingQueue
import com.tencent.jaltalor.component.danmaku.helper.DanmakuElementsHelper
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.websocket.constant.WsConst
import io.reactivex.disposables.CompositeDisposable

class LocalDanmakuLoader(override var anchorId: Long?, override var pid: String?, override var scenes: Long?) : IDanmakuLoader {


    override var danmakuColdStartProcessor: DanmakuColdStartProcessor? = null
    override var danmakuElementsHelper: DanmakuElementsHelper? = null
    override var danmakuComponentProcessor: DanmakuComponentProcessor? = null
    /**
     * Returns the same `localSource` instance that `startLoad` and `stopLoad` drive, so interface
     * callers and this loader share one source.
     */
    override val source: BaseDanmakuSource
        get() = localSource

    override var danmakuCache: JaltalorLinkedBlockingQueue<VideoDanmaku> = JaltalorLinkedBlockingQueue(100)

    override var isLive: Boolean = true

    override var danmakuTime: Long = 0

    override var ext: HashMap<String, String> = hashMapOf()
    /**
     * Property initializers run in declaration order, so while `LocalDanmakuSource`'s constructor
     * receives `this`, the fields declared below this line are not yet initialized.
     */
    private val localSource: LocalDanmakuSource = LocalDanmakuSource(this)

    override var danmakuPreProcessor: IDanmakuProcessor? = null
    override var danmakuPostProcessor: IDanmakuProcessor? = null
    override var danmakuLoadListeners: HashSet<DanmakuLoadListener> = HashSet()
    override var loaderSubscriptions: CompositeDisposable = CompositeDisposable()

    init {
        // This init block must stay after the `loaderSubscriptions` declaration; if it were placed
        // above it, the evictor would be handed an uninitialized field.
        SubscriptionEvictor.getInstance().register2Evictor(loaderSubscriptions)
    }

    override fun startLoad(preProcessor: IDanmakuProcessor?, postProcessor: IDanmakuProcessor?) {
        // Both processors are set before the source starts, so they are already in place if the
        // source reads them through this loader.
        this.danmakuPreProcessor = preProcessor
        this.danmakuPostProcessor = postProcessor
        localSource.startLoad()
    }

    override fun stopLoad() {
        localSource.stopLoad()
    }

    override fun switchRollbackOrLive(isLive: Boolean, pullTime: Long, extMap: Map<String, String>) {
    }

    override fun addDanmakuLoadListener(danmakuLoadListener: DanmakuLoadListener) {
        // Locking on the set itself means any code that iterates `danmakuLoadListeners` must hold
        // the same monitor, or it can race with add and remove.
        synchronized(danmakuLoadListeners) {
            danmakuLoadListeners.add(danmakuLoadListener)
        }
    }

    override fun removeDanmakuLoadListener(danmakuLoadListener: DanmakuLoadListener) {
        synchronized(danmakuLoadListeners) {
            danmakuLoadListeners.remove(danmakuLoadListener)
        }
    }

    override fun changeAnchorID(anchorId: Long?) {
        // Elvis binds tighter than `!=`, so null and 0 are both treated as "no id" and keep the
        // current value; for example, 42 is stored, while null leaves `anchorId` unchanged.
        if (anchorId ?: 0L != 0L) {
            this.anchorId = anchorId
        }
    }

    override fun changePid(newPid: String?) {
    }

    fun onNetConnect(connectType: WsConst.NetType) {
    }

    fun onNetDisconnect() {
    }

    /**
     * Reports true unconditionally, independent of whether loading has started.
     */
    override val isListenerInit: Boolean get() {
        return true
    }

    override fun pause() {
    }

    override fun resume() {
    }
}
