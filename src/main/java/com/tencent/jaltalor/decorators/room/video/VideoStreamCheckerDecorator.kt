/*
 * Measures how fast the room's video streams download and tells listeners when to switch streams
 * or that every stream is slow. startStreamChecker reorders the current clarity's stream list so
 * it starts at the default index. It optionally puts a plain file probe URL first, then downloads
 * each URL in turn on a background pool. Progress and end results go through handleCheckerResult
 * and handleCheckerError, which decide whether the run stops early. All listener callbacks are
 * posted through dispatchEvent onto uiHandler.
 */
package com.tencent.jaltalor.decorators.room.video

import android.text.TextUtils
import com.tencent.egame.gldanmaku.util.copy
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.ThreadExcutor
import com.tencent.jaltalor.decorators.videoroom.config.VideoConfig
import com.tencent.jaltalor.decorators.videoroom.utils.getDownloadSpeed
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.setting.StreamInfo
import com.tencent.jaltalor.presentation.widget.setting.checkoutClarify
import com.tencent.jaltalor.presentation.widget.setting.getDefaultStreamIdx

/**
 * 直播间视频流速度检测
 */
class VideoStreamCheckerDecorator : RoomDecorator(), RoomDecorator.VideoStreamCheckerInstigator {
  companion object {
    private const val TAG = "RoomDecorator.VideoStreamCheckerDecorator"
    /**
     * Number of failures that ends a run: two stream results below availableSpeed, or two download
     * errors.
     */
    private const val COUNT = 2
  }

  /**
   * Set while a run is in progress on the pool, so a call made during a run returns at once.
   */
  private var checking = false

  private val videoModel: VideoRoomViewModel by lazy { decorators.videoModel }
  /**
   * Read from the gray config group once, on first use; the config keys map in order onto the
   * SpeedDetectArgs fields.
   */
  private val detectArgs: SpeedDetectArgs by lazy {
    val url = GrayFeaturesConfigManager.getInstance().getConfigValue("jaltalor_ios_player_route_speed_test", "playURL")
    SpeedDetectArgs(
        url,
        GrayFeaturesConfigManager.getInstance().getConfigIntValue("jaltalor_ios_player_route_speed_test", "playSpeed"),
        GrayFeaturesConfigManager.getInstance().getConfigIntValue("jaltalor_ios_player_route_speed_test", "maxFileSize"),
        GrayFeaturesConfigManager.getInstance().getConfigIntValue("jaltalor_ios_player_route_speed_test", "maxTime"),
        GrayFeaturesConfigManager.getInstance().getConfigIntValue("jaltalor_ios_player_route_speed_test", "isOpen") == 1,
        GrayFeaturesConfigManager.getInstance().getConfigIntValue("jaltalor_ios_player_route_speed_test", "lowestSpeed"))

  }
  private val checkerResultListeners: MutableList<CheckerResultListener> = mutableListOf()

  /**
   * Builds the probe list on the calling thread, then runs the probes one by one on the heavy
   * thread pool. A run ends early when any handler reports a decisive result.
   */
  override fun startStreamChecker() {
    GLog.i(TAG, "args: $detectArgs")

    //1. 根据当前游标和已有的列表把列表重排
    val clarify = checkoutClarify(videoModel);
    // If there is no clarity or no stream list, the list is empty, and only the file probe, if
    // configured, runs.
    val streams: List<StreamInfo> = clarify?.streamList?.let { it.copy() } ?: listOf<StreamInfo>();
    val clarifyList = getDefaultStreamIdx(videoModel.videoRoomContext)
    val countList = arrayListOf<StreamInfo>()
    // The list is rotated to start at the default index. For example, streams [A,B,C,D] with index
    // 2 become [C,D,A,B]. An index at or past the size leaves the list empty.
    if (clarifyList < streams.size) {
      countList.addAll(streams.subList(clarifyList, streams.size))
      countList.addAll(streams.subList(0, clarifyList))
    }

    //2. 转换为url
    val pairs = countList.map { stream ->
      stream to VideoConfig.generateConfig(videoModel.videoRoomContext, stream)
    }

    //3. 数据封装
    val args: MutableList<DownloadArgs> = mutableListOf()

    // The config file URL, when set, is probed before any stream.
    if (!TextUtils.isEmpty(detectArgs.url)) {
      var fileUrl = detectArgs.url
      args.add(NormalDownloadArgs(fileUrl))
    }

    for ((stream, config) in pairs) {
      var url = config.generateUrl()
      args.add(VideoDownloadArgs(stream, url))
    }
    val argsList = args.toList()
    //4. 顺序执行url检测
    var errorCount = 0;
    ThreadExcutor.getInstance().heavyThreadPool.execute {
      if (checking) return@execute
      checking = true;

      var finish = true;
      var type2ErrorCount = 0

      // Once finish is false, each remaining argument is skipped.
      argsList.forEach { arg ->
        if (!finish) return@forEach;
        val start = System.currentTimeMillis()
        var lastTime = start;
        var LastSize = 0L

        var cancelBySelf = false
        var s = getDownloadSpeed(arg.url).subscribe({
          var contorller = it;

          val endTime = System.currentTimeMillis();
          // Bytes per millisecond, about KB/s. The elapsed time is at least 1 ms, so it never
          // divides by zero.
          val avgSpeed = contorller.bytesRead / (endTime - start).coerceAtLeast(1L);

          //方案1 更新速度
          if (endTime - lastTime >= 1000) {
            // For example, 500000 new bytes over 2000 ms gives 250, which is logged and sent as
            // roughly 250 KB/s.
            val speed = (contorller.bytesRead - LastSize) / (endTime - lastTime)
            LastSize = contorller.bytesRead
            lastTime = endTime
            GLog.i(TAG, "${contorller.url} $speed" + "KB/s")
            dispatchEvent { it.onCheckerResult(speed) }
          }

          //方案2 检查停止时间
          if (contorller.done || contorller.bytesRead > detectArgs.maxDownloadSize || endTime - start > 10 * 1000) {
            cancelBySelf = true
            val result = handleCheckerResult(arg, avgSpeed,type2ErrorCount,clarifyList)
            // type2 连续型号检测
            type2ErrorCount = result.second
            // A decisive result, or a second slow stream, stops the remaining probes.
            if (result.first || type2ErrorCount >= COUNT) {
              finish = false
            }
            if (!contorller.done) {
              contorller.cancel()
            }
          }

        }, {
          errorCount++;
          GLog.e(TAG, "err: $arg, $it, errorCount:$errorCount, cancelBySelf:$cancelBySelf,streamErrorCount:$type2ErrorCount")
          if (!cancelBySelf) {
            // A file error acts at once, while other errors act only from the second error of the
            // run on. A stream error also counts toward the slow-stream limit.
            if (errorCount >= COUNT || arg.type == CheckerResultListener.TYPE_FILE) {
              if (handleCheckerError(arg, it)) {
                finish = false
              }
            }
            if (arg.type == CheckerResultListener.TYPE_STREAM) {
              type2ErrorCount++
            }
          } else {
            // An error after a self-cancel resets the error count.
            errorCount = 0;
          }
        });

        s.attach(decorators.subscriptions);
      }
      // finish stays true only when every probe ran without a decisive result, which means no
      // stream was fast enough.
      if (finish) {
        GLog.i(TAG, "checker finish all stream")
        dispatchEvent {
          it.onAllStreamSlow()
        }
      }
      checking = false
    }
  }

