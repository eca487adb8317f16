/*
 * Turns connectivity change callbacks into room-wide network status events. Each of the six
 * transition callbacks maps to a fixed from/to pair of NetworkStatus values and ignores its apn or
 * ssid argument. dispatchAction logs the pair and posts decorators.networkStatusChanged with a new
 * NetworkData. The receiver is registered in initVideoRoom and unregistered in destroyVideoRoom.
 */
package com.tencent.jaltalor.decorators.room

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.netinfo.INetInfoHandler
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.helper.constant.NetworkData
import com.tencent.jaltalor.helper.constant.NetworkStatus

class NetworkMonitorDecorator : RoomDecorator(), INetInfoHandler {


    override fun onNetNone2Mobile(apn: String?) {
        dispatchAction(NetworkStatus.CONNECTED_NONE, NetworkStatus.CONNECTED_MOBILE)
    }

    override fun onNetWifi2Mobile(apn: String?) {
        dispatchAction(NetworkStatus.CONNECTED_WIFI, NetworkStatus.CONNECTED_MOBILE)
    }

    override fun onNetWifi2None() {
        dispatchAction(NetworkStatus.CONNECTED_WIFI, NetworkStatus.CONNECTED_NONE)
    }

    override fun onNetNone2Wifi(ssid: String?) {
        dispatchAction(NetworkStatus.CONNECTED_NONE, NetworkStatus.CONNECTED_WIFI)
    }

    override fun onNetMobile2None() {
        dispatchAction(NetworkStatus.CONNECTED_MOBILE, NetworkStatus.CONNECTED_NONE)
    }

    override fun onNetMobile2Wifi(ssid: String?) {
        dispatchAction(NetworkStatus.CONNECTED_MOBILE, NetworkStatus.CONNECTED_WIFI)
    }

    override fun initVideoRoom() {
        super.initVideoRoom()
        // Registered after the base initialisation, with this decorator as the handler.
        NetInfoUtil.registerConnectionChangeReceiver(decorators.context, this)
    }

    private fun dispatchAction(from: NetworkStatus, to: NetworkStatus) {
        GLog.i("NetworkMonitorDecorator", "from: $from to: $to")
        // Posting to the UI handler delivers the change on that handler's thread, not on the
        // thread that raised the network callback.
        ThreadManager.getUIHandler().post {
            decorators.networkStatusChanged(from, to, NetworkData())
        }
    }

    override fun destroyVideoRoom(stopPlayer: Boolean) {
        super.destroyVideoRoom(stopPlayer)
        // Unregistration happens whatever the value of stopPlayer.
        NetInfoUtil.unregisterNetInfoHandler(decorators.context, this)
    }

}
