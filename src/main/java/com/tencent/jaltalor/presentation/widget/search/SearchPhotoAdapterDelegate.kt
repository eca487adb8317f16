/*
 * Shows a SearchPhotoPage entry of the search results as one data-bound photo block. The inflater
 * is created once from the constructor context, and each holder keeps its
 * SearchPhotoLayoutBinding. Binding hands the page, the binding and the context to a new
 * SearchPhotoViewModel. Clicks reach the listener set through setContentClickListener only when
 * onClick is called with a view whose tag is a BaseContentItem.
 */
package com.tencent.jaltalor.presentation.widget.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.search.BaseContentItem
import com.tencent.jaltalor.data.model.search.ISearchItem
import com.tencent.jaltalor.data.model.search.SearchPhotoPage
import com.tencent.jaltalor.databinding.SearchPhotoLayoutBinding
import com.tencent.jaltalor.presentation.viewmodels.search.SearchPhotoViewModel
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate

class SearchPhotoAdapterDelegate(val context: Context) : AdapterDelegate<List<ISearchItem>>() {


    private val TAG = "SearchPhotoAdapterDelegate"
    private var mInflater: LayoutInflater? = null
    private var mContentClickListener: BaseContentAdapterDelegate.ContentClickListener? = null

    /**
     * Set here so that onCreateViewHolder can use mInflater!! without it being null.
     */
    init {
        mInflater = LayoutInflater.from(context)
    }

    override fun isForViewType(items: List<ISearchItem>, position: Int): Boolean {
        return items[position] is SearchPhotoPage
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<SearchPhotoLayoutBinding>(mInflater!!, R.layout.search_photo_layout, parent, false)
        return SearchPhotoHolder(binding)
    }

    override fun onBindViewHolder(items: List<ISearchItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // This delegate never binds position 0 or any index past the end of the list.
        if ((position == 0) || (position >= items.size)) {
            return
        }
        val searchPhotoPage = items[position]
        if (holder is SearchPhotoHolder && searchPhotoPage is SearchPhotoPage) {
            val binding = holder.binding
            val photoList = searchPhotoPage.photoList
            //列表中少于12张图片时不显示
            if ((photoList?.size ?: 0) >= 12) {
                // Visibility is set in both branches because holders are recycled: a holder hidden
                // for a short list must be shown again for a full one.
                binding.root.visibility = View.VISIBLE
                binding.data = SearchPhotoViewModel(searchPhotoPage, binding, context)
            } else {
                // A null photoList counts as 0 photos and also ends up here.
                binding.root.visibility = View.GONE
            }
        }
    }


    fun setContentClickListener(clickListener: BaseContentAdapterDelegate.ContentClickListener?) {
        mContentClickListener = clickListener
    }


    fun onClick(v: View) {
        // Does nothing when no listener is set or when the tag holds something other than a
        // BaseContentItem.
        if (v.tag is BaseContentItem && mContentClickListener != null) {
            mContentClickListener!!.onContentClick(v.tag as BaseContentItem)
        }
    }


    private class SearchPhotoHolder(viewBinding: SearchPhotoLayoutBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        var binding: SearchPhotoLayoutBinding = viewBinding
    }
}