  /**
   * Returns whether to stop, plus the updated slow-stream count. A slow file stops the run with
   * onFileDownloadSlow. A fast stream stops it with autoSwitchStream. A slow stream adds one to
   * the count, and a fast file changes nothing.
   */
  private fun handleCheckerResult(arg: DownloadArgs, avgSpeed: Long,count:Int,clarifyList:Int): Pair<Boolean, Int> {
    GLog.i(TAG, "checker finish args: $arg" + " speedAVG: $avgSpeed")
    if (arg.type == CheckerResultListener.TYPE_FILE) {
      //文件类型
      if (avgSpeed < detectArgs.minDownloadSpeed) {
        dispatchEvent {
          it.onFileDownloadSlow()
        }
        return true to count
      }
      return false to count
    } else {
      //stream 类型
      if (avgSpeed > detectArgs.availableSpeed) {
        dispatchEvent {
          it.autoSwitchStream((arg as VideoDownloadArgs).stream, clarifyList)
        }
        return true to count
      }
    }
    return false to count + 1
  }

  /**
   * Sends the error to the listener method for its probe type, and always asks the run to stop.
   */
  private fun handleCheckerError(arg: DownloadArgs, err: Throwable): Boolean {
    if (arg.type == CheckerResultListener.TYPE_FILE) {
      dispatchEvent {
        it.onFileDownloadError(err)
      }
    } else {
      dispatchEvent {
        it.onStreamDownloadError(err)
      }
    }
    return true
  }

  /**
   * Posting to uiHandler runs listeners off the pool thread, with the list read when the post
   * runs.
   */
  private fun dispatchEvent(b: (CheckerResultListener) -> Unit) {
    uiHandler.post {
      checkerResultListeners.forEach { b(it) }
    }
  }

  private interface DownloadArgs {
    val url: String
    val type: Int
  }

  /**
   * Speeds are compared with the bytes-per-millisecond average.
   */
  private data class SpeedDetectArgs(val url: String, val availableSpeed: Int, val maxDownloadSize: Int, val maxTestTime: Int, val featureOn: Boolean, val minDownloadSpeed: Int)

  /**
   * featureOn is true only when the isOpen config value equals 1.
   */
  override fun isStreamCheckerEnable(): Boolean = detectArgs.featureOn

  /**
   * Null listeners are ignored, and duplicates are added again.
   */
  override fun addStreamCheckerResultListener(listener: CheckerResultListener?) {
    if (listener != null) {
      checkerResultListeners.add(listener)
    }
  }

  override fun removeStreamCheckerResult(listener: CheckerResultListener?) {
    checkerResultListeners.remove(listener)
  }

  /**
   * TYPE_FILE and TYPE_STREAM tag each probe, and that tag chooses which result and error
   * callbacks fire.
   */
  interface CheckerResultListener {
    fun onCheckerResult(speed: Long)
    fun autoSwitchStream(stream: StreamInfo, currentIndex: Int)
    fun onAllStreamSlow()
    fun onFileDownloadSlow()
    fun onFileDownloadError(error: Throwable)
    fun onStreamDownloadError(error: Throwable)
    companion object {
      const val TYPE_FILE = 1 //文件
      const val TYPE_STREAM = 2 //流
    }
  }

  private data class NormalDownloadArgs(val fileUrl: String) : DownloadArgs {
    override val url: String
      get() = fileUrl

    override val type: Int
      get() = CheckerResultListener.TYPE_FILE

  }

  private data class VideoDownloadArgs(val stream: StreamInfo, val fileUrl: String) : DownloadArgs {
    override val url: String
      get() = fileUrl

    override val type: Int
      get() = CheckerResultListener.TYPE_STREAM

  }
}
