/*
 * Collects DakaItem entries from either SGetDakaListRsp or SGetDakaListByAppidRsp. Each entry's
 * jump_info is converted through RoomJumpInfo.CREATOR.parseJumpInfo. A null or any other message
 * returns the object unchanged.
 */
package com.tencent.jaltalor.data.model.live

import com.qq.taf.jce.JceStruct
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo
import com.tencent.jaltalor.protocol.JaltaLorDaka.SGetDakaListByAppidRsp
import com.tencent.jaltalor.protocol.JaltaLorDaka.SGetDakaListRsp

import java.util.ArrayList

class DakaListData : LiveData {
    val dataList: MutableList<DakaItem> = ArrayList()
    override fun getDataFromJceObj(jceData: JceStruct?): LiveData {
        if(jceData == null){
            return this
        }else if(jceData is SGetDakaListRsp){
            // Both message types build items the same way, and entries are appended, so repeated
            // calls accumulate items.
            jceData.daka_list.forEach {
                dataList.add(DakaItem(it.img_url,it.schema,it.anchor_id, RoomJumpInfo.CREATOR.parseJumpInfo(it.jump_info)))
            }
        }else if(jceData is SGetDakaListByAppidRsp){
            jceData.daka_list.forEach{
                dataList.add(DakaItem(it.img_url,it.schema,it.anchor_id,RoomJumpInfo.CREATOR.parseJumpInfo(it.jump_info)))
            }
        }
        return this
    }

    override fun setData(data: Any?) {
    }

}
