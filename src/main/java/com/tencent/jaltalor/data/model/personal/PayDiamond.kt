/*
 * Holds a description paired with the diamond amount a payment needs.
 */
package com.tencent.jaltalor.data.model.personal

data class PayDiamond(var des: String, var needDiamond: Int)
