/*
 * Builds sample push messages for JieLongManager, one builder per situation: prepare, game
 * running, revived, per-anchor failure, and end result. Each builder creates one task record that
 * all its anchors reference, then five anchor records, then a push. Only the first three anchors
 * are appended to the push's list, in sequence order, so a list index equals the anchor's sequence
 * value. Every push has gametType 1 and stamps gameStatusTime from the clock at build time.
 * Feeding pushes to isUsefulMessage in the order they were built therefore passes its staleness
 * check.
 */
package com.tencent.jaltalor.helper.multi

import com.tencent.jaltalor.data.model.multi.JieLongAnchorInfo
import com.tencent.jaltalor.data.model.multi.JieLongPushInfo
import com.tencent.jaltalor.data.model.multi.JieLongTaskInfo

object JieLongTestData {
  private const val TAG = "JieLongManager"
  /**
   * This constant is separate from JieLongManager.IS_TEST, which is false.
   */
  const val IS_TEST = true

  /**
   * The game status is 1010 (GAME_STATE_PREPARE), yet the listed anchors carry
   * ANCHOR_STATE_REVIVING (1040). Passing the push through JieLongManager.transferStatus turns all
   * three to -1, so 1040 is seen only if that step is skipped.
   */
  fun getPrepareData(): JieLongPushInfo {
    // targetNum 100 with curNum 10 and countDown 0 is the task progress used, unchanged, by every
    // builder in this object.
    val taskInfo = JieLongTaskInfo(
            name = "爱的抱抱",
            imgUrl = "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=2190375495,4088846428&fm=26&gp=0.jpg",
            targetNum = 100,
            curNum = 10,
            countDown = 0
    )
    // anchorId is 0L in every record here, so anchors can be told apart only by sequence and list
    // position.
    val anchorInfo0 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "111会飞的小金猪会飞的小金猪",
            sequence = 0,
            anchorStatus = JieLongManager.ANCHOR_STATE_REVIVING ,
            taskInfo = taskInfo
    )

