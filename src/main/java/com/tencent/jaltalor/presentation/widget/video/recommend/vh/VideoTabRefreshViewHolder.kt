/*
 * Refresh row holder that adds nothing beyond the base holder's show type and exposure data.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend.vh

import android.view.View

class VideoTabRefreshViewHolder(v: View, showType: Int) : VideoTabBaseViewHolder(v, showType) {

}
