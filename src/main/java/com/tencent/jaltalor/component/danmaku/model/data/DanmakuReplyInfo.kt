/*
 * Immutable holder for a reply target's nick, uid and nick content.
 */
package com.tencent.jaltalor.component.danmaku.model.data

class DanmakuReplyInfo(val replyNick:String,val replyUid:Int, val nickContent:String) {
}
