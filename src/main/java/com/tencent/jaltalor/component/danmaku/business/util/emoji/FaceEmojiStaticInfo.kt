/*
 * Immutable name and URL pair, with value equality from the data class.
 */
package com.tencent.jaltalor.component.danmaku.business.util.emoji

data class FaceEmojiStaticInfo (val name: String, val url: String)
