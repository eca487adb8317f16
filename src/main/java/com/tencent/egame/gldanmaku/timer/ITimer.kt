package com.tencent.egame.gldanmaku.timer

/**
 * 渲染定时器接口
 */
interface ITimer {
    /** 开始循环 */
    fun startLoop(task: ITask)

    /** 恢复循环 */
    fun resume()

    /** 暂停循环 */
    fun pause()

    /** 停止循环 */
    fun stop()
}
