/*
 * Shared RxJava error consumer for the small widget's image load: accept forwards each Throwable
 * to onError, which logs it under AnchorWidgetUpdateSmallImpl's tag.
 */
package com.tencent.jaltalor.widget.anchor.update

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal class RecommendErrorLogger private constructor() : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        onError(throwable)
    }

    fun onError(throwable: Throwable) {
        GLog.e(AnchorWidgetUpdateSmallImpl.TAG, "updateRecommend error followData", throwable)
    }

    companion object {
        val SHARED_INSTANCE = RecommendErrorLogger()
    }
}
