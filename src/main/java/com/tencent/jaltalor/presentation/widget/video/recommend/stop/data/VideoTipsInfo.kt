/*
 * Wraps a single tips string as an item that carries only text.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend.stop.data

class VideoTipsInfo(val tips: String)
