/*
 * Maps a top-push anchor reply to its anchor data payload, serving as the map step in
 * TopPushRepositoryImpl.getTopPushAnchorData.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorTopPush.SGetTopPushAnchorRsp
import com.tencent.jaltalor.protocol.JaltaLorTopPush.STopPushAnchorData
import io.reactivex.functions.Function

internal object TopPushAnchorMapper : Function<FromServiceMsg<SGetTopPushAnchorRsp>, STopPushAnchorData> {
    override fun apply(response: FromServiceMsg<SGetTopPushAnchorRsp>): STopPushAnchorData {
        return response.data.anchorData
    }
}
