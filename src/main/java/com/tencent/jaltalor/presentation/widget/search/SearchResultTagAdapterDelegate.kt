/*
 * Shows a VideoTagItem of the search results as a row with its name, highlighted key words and a
 * join count. Each row is a CommonListViewHolder that carries the SearchResultTagBinding, and the
 * delegate itself is the click listener for every row. onBindViewHolder stores the item in
 * itemView.tag, and onClick reads it back and passes it to the listener set by
 * setTagItemClickListener. Key words come from setSeachedKeyWords, and only rows bound after that
 * call use them.
 */
package com.tencent.jaltalor.presentation.widget.search

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.data.model.search.ExposureRecorder
import com.tencent.jaltalor.data.model.search.ISearchItem
import com.tencent.jaltalor.data.model.search.SearchTrace
import com.tencent.jaltalor.data.model.video.recomm.VideoTagItem
import com.tencent.jaltalor.databinding.SearchResultTagBinding
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate
import com.tencent.jaltalor.presentation.widget.personal.CommonListAdapter

class SearchResultTagAdapterDelegate(activity: Activity) : AdapterDelegate<MutableList<ISearchItem>>(),
        android.view.View.OnClickListener {

    /**
     * Resolved once at construction from the activity, then reused for every highlighted key word.
     */
    private val keyWordColor = ContextCompat.getColor(activity, R.color.white_bg_highlight_txt_color)
    /**
     * Owned copy of the searched key words; replacing it does not rebind rows already on screen.
     */
    private val searchedKeyWords = ArrayList<String>()
    private var tagListener: OnTagItemClickListener? = null

    override fun isForViewType(items: MutableList<ISearchItem>, position: Int): Boolean {
        return items[position] is VideoTagItem
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<SearchResultTagBinding>(LayoutInflater.from(parent?.context),
                R.layout.search_result_tag, parent, false)
        val holder = CommonListAdapter.CommonListViewHolder(binding.root)
        // One listener is shared by all rows; the clicked item is known only from the view tag set
        // when binding.
        binding.root.setOnClickListener(this)
        holder.setBinding(binding)
        return holder
    }

    override fun onBindViewHolder(items: MutableList<ISearchItem>, position: Int, holder: RecyclerView.ViewHolder,
                                  payloads: MutableList<Any>) {
        // Unlike the other delegates here, this one binds position 0.
        if (position < 0 || position >= items.size) return
        // The cast is unchecked, so it relies on isForViewType having chosen this delegate for the
        // position.
        val item = items[position] as VideoTagItem
        if (holder is CommonListAdapter.CommonListViewHolder) {
            val binding = holder.binding
            // onClick reads this back, so it must be set before the user can tap the row.
            holder.itemView.tag = item
            if (binding is SearchResultTagBinding) {
                // With an empty tag name, the text view is cleared.
                if (!item.tagName.isNullOrEmpty()) {
                    binding.tagName.text = SearchKeyUtils.colorKeyWord(item.tagName, searchedKeyWords, keyWordColor)
                } else {
                    binding.tagName.text = ""
                }
                var number = item.contentNum.toString()
                // Counts of 10000 and up are divided by 10000f before being formatted with
                // search_value_format, so 25000 becomes 2.5. Smaller counts are shown as plain
                // digits.
                if (item.contentNum >= 10000) {
                    number = String.format(BaseApplication.getString(R.string.search_value_format), item.contentNum / 10000f)
                }
                binding.tagNum.text = String.format(binding.root.context.resources.getString(R.string.join_num_format), number)
            }
            // Reported only when ExposureRecorder has no record of this item.
            if (!ExposureRecorder.hasExposure(item)) {
                ReportConfig.newBuilder("25020115")
                        .setExtras(SearchTrace.id)
                        .setProgramId(item.tagId.toString())
                        .setMatchId(item.pos.toString())
                        .setTeamId(if (ExposureRecorder.getExposureRecomm(17)) "2" else "1")
                        .report()
            }
        }
    }

    fun setTagItemClickListener(listener: OnTagItemClickListener) {
        tagListener = listener
    }

    fun setSeachedKeyWords(keyWords: List<String>) {
        searchedKeyWords.clear()
        // The list is copied, so later changes to the caller's list do not affect the
        // highlighting.
        searchedKeyWords.addAll(keyWords)
    }

    override fun onClick(v: View?) {
        // Does nothing if no listener is set. Otherwise the tag is cast to the VideoTagItem that
        // onBindViewHolder stored there.
        tagListener?.onTagClick(v?.tag as VideoTagItem)
    }

    interface OnTagItemClickListener {
        fun onTagClick(tag: VideoTagItem)
    }
}
