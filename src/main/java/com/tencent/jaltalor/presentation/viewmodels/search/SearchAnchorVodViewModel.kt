/*
 * Wraps one recorded video of an anchor for a search result item. init copies the title, cover,
 * duration text and right tag from the VodItem into bound fields once, and they are never updated
 * afterwards. The view model is itself the click listener, which reports the click and opens the
 * video by its id.
 */
package com.tencent.jaltalor.presentation.viewmodels.search

import android.view.View
import androidx.databinding.ObservableField
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.data.model.video.recomm.VodItem
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.TimeUtil

/**
 * 主播录播信息
 */
class SearchAnchorVodViewModel(private val vodItem : VodItem, private val anchorId : Long): View.OnClickListener {

    val title = ObservableField<String>()
    val coverUrl = ObservableField<String>()
    val time = ObservableField<String>()
    val isShowTime = ObservableField<Boolean>(false)
    val isShowRightTag = ObservableField<Boolean>(false)
    val rightTag = ObservableField<String>()
    init {
        title.set(vodItem.title)
        coverUrl.set(vodItem.coverUrl)
        // Only a positive duration shows the time, so zero or a negative value leaves time null
        // and hidden.
        if (vodItem.duration > 0) {
            isShowTime.set(true)
            time.set(TimeUtil.changeSecond2Time(vodItem.duration.toInt()))
        }

        // The tag is shown only when the item's rightTag is non-empty.
        if (!Checker.isEmpty(vodItem.rightTag)) {
            isShowRightTag.set(true)
            rightTag.set(vodItem.rightTag)
        }
    }

    override fun onClick(v: View) {
        // If vid is empty, a click does nothing at all: no report and no jump.
        if(!Checker.isEmpty(vodItem.vid)) {
            //上报点击
            ReportConfig.newBuilder("160005022220").setExt0(vodItem.vid).setAnchorId(anchorId).report()
            //开始进行跳转
            VideoActionBuilder.createBuilder(v.context, 3)
                .setVideoId(vodItem.vid)
                .build().action()
        }
    }
}
