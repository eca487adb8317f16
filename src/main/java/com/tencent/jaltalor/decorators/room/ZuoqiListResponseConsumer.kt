/*
 * Receives the mount list from the room-init fetch, which is a SparseArray keyed by int, and only
 * logs it; nothing is stored here.
 */
package com.tencent.jaltalor.decorators.room

import android.util.SparseArray

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.entity.HorseEntity

import io.reactivex.functions.Consumer

internal object ZuoqiListResponseConsumer : Consumer<SparseArray<HorseEntity>> {
    override fun accept(res: SparseArray<HorseEntity>) {
        GLog.i("EnterAnimDecorator", "response= $res")
    }
}
