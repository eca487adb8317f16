/*
 * Answers whether content is shown or hidden from the locally stored switch. When the check
 * interval has passed, it refreshes the switch from the server in the background. A WnsClient
 * request goes out, CheckSwitchGeneratorImpl saves the returned status and gap through
 * ContentSwitch, and the consumers only log. A debug override, cycled by changeDebugContentSwitch,
 * takes precedence over both.
 */
package com.tencent.jaltalor.component.common.data.repository

import android.content.Context
import com.tencent.jaltalor.component.common.data.model.CONTENT_SWITCH_STATE_HIDE
import com.tencent.jaltalor.component.common.data.model.CONTENT_SWITCH_STATE_INVILID
import com.tencent.jaltalor.component.common.data.model.CONTENT_SWITCH_STATE_SHOW
import com.tencent.jaltalor.component.common.data.model.ContentSwitch
import com.tencent.jaltalor.component.common.domain.repository.IContentSwitchRepository
import com.tencent.jaltalor.component.common.protocol.JaltaLorContentSwitch.SCheckSwitchReq
import com.tencent.jaltalor.component.common.protocol.JaltaLorContentSwitch.SCheckSwitchRsp
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import io.reactivex.Observable
import io.reactivex.functions.Function

class ContentSwitchRepository(val context: Context, val ver: String) : IContentSwitchRepository {

    private val contentSwitch = ContentSwitch(context)

    /**
     * -1 equals CONTENT_SWITCH_STATE_INVILID and means no override; checkContentSwitch returns any
     * other value directly.
     */
    private var debugSwitch = -1

    /**
     * For each response, saves status and gap and resets the last-check time before passing the
     * status on, so later checkContentSwitch calls see it.
     */
    private inner class CheckSwitchGeneratorImpl : Function<FromServiceMsg<SCheckSwitchRsp>, Int>{
        override fun apply(rsp: FromServiceMsg<SCheckSwitchRsp>): Int {
            val data = rsp.data
            contentSwitch.changeSwitch(data.switch_stat, data.check_gap)
            GLog.i(TAG, "check switch server, status = ${data.switch_stat}, gap = ${data.check_gap}")

            return data.switch_stat
        }
    }

    override public fun checkContentSwitchServer(): Observable<Int> {
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_content_switch_mt_svr.check_switch")
                .build()
        // The request carries only the version given to the constructor.
        val req = SCheckSwitchReq(ver)

        GLog.i(TAG, "checkContentSwitch")
        toServiceMsg.requestPacket = req
        return WnsClient.getInstance().sendWnsRequest<SCheckSwitchRsp>(toServiceMsg, SCheckSwitchRsp::class.java)
                .map(CheckSwitchGeneratorImpl())
    }

    /**
     * Java callers also get a no-argument overload that does not force a server check.
     */
    @JvmOverloads
    public fun checkContentSwitch(isForceCheckServer: Boolean = false): Int {
        // A forced server check clears the debug override
        if(isForceCheckServer) {
            debugSwitch = -1
        }

        if (debugSwitch != -1) {
            return debugSwitch
        }

        // Read before the request starts. The request finishes asynchronously, so this call
        // returns the old status and the new one shows up on a later call.
        val curStatus = contentSwitch.checkSwitch()
        if (isForceCheckServer || contentSwitch.checkNeedUpdate()) {
            // On error nothing is saved, not even the check time, so the next call sends the
            // request again.
            checkContentSwitchServer().subscribeOn(RxSchedulers.heavyTask())
                    .subscribe(CheckSuccessConsumer, CheckErrorConsumer)
        }

        GLog.i(TAG, "check switch, result=${curStatus}")
        return curStatus
    }

    public fun changeDebugContentSwitch(): Int {
        // Cycles through INVILID, SHOW and HIDE, and any other value also returns to INVILID.
        // Starting from no override, three calls yield 0, 1 and -1.
        debugSwitch = when (debugSwitch) {
            CONTENT_SWITCH_STATE_INVILID -> CONTENT_SWITCH_STATE_SHOW
            CONTENT_SWITCH_STATE_SHOW -> CONTENT_SWITCH_STATE_HIDE
            else -> CONTENT_SWITCH_STATE_INVILID
        }

        return debugSwitch
    }

}
