/*
 * RxEvent reporting the result of a data load. The constructor arguments become read-only
 * properties for the load phase (preload or load), a success flag, an optional item list and an
 * optional error. Its toString leaves out the item list.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent
import com.tencent.jaltalor.data.FrameDataItem

class LiveMainDataLoadedEvent(type: DataLoadType, suc: Boolean, dataItemList: List<FrameDataItem>?, t: Throwable?) : RxEvent {


    val dataLoadType = type

    val sucess = suc


    val frameDataItemList = dataItemList

    val throwable = t

    override fun toString(): String {
        return "LiveMainDataLoadedEvent(dataLoadType=$dataLoadType, sucess=$sucess, throwable=$throwable)"
    }

    enum class DataLoadType {
        /**
         * 首页预加载数据完成
         */
        TYPE_PRELOAD,
        /**
         * 首页加载数据完成
         */
        TYPE_LOAD
    }

}
