/*
 * Rx success handler for a host-role change that picks one of two toasts from the audience role
 * held by the room decorators.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.R
import com.tencent.jaltalor.helper.util.ToastUtil
import io.reactivex.functions.Consumer

internal class HostRoleToastConsumer(private val outer: AudienceMenuClick) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        toast(t)
    }

    private fun toast(success: Boolean) {
        val decorators = outer.actions.decorator.decorators
        // The role is read when the result arrives, not when the request was sent: a first-level
        // role gets the set-host message, and any other role gets the transform-host message.
        if (decorators.voiceAudienceRole.isFirstLevelRole()) {
            ToastUtil.showToast(R.string.voice_room_operating_set_host_succ)
        } else {
            ToastUtil.showToast(R.string.voice_room_operating_transform_host_succ)
        }
    }
}
