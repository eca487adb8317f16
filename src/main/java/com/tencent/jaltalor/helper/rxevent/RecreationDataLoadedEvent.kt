/*
 * Reports the outcome of a preload or a load of FrameDataItem lists, carrying the item list and
 * any throwable.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent
import com.tencent.jaltalor.data.FrameDataItem

class RecreationDataLoadedEvent(val dataLoadType: DataLoadType,
                                val sucess: Boolean,
                                val frameDataItemList: List<FrameDataItem>?,
                                val throwable: Throwable?) : RxEvent {

    enum class DataLoadType {
        TYPE_PRELOAD, TYPE_LOAD
    }

    /**
     * Leaves frameDataItemList out, so logs show only the load type, the outcome and the
     * throwable.
     */
    override fun toString(): String {
        return "RecreationDataLoadedEvent(dataLoadType=$dataLoadType, sucess=$sucess, throwable=$throwable)"
    }


}
