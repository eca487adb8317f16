package com.tencent.jaltalor.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.notification.event.LiveNotifyClickEvent

/**
 * Receives the taps on the live notification's controls and hands each to the room or float
 * window that plays, as a LiveNotifyClickEvent of its jump type.
 */
class LiveNotificationBR : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val type = intent.getSerializableExtra(LiveNotificationManager.KEY_JUMP_TYPE) as? LiveNotificationManager.JumpType ?: return
        GLog.i("LiveNotification", "notification click $type")
        RxBus.getInstance().post(LiveNotifyClickEvent(type))
    }
}
