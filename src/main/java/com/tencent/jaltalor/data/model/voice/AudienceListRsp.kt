/*
 * Holds one page of audience list data, built from the protocol response.
 */
package com.tencent.jaltalor.data.model.voice

import com.tencent.jaltalor.protocol.JaltaLorAudienceList.SPGGAudienceListRsp

data class AudienceListRsp(
    val curTime: Long,
    val isEnd: Boolean,
    val totalCount: Int,
    val pollingGap: Int,
    val users: List<AudienceUserInfo>
) {
    companion object {

        /**
         * Copies the protocol fields in order. isEnd is true unless has_more equals 1, so 0 or 2
         * both give true. The !! makes a null user from AudienceUserInfo.build throw.
         */
        fun build(rsp: SPGGAudienceListRsp): AudienceListRsp {
            return AudienceListRsp(
                rsp.cur_time,
                rsp.has_more != 1,
                rsp.total_num,
                rsp.polling_gap,
                rsp.user_list.map { info ->
                    AudienceUserInfo.build(info)!!
                }
            )
        }
    }
}
