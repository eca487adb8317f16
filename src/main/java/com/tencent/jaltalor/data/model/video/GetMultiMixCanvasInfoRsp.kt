/*
 * Converts a protocol canvas-info response into a model, keeping the owner id and canvas size and
 * mapping each image item into a cell.
 */
package com.tencent.jaltalor.data.model.video

import com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK.SGetMultiMixCanvasInfoRsp

data class GetMultiMixCanvasInfoRsp(
        val ownerId: Long,
        val cells: List<MultiMixImageItem>,
        val canvasWidth: Int,
        val canvasHeight: Int
) {
    companion object {
        fun from(rsp: SGetMultiMixCanvasInfoRsp): GetMultiMixCanvasInfoRsp {
            // Each cell is given the same canvas_info size, and cells keep the order of
            // image_list.
            val cells = rsp.image_list.map { MultiMixImageItem.from(it, rsp.canvas_info) }
            return GetMultiMixCanvasInfoRsp(rsp.owner_id, cells, rsp.canvas_info.width, rsp.canvas_info.height)
        }
    }
}
