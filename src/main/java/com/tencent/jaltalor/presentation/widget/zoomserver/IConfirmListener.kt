/*
 * Single callback that hands over the chosen GameParams on confirmation.
 */
package com.tencent.jaltalor.presentation.widget.zoomserver

import com.tencent.jaltalor.data.model.game.GameParams

/**
 * 确认回调
 */
interface IConfirmListener {
    fun onConfirm(gameParams: GameParams)
}
