/*
 * An RxJava callback that writes one fixed info-level log line for each Unit value it receives.
 */
package com.tencent.jaltalor.component.danmaku.business.repository

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object LoadSuccessConsumer : Consumer<Unit> {

    override fun accept(it: Unit) {
        GLog.i("AchievementMedalRepository", "load success")
    }

}
