/*
 * Offers one generic helper that sends any protocol request under a given command string. It wraps
 * the request in a combined observable whose mapper casts the response data to the caller's result
 * type.
 */
package com.tencent.jaltalor.upload.compoment.domain.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.UnionObservable
import io.reactivex.functions.Function

object QuanZiCommonRepository {


    /**
     * F is reified so that F::class.java can name the response class at runtime, which requires
     * the function to be inline.
     */
    inline fun <T, reified F, R> submitRequest(req: T, servce: String): UnionObservable<T, F, R> {
        val msg = ToServiceMsg.newBuilder().setCmd(servce).build(req)
        return UnionObservable.create(msg, F::class.java, Function<FromServiceMsg<F>, R> {
            // R is not reified, so this cast is unchecked here. A type mismatch surfaces only
            // where the caller uses the value.
            return@Function it.data as R
        }) as UnionObservable<T, F, R>
    }

}
