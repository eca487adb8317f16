/*
 * Converts protocol party-list messages into data classes. fromSGetPartyListRsp sends each
 * SPartyItem through mapPartyItem, which maps the anchor and best user through mapUserInfo.
 */
@file:JvmName("GetPartyListRspKt")

package com.tencent.jaltalor.data.model.party

import com.tencent.jaltalor.protocol.JaltaLorAnchorParty.SGetPartyListRsp
import com.tencent.jaltalor.protocol.JaltaLorAnchorParty.SPartyItem
import com.tencent.jaltalor.protocol.JaltaLorAnchorParty.SUserInfo

fun fromSGetPartyListRsp(rsp: SGetPartyListRsp): GetPartyListRsp{
    // Keeps list order; level_num passes through unchanged as the level map.
    return GetPartyListRsp(
        rsp.party_list.map {
            mapPartyItem(it)
        }, rsp.level_num
    )
}

fun mapPartyItem(item: SPartyItem): PartyItem {
    // Arguments are positional and must follow PartyItem's constructor order; gift_nums, level_bg
    // and effect_id fill giftCount, picUrl and animId.
    return PartyItem(
        item.party_id, 
        mapUserInfo(item.anchor_info), 
        item.party_content, 
        item.party_status_tips,
        item.party_type,
        item.party_ts, 
        item.live_status, 
        item.hot_level, 
        item.hot_value, 
        item.next_hot_value, 
        item.pcu,
        mapUserInfo(item.best_user), 
        item.gift_nums, 
        item.level_bg,
        item.effect_id
    )
}

/**
 * Copies uid, nick and head in constructor order.
 */
fun mapUserInfo(user: SUserInfo): UserInfo{
    return UserInfo(
        user.uid, user.nick, user.head
    )
}
