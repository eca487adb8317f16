/*
 * Holds an app id and two flags, all defaulted.
 */
package com.tencent.jaltalor.data.repository

data class GameRewardRecord(var appId: String = "", var isNotify: Boolean = false, var isShown: Boolean = false) {

}
