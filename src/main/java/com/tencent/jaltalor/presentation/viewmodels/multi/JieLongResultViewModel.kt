/*
 * Holds observable fields for a result view of one anchor taken from a push message. setData
 * checks currentIndex against the anchor list, then fills the level icon, face URL, name, score
 * and sequence text from resources. getLevelIcon turns a task level into a drawable id. Until
 * setData succeeds, fields keep their defaults.
 */
package com.tencent.jaltalor.presentation.viewmodels.multi

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View

import androidx.databinding.ObservableField

import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.multi.JieLongAnchorInfo
import com.tencent.jaltalor.data.model.multi.JieLongPushInfo

class JieLongResultViewModel(var context: Context) {
  var onClickAnchor: ObservableField<View.OnClickListener> = ObservableField()
  var championBg: ObservableField<String> = ObservableField(
      Uri.parse("res://com.tencent.jaltalor/${R.drawable.jie_long_champion}").toString())
  var victoryIconUrl: ObservableField<String> = ObservableField(
      Uri.parse("res://com.tencent.jaltalor/${R.drawable.jie_long_result_icon}").toString())
  var headIconUrl: ObservableField<String> = ObservableField(
      "http://img1.3lian.com/gif/more/11/2012/03/d037a77443c0a72a1432d815cd3b5724.jpg")
  var anchor1Lv: ObservableField<Drawable> = ObservableField()
  var anchor1Name: ObservableField<String> = ObservableField("")
  var anchor1Score: ObservableField<String> = ObservableField("")
  var successResult = ObservableField<String>("")
  var successAnchor: JieLongAnchorInfo? = null
  var successIndex: Int = -1

  fun setData(pushInfo: JieLongPushInfo) {
    // Index 0, and any index at or past the list size, leaves every field unchanged; e.g.
    // currentIndex 2 with 3 anchors sets successIndex to 3.
    if (pushInfo.currentIndex > 0 && pushInfo.currentIndex < pushInfo.anchorInfoList.size) {
      successIndex = pushInfo.currentIndex + 1
      successAnchor = pushInfo.anchorInfoList[pushInfo.currentIndex]
      successAnchor?.let {
        // A missing taskInfo falls back to level 9.
        anchor1Lv.set(context.resources.getDrawable(getLevelIcon(it.taskInfo?.taskLevel ?: 9)))
        headIconUrl.set(it.faceUrl)
        anchor1Name.set(it.nickName)
        // A missing taskInfo formats -1 as the score.
        anchor1Score.set(context.resources.getString(R.string.jie_long_anchor_score, it.taskInfo?.score ?: -1))
        successResult.set(context.resources.getString(R.string.jie_long_success_anchor, it.sequence))
      }
    }
  }

  /**
   * Levels 1 to 8 each get their own drawable; any other value, including 0 or negatives, maps to
   * jielong_lv9.
   */
  fun getLevelIcon(level: Int): Int{
    return when(level){
      1 ->  R.drawable.jielong_lv1
      2 -> R.drawable.jielong_lv2
      3-> R.drawable.jielong_lv3
      4 -> R.drawable.jielong_lv4
      5 -> R.drawable.jielong_lv5
      6 -> R.drawable.jielong_lv6
      7 -> R.drawable.jielong_lv7
      8 -> R.drawable.jielong_lv8
      else -> R.drawable.jielong_lv9
    }
  }
}
