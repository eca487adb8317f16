/*
 * An action that does nothing when applied to a GangDanmakuView.
 */
package com.tencent.jaltalor.presentation.widget.ganganim

object NoOpGangDanmakuViewAction : (GangDanmakuView) -> Unit {

  override fun invoke(receiver: GangDanmakuView) {}
}
