/*
 * Passes a true first-recharge flag straight through as a one-item Observable; a false flag is
 * replaced by the repository's check, so the repository is queried only then.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.data.repository.FirstRechargeRepositoryImpl
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object FirstRechargeMapper : Function<Boolean, Observable<Boolean>> {

    override fun apply(hasFirstRecharge: Boolean): Observable<Boolean> {
        return if (hasFirstRecharge) {
            Observable.just(hasFirstRecharge)
        } else {
            FirstRechargeRepositoryImpl.checkIsFirstRecharge()
        }
    }
}
