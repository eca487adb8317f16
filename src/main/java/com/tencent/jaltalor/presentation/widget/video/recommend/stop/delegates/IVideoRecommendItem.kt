/*
 * Each recommend item builds a title view and a tips view for a given item inside a container.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend.stop.delegates

import android.view.View
import android.view.ViewGroup

interface IVideoRecommendItem {

    fun getTitleView(item: Any, container: ViewGroup): View

    fun getTipsView(item: Any, container: ViewGroup): View
}
