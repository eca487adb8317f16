/*
 * Wraps an integer event code in a value type; the companion holds the known codes, such as
 * EVENT_CLOSE_ALL_VIEW = 0.
 */
package com.tencent.jaltalor.helper.multi

/**
 * jie long event
 */
data class JieLongEvent(val eventId: Int) {
  companion object {
    /** 关闭所有界面 */
    const val EVENT_CLOSE_ALL_VIEW = 0
  }

  override fun toString(): String {
    return "JieLongEvent(eventId=$eventId)"
  }
}
