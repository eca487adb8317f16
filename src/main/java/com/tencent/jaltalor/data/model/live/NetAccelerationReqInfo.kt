package com.tencent.jaltalor.data.model.live

/**
 * The player's connection that a net acceleration report sends: the local and server ends, and
 * the operator and video bitrate of the network.
 */
data class NetAccelerationReqInfo(
        val localIp: String,
        val localPort: Int,
        val serverIp: String,
        val serverPort: Int
) {
    var netOperator: Int = 0
    var videoBitrate: Int = 0
    var paramOperator: String = ""
}
