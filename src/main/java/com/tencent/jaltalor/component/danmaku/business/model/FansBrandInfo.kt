/*
 * Holds a fans brand badge's face url, text and style id, and looks up the style entity from the
 * repository once, at construction.
 */
package com.tencent.jaltalor.component.danmaku.business.model

import com.tencent.jaltalor.component.danmaku.business.entity.FansBrandStyleEntity
import com.tencent.jaltalor.component.danmaku.business.repository.FansBrandRepositoryImpl
import com.tencent.jaltalor.component.utils.GLog

data class FansBrandInfo (
        var anchorFace: String,
        val content: String,
        val fansBrandStyleId: String
) {
  /**
   * This property is declared in the body, so it is outside the data class equals, hashCode and
   * copy parameters, and copy repeats the lookup.
   */
  val fansBrandStyleEntity: FansBrandStyleEntity? = FansBrandRepositoryImpl.getFansBrandByStyleId(fansBrandStyleId)

  init {
    if (fansBrandStyleEntity == null) {
      GLog.e("FansBrandInfo", "fans brand style id:$fansBrandStyleId is empty")
    }
  }

  fun isLegal(): Boolean {
    return fansBrandStyleEntity != null && anchorFace.isNotEmpty() && content.isNotEmpty()
  }
}
