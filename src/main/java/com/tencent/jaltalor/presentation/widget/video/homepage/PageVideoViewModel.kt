/*
 * Holds observable values for one video page's layout, so calling set() on a field refreshes the
 * views bound to it.
 */
package com.tencent.jaltalor.presentation.widget.video.homepage

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class PageVideoViewModel {
    /**
     * Text fields start empty, sizes at 0 and flags false, so bound views show no data until each
     * is set.
     */
    var videoFace = ObservableField("")
    var resizeWidth = ObservableInt(0)
    var resizePortraitWidth = ObservableInt(0)
    var resizeHeight = ObservableInt(0)
    var title = ObservableField("")
    var watchCount = ObservableField("")
    var duration = ObservableField("")
    var anchorName = ObservableField("")
    var showVideoFace = ObservableField(false)
    var videoPortrait = ObservableField(false)
    var showTitle = ObservableField(false)
    var showVideoInfo = ObservableField(false)
    var showPlayIcon = ObservableField(false)
    var showAnchorName = ObservableField(false)
}
