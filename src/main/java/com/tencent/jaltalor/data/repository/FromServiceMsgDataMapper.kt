/*
 * Unwraps the response body from a service message, so the later map steps work on
 * SAnchorInteractRsp alone.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorGameInteract.SAnchorInteractRsp
import io.reactivex.functions.Function

internal object FromServiceMsgDataMapper : Function<FromServiceMsg<SAnchorInteractRsp>, SAnchorInteractRsp> {
    override fun apply(it: FromServiceMsg<SAnchorInteractRsp>): SAnchorInteractRsp {
        return it.data
    }
}
