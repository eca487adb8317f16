/*
 * Drives a strip of thumbnails: each item loads a local file image, shows a highlight behind the
 * item at selectPosition, and dims any item whose dbId is not found in selectList. Tapping an item
 * moves the highlight, reports the position to clickDelegate and redraws. selectPreViewItem and
 * updateMaskState let outside code change the same state, and each of them also redraws every
 * item.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view

import android.content.Context
import android.view.ViewGroup

import com.tencent.jaltalor.presentation.widget.fresco.util.setImgUrlStr
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.presentation.widget.show
import com.tencent.jaltalor.upload.compoment.data.MediaDataInterface

class PreViewBarAdapter(val context: Context, val mediaList: ArrayList<MediaDataInterface>, var selectList: ArrayList<MediaDataInterface>, private var selectPosition: Int = 0, private val clickDelegate: ((Int) -> Unit)) : androidx.recyclerview.widget.RecyclerView.Adapter<PreViewBarItemHolder>() {

    fun selectPreViewItem(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    fun updateMaskState(selectList: ArrayList<MediaDataInterface>) {
        this.selectList = selectList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreViewBarItemHolder {
        return PreViewBarItemHolder(PreViewBarItemView(context))
    }

    override fun onBindViewHolder(holder: PreViewBarItemHolder, position: Int) {
        // Positions outside mediaList bind nothing and keep whatever the holder last showed.
        if (position >= 0 && position < mediaList.size) {
            setImgUrlStr(holder.preViewBarItemView.image, "file://" + mediaList[position].dstUrl)
            if (selectPosition == position) {
                holder.preViewBarItemView.selectBg.show()
            } else {
                holder.preViewBarItemView.selectBg.hide()
            }

            // Items match by dbId, not by identity, so selectList may hold other instances of the
            // same media; an empty selectList masks every item.
            val selectedItem = selectList.firstOrNull() {
                it.dbId == mediaList[position].dbId
            }

            if (selectedItem == null) {
                holder.preViewBarItemView.notSelectMask.show()
            } else {
                holder.preViewBarItemView.notSelectMask.hide()
            }

            // The listener keeps the position it was bound with; every state change redraws all
            // items, so listeners are set again after each change.
            holder.preViewBarItemView.setOnClickListener {
                selectPosition = position
                clickDelegate(position)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    /**
     * Each position gets its own view type, and RecyclerView pools holders by type, so a holder
     * made for one position is never reused for another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
