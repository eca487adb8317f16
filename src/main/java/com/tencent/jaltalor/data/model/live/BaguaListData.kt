/*
 * Copies an SGetBaguaListRsp into a schema string and one BaguaItem per bagua_list entry; a null
 * or any other message leaves the object unchanged.
 */
package com.tencent.jaltalor.data.model.live

import com.qq.taf.jce.JceStruct
import com.tencent.jaltalor.protocol.JaltaLorBagua.SGetBaguaListRsp

import java.util.ArrayList

class BaguaListData : LiveData {
    var schema: String = ""
    var baguaList = ArrayList<BaguaItem>()

    override fun getDataFromJceObj(jceData: JceStruct?): LiveData {
        jceData?.let {
            if (jceData is SGetBaguaListRsp) {
                schema = jceData.schema
                // Entries are appended to the existing list, so parsing twice on one instance
                // duplicates them.
                jceData.bagua_list.forEach { bagua ->
                    baguaList.add(BaguaItem(bagua.type, bagua.text, bagua.schema))
                }
            }
        }
        return this
    }

    override fun setData(data: Any?) {
    }
}
