/*
 * Builds and sends the clarity-tip report for one operation id, with the offered clarity's
 * levelType in ext3 and the current clarity's in ext2. VideoController passes it to the tip dialog
 * as the onSelected callback.
 */
package com.tencent.jaltalor.decorators.videoroom.controller

import com.tencent.jaltalor.decorators.videoroom.config.VideoConfig
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo

internal class ClarifyLevelReporter(private val config: VideoConfig,
                                    private val lowerInfo: ClarifyInfo,
                                    private val curClarify: ClarifyInfo,
                                    private val anchorId: Long,
                                    private val programId: String)
  : (String) -> Unit {
  override fun invoke(operId: String) {
    reportClarifyLevel(operId)
  }

  fun reportClarifyLevel(operId: String) {
    // An empty id sends nothing. VideoController calls this with one id when the dialog is shown
    // and another when it is clicked.
    if (operId.isNotEmpty()) {
      config.getReportBuilder(operId)
          .setExt3(lowerInfo.levelType.toString())
          .setExt2(curClarify.levelType.toString())
          .setAnchorId(anchorId)
          .setProgramId(programId)
          .report()
    }
  }
}
