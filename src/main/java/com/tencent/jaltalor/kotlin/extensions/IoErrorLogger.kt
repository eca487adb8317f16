/*
 * Serves as the RxJava error consumer for background work, logging each thrown error at error
 * level.
 */
package com.tencent.jaltalor.kotlin.extensions

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

object IoErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable) {
      GLog.e("ThreadExtensitions", "io thread error=$e")
    }

}
