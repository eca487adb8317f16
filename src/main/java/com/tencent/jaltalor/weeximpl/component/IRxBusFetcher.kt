package com.tencent.jaltalor.weeximpl.component

import com.tencent.jaltalor.component.utils.RxBus

/**
 * RxBus 提供接口，进而使得 RxBus 方便自定义指定替换掉应用默认的 RxBus
 */
interface IRxBusFetcher {
    /**
     * A null result makes RedPacketComponent fall back to RxBus.getInstance().
     */
    fun fetchRxBus() : RxBus?
}
