/*
 * Unwraps the recommended-hot-anchor reply. apply returns FromServiceMsg.data, so
 * FollowAttentionRepository.getRecommHotAnchorList delivers the bare SGetRecommHotAnchorListRsp to
 * its subscribers without the reply wrapper.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SGetRecommHotAnchorListRsp
import io.reactivex.functions.Function

object RecommHotAnchorListDataMapper : Function<FromServiceMsg<SGetRecommHotAnchorListRsp>, SGetRecommHotAnchorListRsp> {

    override fun apply(it: FromServiceMsg<SGetRecommHotAnchorListRsp>): SGetRecommHotAnchorListRsp {
        return extract(it)
    }

    private fun extract(it: FromServiceMsg<SGetRecommHotAnchorListRsp>): SGetRecommHotAnchorListRsp {
        return it.data
    }
}
