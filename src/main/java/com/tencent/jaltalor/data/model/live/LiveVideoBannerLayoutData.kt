package com.tencent.jaltalor.data.model.live

import com.qq.taf.jce.JceStruct
import com.tencent.jaltalor.protocol.JaltaLorHomepageFrame.SLiveVideoBannerLayoutData

/**
 * The live rooms of the home slideshow, and how many seconds each stays before the next.
 */
class LiveVideoBannerLayoutData : LiveData {
    var tabScene = ""
    var switchSecond = 0
    val data = ArrayList<GameLiveData.GameLiveItem>()

    override fun getDataFromJceObj(jceData: JceStruct?): LiveData {
        if (jceData is SLiveVideoBannerLayoutData) {
            switchSecond = jceData.switch_second
            // Only the items that decode to a live room go into the slideshow.
            jceData.live_list?.forEach {
                val item = GameDataItem(it.type, it.data).data
                if (item is GameLiveData.GameLiveItem) {
                    data.add(item)
                }
            }
        }
        return this
    }

    override fun setData(data: Any?) {
    }
}
