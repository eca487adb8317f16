/*
 * Handles a click on the clarity tip dialog. It first sends the report with id 10020222 for the
 * anchor and program, then makes info the current clarity through the config's clarify adapter.
 * Without an adapter, only the report is sent.
 */
package com.tencent.jaltalor.decorators.videoroom.controller

import com.tencent.jaltalor.decorators.videoroom.config.VideoConfig
import com.tencent.jaltalor.presentation.widget.dialog.VideoClarifyTipDialog
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo

internal class ClarifySelectClickListener(private val config: VideoConfig,
                                          private val anchorId: Long,
                                          private val programId: String,
                                          private val info: ClarifyInfo)
  : VideoClarifyTipDialog.OnDialogClickListener {
  override fun onClick() {
    config.getReportBuilder("10020222")
        .setAnchorId(anchorId).setProgramId(programId).report()
    config.adapter?.getClarifyAdapter()?.setCurClarify(info)
  }
}
