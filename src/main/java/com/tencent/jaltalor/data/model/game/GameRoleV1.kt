/*
 * Data class for one game role: partition, role id, name and extra attributes.
 */
package com.tencent.jaltalor.data.model.game

data class GameRoleV1(
    var partitionId: Int = Integer.MIN_VALUE, // 分区ID
    var roleId: String = "", // 角色Id
    var roleName: String = "", // 角色名称
    var ext: Map<String, String> = HashMap<String, String>() // 其他信息
)
