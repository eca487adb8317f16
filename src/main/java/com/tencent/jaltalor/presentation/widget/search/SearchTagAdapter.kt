/*
 * Fills a search result list with two kinds of rows: a tip row showing a text, and a tag row
 * showing a tag name with the searched keywords coloured, plus a participant count.
 * getItemViewType maps each item's class to a view type, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills it. The keyword list and recommendation flag set by callers
 * are only read at bind time, so rows bound before they are set keep the earlier values. A tap on
 * a tag row reaches the listener through this adapter, which reads the item from the row's view
 * tag.
 */
package com.tencent.jaltalor.presentation.widget.search

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.data.model.search.ExposureRecorder
import com.tencent.jaltalor.data.model.search.SearchBlankItem
import com.tencent.jaltalor.data.model.search.SearchTrace
import com.tencent.jaltalor.data.model.video.recomm.VideoTagItem
import com.tencent.jaltalor.databinding.SearchBlankViewBinding
import com.tencent.jaltalor.databinding.SearchResultTagBinding
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.widget.personal.CommonListAdapter

class SearchTagAdapter(context: Activity) : CommonListAdapter(), View.OnClickListener {

    /**
     * Picks the team id sent in the exposure report: "2" when true, "1" otherwise.
     */
    private var isRecomm: Boolean = false

    /**
     * 被搜索的关键字
     */
    private val searchedKeyWords = mutableListOf<String>()

    /**
     * 关键字颜色
     */
    private val keyWordColor: Int = ContextCompat.getColor(context, R.color.white_bg_highlight_txt_color)

    /**
     * tag点击事件监听
     */
    private var tagListener: SearchResultTagAdapterDelegate.OnTagItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonListViewHolder {

        var viewHolder: CommonListViewHolder? = null
        // Only types 1 and 5, the values getItemViewType returns, produce a holder.
        when (viewType) {
            1 -> {
                val view: SearchBlankViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.search_blank_view, parent, false)
                viewHolder = CommonListViewHolder(view.root)
                viewHolder.binding = view
            }
            5 -> {
                val view: SearchResultTagBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.search_result_tag, parent, false)
                viewHolder = CommonListViewHolder(view.root)
                // Set once per created row view; onClick receives whatever item onBindViewHolder
                // last stored in this root view's tag.
                view.root.setOnClickListener(this)
                viewHolder.binding = view
            }
        }
        return viewHolder!!
    }

    override fun onBindViewHolder(holder: CommonListViewHolder, position: Int) {

        // A position outside mListItems leaves the holder unchanged.
        if (position >= 0 && position < mListItems.size) {
            val item = mListItems[position]
            when (item) {
                // 搜索模块提示语Item
                is SearchBlankItem -> {
                    val bindingSearch = (holder.binding as SearchBlankViewBinding)
                    bindingSearch.blankText.text = item.mTips
                }
                // 标签item
                is VideoTagItem -> {
                    val bindingTag = holder.binding
                    if (bindingTag is SearchResultTagBinding) {
                        // Stored so onClick can find the item bound to this row.
                        bindingTag.root.tag = item
                        if (!item.tagName.isNullOrEmpty()) {
                            bindingTag.tagName.text = SearchKeyUtils.colorKeyWord(item.tagName!!, searchedKeyWords, keyWordColor)
                        } else {
                            bindingTag.tagName.text = ""
                        }
                        // Counts of 10000 or more are divided by 10000f, e.g. 25000 gives 2.5 for
                        // search_value_format; smaller counts are shown as is. Either result is
                        // then put into join_num_format.
                        val count = if (item.contentNum >= 10000) {
                            String.format(BaseApplication.getString(R.string.search_value_format), item.contentNum / 10000f)
                        } else {
                            "${item.contentNum}"
                        }
                        bindingTag.tagNum.text = String.format(bindingTag.root.context.resources.getString(R.string.join_num_format), count)
                    }
                    // 曝光上报
                    if (!ExposureRecorder.hasExposure(item)) {
                        // Runs only when ExposureRecorder.hasExposure returns false for this item,
                        // and carries the tag id, SearchTrace.id, the item's pos and the team id
                        // from isRecomm.
                        ReportConfig
                                .newBuilder("25020502")
                                .setProgramId(item.tagId.toString())
                                .setExtras(SearchTrace.id)
                                .setMatchId(item.pos.toString())
                                .setTeamId(if (isRecomm) "2" else "1").report()
                    }
                }
            }
        }
    }

    /**
     * These values must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= 0 && position < mListItems.size) {
            when {
                mListItems[position] is SearchBlankItem -> return 1
                mListItems[position] is VideoTagItem -> return 5
            }
        }
        return super.getItemViewType(position)
    }

    /**
     * 设置被搜索的关键字
     */
    fun setSearchedKeyWords(keyWords: List<String>) {
        // Clearing first replaces the old keywords instead of adding to them.
        searchedKeyWords.clear()
        searchedKeyWords.addAll(keyWords)
    }

    fun setTagItemClickListener(listener: SearchResultTagAdapterDelegate.OnTagItemClickListener) {
        this.tagListener = listener
    }

    override fun onClick(v: View?) {
        tagListener?.let {
            // With no listener set, the tap is ignored.
            it.onTagClick(v?.tag as VideoTagItem)
        }
    }

    /**
     * Only affects reports from rows bound after this call.
     */
    fun setRecomm(recomm: Boolean){
        this.isRecomm = recomm
    }
}
