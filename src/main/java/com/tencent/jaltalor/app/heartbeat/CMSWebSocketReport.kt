/*
 * Sends one WebSocket connection report: it copies the detail's type, result, connect time and
 * error message into a string map and posts it asynchronously under one fixed CMS event id.
 */
package com.tencent.jaltalor.app.heartbeat

import com.tencent.jaltalor.helper.report.CMSReport

object CMSWebSocketReport {

    private const val EVENT_ID_220000667 = "220000667"

    fun reportWebSocket(webSocketReportDetail: WebSocketReportDetail) {
        HashMap<String, String>().let { map ->
            map["websocket_type"] = webSocketReportDetail.websocketType
            map["connect_result"] = webSocketReportDetail.connectResult
            map["connect_time"] = webSocketReportDetail.connectTime
            map["connect_error_msg"] = webSocketReportDetail.connectErrorMsg
            CMSReport.reportCMSAsync(EVENT_ID_220000667, map)
        }
    }
}
