/*
 * Immutable party entry built by mapPartyItem. Equality and copy come from the data class, and
 * both user fields are non-null UserInfo values.
 */
package com.tencent.jaltalor.data.model.party

data class PartyItem(
    val partyId: Int,
    val anchorInfo: UserInfo, 
    val partyContent: String, 
    val partyStatusTips: String, 
    val partyType: Int, 
    val partyTs: Long, 
    val liveStatus: Int, 
    val hotLevel: Int, 
    val hotValue: Long, 
    val nextHotValue: Long,
    val pcu: Int, 
    val bestUserInfo: UserInfo, 
    val giftCount: Map<Int, Int>, 
    val picUrl: String,
    val animId: String
)
