/*
 * Used in flatMap to decide whether the server must be asked. A cached true passes straight
 * through as a one-item stream, while false triggers the repository's first-recharge check.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.data.repository.FirstRechargeRepositoryImpl
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object FirstRechargeCheckFunction : Function<Boolean, Observable<Boolean>> {
    
    override fun apply(hasFirstRecharged: Boolean): Observable<Boolean> {
        return if (hasFirstRecharged) {
            Observable.just(hasFirstRecharged)
        } else {
            FirstRechargeRepositoryImpl.checkIsFirstRecharge()
        }
    }
    
}
