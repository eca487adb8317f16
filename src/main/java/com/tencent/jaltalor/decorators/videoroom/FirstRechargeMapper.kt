package com.tencent.jaltalor.decorators.videoroom

import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus
import com.tencent.jaltalor.data.repository.FirstRechargeRepositoryImpl
import io.a.ab
import io.reactivex.functions.Function

/**
 * Ignores the status it is given. The result comes only from the repository's first-recharge
 * check, and this runs only for statuses that are not open.
 */
internal object FirstRechargeMapper : Function<FansGuardianStatus, ab<Boolean>> {
    override fun apply(t: FansGuardianStatus):ab<Boolean> = checkFirstRecharge(t)

    fun checkFirstRecharge(status: FansGuardianStatus):ab<Boolean> {
        return FirstRechargeRepositoryImpl.checkIsFirstRecharge()
    }
}
