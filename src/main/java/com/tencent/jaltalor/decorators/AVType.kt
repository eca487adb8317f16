package com.tencent.jaltalor.decorators

/**
 * 视频或者语音
 */
enum class AVType {

    /**
     * 视频
     */
    VIDEO,

    /**
     * 语音
     */
    VOICE
}
