/*
 * Holds mutable share state: invite code, dialog title, channel, and a first-share flag that
 * starts as true.
 */
package com.tencent.jaltalor.data.model.video

data class ShareInfo(
        // 邀请码
        var inviteCode: String = "",
        // 分享弹窗标题
        var shareDialogTitle: CharSequence = "",
        // 是否是首次分享，true--首次分享
        var isFirstShare: Boolean = true,
        //分享渠道
        var channel: String = ""
)
