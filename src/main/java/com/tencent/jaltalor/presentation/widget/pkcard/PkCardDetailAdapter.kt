/*
 * Shows each Card of a PK card detail response as one row of a RecyclerView. The dialog passes
 * loaded info to initPkCardList, which swaps in its card_list and requests a redraw. RecyclerView
 * then calls getItemCount, inflates rows from a data-binding layout in onCreateViewHolder, and
 * fills each row's text and image views from the card at that position in onBindViewHolder.
 */
package com.tencent.jaltalor.presentation.widget.pkcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.gift.data.model.gift.Card
import com.tencent.jaltalor.component.gift.data.model.gift.PkCardDetailInfo
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.databinding.DialogPkCardDetailItemLayoutBinding

class PkCardDetailAdapter : RecyclerView.Adapter<PkCardDetailAdapter.PkCardItemViewHolder>() {
    companion object {
        private const val TAG = "PkCardDetailAdapter"
    }

    /**
     * Starts empty, so getItemCount returns 0 and nothing binds before data arrives; it is
     * replaced as a whole, never edited in place.
     */
    private var mPkCardList: List<Card> = emptyList()

    /**
     * If Checker.isEmpty is true for card_list, nothing changes: the previous list stays shown
     * rather than being cleared.
     */
    fun initPkCardList(pkCardDetailInfo: PkCardDetailInfo) {
        if (!Checker.isEmpty(pkCardDetailInfo.card_list)) {
            mPkCardList = pkCardDetailInfo.card_list
            // Full refresh, since the whole list is replaced and no per-item change is computed.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PkCardItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val itemViewDataBinding = DataBindingUtil.inflate<DialogPkCardDetailItemLayoutBinding>(LayoutInflater.from(parent.context), R.layout.dialog_pk_card_detail_item_layout, parent, false)
        return PkCardItemViewHolder(itemViewDataBinding!!.root, itemViewDataBinding)
    }

    override fun onBindViewHolder(holder: PkCardItemViewHolder, position: Int) {
        // Binds only a valid index. For example, with 3 cards, positions 0, 1 and 2 bind, and any
        // other position leaves the row's views as they were.
        if (!Checker.isEmpty(mPkCardList) && (position in 0..(mPkCardList.size - 1))) {

            val card = mPkCardList[position]

            holder.viewDataBinding?.pkCardContent?.text = card.content
            holder.viewDataBinding?.pkCardDesc?.text = card.desc
            // The 2x picture URL is the only image field used.
            holder.viewDataBinding?.pkCardImg?.setImageURI(card.pic_url_2x)
            GLog.i(TAG, "onBindViewHolder position= $position")
        }
    }

    override fun getItemCount(): Int {
        GLog.i(TAG, "getItemCount = ${mPkCardList.size}")
        return mPkCardList.size
    }

    /**
     * Keeps the row's binding so each bind reaches the views directly; the binding is nullable, so
     * the bind uses safe calls.
     */
    inner class PkCardItemViewHolder(itemView: View, val viewDataBinding: DialogPkCardDetailItemLayoutBinding?) : RecyclerView.ViewHolder(itemView){
    }
}
