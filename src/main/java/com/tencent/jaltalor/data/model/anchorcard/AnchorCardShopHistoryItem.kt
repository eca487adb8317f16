/*
 * One purchase record: item name and id, plus the buyer's face, nick and uid.
 */
package com.tencent.jaltalor.data.model.anchorcard

data class AnchorCardShopHistoryItem (
        val itemName: String,
        val buyerFace: String,
        val nick: String,
        val uid: Long,
        val itemId: Long
)
