/*
 * Holds one recorded video from the list response, plus display strings that format() computes on
 * demand.
 */
package com.tencent.jaltalor.upload.compoment.data

import android.annotation.SuppressLint

import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPlayBaseStruct.SPlayBaseAttr
import com.tencent.jaltalor.upload.compoment.presentation.view.LocalVideoSelectionInfo

import java.text.SimpleDateFormat

class WmVideoItem(
        //回播vid
        val vid:String,
        //回播标题
        val title :String,
        //回播封面url
        val coverUrl:String,
        //回播时长
        val duration :Long,
        //回播文件大小
        val fileSize :Long,
        //回播生成时间 单位:s
        val createTime :Long,
        //发布来源
        val appId :String,
        val attr:SPlayBaseAttr
): LocalVideoSelectionInfo.Base() {

    /**
     * Both strings stay empty until format() runs.
     */
    var formatDate:String = ""
    var formatTime:String = ""
    var selectIndex = -1

    @SuppressLint("SimpleDateFormat")
    fun format(){
        // createTime is in seconds, so it is multiplied by 1000 to get epoch milliseconds. The
        // default time zone applies: 0 gives 1970-01-01 and 00:00 only on a GMT device.
        formatDate = SimpleDateFormat("yyyy-MM-dd").format(createTime * 1000)
        formatTime =SimpleDateFormat("HH:mm").format(createTime * 1000)
    }


}
