/*
 * Turns a raw gift-send check result into a Status, then picks a DialogType from that Status, and
 * reads hopeToken from ext.
 */
package com.tencent.jaltalor.data.model.verify

/**
 * @Desc: 是否可发礼物，以及对应的提示弹窗类型
 */
data class GiftSendVerify(
  val originStatus: Int,
  val message: String,
  val ext: Map<String, String>
) {
  
  enum class Status(val status: Int) {
    UNKNOWN(-1),
    OK(0),
    E_REAL_NAME(1),
    E_NOT_ADULT(2),
    E_ONCE_COST_LIMIT(3),
    E_DAY_COST_LIMIT(4),
    E_MONTH_COST_LIMIT(5),
    E_DAY_HALF_COST_LIMIT(6),
    E_MONTH_HALF_COST_LIMIT(7)
  }
  
  val hopeToken: String = ext[EXT_HOPE_TOKEN] ?: ""
  
  val status: Status = getStatus(originStatus)
  
  enum class DialogType {
    NONE,
    PERSONAL_VERIFIED, // 去实名
    CONFIRM, // 消费额度限制
    INFO
  }
  
  /**
   * Must stay below status: body properties initialize in order, so moving this line above status
   * would pass status while it is still null.
   */
  val dialogType = convertDialogType(status)
  
  override fun toString(): String {
    return "GiftSendVerify(status=$status, message='$message', ext=$ext)"
  }
  
  companion object {
    
    const val EXT_HOPE_TOKEN = "hopeToken"
    
    /**
     * Scans every constant and keeps the first match, so an unlisted code such as 9 gives UNKNOWN.
     */
    fun getStatus(status: Int): Status {
      var result: Status? = null
      Status.values().forEach {
        if (result == null && it.status == status) {
          result = it
        }
      }
      return result ?: Status.UNKNOWN
    }
    
    /**
     * UNKNOWN, E_NOT_ADULT and the plain cost limits fall to INFO; only the two half limits ask
     * for confirmation.
     */
    fun convertDialogType(status: Status): DialogType {
      return when (status) {
        Status.OK -> DialogType.NONE
        Status.E_REAL_NAME -> DialogType.PERSONAL_VERIFIED
        Status.E_DAY_HALF_COST_LIMIT,
        Status.E_MONTH_HALF_COST_LIMIT -> DialogType.CONFIRM
        else -> DialogType.INFO
      }
    }
  }
}
