/*
 * Base holder for video tab rows. It keeps the show type passed to its constructor and carries
 * exposure data.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend.vh

import android.view.View

import com.tencent.jaltalor.presentation.viewmodels.video.videoAlgorithm.ExposureData
import com.tencent.jaltalor.presentation.widget.battle.CommonViewHolder

open class VideoTabBaseViewHolder(v: View, val showType : Int) : CommonViewHolder(v) {

    /**
     * Each holder starts with its own new instance, and the instance can be replaced.
     */
    var exposureData: ExposureData = ExposureData()
}
