/*
 * Runs each incoming danmaku through a fixed pipeline. Every transform mutates it in place, in
 * list order, and then filters are tried until one rejects it, which removes it from the caller's
 * list. Survivors go to onDispatch, and then preParser decides whether they stay in the list.
 * Subclasses fill both lists in their init blocks.
 */
package com.tencent.jaltalor.presentation.danmaku.dispatch

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.presentation.danmaku.filter.IDanmakuFilter
import com.tencent.jaltalor.presentation.danmaku.transform.IDanmakuTransform

/**
 * 弹幕分发器
 */
abstract class IDanmakuDispatcher {
    /**
     * Transform return values are ignored, so a transform takes effect only by changing the
     * danmaku object, which later transforms then see.
     */
    val transformList = ArrayList<IDanmakuTransform>()
    val filterList = ArrayList<IDanmakuFilter> ()

    /**
     * 收到弹幕消息后的处理流程
     */
    fun handleDanmakus(videoDanmakus: ArrayList<VideoDanmaku>) {
        val iterator = videoDanmakus.iterator()
        while (iterator.hasNext()) {
            val danmaku = iterator.next()
            // 变换流程
            for (transform in transformList) {
                transform.transform(danmaku)
            }
            // 过滤流程
            var filtered = false
            for (filter in filterList) {
                if (filter.filter(danmaku)) {
                    filtered = true
                    // Removing through the iterator keeps the loop valid, and the first rejecting
                    // filter means any later filters are skipped.
                    iterator.remove()
                    break
                }
            }
            if (!filtered) {// 合法的弹幕消息，进行消息分发
                onDispatch(danmaku)
                // onDispatch still receives system, on-TV, global rank, global notify and
                // command-style danmaku; preParser only drops them from the list afterwards.
                if (!preParser(danmaku)) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * 弹幕前置解析
     */
    protected open fun preParser(danmaku: VideoDanmaku) : Boolean {
        return when {
            danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_SYSTEM ||
                danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_ON_TV ||
                VideoDanmaku.MESSAGE_TYPE_GLOBAL_RANK == danmaku.msgType ||
                VideoDanmaku.MESSAGE_TYPE_GLOBAL_NOTIFY == danmaku.msgType -> false
            danmaku.danmakuStyle == VideoDanmaku.DANMAKU_STYLE_CMD -> false
            else -> true
        }
    }

    /**
     * 弹幕分发接口
     */
    abstract fun onDispatch(danmaku: VideoDanmaku)
}
