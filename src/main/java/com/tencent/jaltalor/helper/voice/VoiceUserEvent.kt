/*
 * Pairs a voice-room user event id with its affected open ids.
 */
package com.tencent.jaltalor.helper.voice

data class VoiceUserEvent(
  val eventId: Int,
  val userList: Array<String>
)

// 语音房用户事件类型
val USER_EVENT_ENTER_ROOM = 1
val USER_EVENT_EXIT_ROOM = 2
val USER_EVENT_HAS_AUDIO = 5
val USER_EVENT_NO_AUDIO = 6
