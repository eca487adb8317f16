/*
 * Remaps unrecognized extension danmaku types to known ones using a file-level table that all
 * instances share. Any instance built while the table is empty starts an asynchronous load, and
 * until it arrives transform leaves every danmaku unchanged.
 */
package com.tencent.jaltalor.presentation.danmaku.transform

import android.util.SparseIntArray

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.domain.interactor.video.GetUnrecognizedDanmuTypeMap

/**
 * 无法识别的扩展弹幕类型映射关系
 */
private var danmakuRecognizedMap = SparseIntArray()

/**
 * @desc 弹幕类型识别器
 * 修改无法识别的扩展弹幕类型
 *
 */

class RecognizeTransform : IDanmakuTransform {
  companion object {
    private const val TAG = "RecognizeTransform"
  }

  init {
    if (danmakuRecognizedMap.size() <= 0) {
      initDanmuTypeMap()
    }
  }

  private fun initDanmuTypeMap() {
    GetUnrecognizedDanmuTypeMap().execute()
        .subscribe({
          // 保存查询结果到前台缓存
          GLog.i(TAG, "getUnrecognizedDanmuTypeMap success $it")
          // The whole table reference is swapped, so transforms see either the old map or the
          // complete result.
          danmakuRecognizedMap = it
        }, {
          GLog.i(TAG, "getUnrecognizedDanmuTypeMap error, throwable=$it")
        })
  }

  override fun transform(danmaku: VideoDanmaku) {
    // A value of -1 means no mapping. For example, if 5 maps to 3 and the danmaku has a style for
    // 3, msgType goes from 5 to 3.
    val type = danmakuRecognizedMap[danmaku.msgType, -1]
    if (type != -1) {
      if (danmaku.getDanmakuStyle(type) != 0) {
        // 只有类型可识别,且对应的样式也存在，才替换成新类型
        danmaku.msgType = type
      }
    }
  }
}
