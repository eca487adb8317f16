package com.tencent.jaltalor.decorators.videoroom

import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus
import io.reactivex.functions.Predicate

/**
 * Keeps only statuses that are not yet open, so the open-guardian prompt chain in
 * GuardianOpenDecorator stops for users who already have a guardian open.
 */
internal object NotOpenFilter : Predicate<FansGuardianStatus> {
    override fun test(t: FansGuardianStatus): Boolean {
        return isNotOpen(t)
    }

    fun isNotOpen(status:FansGuardianStatus) =
        !(status.isOpen)
}
