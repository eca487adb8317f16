/*
 * Inflates data-bound views of the home topic video page layout, passing the list pre-creator base
 * its count and returning one newly inflated binding for each doCreateItem call.
 */
package com.tencent.jaltalor.helper.util.preinstance.impl

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.databinding.HomeTopicVideoPageVideoBinding
import com.tencent.jaltalor.helper.util.preinstance.AbsListPreCreator

class HomeTopicPageListCreator(private val mContext: Context, count: Int) : AbsListPreCreator<HomeTopicVideoPageVideoBinding>(count) {

    companion object {
        @JvmStatic
        var Rsp_Video_Count: Int = 0
    }

    override fun doCreateItem(): HomeTopicVideoPageVideoBinding {
        // A null parent with attachToRoot set to false leaves the inflated root unattached, so any
        // container can add it later.
        return DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.home_topic_video_page_video, null, false)
    }
}
