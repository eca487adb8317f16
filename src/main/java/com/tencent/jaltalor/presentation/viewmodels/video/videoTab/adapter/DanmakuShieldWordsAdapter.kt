/*
 * Shows a list of words in a RecyclerView, one data-bound row per word, and deletes a word when
 * its row is tapped. The adapter keeps its own list: setData replaces it, addData appends and
 * removeData drops one index, each followed by a notify call so the list redraws. On bind, each
 * row gets its position and word, plus a click callback that first removes that position from the
 * adapter and then passes the same index to the listener set through addWordDeleteListener.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.databinding.ItemDanmakuShieldWordBinding

class DanmakuShieldWordsAdapter(val ctx: Context) :
    RecyclerView.Adapter<DanmakuShieldWordsAdapter.DanmakuShieldWordsHolder>() {
    companion object {
        const val TAG = "DanmakuShieldWordsAdapter"
    }

    private var shieldWordCallback: DanmakuShieldWordsCallback? = null
    fun addWordDeleteListener(shieldWordCallback: DanmakuShieldWordsCallback?) {
        this.shieldWordCallback = shieldWordCallback
    }

    /**
     * setData copies the caller's entries into this list, so later edits to the caller's list
     * don't show until setData runs again.
     */
    private val itemData: MutableList<String> by lazy {
        ArrayList<String>()
    }

    fun setData(data: ArrayList<String>) {
        itemData.clear()
        itemData.addAll(data)
        notifyDataSetChanged()
    }

    fun addData(data: String) {
        itemData.add(data)
        notifyItemInserted(itemData.size - 1)
        notifyDataSetChanged()
    }

    fun removeData(dataIndex: Int) {
        // An index outside 0 until size returns with no change and no notify.
        if (dataIndex < 0 || dataIndex >= itemData.size) return
        itemData.removeAt(dataIndex)
        notifyItemRemoved(dataIndex)
        notifyDataSetChanged()
    }

    inner class DanmakuShieldWordsHolder(val binding: ItemDanmakuShieldWordBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(position: Int, word: String) {
            binding.setPosition(position)
            binding.word = word
            // the word is on the row before the list measures it (a pending rebind comes after)
            binding.executePendingBindings()
        }

        fun addClickCallback(callback: DanmakuShieldWordsCallback) {
            this.binding.root.setOnClickListener() {
                // The index is the position stored in the binding at the last bind, not read from
                // the holder when the tap happens.
                callback.onDelete(this.binding.getPosition())
            }
        }
    }

    interface DanmakuShieldWordsCallback {
        fun onDelete(index: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DanmakuShieldWordsHolder {
        val binding = DataBindingUtil.inflate<ItemDanmakuShieldWordBinding>(
            LayoutInflater.from(ctx), R.layout.item_danmaku_shield_word, null, false)
        return DanmakuShieldWordsHolder(binding)
    }

    override fun onBindViewHolder(holder: DanmakuShieldWordsHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.setData(position, itemData[position])
        holder.addClickCallback(object : DanmakuShieldWordsCallback {
            override fun onDelete(index: Int) {

                // The row is removed before the outer listener hears of it; if the index is out of
                // range, removeData does nothing, but the listener is still called.
                this@DanmakuShieldWordsAdapter.removeData(index)
                this@DanmakuShieldWordsAdapter.shieldWordCallback?.onDelete(index)
            }
        })
    }

    override fun getItemCount() = itemData.size

}
