/*
 * Turns each tag into a view by asking a fixed list of delegates in order, text then image then
 * God. The first delegate whose isForViewType accepts the item builds the view. If none accepts
 * it, the result is null and VideoTagView adds nothing for that item.
 */
package com.tencent.jaltalor.presentation.widget.video.tag

import android.view.View
import android.view.ViewGroup

import com.tencent.jaltalor.data.model.basevideo.TagItem
import com.tencent.jaltalor.presentation.widget.video.tag.delegate.GodAdapterDelegate
import com.tencent.jaltalor.presentation.widget.video.tag.delegate.ImageAdapterDelegate
import com.tencent.jaltalor.presentation.widget.video.tag.delegate.TextAdapterDelegate

class VideoTagAdapter(tagItems: ArrayList<TagItem>) : VideoTagView.Adapter<TagItem>(tagItems) {

    private val tagDelegates = ArrayList<TagAdapterDelegate<TagItem>>()

    /**
     * Order matters: an item accepted by two delegates goes to the earlier one.
     */
    init {
        tagDelegates.add(TextAdapterDelegate() as TagAdapterDelegate<TagItem>)
        tagDelegates.add(ImageAdapterDelegate() as TagAdapterDelegate<TagItem>)
        tagDelegates.add(GodAdapterDelegate() as TagAdapterDelegate<TagItem>)
    }

    override fun onCreateView(parent: VideoTagView, tagItem: TagItem, position: Int): View? {
        tagDelegates.forEach {
            if (it.isForViewType(tagItem)) {
                return it.onCreateView(parent, tagItem, position)
            }
        }
        return null
    }

    /**
     * Nothing to release here when the tag row is cleared.
     */
    override fun onViewClear(view: ViewGroup) {

    }
}
