/*
 * Polls the latest danmakus of a live program in a loop that reschedules itself with RxJava. Each
 * round waits for the current interval, or not at all when the delay is 0, then runs
 * GetLatestDanmakus and moves loader.danmakuTime forward to the returned lastTime. It then either
 * runs the batch through the loader's processors and hands it to every listener, or, while paused
 * or before listeners are ready, parks it in loader.danmakuCache for live streams. Pause and
 * network loss dispose the loop, and resume and reconnect fetch at once. Every start disposes the
 * previous subscription, so one loop runs at a time.
 */
package com.tencent.jaltalor.component.danmaku.business.source

import android.os.Looper
import android.text.TextUtils

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.interactor.GetLatestDanmakus
import com.tencent.jaltalor.component.danmaku.business.loader.IDanmakuLoader
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus
import com.tencent.jaltalor.component.danmaku.business.model.video.simpleVideoLatestDanmakusClone
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.websocket.constant.WsConst

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

/**
 * 直播弹幕源
 */
class LiveDanmakuSourcePoll(val loader:IDanmakuLoader):BaseDanmakuSource() {

    /**
     * 当前Session是否暂停
     */
    @Volatile
    var mIsPause = false

    /**
     * Read once when the object is built; later rounds check the business flag directly.
     */
    private var mIsDebug  = DanmakuBusinessManager.danmakuBusiness.isDebugVersion
    private var mLoopSubscription:Disposable ?  = null
    /**
     * Created lazily on the first round and reused afterwards; each round refreshes its last time,
     * program id and ext through the setters.
     */
    private var mGetLatestDanmakus:GetLatestDanmakus ? = null
    /**
     * Seconds to wait between polls; the server's playPeroid replaces it whenever that value is
     * positive and different.
     */
    private var mInerval = DEFAULT_DANMAKU_PULL_INTERVAL


    override fun onNetConnect(type: WsConst.NetType) {
        resume()
    }

    override fun onNetDisconnect() {
        pause()
    }


    /**
     * The optional processors run in order (cold start, pre, component) on the shared list before
     * it is cloned for each listener.
     */
    override fun handleVideoDanmakus(detail: VideoLatestDanmakus) {

        val isDebugVersion = mIsDebug
        val coldStartProcessor = loader.danmakuColdStartProcessor

        coldStartProcessor?.processDanmaku(detail.videoDanmakus)
        loader.danmakuPreProcessor?.processDanmaku(detail.videoDanmakus)
        loader.danmakuComponentProcessor?.processDanmaku(detail.videoDanmakus)

        dispatchVideoDanmakus(detail)
    }



    override fun dispatchVideoDanmakus(detail: VideoLatestDanmakus) {
        // Iteration holds the listener set's lock, the same lock LocalDanmakuSource uses, so the
        // set can't change mid-dispatch.
        synchronized(loader.danmakuLoadListeners){
            for(listener in loader.danmakuLoadListeners){
                //每个监听各自回调一份拷贝
                val clone = simpleVideoLatestDanmakusClone(detail)
                // The post-processor runs once per listener, on that listener's own clone.
                loader.danmakuPostProcessor?.processDanmaku(clone.videoDanmakus,listener)
                // On the main thread the callback runs directly; otherwise a DispatchTask is
                // posted to the business uiHandler.
                if(Looper.getMainLooper() == Looper.myLooper()){
                    listener.onDanmakuLoad(clone)
                }else{
                    with(DanmakuBusinessManager.danmakuBusiness.uiHandler){
                        post(DispatchTask(listener,clone))
                    }
                }
            }
        }
    }


    override fun pause() {
        mIsPause = true
        // Disposing cancels any pending timer or request, and mIsPause stops
        // startGetLatestDanmakus from starting a new round.
        mLoopSubscription?.dispose()

    }

    override fun resume() {
        mIsPause = false
        //恢复的时候立马拉取下数据
        startGetLatestDanmakus(0)
    }

    override fun stopLoad() {
        // Unlike pause, mIsPause stays false, so a later startLoad or resume restarts polling.
        mLoopSubscription?.dispose()
    }

