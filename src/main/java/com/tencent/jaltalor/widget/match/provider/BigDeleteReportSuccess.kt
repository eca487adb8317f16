/*
 * Receives the big widget's delete report result, typed as the add response because one repository
 * call serves both; handleResponse takes no action on it, null or not.
 */
package com.tencent.jaltalor.widget.match.provider

import com.tencent.jaltalor.protocol.JaltaLorUserTask.SReportAddWindowsWidgetRsp

import io.reactivex.functions.Consumer

internal class BigDeleteReportSuccess : Consumer<SReportAddWindowsWidgetRsp> {

    override fun accept(sReportAddWidgetRsp: SReportAddWindowsWidgetRsp?) {
        handleResponse(sReportAddWidgetRsp)
    }

    /**
     * 处理成功回包逻辑
     */
    private fun handleResponse(sReportAddWidgetRsp: SReportAddWindowsWidgetRsp?) {
    }

    companion object {
        val instance = BigDeleteReportSuccess()
    }
}
