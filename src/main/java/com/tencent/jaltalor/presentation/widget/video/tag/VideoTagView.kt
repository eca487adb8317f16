/*
 * A horizontal, vertically centred row of tag views rebuilt from an adapter. setTagAdapter clears
 * the row and asks the adapter for one view per item, in order. Each non-null view is added, and
 * the method records whether any item is a GodTagItem so that hasGodTag can report it.
 * removeAllViews is overridden so that every clearing also calls the adapter's onViewClear.
 */
package com.tencent.jaltalor.presentation.widget.video.tag

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.tencent.jaltalor.data.model.basevideo.TagItem
import com.tencent.jaltalor.data.model.basevideo.tag.GodTagItem

class VideoTagView : LinearLayout {

    private var mTagAdapter: Adapter<TagItem>? = null
    private var mContext: Context? = null
    private var mHasGodTag = false

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }


    private fun initViews(context: Context) {
        this.mContext = context
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }


    fun setTagAdapter(tagAdapter: Adapter<TagItem>) {
        // The field is replaced before removeAllViews runs, so the new adapter's onViewClear is
        // called, not the old one's.
        this.mTagAdapter = tagAdapter

        removeAllViews()
        mHasGodTag = false
        val items = tagAdapter.tagItems
        items.forEachIndexed { index, tagItem ->
            if (tagItem is GodTagItem) {
                // This is reset to false above for each new adapter, so it only reflects the
                // current items.
                mHasGodTag = true
            }
            // A null view is skipped, but the index still counts it, so positions match the item
            // list rather than the child list.
            val view = mTagAdapter?.onCreateView(this, tagItem, index)
            view?.let {
                addView(view)
            }
        }

        requestLayout()
    }

    /**
     * False until setTagAdapter has run, and reflects only the latest adapter's items.
     */
    fun hasGodTag(): Boolean {
        return mHasGodTag
    }


    override fun removeAllViews() {
        super.removeAllViews()
        mTagAdapter?.onViewClear(this)
    }

    /**
     * Holds the caller's list by reference; getItems returns that same list.
     */
    abstract class Adapter<T : TagItem>(val tagItems: ArrayList<T>) {

        fun getItems(): ArrayList<T> {
            return tagItems
        }

        fun getCount(): Int {
            return tagItems.size
        }

        abstract fun onCreateView(parent: VideoTagView, tagItem: T, position: Int): View?

        abstract fun onViewClear(view: ViewGroup)

    }
}
