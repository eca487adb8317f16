/*
 * Keys under which ILivePlayer stores its ILivePlayerAdapter instances.
 */
package com.tencent.jaltalor.presentation.widget.video.player

enum class AdapterKey {
    JaltaLorDownload,
    JaltaLorTvesr,
    JaltaLorSwitch,
    JaltaLorEvent,
    ThumbEvent, // 缩略图
    ThumbProgress// 缩略图进度条
}
