/*
 * A highlight video row for the picker: the server's fields plus date and time strings and the
 * pick index.
 */
package com.tencent.jaltalor.upload.data

import android.annotation.SuppressLint
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPlayBaseStruct.SPlayBaseAttr
import com.tencent.jaltalor.upload.presentation.view.UploadComponent
import java.text.SimpleDateFormat

/**
 * 精彩时刻选择界面的item
 */
class WmVideoItem(
        val vid: String,            // 视频的vid
        val title: String,
        val coverUrl: String,
        val duration: Long,
        val fileSize: Long,
        val createTime: Long,     // 单位: 秒
        val appId: String,
        val attr: SPlayBaseAttr
) : UploadComponent.VideoItemViewModel() {
    var formatDate = ""
    /**
     * createTime is in seconds, so it is multiplied by 1000 for milliseconds: 90061 gives
     * 1970-01-02 and 01:01 in UTC, shifted by the device time zone. Call format before reading
     * formatDate or formatTime, which are empty until then.
     */
    @SuppressLint("SimpleDateFormat")
    fun format() {
        // 格式化时间
        formatDate = SimpleDateFormat("yyyy-MM-dd").format(createTime * 1000)
        formatTime = SimpleDateFormat("HH:mm").format(createTime * 1000)
    }

    var formatTime = ""
    // 选中序号，-1 表示未选中
    var selectIndex = -1
}
