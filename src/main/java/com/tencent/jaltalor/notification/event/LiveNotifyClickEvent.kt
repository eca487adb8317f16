/*
 * Immutable event holding a single LiveNotificationManager.JumpType, named for a live-notification
 * click.
 */
package com.tencent.jaltalor.notification.event

import com.tencent.jaltalor.notification.LiveNotificationManager

class LiveNotifyClickEvent(val type: LiveNotificationManager.JumpType)
