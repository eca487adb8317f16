/*
 * Fetches the zuoqi list in the network phase only; the plain step does nothing and returns true.
 * The Wi-Fi state is only logged, and the result goes to ZuoqiSuccessConsumer or
 * ZuoqiErrorConsumer, which only log it.
 */
package com.tencent.jaltalor.app.startup.step

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.domain.interactor.horse.GetZuoqiList

class HorseStep : Step() {
    companion object {
        val TAG = "HorseStep"
    }

    override fun doStep(): Boolean {
        return true
    }

    override fun doNetStep() {
        val wifiConn: Boolean = NetInfoUtil.isWifiConn(BaseApplication.getApplicationContext())
        GLog.i(TAG, "doStep WiFi=$wifiConn")
        GetZuoqiList().execute()
                .subscribe(ZuoqiSuccessConsumer, ZuoqiErrorConsumer)
    }


}
