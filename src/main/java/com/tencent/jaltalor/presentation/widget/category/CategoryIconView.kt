/*
 * Hosts CategoryIconAdapter in a PageRecyclerView, choosing a horizontal list or a five-column
 * grid from mFrom at construction. setData pushes data to the adapter and then hands the resulting
 * cell count to the paging base class, while setPopUpWindowMode forwards popup mode and the
 * dismiss callback to the adapter. onMeasure lets a wrap-content height grow to fit all rows.
 */
package com.tencent.jaltalor.presentation.widget.category

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.tencent.jaltalor.data.model.live.CategoryIconData
import com.tencent.jaltalor.presentation.widget.pagerecyclerview.PageListener
import com.tencent.jaltalor.presentation.widget.pagerecyclerview.PageRecyclerView

class CategoryIconView : PageRecyclerView {

    lateinit var mAdapter : CategoryIconAdapter
    /**
     * Read only in init, so it counts only when given to the two-argument constructor, which sets
     * it before init runs; setting it later changes nothing.
     */
    var mFrom: Int = 0

    companion object {
        private const val TAG = "CategoryIconView"
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, from: Int) : super(context) {
        this.mFrom = from
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    fun setData(data: CategoryIconData) {
        mAdapter.setData(data)
        // Runs after the adapter has the new data, so the count includes any more-button cell.
        setItemCount(mAdapter.itemCount)
    }

    private fun init() {
        if (mFrom == 71) {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        } else {
            layoutManager = GridLayoutManager(context, 5)
        }
        mAdapter = CategoryIconAdapter(context)
        // Gives the adapter this view as the anchor for its popup.
        mAdapter.mCategoryView = this
        adapter = mAdapter
        super.init(0f, 5f, 100f)
    }

    fun addPageListener(pageListener: PageListener) {
        setPageListener(pageListener)
    }

    fun setPopUpWindowMode(isPopUp: Boolean, dismissCallback: CategoryIconPopupWindow.IDismissCallback) {
        mAdapter.setPopUpWindowMode(isPopUp)
        mAdapter.mDismissCallback = dismissCallback
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An AT_MOST spec with a very large size lets the list measure to its full content height;
        // the shift keeps the size within the bits a MeasureSpec holds.
        super.onMeasure(widthMeasureSpec,
                if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    //wrap content
                    View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
                } else {
                    heightMeasureSpec
                })
    }
}
