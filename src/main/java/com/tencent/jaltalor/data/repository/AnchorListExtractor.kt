/*
 * Maps a bind-free rotation list response to its anchor_list, unchanged;
 * CarouselListRepositoryImpl passes this single object to RxJava map, so the stream carries the
 * response's anchor items in server order.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetRotationAnchorListRsp
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SRotationAnchorItem
import io.reactivex.functions.Function
import java.util.ArrayList

internal object AnchorListExtractor : Function<FromServiceMsg<SGetRotationAnchorListRsp>, ArrayList<SRotationAnchorItem>> {
    override fun apply(sFromMsg: FromServiceMsg<SGetRotationAnchorListRsp>): ArrayList<SRotationAnchorItem> {
        return extractAnchorList(sFromMsg)
    }

    private fun extractAnchorList(response: FromServiceMsg<SGetRotationAnchorListRsp>): ArrayList<SRotationAnchorItem> {
        return response.data.anchor_list
    }
}
