/*
 * Keeps the barrage colour the user last selected so callers can read it back; it starts as null,
 * and setDanmakuColor(null) resets it to null.
 */
package com.tencent.jaltalor.decorators.room

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.data.model.video.BarrageColorItem

class BarrageColorSelectDecorator : RoomDecorator(), RoomDecorator.ColorPanelSelectedInstigator {
    private var selectBarrageColorItem: BarrageColorItem? = null

    override fun getSelectedDanmakuColor(): BarrageColorItem? {
        return selectBarrageColorItem
    }

    override fun setDanmakuColor(colorItem: BarrageColorItem?) {
        selectBarrageColorItem = colorItem
    }
}
