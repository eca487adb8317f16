/*
 * Handles a failed order menu request by logging it only, so no sheet and no toast appear.
 */
package com.tencent.jaltalor.helper.util

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

/**
 * 获取菜单列表失败
 */
object OrderMenuErrorConsumer: Consumer<Throwable> {
    override fun accept(o: Throwable?) {
        showOrderMenuError(o)
    }

    /**
     * A null throwable is still logged, with its message written as "null".
     */
    private fun showOrderMenuError(e: Throwable?) {
        GLog.e(CommentOperationUtil.TAG, "get order menu list fail: ${e?.message}")
    }
}
