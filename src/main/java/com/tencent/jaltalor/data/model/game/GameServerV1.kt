/*
 * Data class for one game server: partition, name, index and zone name.
 */
package com.tencent.jaltalor.data.model.game

data class GameServerV1 (
    var partitionId: Int = -1, // 分区ID
    var serverName: String = "",
    var index: Int = 0,
    var zoneName: String = ""
)
