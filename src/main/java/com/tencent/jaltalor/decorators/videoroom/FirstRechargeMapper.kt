/*
 * Turns each guardian status that passes the filter into the repository's first-recharge check,
 * which is the Boolean the open dialog later records; the incoming status itself is not consulted.
 */
package com.tencent.jaltalor.decorators.videoroom

import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus
import com.tencent.jaltalor.data.repository.FirstRechargeRepositoryImpl
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object FirstRechargeMapper : Function<FansGuardianStatus, Observable<Boolean>> {
    override fun apply(t: FansGuardianStatus):Observable<Boolean> = checkFirstRecharge(t)

    fun checkFirstRecharge(status: FansGuardianStatus):Observable<Boolean> {
        return FirstRechargeRepositoryImpl.checkIsFirstRecharge()
    }
}
