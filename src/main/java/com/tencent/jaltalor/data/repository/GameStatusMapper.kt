/*
 * Converts the interaction response into a GameStatus, passing status as a string and toast
 * unchanged; GameInteractRepositoryImpl applies it after unwrapping.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.data.model.interact.GameStatus
import com.tencent.jaltalor.protocol.JaltaLorGameInteract.SAnchorInteractRsp
import io.reactivex.functions.Function

internal object GameStatusMapper : Function<SAnchorInteractRsp, GameStatus> {
    override fun apply(it: SAnchorInteractRsp): GameStatus {
        return GameStatus(it.status.toString(), it.toast)
    }

}
