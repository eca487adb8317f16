/*
 * Exposes one game tag to data binding: its icon and name as observable fields, and a click
 * listener that opens the tag's video detail page, passing an empty name when the tag has none.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField
import com.tencent.jaltalor.data.model.video.recomm.RecommTagItem
import com.tencent.jaltalor.presentation.activity.VideoTagDetailActivity

/** One game channel: logo and name; a click opens the videos of its tag. */
class VideoTabGameItemViewModel(activity: Activity, item: RecommTagItem) {
    @JvmField
    val mGameLogoUrl = ObservableField<String>(item.tagIcon)

    @JvmField
    val mGameName = ObservableField<String>(item.tagName)

    @JvmField
    val onClickListener = ObservableField<View.OnClickListener>(View.OnClickListener {
        VideoTagDetailActivity.startVideoTagDetailActivity(activity, item.tagId, item.tagName ?: "")
    })
}
