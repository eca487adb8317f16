/*
 * Adds an optional feed item view model, null until assigned, to the base holder for rows that
 * play video.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend.vh

import android.view.View

import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.BaseVideoFeedsItemViewModel

open class VideoTabPlayViewHolder(v: View, showType: Int) : VideoTabBaseViewHolder(v, showType) {

  var viewModel: BaseVideoFeedsItemViewModel? = null

}
