/*
 * Holds one video tab's snapshot for restoring later: its list items, saved list state,
 * end-of-list flag, and the placeholder and content view settings.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction

import android.os.Parcelable
import android.view.View

import com.tencent.jaltalor.presentation.widget.video.tab.VideoTabWrapData

data class VideoFragmentCacheData(
    var isListEnd: Boolean
) {
    var recyclerViewData: ArrayList<VideoTabWrapData>? = null
    var recyclerViewState: Parcelable? = null
    var placeHolderVisibility: Int = View.GONE
    var placeHolderState: Int = 2
    var contentVisibility: Int = View.VISIBLE
}
