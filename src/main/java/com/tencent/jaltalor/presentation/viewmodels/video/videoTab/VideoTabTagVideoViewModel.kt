package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.helper.util.TimeUtil
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity

/**
 * One video of a channel tag row: cover, title and duration; a click opens the video page.
 * A shareProviderId below 0 means none was set.
 */
class VideoTabTagVideoViewModel(activity: Activity, item: VodDetailItem, tagId: Int, shareProviderId: Int) {
    @JvmField
    val mTagVideoCoverUrl = ObservableField<String>(item.videoFace)

    @JvmField
    val mTagVideoName = ObservableField<String>(item.title)

    @JvmField
    val mTagVideoTime = ObservableField<String>(TimeUtil.formatDuration(item.duration, false))

    @JvmField
    val videoPortrait = ObservableField<Boolean>(false)

    @JvmField
    val onClickListener = ObservableField<View.OnClickListener>(View.OnClickListener {
        VideoMaskActivity.launch(activity, item, false, null, if (shareProviderId >= 0) shareProviderId else null)
    })
}
