/*
 * Forwards the jump type carried in its launch intent to LiveNotificationManager.handleJumpAction
 * and closes straight away, without setting any content.
 */
package com.tencent.jaltalor.presentation.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.quavaria.meta.ClassMetaLists
import com.tencent.jaltalor.notification.LiveNotificationManager

@ClassMetaLists(
    tags = ["notification/jump"],
    main = "Notification跳转页面",
    alias = "TODO"
)
@SuppressLint("HardcodedStringDetector")
class NotificationJumpActivity : BaseActivity() {

    companion object {
        private const val TAG = "NotificationJumpActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // A missing KEY_JUMP_TYPE extra, or one of another type, gives null; the handler is then
        // skipped, but finish() still runs.
        val jumpType = intent.getSerializableExtra("KEY_JUMP_TYPE") as? LiveNotificationManager.JumpType
        if (jumpType != null) {
            LiveNotificationManager.handleJumpAction(this, jumpType)
        }
        finish()
    }


}
