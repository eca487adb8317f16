/*
 * Holds negative client-side error codes; ERROR_UNKNOWN is reported when a socket failure carries
 * no HTTP response.
 */
package com.tencent.jaltalor.component.websocket.constant

class WsError {

    companion object {
        const val ERROR_UNKNOWN = -1000
        const val ERROR_RECONNECT = -1001
        const val ERROR_SWITCH_NET_OFF = -1002
        const val ERROR_SWITCH_NET_ON = -1003
        const val ERROR_CONN_TIMEOUT = -1004    //连接超时
    }
}
