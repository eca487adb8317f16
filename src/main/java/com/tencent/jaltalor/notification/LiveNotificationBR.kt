package com.tencent.jaltalor.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.notification.event.LiveNotifyClickEvent
import com.tencent.jaltalor.presentation.activity.JumpActivity

/**
 * Receives the taps on the live notification's controls and hands each to the room or float
 * window that plays, as a LiveNotifyClickEvent of its jump type. A tap on a room's notice body
 * brings the app's task, the room on top, back to the front (the room has no enter branch).
 */
class LiveNotificationBR : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val type = intent.getSerializableExtra(LiveNotificationManager.KEY_JUMP_TYPE) as? LiveNotificationManager.JumpType ?: return
        GLog.i("LiveNotification", "notification click $type")
        if (type == LiveNotificationManager.JumpType.LIVE_ENTER && intent.getIntExtra(LiveNotificationManager.KEY_SOURCE, -1)
                == LiveNotificationManager.LIVE_NOTIFICATION_SOURCE_VIDEO_ROOM) {
            JumpActivity.jumpToIndex(context)
        }
        RxBus.getInstance().post(LiveNotifyClickEvent(type))
    }
}