    override fun startLoad() {
        // Polling starts only when the loader has a non-empty pid.
        if(!TextUtils.isEmpty(this.loader.pid)) {
            startGetLatestDanmakus(0)
        }

    }


    /**
     * Only whether delay is zero matters: 0 fetches at once, and any other value waits mInerval
     * seconds, so a call with 3 while mInerval is 5 waits 5 seconds.
     */
    private fun startGetLatestDanmakus(delay: Int){
        val isDebugVersion = mIsDebug
        if(mIsPause){
            return
        }

        mLoopSubscription?.dispose()
        mLoopSubscription = Observable.just( delay ).subscribeOn( RxSchedulers.heavyTask() )
            .flatMap(  object :Function<Int, Observable<out Any>> {
                //延时为0时立即拉取，否则按当前间隔等待
                private fun createDelay(d: Int): Observable<out Any> {
                    return if(d == 0){
                        Observable.just(0)
                    }else{
                        Observable.timer( mInerval.toLong(), TimeUnit.SECONDS,RxSchedulers.heavyTask())
                    }

                }

                override fun apply(t: Int): Observable<out Any> {
                    return createDelay(t)

                }

            } )
            .flatMap( object :Function<Any, Observable<VideoLatestDanmakus>?>{
                override fun apply(t: Any): Observable<VideoLatestDanmakus>? {
                    // A missing scene defaults to 1.
                    val scene = loader.scenes ?: 1L
                    mGetLatestDanmakus = mGetLatestDanmakus ?: GetLatestDanmakus(
                           loader.pid ?: "",
                           loader.danmakuTime ,
                           if(DanmakuBusinessManager.danmakuBusiness.businessId == 1){
                                VideoDanmaku.getDanmakuScene(scene.toInt()).toLong()
                           }else{
                                scene
                           },
                           loader.anchorId?:0L,
                           loader.ext)
                    return mGetLatestDanmakus
                           ?.setLastTime(loader.danmakuTime)
                           ?.setProgramId(loader.pid)
                           ?.setExt(loader.ext)
                           ?.execute()
                }
            } )
            .subscribe({
                   val playPeroid = it.playPeroid
                   // Moving the cursor forward makes the next request ask only for newer danmakus.
                   loader.danmakuTime = it.lastTime
                   if(DanmakuBusinessManager.danmakuBusiness.isDebugVersion) {
                       for (danmaku in it.videoDanmakus){
                       }
                   }


                   // Delivery needs both an active session and initialised listeners; otherwise
                   // the batch goes to the cache branch.
                   if(!this.mIsPause  && loader.isListenerInit){
                       if(loader.isLive && loader.danmakuCache.size > 0){
                           // Cached danmakus are put in front of the new batch and the cache is
                           // emptied, so they come out once and in order.
                           it.videoDanmakus.addAll(0,loader.danmakuCache)
                           loader.danmakuCache.clear()
                       }
                       handleVideoDanmakus(it)
                   }else{
                       //处于暂停状态时，放到缓存里，这样进入的时候，先从缓存拿
                       //只有正在直播的时候才需要缓存，回放无需缓存
                        if(loader.isLive){
                            loader.danmakuCache.putAll(it.videoDanmakus as ArrayList<VideoDanmaku>)
                        }
                   }


                   // For example, a response with playPeroid 2 while the interval is 5 makes the
                   // next wait 2 seconds.
                   if(playPeroid > 0 && playPeroid != mInerval){
                       mInerval = playPeroid
                   }
                   // Each success starts the next round through a fresh subscription, which keeps
                   // the loop going.
                   startGetLatestDanmakus(mInerval)
                 },
                {
                        GLog.e(TAG,"startGetLatestDanmakus exception: $it")
                        // Errors are logged and retried after the current interval, so a failed
                        // request never ends the loop.
                        startGetLatestDanmakus(mInerval)
                 }
                )
    }


    companion object {
        //正常情况下，5s请求一次
        const val DEFAULT_DANMAKU_PULL_INTERVAL = 5
        private const val TAG = "LiveDanmakuSourcePoll"
    }
}
