/*
 * Drives live and replay danmaku loading by owning a long-poll source and a WebSocket source, and
 * exposing whichever one is current. startLoad wires the processors and selects the WebSocket
 * source. Only when pid, anchorId and scenes are all present does it also register for network
 * changes and start both sources; stopLoad undoes this and drops all listeners. In live mode the
 * WebSocket source calls back through sourceSwitcher to fall back to polling or return to itself.
 * Every change of the current source is reported through onDanmakuSourceChange.
 */
package com.tencent.jaltalor.component.danmaku.business.loader

import android.text.TextUtils
import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.source.BaseDanmakuSource
import com.tencent.jaltalor.component.danmaku.business.source.LiveDanmakuSourcePoll
import com.tencent.jaltalor.component.danmaku.business.source.LiveDanmakuSourceWebSocket
import com.tencent.jaltalor.component.danmaku.business.util.JaltalorLinkedBlockingQueue
import com.tencent.jaltalor.component.danmaku.helper.DanmakuElementsHelper
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.utils.netinfo.INetInfoHandler
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.component.websocket.constant.WsConst
import io.reactivex.disposables.CompositeDisposable
import kotlin.properties.Delegates

/**
 * The constructor values are mutable because changePid and changeAnchorID rewrite them after
 * reporting the change to DanmakuLoaderFactory.
 */
