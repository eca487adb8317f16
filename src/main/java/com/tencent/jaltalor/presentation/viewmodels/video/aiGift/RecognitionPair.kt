/*
 * Wraps a recognition response with a mutable flag that makes playback skip it.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.aiGift

import com.tencent.jaltalor.protocol.JaltaLorSendAiGift.SAiGiftRecognitionRsp

data class RecognitionPair(
    var isDiscard: Boolean,
    val recognitionRsp: SAiGiftRecognitionRsp
)
