package com.tencent.jaltalor.decorators.room.voice

import android.content.DialogInterface
import com.tencent.jaltalor.kotlin.extensions.attach

internal class VickToggleClickListener(private val outer: AudienceMenuClick) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        // Sends the inverse of the current info.vick for this uid. The subscription is tied to
        // actions.decorator.subscription.
        outer.actions.decorator.decorators.voiceOperating.setVick(outer.info.uid, !outer.info.vick)
                .subscribe(LoveMatchToastConsumer.instance, LoveMatchErrorConsumer.instance)
                .attach(outer.actions.decorator.subscription)
    }
}
