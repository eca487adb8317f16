package com.tencent.jaltalor.component.debug

/**
 * 调试信息监听器
 */
interface IDebugInfoListener {

    /**
     * 调试信息改变
     */
    fun onInfoChange(debugInfo: DebugInfo)
}
