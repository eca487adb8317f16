/*
 * An RxJava error callback that logs each throwable it receives, with its stack trace, at error
 * level.
 */
package com.tencent.jaltalor.component.danmaku.business.repository

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object LoadErrorConsumer: Consumer<Throwable> {
    override fun accept(it: Throwable) {
        GLog.e("AchievementMedalRepository", "$it", it)
    }
}
