/*
 * Integer status codes for user payment and room pricing; both groups use 0 and 1.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

class PayStatusConstant {
    companion object {
        val USER_STATUS_TO_PAY = 0 // 待支付
        var USER_STATUS_PAYED = 1  // 已支付
            private set
        val ROOM_STATUS_FREE = 0   //免费
        var ROOM_STATUS_PAY = 1   //付费
            private set
    }
}
