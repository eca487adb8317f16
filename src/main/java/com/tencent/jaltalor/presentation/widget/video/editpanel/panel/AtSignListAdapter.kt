/*
 * Shows follow items as rows of avatar and nickname for @-mention picking, and highlights in each
 * nickname the first case-insensitive match of the item's initial. The adapter keeps its own copy
 * of the items, which updateList fills and clear empties. On a row click it hands listener a new
 * AtSignSpan built from that item. setDarkMode swaps the text and span colors, but text color is
 * applied only when a holder is created, so rows inflated earlier keep their old color.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.danmaku.model.span.AtSignSpan
import com.tencent.jaltalor.databinding.AtSignPanelItemViewBinding
import com.tencent.jaltalor.upload.compoment.model.follow.FollowItem

class AtSignListAdapter : RecyclerView.Adapter<Holder>() {
    private val list: ArrayList<FollowItem> = ArrayList()
    var textColor = Color.BLACK
    var atSignColor = AtSignSpan.AT_SIGN_COLOR
    var listener: AtSignPanel.AtSignPanelListener? = null
    fun isEmpty(): Boolean {
        return list.isEmpty()
    }

    fun setDarkMode() {
        textColor = Color.WHITE
        atSignColor = AtSignSpan.AT_SIGN_COLOR_DARK
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * Copies the given items, so later changes to the caller's list do not reach the adapter until
     * this is called again.
     */
    fun updateList(list: ArrayList<FollowItem>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = DataBindingUtil.inflate<AtSignPanelItemViewBinding>(
                inflater,
                R.layout.at_sign_panel_item_view, parent, false)
        itemBinding.nick.setTextColor(textColor)
        return Holder(itemBinding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = list[position]
        val binding = holder.binding as AtSignPanelItemViewBinding
        binding.head.setImageURI(data.faceUrl)
        binding.nick.text = getText(data.initial, data.nickName)
        binding.rootLayout.setOnClickListener {
            // atSignColor is read at click time, so a setDarkMode call made after binding still
            // changes the span's color.
            listener?.onClickAtSignItem(AtSignSpan(data.uid, data.nickName, atSignColor))
        }
    }

    /**
     * Returns text unchanged for an empty keyword or no match; otherwise it colors the first
     * match, always in the light AT_SIGN_COLOR. For example, keyword "al" in "Alice" colors 0 to
     * 2.
     */
    private fun getText(keyWord: String, text: CharSequence): CharSequence {
        if (keyWord.isEmpty()) return text
        val index = text.toString().lowercase().indexOf(keyWord.lowercase())
        if (index < 0) return text
        val spannable = SpannableString(text)
        spannable.setSpan(ForegroundColorSpan(AtSignSpan.AT_SIGN_COLOR), index, index + keyWord.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
