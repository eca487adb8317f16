package com.tencent.jaltalor.presentation.widget.video.player

/**
 * 解码器使用
 */
object CodecType {

    // 硬件解码
    const val HevcHardCodec = 0

    // 软件解码
    const val HevcSoftCodec = 1
}
