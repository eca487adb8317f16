package com.tencent.jaltalor.decorators.fragment.tab.data

import com.tencent.jaltalor.data.model.video.recomm.TopTabRecommVideos
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelOtherData

/**
 * The top tab's data from one load: banners and sub tabs, and the recommended videos; a part whose request
 * failed stays null.
 */
class TopVideoData {
    var otherData: SecondLevelOtherData? = null
    var recommVideos: TopTabRecommVideos? = null
}
