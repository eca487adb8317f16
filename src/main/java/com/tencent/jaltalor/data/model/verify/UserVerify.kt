/*
 * Holds a user's verification result; the defaults describe an unverified user with unknown adult
 * type and age -1.
 */
package com.tencent.jaltalor.data.model.verify

/**
 * @Desc:  用户实名认证信息
 */
data class UserVerify(val isVerified: Boolean = false,
                      val adultType: AdultType = AdultType.UNKNOWN,
                      val age: Int = -1,
                      val hopeToken: String = "") {
  
  enum class AdultType(val type: Int) {
    UNKNOWN(0),
    ADULT(1),
    NOT_ADULT(2)
  }
}
