/*
 * Adapter that shows one avatar per gift-rank entry, with score text and a badge. Ranks 1 to 3 get
 * their own backgrounds and badge images, and all other ranks share one plain style. Taps on an
 * avatar are reported to itemClickListener with GIFT_RANK_HEAD_ICON_ID. The clicked view's tag
 * carries the bound GiftRankInfo. Data is replaced through refreshRankList, and the caller must
 * notify the adapter.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.gift.GiftRankInfo
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.helper.util.StringFormatUtil

import org.jetbrains.anko.AnkoContext

class ShowTopBarRankAdapter : RecyclerView.Adapter<ShowTopBarRankAdapter.RankViewHolder>() {

    /**
     * Read when the click happens, not when the holder is built, so a listener set after holders
     * exist still receives taps.
     */
    var itemClickListener : OnIconItemClickListener? = null

    /**
     * Owned copy of the entries, so later changes to the list the caller passed in do not reach
     * the adapter.
     */
    private val giftRankList = ArrayList<GiftRankInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val rankUI = ShowTopBarRankUI()
        val view = rankUI.createView(AnkoContext.create(parent.context, false))
        // The listener is attached once per holder. Which entry was tapped comes from the icon's
        // tag, set in onBindViewHolder.
        rankUI.icon.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                itemClickListener?.onIconItemClick(ShowRoomTopBar.GIFT_RANK_HEAD_ICON_ID, v)
            }
        })
        return RankViewHolder(view, rankUI)
    }

    override fun getItemCount(): Int {
        return giftRankList.size
    }

    /**
     * Holders are recycled, so each branch sets the icon background and the text background again,
     * and either shows the badge or hides it. Otherwise styling from an earlier top-three entry
     * would remain.
     */
    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val rankInfo = giftRankList[position]

        setImgUrlStr(holder.ui.icon, rankInfo.faceUrl)
        holder.ui.value.text = StringFormatUtil.formatQuantity3(rankInfo.score)
        if (rankInfo.rank == 1) {
            holder.ui.rank.visibility = View.VISIBLE
            holder.ui.icon.hierarchy.setBackgroundImage(ContextCompat.getDrawable(holder.itemView.context, R.drawable.show_top_bar_rank_first_icon_bg))
            holder.ui.value.setBackgroundResource(R.drawable.show_top_bar_rank_first_txt_bg)
            holder.ui.rank.setImageResource(R.drawable.show_room_top_bar_rank_first)
        } else if (rankInfo.rank == 2) {
            holder.ui.rank.visibility = View.VISIBLE
            holder.ui.icon.hierarchy.setBackgroundImage(ContextCompat.getDrawable(holder.itemView.context, R.drawable.show_top_bar_rank_second_icon_bg))
            holder.ui.value.setBackgroundResource(R.drawable.show_top_bar_rank_second_txt_bg)
            holder.ui.rank.setImageResource(R.drawable.show_room_top_bar_rank_second)
        } else if (rankInfo.rank == 3) {
            holder.ui.rank.visibility = View.VISIBLE
            holder.ui.icon.hierarchy.setBackgroundImage(ContextCompat.getDrawable(holder.itemView.context, R.drawable.show_top_bar_rank_third_icon_bg))
            holder.ui.value.setBackgroundResource(R.drawable.show_top_bar_rank_third_txt_bg)
            holder.ui.rank.setImageResource(R.drawable.show_room_top_bar_rank_third)
        } else {
            holder.ui.icon.hierarchy.setBackgroundImage(null)
            holder.ui.value.setBackgroundResource(R.drawable.show_top_bar_rank_txt_bg)
            // INVISIBLE keeps the badge's space, so items below rank 3 keep the same layout as the
            // top three.
            holder.ui.rank.visibility = View.INVISIBLE
        }
        // Stores the current entry for the click handler, which passes this view to the listener.
        holder.ui.icon.tag = rankInfo
    }

    /**
     * Does not notify the adapter. ShowRoomTopBar calls notifyDataSetChanged right after this. An
     * empty list leaves the adapter with no items.
     */
    fun refreshRankList(rankList : List<GiftRankInfo>) {
        giftRankList.clear()
        giftRankList.addAll(rankList)
    }


    class RankViewHolder(itemView: View, val ui: ShowTopBarRankUI) : RecyclerView.ViewHolder(itemView) {

    }

}
