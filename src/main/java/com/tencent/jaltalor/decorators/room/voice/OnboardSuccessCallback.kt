/*
 * Success side of the seat request: shows the onboard-success toast for whatever Boolean arrives,
 * so a false emission shows it too; one shared Instance serves every call.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.R
import com.tencent.jaltalor.helper.util.ToastUtil
import io.reactivex.functions.Consumer

internal class OnboardSuccessCallback : Consumer<Boolean> {

    companion object {
        val Instance : Consumer<Boolean> = OnboardSuccessCallback()
    }

    override fun accept(succ: Boolean) {
        ToastUtil.showToast(R.string.voice_room_operating_onboard_succ)
    }

}
