package com.tencent.jaltalor.data.model.live

import com.tencent.jaltalor.data.model.video.CommonVideoAttr
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.protocol.JaltaLorSpaDistribute.SSpaDistributeItem

/**
 * Reads a distributed (ssp) item of the live index. vodDetailItem is the video it carries, made
 * from its basic and distribute info; null when the item is not a video (content_type other than
 * 2) or has no distribute info.
 */
class SspHelper(private val item: SSpaDistributeItem) {

    val vodDetailItem: VodDetailItem? by lazy {
        val info = item.distribute_info
        if (item.content_type != 2 || info == null) {
            null
        } else {
            VodDetailItem().apply {
                id = info.vid
                title = item.basic_info?.title
                videoFace = item.basic_info?.img
                duration = info.duration
                anchorId = info.anchor_id
                anchorname = info.anchor_name
                appid = info.appid
                videoInfo = CommonVideoAttr().apply { vid = info.vid }
            }
        }
    }
}
