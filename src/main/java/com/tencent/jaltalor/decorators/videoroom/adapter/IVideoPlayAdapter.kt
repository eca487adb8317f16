package com.tencent.jaltalor.decorators.videoroom.adapter

/**
 * video play adapter, used to do value passed between video play
 */

const val SCENE_VIDEO_UNKNOWN = 0
/**
 * Values for getScene(). Each one must stay distinct, because the scene is passed around as a
 * plain Int.
 */
const val SCENE_VIDEO_ROOM = 1
const val SCENE_VIDEO_TAB = 2
const val SCENE_VIDEO_FLOAT_WINDOW = 3
const val SCENE_VIDEO_MASK_PLAY = 4
const val SCENE_VIDEO_HOME_TOPIC = 5
const val SCENE_VIDEO_HOME_AUTO_PLAYER = 6
const val SCENE_VIDEO_WEEX = 7
const val SCENE_VIDEO_LIVE_STOP_RECOMM_DIALOG = 8

/**
 * Callbacks from the player to the scene that hosts it. The four getters return nullable adapters.
 * A scene can return null to leave data handling, live/vod differences, clarity or the debug view
 * unsupported. Callers must check for null before using any of them.
 */
interface IVideoPlayAdapter {

  /**
   * get the scene that video is displaying in
   * which is one of the SCENE_VIDEO_* values
   */
  fun getScene(): Int

  /**
   * invoked when the surface texture is available
   */
  fun onSurfaceTextureAvailable()

  /**
   * report the part progress to play
   *
   * playing progress call back
   */
  fun onVideoPlayProgress(progress: Int, duration: Int)

  /**
   * report video size to play
   */
  fun onVideoSizeChanged(width: Int, height: Int)

  /**
   * invoked when video is prepared
   */
  fun onVideoPrepared(playerType: Int)

  /**
   * called when stop video play
   */
  fun onVideoStop(playerType: Int)

  /**
   * called when video play error occur
   */
  fun onVideoError(playerType: Int, errorType: Int)

  /**
   * called when enter video buffering
   */
  fun onVideoBufferStart(playerType: Int)

  /**
   * called when exit video buffering
   */
  fun onVideoBufferEnd(playerType: Int)

  /**
   * called when video reach the end
   */
  fun onVideoComplete(playerType: Int)

  /**
   * invoked when video play is reopened
   *
   * @param playUrl the url to reopen
   */
  fun onVideoReopen(playerType: Int, playUrl: String)

  /**
   * register video progress call back
   *
   * @param callback [VideoProgressCallback]
   */
  fun registerVideoProgressCallBack(callback: VideoProgressCallback)

  /**
   * change the buffering view
   *
   * @param isStart whether buffering starts
   * @param type the buffering type
   */
  fun changeBufferingView(isStart: Boolean, type: Int = 1)

  /**
   * when receive pts from player, should inform outer
   */
  fun onVideoPtsUpdate(pts: Long)

  /**
   * get the adapter for handle real time data from player
   */
  fun getDataHandleAdapter(): IDataHandleAdapter?

  /**
   * get the live/vod diff adapter for determine specific process
   */
  fun getDiffAdapter(): IVideoDiffAdapter?

  /**
   * get the clarify adapter for determine specific process
   */
  fun getClarifyAdapter(): IVideoClarifyAdapter?

  /**
   * get the debug view adapter for determine specific process
   */
  fun getDebugViewAdapter(): IDebugViewAdapter?

}
