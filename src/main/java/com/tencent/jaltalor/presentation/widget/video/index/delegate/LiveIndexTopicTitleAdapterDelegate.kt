/*
 * Shows the topic-list title row. isForViewType accepts only ItemViewConfig rows of type
 * VIEW_TYPE_TOPIC_TITLE. onCreateViewHolder inflates index_topic_title_layout. onBindViewHolder
 * passes an IndexTopicTitleData to the holder, which writes its tag and name into two text views.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate
import com.tencent.jaltalor.presentation.widget.video.index.data.IndexTopicTitleData
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig

/**
 * Function:     话题榜标题适配器
 */
class LiveIndexTopicTitleAdapterDelegate : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // getOrNull and the safe cast return false for out-of-range positions or other item types
        // instead of throwing.
        return (items.getOrNull(position) as? ItemViewConfig)?.viewType == ItemViewConfig.VIEW_TYPE_TOPIC_TITLE
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false so that the RecyclerView can add the view itself.
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.index_topic_title_layout, parent, false)
        return TopicTitleViewHolder(view)
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // A null or mistyped item or data at any step skips binding, leaving the recycled row's
        // previous text.
        if (holder is TopicTitleViewHolder) {
            (items.getOrNull(position) as? ItemViewConfig)?.data?.let { model ->
                (model as? IndexTopicTitleData)?.let {
                    holder.bindData(it)
                }
            }
        }
    }

    private class TopicTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looks up both views on every bind: tag goes to nice_video and name goes to topic_title.
         */
        fun bindData(data: IndexTopicTitleData) {
            itemView.findViewById<BaseTextView>(R.id.nice_video).text = data.tag
            itemView.findViewById<BaseTextView>(R.id.topic_title).text = data.name
        }
    }

}
