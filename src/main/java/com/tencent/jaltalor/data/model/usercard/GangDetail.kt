package com.tencent.jaltalor.data.model.usercard

/**
 * Description : 用户的公会信息
 */
class GangDetail {
  var gangId: Int = 0 // 公会id
  var gangLevel: Int = 0 // 公会等级
  var isLeader: Boolean = false // 是否是会长 true：是 false：否
  var leaderUid: Long = 0 // 会长uid
  var gangName: String = "" // 公会名称
  var flagName: String = "" // 公会旗帜名字
  /**
   * Defaults to true, unlike isLeader, so a new instance counts as worn until it is set otherwise.
   */
  var isWear: Boolean = true // 是否佩戴 true: 是 false:否

  override fun toString(): String {
    return "GangDetail(gangId=$gangId, gangName='$gangName', flagName='$flagName', gangLevel=$gangLevel, isLeader=$isLeader, leaderUid=$leaderUid, isWear=$isWear)"
  }

}
