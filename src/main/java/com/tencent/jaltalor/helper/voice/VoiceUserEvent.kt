package com.tencent.jaltalor.helper.voice

/**
 * The generated equals compares userList by array reference, not by its contents.
 */
data class VoiceUserEvent(
  val eventId: Int,
  val userList: Array<String>
)
