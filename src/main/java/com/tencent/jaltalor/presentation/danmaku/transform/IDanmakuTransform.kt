/*
 * Contract for in-place danmaku rewrites: transform mutates the given danmaku and returns nothing.
 */
package com.tencent.jaltalor.presentation.danmaku.transform

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku

/**
 * @desc 弹幕文本转换器
 *
 */

interface IDanmakuTransform {
  fun transform(danmaku: VideoDanmaku)
}
