package com.tencent.egame.gldanmaku.timer

/** 任务接口，每帧渲染时都会回调 */
interface ITask {
    /**
     * 执行一帧任务并渲染
     * @param frameIndex 当前放置的索引，从 0 开始
     */
    fun doFrame(frameIndex: Long)

    /** 渲染完成时执行一些资源回收的处理 */
    fun finallyDoFrame() {

    }
}
