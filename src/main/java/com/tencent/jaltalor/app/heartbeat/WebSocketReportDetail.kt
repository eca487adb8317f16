package com.tencent.jaltalor.app.heartbeat

/**
 * @Desc websocket状态上报数据类
 *
 */
data class WebSocketReportDetail(val websocketType: String, val connectResult: String,
                                 val connectTime: String, val connectErrorMsg: String)
