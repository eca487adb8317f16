package com.tencent.jaltalor.component.danmaku.model.span

/**
 * 自定义表情span，保存表情对应的原始文字
 */
class CustomEmojiSpan(val text: String, url: String) : DanmakuDraweeSpan(url, true)
