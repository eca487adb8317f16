/*
 * Play view holder that can also hold a portrait feed item UI, which stays null until something
 * assigns it.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend.vh

import android.view.View

import com.tencent.jaltalor.presentation.widget.video.tab.ui.VideoFeedsPortraitItemUI

class VideoFeedsPortraitViewHolder(v: View, showType: Int) : VideoTabPlayViewHolder(v, showType) {

  var ankoUi: VideoFeedsPortraitItemUI? = null

}
