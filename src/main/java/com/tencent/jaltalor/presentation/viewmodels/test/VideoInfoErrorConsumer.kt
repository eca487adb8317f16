/*
 * Consumes a video info error by logging it at error level under the BaseActivity tag.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

object VideoInfoErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logPlayInfoError(t)
    }
}

private fun logPlayInfoError(e: Throwable) {
    GLog.e("BaseActivity", "start get tvk video info error:"+e)
}
