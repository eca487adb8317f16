/*
 * Defines the base recyclable danmaku item, which holds text, style, size and on-screen position.
 * Movement is handed to an attached IMove: move() passes it the frame index, and isDone() and
 * isReady() ask it for state. A private flag integer is read and changed only under the object's
 * own lock. recycle() resets many fields to their defaults and then calls the subclass's
 * onRecycle. Equality and hashing use danmakuId alone.
 */
package com.tencent.egame.gldanmaku.danmaku

import android.text.StaticLayout
import com.tencent.egame.gldanmaku.controller.FrameController
import com.tencent.egame.gldanmaku.move.IMove
import com.tencent.egame.gldanmaku.recycler.Recyclable
import com.tencent.egame.gldanmaku.util.PointRect
import com.tencent.egame.gldanmaku.util.containsEmoji

abstract class Danmaku(val danmakuId: Long, val type: Type) : Recyclable {

    var move: IMove? = null//弹幕移动控制器
    var priority: Int = 0//弹幕显示优先级
    var tryCount: Int = 0//弹幕尝试显示的次数
    var scale: Float = 1f//弹幕当前的缩放比例
    var trajectory: Int = -1//弹幕要显示的轨道
    var textSize: Int = -1//字号大小
    var duration: Long = -1//显示时长
    var staticLayout: StaticLayout? = null//弹幕StaticLayout对象

    var startFrameIndex: Long = 0//弹幕在多少帧开始移动
    var trajectoryCenterY: Float = 0f//弹幕重新指定轨道后的Y坐标
    val inScreenPoint: PointRect = PointRect()//弹幕当前屏幕上的实时显示坐标
    val originScreenPoint: PointRect = PointRect()//弹幕在屏幕上的原始坐标

    var reuseBitmap: Boolean = false//是否复用同样样式的位图资源
    var richDanmaku: Boolean = false//当前弹幕内容是否为普通文本还是富文本

    //弹幕文本内容
    //CharSequence:富文本，String:普通文本
    var text: CharSequence? = null

    var backgroundShadow: Boolean? = null // 是否需要弹幕阴影
    var textBold: Boolean? = null

    //延迟显示信息，记录非文字资源的加载进度
    var delayInfo: DelayDanmakuInfo? = null

    //自定义数据
    var tag: Any? = null

    //弹幕颜色
    var color: Int = -1

    var refreshRate: FrameController.RefreshRate = FrameController.RefreshRate.HZ60

    var isComposed: Boolean = false//弹幕是否已合成
    var composingParentId: Int = 0//合成弹幕父弹幕ID
    open fun isRichText(): Boolean {
        // A null text also returns true, because null !is String holds and the emoji check is then
        // never reached.
        return text !is String || text!!.containsEmoji()
    }

    /**
     * 设置view的宽、高
     */
    fun setViewSize(width: Float, height: Float) {
        viewWidth = width
        viewHeight = height
    }

    open fun setDanmakuSize(width: Float, height: Float) {
        inScreenPoint.w = width
        inScreenPoint.h = height
    }

    var viewWidth = 0f
    var viewHeight = 0f

    open fun move(currentFrameIndex: Long){
        move?.let {
            it.move(currentFrameIndex, this)
        }
    }
    fun isDone(): Boolean{
        // With no mover attached, the item counts as done.
        return move?.isDanmakuDone(this) ?: true
    }
    fun isReady(): Boolean{
        // With no mover attached, the item is never ready to show.
        return move?.willDanmakuShow(this) ?: false
    }

    fun tryIncCount(){
        tryCount++
    }

    private var flag: Int = 0

    /**
     * The action receives the current flag and returns the new one, under the same lock as
     * getFlag, so the read and write happen as one step; for example, makeFlag { it or FLAG_USING
     * } turns 0 into 1.
     */
    fun makeFlag(action: (Int) -> Int) {
        synchronized(this){
            flag = action(flag)
        }
    }

    fun getFlag(): Int{
        synchronized(this) {
            return flag
        }
    }



    /**
     * Final, so the base reset always runs; onRecycle comes last so subclasses clear their own
     * state after it.
     */
    final override fun recycle() {
        move = null
        tryCount = 0
        trajectory = -1
        textSize = -1
        viewWidth = 0f
        viewHeight = 0f
        duration = -1
        inScreenPoint.clear()
        reuseBitmap = false
        text = null
        delayInfo = null
        tag = null
        color = -1
        staticLayout = null
        priority = 0
        isComposed = false
        onRecycle()
    }

    /**
     * Two items with the same id are equal even if their types differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Danmaku){
            return other.danmakuId == danmakuId
        }
        return false
    }

    override fun hashCode(): Int {
        return danmakuId.hashCode()
    }
    enum class Type{
        GLDanmaku,
        ViewDanmaku
    }

    protected abstract fun onRecycle()
    companion object{
        const val FLAG_USING: Int = 1
    }
}
