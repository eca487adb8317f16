/*
 * Holds one image cell of a multi-mix canvas: the anchor shown, the cell's position and size, and
 * the full canvas size. Keeping the canvas size in every cell lets a cell be placed or scaled
 * without its parent response. The companion builds it from a protocol item paired with that
 * response's canvas info.
 */
package com.tencent.jaltalor.data.model.video

import com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK.SCanvasInfo
import com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK.SMultiMixImageItem

data class MultiMixImageItem(
        val anchorId: Long,
        val anchorName: String,
        val locationX: Int,
        val locationY: Int,
        val cellWidth: Int,
        val cellHeight: Int,
        val canvasWidth: Int,
        val canvasHeight: Int) {

    companion object {
        fun from(item: SMultiMixImageItem,
                 canvas: SCanvasInfo): MultiMixImageItem {
            return MultiMixImageItem(
                    anchorId = item.anchor_id,
                    anchorName = item.nick_name,
                    locationX = item.locaiton_x,
                    locationY = item.location_y,
                    cellWidth = item.image_width,
                    cellHeight = item.image_height,
                    canvasWidth = canvas.width,
                    canvasHeight = canvas.height
            )
        }
    }
}
