/*
 * Holds the display settings for one activity page: page and card background colours, background
 * picture, anchor list and activity id. The build factory copies them from an SGetActivityInfoRsp
 * response.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data

import com.tencent.jaltalor.protocol.JaltaLorHomepageSecondFloor.SActivityAnchorItem
import com.tencent.jaltalor.protocol.JaltaLorHomepageSecondFloor.SGetActivityInfoRsp

import java.util.ArrayList

class SecondFloorInfoData(
        val activeId: Long,
        val pageBgColor: String,
        val cardBgColor: String,
        val anchors: ArrayList<SActivityAnchorItem>,
        val activeBgPic: String) {

    override fun toString(): String {
        return "SecondFloorInfoData(pageBgColor='$pageBgColor', cardBgColor='$cardBgColor', anchors=$anchors, activBgPic='$activeBgPic')"
    }

    companion object {
        /**
         * Maps the response fields in constructor order, with conf_id becoming activeId. The
         * anchors list is passed as is, not copied.
         */
        fun build(rsp: SGetActivityInfoRsp): SecondFloorInfoData {
            return SecondFloorInfoData(rsp.conf_id, rsp.page_background_color, rsp.card_background_color, rsp.anchors, rsp.background_pic)
        }
    }

}
