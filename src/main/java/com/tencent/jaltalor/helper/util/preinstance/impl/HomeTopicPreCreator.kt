/*
 * Builds home topic video views ahead of use for an item pre-creator base; each doCreateItem call
 * constructs a new view from the stored context and returns it without attaching it to any parent.
 */
package com.tencent.jaltalor.helper.util.preinstance.impl

import android.content.Context
import android.view.ViewGroup
import com.tencent.jaltalor.helper.util.preinstance.AbsItemPreCreator
import com.tencent.jaltalor.presentation.widget.video.homepage.HomeTopicVideoView

class HomeTopicPreCreator(private val mContext: Context) : AbsItemPreCreator<HomeTopicVideoView>() {
    override fun doCreateItem(): HomeTopicVideoView {
        val homeTopicVideoView = HomeTopicVideoView(mContext)
        val layoutParam = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return homeTopicVideoView
    }
}
