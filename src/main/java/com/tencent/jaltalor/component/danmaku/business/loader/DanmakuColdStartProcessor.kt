/*
 * Drops repeated danmaku by msgId during a warm-up window and reports when that window ends.
 * Construction starts a five-second timer, added to the caller's CompositeDisposable, whose tick
 * or error ends warm-up with isTimeOut true. Under the instance lock, each processDanmaku call
 * filters the list in place against a msgId cache, and the first batch that loses any item ends
 * warm-up with isTimeOut false. Once the flag is set, lists pass through untouched.
 */
package com.tencent.jaltalor.component.danmaku.business.loader

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * 弹幕冷启动处理器
 * 在保护时间以内，按msgId过滤重复的弹幕，出现重复弹幕或超时后结束冷启动
 *
 * @param subscriptions 订阅管理器
 * @param warmUpSuccess 带一个Boolean类型的回调，true表示超时回调，false表示真实的冷启动成功回调
 * */
class DanmakuColdStartProcessor(
        val subscriptions: CompositeDisposable,
        private val warmUpSuccess: (isTimeOut: Boolean) -> Unit) : IDanmakuProcessor {

    companion object {
        const val TAG = "EGameDanmakuColdStartProcessor"
        const val WARM_UP_PROTECT_TIME = 5 * 1000L
    }

    // 冷启动完成标志，超时或过滤到重复弹幕后置为true
    private var coldStartSuccessFlag = false

    // 冷启动缓存
    private val coldStartDanmakuCache = ConcurrentHashMap<String, String>()

    // 冷启动订阅
    private val coldStartSubscription: Disposable = Observable.timer(WARM_UP_PROTECT_TIME, TimeUnit.MILLISECONDS)
            .subscribeOn(RxSchedulers.lightTask())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Long> {
                warmUpComplete(true)
            }, Consumer<Throwable> {
                warmUpComplete(true)
            })

    init {
        subscriptions.add(coldStartSubscription)
    }

    override fun processDanmaku(videoDanmakus: MutableList<VideoDanmaku>,
                                listener: DanmakuLoadListener?) {
        GLog.i(TAG, "DanmakuColdStartProcessor processDanmaku")
        // 只过滤传入列表里的弹幕
        synchronized(this@DanmakuColdStartProcessor) {
            if (coldStartSuccessFlag) {
                return
            }
            val coldStartList = videoDanmakus
                    // 过滤掉msgId已缓存的弹幕，其余的都放行
                    .filter {
                        // The cache outlives each call and is filled during this pass, so repeats
                        // are caught within one batch and against earlier ones: batches [a, b]
                        // then [b, c] yield [a, b] and then [c].
                        val isExpose = coldStartDanmakuCache[it.msgId]
                        if (isExpose == null) {
                            // msgId 里面没有此弹幕
                            if (it.msgId.isNotEmpty()) {
                                // 有msgId的弹幕才缓存，空msgId会在异常情况下全部被拦截掉
                                coldStartDanmakuCache[it.msgId] = it.msgId
                            }
                            // 未拦截的弹幕则继续下面的流程
                            return@filter true
                        } else {
                            // 已缓存的msgId会被拦截掉
                            return@filter false
                        }
                    }
            // Example: [a, b, a] filters to [a, b]; since 3 > 2, the caller's list is rewritten in
            // place and warm-up ends. A batch with no repeats is left as it is, and warm-up keeps
            // waiting.
            if (videoDanmakus.size > coldStartList.size) { // 新数组比原数组长度短，有弹幕被拦截
                GLog.i(TAG, "before coldStart size: ${videoDanmakus.size}, after coldStart size: ${coldStartList.size}")
                videoDanmakus.clear()
                videoDanmakus.addAll(coldStartList)
                warmUpComplete(false)
            }
        }
    }

    private fun warmUpComplete(isTimeOut: Boolean) {
        GLog.i(TAG, "warmUpComplete isTimeOut $isTimeOut")
        coldStartSuccessFlag = true
        warmUpSuccess.invoke(isTimeOut)
        // Disposing here stops the pending timer when a duplicate ended warm-up first. The cache
        // is no longer read once the flag is set, so it is emptied.
        coldStartSubscription.dispose()
        coldStartDanmakuCache.clear()
    }
}
