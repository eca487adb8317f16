/*
 * VideoController uses this reporter when the current stream index is 0 and the dialog offers
 * stream 2. Each non-empty id is reported with that index in ext0, content 2, and the anchor and
 * program ids.
 */
package com.tencent.jaltalor.decorators.videoroom.controller

import com.tencent.jaltalor.decorators.videoroom.config.VideoConfig

internal class StreamSwitchReporter(private val config: VideoConfig, private val streamIdx: Int, private val anchorId: Long, private val programId: String)
  : (String) -> Unit {
  override fun invoke(operId: String) {
    reportOper(operId)
  }

  fun reportOper(operId: String) {
    if (operId.isNotEmpty()) {
      config.getReportBuilder(operId)
          .setExt0(streamIdx.toString())
          .setContent(2.toString())
          .setAnchorId(anchorId)
          .setProgramId(programId)
          .report()
    }
  }
}
