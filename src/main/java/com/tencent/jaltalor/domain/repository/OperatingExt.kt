/*
 * Carries optional extra seat data for voiceOperating; freePlusOnBoardPos defaults to 0 and
 * crossBoardInfo to null.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatCrossBoardInfo

data class OperatingExt(
        val position: Int,
        val value: Switch,
        val sex: Int,
        val pid: String,
        val teamType: Int,
        val freePlusOnBoardPos: Int = 0,
        val crossBoardInfo: SPGGVoiceChatCrossBoardInfo? = null
)