class LiveDanmakuLoader(override var anchorId: Long?,
                        override var pid: String?,
                        override var scenes: Long?) : IDanmakuLoader {

    companion object {
        const val TAG = "LiveDanmakuLoader"
    }

    /**
     * Handed to the evictor at construction and to the cold-start processor. stopLoad clears it
     * rather than replacing it, so the same container stays registered.
     */
    override var loaderSubscriptions = CompositeDisposable()
    override var danmakuElementsHelper: DanmakuElementsHelper? = DanmakuElementsHelper()
    override var isLive = true
    override var danmakuLoadListeners = HashSet<DanmakuLoadListener>()
    override var ext: HashMap<String, String> = HashMap()
    override var danmakuCache = JaltalorLinkedBlockingQueue<VideoDanmaku>(100)
    override var danmakuTime: Long = 0
    override var danmakuPreProcessor: IDanmakuProcessor? = null
    override var danmakuPostProcessor: IDanmakuProcessor? = null
    override var danmakuComponentProcessor : DanmakuComponentProcessor? = null
    /**
     * Set by startLoad and reset to null by warmUpSuccess, so it is null once warm-up has
     * reported.
     */
    override var danmakuColdStartProcessor : DanmakuColdStartProcessor? = null

    /**
     *  直播长轮询弹幕源
     */
    private var pollSource : LiveDanmakuSourcePoll = LiveDanmakuSourcePoll(this)

    /**
     * Latch read by isListenerInit; nothing in this class resets it, not even stopLoad clearing
     * the listeners.
     */
    var isRvPanelInit = false

    /**
     *  标记是否注册了网络连接监听
     */
    var isRegisterNet = false

    /**
     *  弹幕源切换器，若弹幕源类型变化则执行相关变化
     */
    private val sourceSwitcher : (Boolean) -> Unit by lazy {
        { switch : Boolean ->
            GLog.i(TAG , "danmakuSourceSwitch switch=$switch ,isLive=$isLive")
            // Switching needs network support and live mode, so in replay the poll source stays
            // selected. true selects the WebSocket source and pauses polling; false falls back to
            // polling and resumes it, since resume() in live mode does not resume the poll source.
            if(NetInfoUtil.isNetSupport(DanmakuBusinessManager.application) && isLive){
                if (switch) {
                    danmakuSource = webSocketSource
                    pollSource.pause()
                } else {
                    danmakuSource = pollSource
                    pollSource.resume()
                }
            }
        }
    }

    /**
     *  Websocket长连接弹幕源
     */
    private val webSocketSource: LiveDanmakuSourceWebSocket by lazy {
        // Lazy, so its first use builds it. That use may come from startLoad, the network handler
        // or a lifecycle call.
        LiveDanmakuSourceWebSocket(this , sourceSwitcher)
    }

    /**
     *  当前正在使用的弹幕源
     */
    private var danmakuSource: BaseDanmakuSource by Delegates.observable(BaseDanmakuSource()) { _, oldValue, newValue ->
        onDanmakuSourceChange?.invoke(oldValue , newValue)
    }

    /**
     * 网络监听，网络连接时通知各弹幕源连接，网络断开时通知各弹幕源断开
     */
    private val mNetInfoHandler = object : INetInfoHandler {
        // Each change to a connected network passes the new type to both sources, and each change
        // to no network disconnects both.
        override fun onNetNone2Mobile(apn: String) {
            GLog.i(TAG , "None 2 Mobile")
            pollSource.onNetConnect(WsConst.NetType.MOBILE)
            webSocketSource.onNetConnect(WsConst.NetType.MOBILE)
        }

        override fun onNetWifi2Mobile(apn: String) {
            GLog.i(TAG , "Wifi 2 Mobile")
            pollSource.onNetConnect(WsConst.NetType.MOBILE)
            webSocketSource.onNetConnect(WsConst.NetType.MOBILE)
        }

        override fun onNetNone2Wifi(ssid: String) {
            GLog.i(TAG , "None 2 Wifi")
            pollSource.onNetConnect(WsConst.NetType.WIFI)
            webSocketSource.onNetConnect(WsConst.NetType.WIFI)
        }

        override fun onNetMobile2Wifi(ssid: String) {
            GLog.i(TAG , "Mobile 2 Wifi")
            pollSource.onNetConnect(WsConst.NetType.WIFI)
            webSocketSource.onNetConnect(WsConst.NetType.WIFI)
        }

        override fun onNetMobile2None() {
            GLog.i(TAG , "Mobile 2 None")
            pollSource.onNetDisconnect()
            webSocketSource.onNetDisconnect()
        }

        override fun onNetWifi2None() {
            GLog.i(TAG , "Wifi 2 None")
            pollSource.onNetDisconnect()
            webSocketSource.onNetDisconnect()
        }
    }

    /**
     * 对外暴露的数据源，通过该接口获取当前正在使用的弹幕源
     */
    override val source: BaseDanmakuSource
        get() = danmakuSource

    init {
        SubscriptionEvictor.getInstance().register2Evictor(loaderSubscriptions)
    }

    /**
     *  注册弹幕接受器
     */
    override fun addDanmakuLoadListener(danmakuLoadListener: DanmakuLoadListener) {
        // Uses the same lock as stopLoad. The elements helper is attached before insertion; a
        // listener already in the set is not added twice, but its helper is set again.
        synchronized(danmakuLoadListeners) {
            danmakuLoadListener.setElementsHelper(danmakuElementsHelper)
            danmakuLoadListeners.add(danmakuLoadListener)
        }
    }

    /**
     *  删除弹幕接受器
     */
    override fun removeDanmakuLoadListener(danmakuLoadListener: DanmakuLoadListener) {
        synchronized(danmakuLoadListeners) {
            danmakuLoadListeners.remove(danmakuLoadListener)
        }
    }

    /**
     *  预热完成后的回调，将预处理的弹幕消费，及其他操作
     */
    private fun warmUpSuccess(isTimeOut: Boolean) {
        GLog.v(TAG , "warmUpSuccess try to switch, isTimeOut $isTimeOut")
        // If the WebSocket is connected, the switch still has to pass sourceSwitcher's network and
        // live checks. Otherwise the WebSocket source is only marked as past cold start.
        if (webSocketSource.isConnect) {
            sourceSwitcher.invoke(true)
        }else{
            GLog.v(TAG , "warmUpSuccess but websocket not success")
            webSocketSource.isColdStartCompleted = true
        }
        danmakuColdStartProcessor = null
    }

    /**
     *  告诉loader可以开始干活啦,插入预处理和后处理机制
     */
    override fun startLoad(preProcessor: IDanmakuProcessor?, postProcessor: IDanmakuProcessor?) {
        danmakuPreProcessor = preProcessor
        danmakuPostProcessor = postProcessor
        danmakuComponentProcessor = DanmakuComponentProcessor()
        // The cold-start callback forwards its timeout flag to warmUpSuccess.
        danmakuColdStartProcessor = DanmakuColdStartProcessor(loaderSubscriptions,{
            warmUpSuccess(it)
        })

        // Fires onDanmakuSourceChange with the initial placeholder BaseDanmakuSource as the old
        // value.
        danmakuSource = webSocketSource
        // Without a non-empty pid and both ids, nothing starts and no receiver is registered, so
        // stopLoad skips unregistering.
        if (!TextUtils.isEmpty(pid) && anchorId != null && scenes != null) {
            isRegisterNet = true
            NetInfoUtil.registerConnectionChangeReceiver(DanmakuBusinessManager.application , mNetInfoHandler)

            pollSource.startLoad()
            webSocketSource.startLoad()
        }
    }

    /**
     *  告诉loader别干活了
     */
    override fun stopLoad() {
        //关闭数据源
        webSocketSource.stopLoad()
        pollSource.stopLoad()

        // 取消订阅
        loaderSubscriptions.clear()

        // 取消注册网络监听
        if(isRegisterNet){
            // Cleared first so a repeated stopLoad does not unregister twice.
            isRegisterNet = false
            NetInfoUtil.unregisterNetInfoHandler(DanmakuBusinessManager.application , mNetInfoHandler)
        }

        // 清除当前注册的listeners
        synchronized(danmakuLoadListeners){
            danmakuLoadListeners.clear()
        }
    }

    /**
     * 暂停弹幕加载，如：播放器暂停，同时需要暂停调用接口
     */
    override fun pause() {
        webSocketSource.pause()
        pollSource.pause()
    }

    /**
     * 恢复弹幕加载，如：播放器恢复，同时需要及时恢复播放数据
     */
    override fun resume() {
        //判断是否是回看或者直播弹幕
        if(isLive){
            // Live resumes only the WebSocket source, while replay resumes both.
            webSocketSource.resume()
        }else{
            pollSource.resume()
            webSocketSource.resume()
        }
    }

    /**
     *  外部回调传入pid，用于底层相关拉取操作
     */
    override fun changePid(newPid : String? ){
        // A new pid is ignored while the current pid is empty. The factory receives the old pid
        // before it is overwritten.
        if(!TextUtils.isEmpty(pid)){
            DanmakuLoaderFactory.changeLoaderPidForManage(pid,newPid,anchorId,scenes)
            pid = newPid
        }
    }

    override fun changeAnchorID(anchorId: Long?) {
        // A null or 0 anchorId is ignored. The factory is called before the update so it moves the
        // map key from the old anchor to the new one, and the pid is passed unchanged as both old
        // and new.
        if(anchorId ?: 0L != 0L){
            DanmakuLoaderFactory.changeLoaderPidForManage(pid,pid,this.anchorId,scenes,anchorId)
            this.anchorId = anchorId
        }
    }

    /**
     *  回调时，根据传入的信息切换回看或者直播弹幕源，同时改变相关属性
     */
    override fun switchRollbackOrLive(isLive : Boolean,pullTime: Long, extMap: Map<String, String>) {

        // 先暂停所有弹幕源
        pollSource.pause()
        // Both are paused so that only the source chosen below is resumed.
        webSocketSource.pause()

        // 切换对应模式弹幕源
        this.isLive = isLive
        // Example: pullTime 0 or -5 becomes the current server time, while 120000 is kept.
        danmakuTime = if(pullTime <= 0) {
            //若pullTime不大于0则赋值当前服务器时间
            DanmakuBusinessManager.danmakuBusiness.serverTime
        }else{
            pullTime
        }
        // ext is replaced by extMap, not merged with it.
        ext.clear()
        ext.putAll(extMap)
        // The observable fires on every assignment, even if the same source is chosen again.
        danmakuSource = if(isLive){
            webSocketSource
        }else{
            pollSource
        }

        // 恢复弹幕源
        danmakuSource.resume()
    }

    /**
     *  弹幕源变化时执行的操作，可以再此进行一些操作，比如弹幕源长轮询，websocket切换
     */
    var onDanmakuSourceChange : ((BaseDanmakuSource,BaseDanmakuSource) -> Unit)? = null

    /**
     *  外部接口判断当前弹幕接收方法是否被初始化有监听
     */
    override val isListenerInit: Boolean get() {
        // Returns true once latched. Otherwise it latches the first time the listener set is
        // non-empty when queried, for example after one addDanmakuLoadListener call.
        return if(isRvPanelInit){
            isRvPanelInit
        }else{
            if(danmakuLoadListeners.isNotEmpty()){
                //如果监听器列表非空，则说明当前有订阅弹幕，则说明弹幕初始化成功
                isRvPanelInit = true
            }
            isRvPanelInit
        }
    }
}
