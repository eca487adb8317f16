/*
 * FreeFlowManager notifies this once SDK initialization has finished.
 */
package com.tencent.jaltalor.component.common.freeflow

interface FreeFlowInitCallback {

    /**
     * 初始化回调
     */
    fun onInitFinish()
}
