/*
 * Forwards every click on the attached view to the seat widget listener's lucky chess rule
 * callback, ignoring which view was clicked.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.seat

import android.view.View

internal class HistoryClickListener(private val listener: VoiceRoomSeatTpl.SeatWidgetClickListener) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onClickLuckyChessRule()
    }
}
