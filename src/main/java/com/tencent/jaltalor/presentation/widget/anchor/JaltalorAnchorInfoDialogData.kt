package com.tencent.jaltalor.presentation.widget.anchor

import com.tencent.jaltalor.data.model.anchorcard.AnchorGroupInfo

/**
 * desc : 数据类，传入的数据用于显示主播头像、昵称、id。
 */
data class JaltalorAnchorInfoDialogData(
  val assistant: Boolean = false,
  val anchorId: Long,
  val anchorNick: String,
  val anchorFaceUrl: String,
  val anchorBadgeUrl: String,
  val roomId: Long,
  val anchorSocietyName: String = "",
  val anchorCertifiedStatus: Boolean = false,    // 加v状态
  val anchorBrief: String = "",                  // 主播简介
  val fansCount: Long = 0,
  val currentMedal: String = "",                  // 当前勋章icon
  val upgradeMedal: String = "",
  val currentUserLevel: Long = 0,                 //level
  val currentUserExp: Long = 0,                   //当前用户等级经验
  val currentLevelExp: Long = 0,                  //当前用户的等级经验
  val upgradeLevelExp: Long = 0,                  //升到下一等级所需经验
  val neededExp: Long = -1,                       //连续升级所需经验
  val groupInfos: ArrayList<AnchorGroupInfo> = ArrayList(),
  val expDeadline: Long = -1L,
  val headImage: String = "",
  val facePendantUrl: String = ""
)
