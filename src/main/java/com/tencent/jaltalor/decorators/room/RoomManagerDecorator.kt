/*
 * Leaves the video room by finishing the hosting activity after the requested delay, sending any
 * timer error to ErrorLogConsumer.
 */
package com.tencent.jaltalor.decorators.room

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class RoomManagerDecorator : RoomDecorator(), RoomDecorator.RoomOperatingInstigator {

    companion object {
        private const val TAG = "RoomManagerDecorator"
    }

    override fun exitRoom(delay: Int, exitFromOutside: Boolean) {
        // Only exits started from inside the room add exit flag 1 to the video model.
        if (!exitFromOutside) {
            decorators.videoModel.addExitRoomFlag(1)
        }

        // The delay is in milliseconds, and the subscription joins the shared subscriptions. A
        // context that is not a VideoRoomActivity makes the finish do nothing.
        Observable.timer(delay.toLong(), TimeUnit.MILLISECONDS)
            .subscribe(
                    {
                        GLog.i(TAG, "finish live room: $exitFromOutside")
                        (decorators.context as? VideoRoomActivity)?.finish()
                    }, ErrorLogConsumer.instance
            ).attach(decorators.subscriptions)
    }
}
