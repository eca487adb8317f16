/*
 * Value-compared record holding a user's Long uid, nick and head.
 */
package com.tencent.jaltalor.data.model.party

data class UserInfo(
    val uid: Long, val nick: String, val head: String
)