    val anchorInfo1 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "222会飞的小金猪会飞的小金猪",
            sequence = 1,
            anchorStatus = JieLongManager.ANCHOR_STATE_REVIVING ,
            taskInfo = taskInfo
    )

    val anchorInfo2 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "333会飞的小金猪会飞的小金猪",
            sequence = 2,
            anchorStatus = JieLongManager.ANCHOR_STATE_REVIVING,
            taskInfo = taskInfo
    )

    val anchorInfo3 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "44444444",
            sequence = 3,
            anchorStatus = JieLongManager.ANCHOR_STATE_REVIVING,
            taskInfo = taskInfo
    )
    val anchorInfo4 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "55555555",
            sequence = 4,
            anchorStatus = JieLongManager.ANCHOR_STATE_FAIL,
            taskInfo = taskInfo
    )
    // gametType 1 is the only type isUsefulMessage accepts. gameCountDown is 60 in every builder
    // except getResultData.
    val pushInfo = JieLongPushInfo(
            gametType = 1,
            currentStatus = 1010,
            gameStatusTime = System.currentTimeMillis(),
            gameCountDown = 60
    )
    // Only three records reach the list, at indexes 0, 1 and 2. Anchor lookups by index in
    // JieLongManager must therefore stay below 3 for this data, or list access throws.
    pushInfo.anchorInfoList.add(anchorInfo0)
    pushInfo.anchorInfoList.add(anchorInfo1)
    pushInfo.anchorInfoList.add(anchorInfo2)
    return pushInfo
  }

  /**
   * Status 1020 is GAME_STATE_ING. Fed after the prepare push, it passes isUsefulMessage (1010 to
   * 1020) and isChangedGameStatus is true. isChangedAnchorStatus(1) is also true, because anchor 1
   * goes from -1 after transfer to DOING 1010.
   */
  fun getDoingData(): JieLongPushInfo {
    val taskInfo = JieLongTaskInfo(
            name = "爱的抱抱",
            imgUrl = "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=2190375495,4088846428&fm=26&gp=0.jpg",
            targetNum = 100,
            curNum = 10,
            countDown = 0
    )
    val anchorInfo0 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "111会飞的小金猪会飞的小金猪",
            sequence = 0,
            anchorStatus = JieLongManager.ANCHOR_STATE_REVIVING ,
            taskInfo = taskInfo
    )

    val anchorInfo1 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "222会飞的小金猪会飞的小金猪",
            sequence = 1,
            anchorStatus = JieLongManager.ANCHOR_STATE_DOING ,
            taskInfo = taskInfo
    )

    val anchorInfo2 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "333会飞的小金猪会飞的小金猪",
            sequence = 2,
            anchorStatus = JieLongManager.ANCHOR_STATE_REVIVING,
            taskInfo = taskInfo
    )

    val anchorInfo3 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "44444444",
            sequence = 3,
            anchorStatus = JieLongManager.ANCHOR_STATE_REVIVING,
            taskInfo = taskInfo
    )
    val anchorInfo4 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "55555555",
            sequence = 4,
            anchorStatus = JieLongManager.ANCHOR_STATE_FAIL,
            taskInfo = taskInfo
    )
    // Because currentStatus is GAME_STATE_ING, isUsefulMessage accepts this push even when the
    // previous push also had 1020.
    val pushInfo = JieLongPushInfo(
            gametType = 1,
            currentStatus = 1020,
            gameStatusTime = System.currentTimeMillis(),
            gameCountDown = 60
    )
    // Index 1 holds the DOING anchor and indexes 0 and 2 hold REVIVING anchors.
    pushInfo.anchorInfoList.add(anchorInfo0)
    pushInfo.anchorInfoList.add(anchorInfo1)
    pushInfo.anchorInfoList.add(anchorInfo2)
    return pushInfo
  }

  /**
   * currentStatus 1030 is GAME_STATE_END. Anchor 1 succeeds while anchors 0 and 2 fail.
   */
  fun getResultData(): JieLongPushInfo {
    val taskInfo = JieLongTaskInfo(
            name = "爱的抱抱",
            imgUrl = "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=2190375495,4088846428&fm=26&gp=0.jpg",
            targetNum = 100,
            curNum = 10,
            countDown = 0
    )
    val anchorInfo0 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "111会飞的小金猪会飞的小金猪",
            sequence = 0,
            anchorStatus = JieLongManager.ANCHOR_STATE_FAIL,
            taskInfo = taskInfo
    )

    val anchorInfo1 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "222会飞的小金猪会飞的小金猪",
            sequence = 1,
            anchorStatus = JieLongManager.ANCHOR_STATE_SUCCESS ,
            taskInfo = taskInfo
    )

    val anchorInfo2 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "333会飞的小金猪会飞的小金猪",
            sequence = 2,
            anchorStatus = JieLongManager.ANCHOR_STATE_FAIL,
            taskInfo = taskInfo
    )

    val anchorInfo3 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "44444444",
            sequence = 3,
            anchorStatus = JieLongManager.ANCHOR_STATE_REVIVING,
            taskInfo = taskInfo
    )
    val anchorInfo4 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "55555555",
            sequence = 4,
            anchorStatus = JieLongManager.ANCHOR_STATE_FAIL,
            taskInfo = taskInfo
    )
    // gameCountDown is 20 here. After a 1020 push, this 1030 status makes isChangedGameStatus true
    // and passes isUsefulMessage as a new status.
    val pushInfo = JieLongPushInfo(
            gametType = 1,
            currentStatus = 1030,
            gameStatusTime = System.currentTimeMillis(),
            gameCountDown = 20
    )
    // Indexes 0 and 2 hold FAIL (1060) and index 1 holds SUCCESS (1070), so
    // getAnchorCurrentStatus(1) returns 1070 once this push is current.
    pushInfo.anchorInfoList.add(anchorInfo0)
    pushInfo.anchorInfoList.add(anchorInfo1)
    pushInfo.anchorInfoList.add(anchorInfo2)
    return pushInfo
  }

  /**
   * The game is still 1020. Stored after getDoingData, anchors 0 and 2 move from REVIVING 1040 to
   * REVIVED 1050, so their change checks are true, while anchor 1 stays DOING 1010 and reports no
   * change.
   */
  fun getRevivedData(): JieLongPushInfo {
    val taskInfo = JieLongTaskInfo(
            name = "爱的抱抱",
            imgUrl = "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=2190375495,4088846428&fm=26&gp=0.jpg",
            targetNum = 100,
            curNum = 10,
            countDown = 0
    )
    val anchorInfo0 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "111会飞的小金猪会飞的小金猪",
            sequence = 0,
            anchorStatus = JieLongManager.ANCHOR_STATE_REVIVED ,
            taskInfo = taskInfo
    )

    val anchorInfo1 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "222会飞的小金猪会飞的小金猪",
            sequence = 1,
            anchorStatus = JieLongManager.ANCHOR_STATE_DOING ,
            taskInfo = taskInfo
    )

    val anchorInfo2 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "333会飞的小金猪会飞的小金猪",
            sequence = 2,
            anchorStatus = JieLongManager.ANCHOR_STATE_REVIVED,
            taskInfo = taskInfo
    )

    val anchorInfo3 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "44444444",
            sequence = 3,
            anchorStatus = JieLongManager.ANCHOR_STATE_REVIVING,
            taskInfo = taskInfo
    )
    val anchorInfo4 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "55555555",
            sequence = 4,
            anchorStatus = JieLongManager.ANCHOR_STATE_FAIL,
            taskInfo = taskInfo
    )
    // Sharing status 1020 with the previous running push, this push passes isUsefulMessage only
    // through its GAME_STATE_ING exception, and isChangedGameStatus is false.
    val pushInfo = JieLongPushInfo(
            gametType = 1,
            currentStatus = 1020,
            gameStatusTime = System.currentTimeMillis(),
            gameCountDown = 60
    )
    pushInfo.anchorInfoList.add(anchorInfo0)
    pushInfo.anchorInfoList.add(anchorInfo1)
    pushInfo.anchorInfoList.add(anchorInfo2)
    return pushInfo
  }

  /**
   * This builder has the same anchor outcomes as getResultData (1060, 1070, 1060) but game status
   * 1020 instead of 1030. After getDoingData, isChangedGameStatus is false while anchors 0, 1 and
   * 2 all report changes (1040 to 1060, 1010 to 1070, 1040 to 1060).
   */
  fun getFailData(): JieLongPushInfo {
    val taskInfo = JieLongTaskInfo(
            name = "爱的抱抱",
            imgUrl = "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=2190375495,4088846428&fm=26&gp=0.jpg",
            targetNum = 100,
            curNum = 10,
            countDown = 0
    )
    val anchorInfo0 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "111会飞的小金猪会飞的小金猪",
            sequence = 0,
            anchorStatus = JieLongManager.ANCHOR_STATE_FAIL ,
            taskInfo = taskInfo
    )

    val anchorInfo1 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "222会飞的小金猪会飞的小金猪",
            sequence = 1,
            anchorStatus = JieLongManager.ANCHOR_STATE_SUCCESS ,
            taskInfo = taskInfo
    )

    val anchorInfo2 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "333会飞的小金猪会飞的小金猪",
            sequence = 2,
            anchorStatus = JieLongManager.ANCHOR_STATE_FAIL,
            taskInfo = taskInfo
    )

    val anchorInfo3 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "44444444",
            sequence = 3,
            anchorStatus = JieLongManager.ANCHOR_STATE_REVIVING,
            taskInfo = taskInfo
    )
    val anchorInfo4 = JieLongAnchorInfo(
            anchorId = 0L,
            faceUrl = "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg",
            nickName = "55555555",
            sequence = 4,
            anchorStatus = JieLongManager.ANCHOR_STATE_FAIL,
            taskInfo = taskInfo
    )
    // gameStatusTime is read here. A push built earlier but fed after a later-built one would have
    // a smaller time and be rejected as stale by isUsefulMessage.
    val pushInfo = JieLongPushInfo(
            gametType = 1,
            currentStatus = 1020,
            gameStatusTime = System.currentTimeMillis(),
            gameCountDown = 60
    )
    // The list order matches the sequence fields 0, 1 and 2, so index 1 is the SUCCESS record.
    pushInfo.anchorInfoList.add(anchorInfo0)
    pushInfo.anchorInfoList.add(anchorInfo1)
    pushInfo.anchorInfoList.add(anchorInfo2)
    return pushInfo
  }
}
