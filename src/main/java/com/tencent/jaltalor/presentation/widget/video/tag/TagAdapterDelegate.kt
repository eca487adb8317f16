/*
 * Contract for one tag kind: check whether an item matches, then build its view.
 */
package com.tencent.jaltalor.presentation.widget.video.tag

import android.view.View

import com.tencent.jaltalor.data.model.basevideo.TagItem

/**
 * 标签不同类型的展示扩展
 */
interface TagAdapterDelegate<in T> where T : TagItem {

    fun onCreateView(parent: VideoTagView, tagItem: T, position: Int): View?

    fun isForViewType(tagItem: TagItem): Boolean

}
