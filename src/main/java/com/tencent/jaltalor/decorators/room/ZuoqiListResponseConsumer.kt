package com.tencent.jaltalor.decorators.room

import android.util.SparseArray

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.entity.HorseEntity

import io.a.f.g_2

/**
 * Logs the zuoqi list response. The entries are not read here.
 */
internal object ZuoqiListResponseConsumer : g_2<SparseArray<HorseEntity>> {
    override fun accept(res: SparseArray<HorseEntity>) {
        GLog.i("EnterAnimDecorator", "response= $res")
    }
}
