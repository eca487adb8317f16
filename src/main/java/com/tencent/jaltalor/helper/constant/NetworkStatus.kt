/*
 * Connection states, each fixing whether a connection exists; only CONNECTED_NONE reports false.
 */
package com.tencent.jaltalor.helper.constant

/**
 * 网络连接状态
 */
enum class NetworkStatus(private val isConnected: Boolean) {
    CONNECTED_WIFI(true),
    CONNECTED_MOBILE(true),
    CONNECTED_NONE(false);

    fun isConnected(): Boolean {
        return isConnected
    }
}
