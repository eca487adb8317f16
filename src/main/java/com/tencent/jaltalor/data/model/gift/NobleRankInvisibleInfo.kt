/*
 * Noble rank invisibility state for a user and anchor, with anonymous name and avatar.
 */
package com.tencent.jaltalor.data.model.gift

data class NobleRankInvisibleInfo(
        val isInvisible: Int,
        val uid: Long,
        val anchorId: Long,
        val anonymousNickName: String,
        val anonymousHeadUrl: String
)
