package com.tencent.qgame.component.debug

/**
 * 调试信息监听器
 */
interface IDebugInfoListener {

    /**
     * 调试信息改变
     */
    fun onInfoChange(debugInfo: DebugInfo)
}
