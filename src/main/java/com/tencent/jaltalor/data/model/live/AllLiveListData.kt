/*
 * Live list layout model that, as a LiveData, reads only show_num from an SAllLiveListLayoutData;
 * other inputs and setData leave it unchanged.
 */
package com.tencent.jaltalor.data.model.live

import com.qq.taf.jce.JceStruct
import com.tencent.jaltalor.protocol.JaltaLorHomepageFrame.SAllLiveListLayoutData

class AllLiveListData(
        val title: String
) : LiveData {

    var mShowNum = 0

    override fun getDataFromJceObj(jceData: JceStruct?): LiveData {
        if (jceData is SAllLiveListLayoutData) {
            mShowNum = jceData.show_num
        }
        return this
    }

    override fun setData(data: Any?) {
    }
}
