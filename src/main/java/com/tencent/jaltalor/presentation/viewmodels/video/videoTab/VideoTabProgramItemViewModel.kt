/*
 * Binds one program series to its row: cover, name and episode total (converted to text) as
 * observable fields, plus a click listener that opens the series' jump URL in BrowserActivity.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField
import com.tencent.jaltalor.data.model.video.recomm.ProgramSeriesItem
import com.tencent.jaltalor.presentation.activity.BrowserActivity

/** One program series: cover, name and number of episodes; a click opens its page. */
class VideoTabProgramItemViewModel(activity: Activity, item: ProgramSeriesItem) {
    @JvmField
    val mProgramCover = ObservableField<String>(item.mPic)

    @JvmField
    val mProgramName = ObservableField<String>(item.mName)

    @JvmField
    val mProgramNum = ObservableField<String>(item.mTotal.toString())

    @JvmField
    val onClickListener = ObservableField<View.OnClickListener>(View.OnClickListener {
        // When the URL is null or empty, the click does nothing.
        if (!item.mJumpUrl.isNullOrEmpty()) {
            BrowserActivity.start(activity, item.mJumpUrl)
        }
    })
}
