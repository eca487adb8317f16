package com.tencent.jaltalor.decorators.videoroom.adapter

import com.tencent.jaltalor.data.model.live.NetAccelerationReqInfo
import com.tencent.jaltalor.decorators.videoroom.trace.QGPlayBaseReport
import com.tencent.jaltalor.presentation.widget.video.player.AiDownloadProfile

/**
 * video play data handle interface, used for handle data like pts, clarify info
 */
interface IDataHandleAdapter {

  /**
   * update the stream time
   */
  fun updateStreamTime(time: Long)

  /**
   * update play connection information
   */
  fun updatePlayerConnectInfo(netAccelerationReqInfo: NetAccelerationReqInfo)

  /**
   * invoked when new svrip arrived
   *
   * @param svrIp the ip of video server
   * @param playProfileTrace [QGPlayBaseReport]
   */
  fun onNewServerIp(svrIp: String, playProfileTrace: QGPlayBaseReport?)

  /**
   * invoked when recieved fps info
   */
  fun onNewFps(fps: Int)

  /**
   * receive video SEI callback
   */
  fun onReceiveVideoSEI(pts: Long, data: ByteArray)

  /**
   * show TVESR high clarity hint
   */
  fun onShowTvesrClarify()

  /**
   * invoked after the player clarity level is switched
   *
   * @param success whether the switch succeeded
   * @param srcLevelType the clarity level before switching
   * @param dstLevelType the clarity level after switching
   */
  fun onPlayerClaritySwitched(success: Boolean, srcLevelType: Int, dstLevelType: Int)

  /**
   * Callback when AI download profile info arrives
   */
  fun onAiDownloadProfile(profile: AiDownloadProfile)

}
