/*
 * Keeps the newest and the previous push message in two shared mutable fields and answers
 * questions from them: whether the game status or one anchor's status differs between the two, and
 * what each status currently is. Callers assign currentPushInfo and lastPushInfo themselves, and
 * every comparison method reads those fields at call time. isUsefulMessage filters an incoming
 * push against lastPushInfo. transferStatus rewrites a prepare-phase push in place before it is
 * used. An absent push reads as -1 for the game (GAME_STATE_NONE) and -2 for an anchor
 * (ANCHOR_STATE_NONE).
 */
package com.tencent.jaltalor.helper.multi

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.multi.JieLongPushInfo

/**
 * 接龙业务管理
 */
object JieLongManager {
  private const val TAG = "JieLongManager"

  const val IS_TEST = false

  /**
   * A null lastPushInfo with a non-null currentPushInfo counts as a change in both change checks,
   * so the first stored push always reports a change.
   */
  var lastPushInfo: JieLongPushInfo? = null
  var currentPushInfo: JieLongPushInfo? = null

  /** 任务准备 */
  const val GAME_STATE_PREPARE = 1010
  /** 任务执行中 */
  const val GAME_STATE_ING = 1020
  /** 结束 */
  const val GAME_STATE_END = 1030
  /** 未知状态 */
  const val GAME_STATE_NONE = -1

  /** 任务准备 */
  val ANCHOR_STATE_GAME_PREPARE = -1
  /** 执行中 */
  val ANCHOR_STATE_DOING = 1010
  /** 等待复活 */
  val ANCHOR_STATE_WAITING = 1020
  /** 已结束 */
  val ANCHOR_STATE_FINISHED = 1030
  /** 任务失败 */
  const val ANCHOR_STATE_FAIL = 1060
  /** 任务成功 */
  const val ANCHOR_STATE_SUCCESS = 1070
  /** 未知状态 */
  const val ANCHOR_STATE_NONE = -2

  /** 任务失败，正在复活 */
  val ANCHOR_STATE_REVIVING = 1040
  /** 任务成功，复活完成 */
  val ANCHOR_STATE_REVIVED = 1050

  /**
   * After this, every change check returns false until a new current push is stored.
   */
  fun resetAllPushInfo() {
    currentPushInfo = null
    lastPushInfo = null
  }

  ///////////////////// 游戏 /////////////////////

  /**
   * 游戏状态是否改变
   */
  fun isChangedGameStatus(): Boolean {
    // For example, last 1010 and current 1010 gives false, and last null with current 1020 gives
    // true.
    if (currentPushInfo == null) {
      return false
    } else if (null == lastPushInfo && null != currentPushInfo) {
      return true
    } else {
      val last = lastPushInfo?.currentStatus
      val current = currentPushInfo?.currentStatus
      return last != current
    }
  }

  /**
   * 上次游戏状态
   */
  fun getGameLastStatus(): Int {
    var status = -1
    lastPushInfo?.let {
      status = it.currentStatus
    }
    return status
  }

  /**
   * 当前游戏状态
   */
  fun getGameCurrentStatus(): Int {
    var status = -1
    currentPushInfo?.let {
      status = it.currentStatus
    }
    return status
  }

  /**
   * 规范化主播状态
   */
  fun transferStatus(pushInfo: JieLongPushInfo) {
    // Game code 1010 (GAME_STATE_PREPARE) is the same number as anchor code 1010
    // (ANCHOR_STATE_DOING), so a game status must never be compared with an anchor status.
    if (pushInfo.currentStatus != GAME_STATE_PREPARE) {
      // 不是准备状态，则不适用
      return
    }
    // Each anchor in the push is overwritten in place with -1, whatever its incoming state, so
    // later anchor checks see the prepare value.
    pushInfo.anchorInfoList.forEach {
      it.anchorStatus = ANCHOR_STATE_GAME_PREPARE
    }
  }

  /**
   * 推送消息是否可用
   */
  fun isUsefulMessage(pushInfo: JieLongPushInfo?): Boolean {
    if (null == pushInfo) {
      GLog.i("MultiPlayerMaskDecorator", "isUsefulMessage() ->01 return false, pushInfo.status = ${pushInfo?.currentStatus}, pushInfo == null")
      return false
    } else if (pushInfo.gametType != 1) {
      GLog.i("MultiPlayerMaskDecorator", "isUsefulMessage() ->02 return false, pushInfo.status = ${pushInfo.currentStatus}, pushInfo?.gametType != 1")
    } else if (pushInfo.gameStatusTime < lastPushInfo?.gameStatusTime ?: 0L) {
      GLog.i("MultiPlayerMaskDecorator", "isUsefulMessage() ->03 return false, pushInfo.status = ${pushInfo.currentStatus}, " +
              "lastGameStatusTime =${lastPushInfo?.gameStatusTime ?: 0L} > currentGameStatusTime = ${pushInfo.gameStatusTime}")
      return false
    } else if (getGameLastStatus() != pushInfo.currentStatus || pushInfo.currentStatus == GAME_STATE_ING) {
      return true
    }
    return false
  }

  ///////////////////// 主播 /////////////////////

  /**
   * 特定主播状态是否改变
   */
  fun isChangedAnchorStatus(index: Int): Boolean {
    if (currentPushInfo == null) {
      return false
    } else if (null == lastPushInfo && null != currentPushInfo) {
      return true
    } else {
      // Reached only when both pushes exist, and get(index) needs index to be inside both anchor
      // lists.
      val last = lastPushInfo?.anchorInfoList?.get(index)?.anchorStatus
      val current = currentPushInfo?.anchorInfoList?.get(index)?.anchorStatus
      return last != current
    }
  }

  /**
   * 上次主播状态
   */
  fun getAnchorLastStatus(index: Int): Int {
    // -2 equals ANCHOR_STATE_NONE and is returned when no previous push is stored.
    var lastState = -2
    lastPushInfo?.let {
      lastState = it.anchorInfoList[index].anchorStatus
    }
    return lastState
  }

  /**
   * 当前主播状态
   */
  fun getAnchorCurrentStatus(index: Int): Int {
    var currentState = -2
    currentPushInfo?.let {
      currentState = it.anchorInfoList[index].anchorStatus
    }
    return currentState
  }
}
