/*
 * Builds content from a DanmakuController. Measuring goes to SimpleDanmakuMeasureTask, GL drawing
 * goes to SimpleDanmakuDrawTask, and View danmaku become single-line TextViews. Both tasks are
 * created once at construction and reused for every call.
 */
package com.tencent.egame.gldanmaku.generate

import android.graphics.Canvas
import android.view.View
import android.widget.TextView

import com.tencent.egame.gldanmaku.controller.DanmakuController
import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.egame.gldanmaku.danmaku.GLDanmaku
import com.tencent.egame.gldanmaku.danmaku.ViewDanmaku
import com.tencent.egame.gldanmaku.task.SimpleDanmakuDrawTask
import com.tencent.egame.gldanmaku.task.SimpleDanmakuMeasureTask

class SimpleContentGenerate(val controller: DanmakuController) : ContentGenerate {

  private val danmakuMeasureTask = SimpleDanmakuMeasureTask(controller.context, controller.danmakuContext)
  private val danmakuDrawTask = SimpleDanmakuDrawTask(controller.context)

  override fun measure(danmaku: Danmaku): Pair<Int, Int> {
    return danmakuMeasureTask.measure(danmaku)
  }

  /**
   * Creates a new TextView on every call, and the danmaku color becomes its background, not its
   * text color.
   */
  override fun generateView(danmaku: ViewDanmaku): View {
    return TextView(controller.context).also {
      it.text = danmaku.text
      it.isSingleLine = true
      it.setBackgroundColor(danmaku.color)
    }
  }

  override fun drawGlDanmaku(danmaku: GLDanmaku, canvas: Canvas) {
    danmakuDrawTask.draw(danmaku, canvas)
  }
}
