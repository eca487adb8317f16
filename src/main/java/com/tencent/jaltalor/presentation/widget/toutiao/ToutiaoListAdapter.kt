/*
 * A RecyclerView adapter over two sources: a list of ToutiaoItem rows and an optional list of
 * PartyItem. When there are parties, they share one row at position 0, and every ToutiaoItem moves
 * down by one; toutiaoAt undoes that shift. getItemViewType asks ToutiaoDataConvertUtil for an
 * item's UI info to pick the titled or untitled layout. onBindViewHolder asks again to fill the
 * chosen binding and wires the row and sender clicks to the listener. updateToutiaos replaces
 * everything, and addToutiaos appends a page.
 */
package com.tencent.jaltalor.presentation.widget.toutiao

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.data.model.party.GetPartyListRsp
import com.tencent.jaltalor.data.model.party.PartyItem
import com.tencent.jaltalor.data.model.toutiao.ToutiaoDataConvertUtil
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoGiftItem
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoItem
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoList
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoRealContent
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoUserSayItem
import com.tencent.jaltalor.databinding.ToutiaoItemTypeNoTitleBinding
import com.tencent.jaltalor.databinding.ToutiaoItemTypePartyBinding
import com.tencent.jaltalor.databinding.ToutiaoItemTypeWithTitleBinding

/**
 * The news list: the anchors' parties (when there are any) on top, then one row per news item,
 * with or without a title line. Taps on a row or on its sender go to the listener.
 */
class ToutiaoListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * For contents other than ToutiaoUserSayItem, cardId is 0.
     */
    interface ToutiaoClickListener {
        fun onItemClick(type: Int, toutiaoRealContent: ToutiaoRealContent?, isLive: Boolean, cardId: Int)
        fun onSenderImageClick(uid: Long, toutiaoRealContent: ToutiaoRealContent?, isLive: Boolean)
    }

    /**
     * One holder class serves all three layouts; onBindViewHolder tells them apart by the
     * binding's type, not by the view type.
     */
    private class Holder(val binding: androidx.databinding.ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private val toutiaos = ArrayList<ToutiaoItem>()
    private var parties: List<PartyItem> = emptyList()
    private var listener: ToutiaoClickListener? = null

    fun setOnToutiaoAnchorClickListener(listener: ToutiaoClickListener?) {
        this.listener = listener
    }

    /** Replaces the list with the first page and the parties. */
    fun updateToutiaos(toutiaoList: ToutiaoList, getPartyList: GetPartyListRsp?) {
        toutiaos.clear()
        toutiaoList.toutiaoItems?.let { toutiaos.addAll(it) }
        // A null response, null items or an empty list leaves no party row.
        parties = getPartyList?.items ?: emptyList()
        // A full refresh is needed because the party row may appear or vanish, which shifts every
        // position.
        notifyDataSetChanged()
    }

    /** Appends a later page. */
    fun addToutiaos(toutiaoList: ToutiaoList) {
        val items = toutiaoList.toutiaoItems ?: return
        // itemCount already includes the party row, so start is the adapter position of the first
        // new item. Example: with a party row and 10 items, the new items start at 11.
        val start = itemCount
        toutiaos.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    private fun hasParty() = parties.isNotEmpty()

    /**
     * Example: 5 items and at least one party give 6 rows; with no parties, 5.
     */
    override fun getItemCount() = toutiaos.size + if (hasParty()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        if (hasParty() && position == 0) return TYPE_PARTY
        // The title picks the layout, and the same conversion runs again in onBindViewHolder to
        // fill that layout.
        val info = ToutiaoDataConvertUtil.getToutiaoUIInfo(toutiaoAt(position), listener, true)
        return if (info.title.isNullOrEmpty()) TYPE_NO_TITLE else TYPE_WITH_TITLE
    }

    /**
     * Maps an adapter position to a list index: with a party row, position 1 is toutiaos[0].
     * Position 0 with a party row would give index -1, so both callers handle that row before
     * calling this.
     */
    private fun toutiaoAt(position: Int) = toutiaos[position - if (hasParty()) 1 else 0]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The else branch covers TYPE_NO_TITLE and any other view type.
        return Holder(when (viewType) {
            TYPE_PARTY -> ToutiaoItemTypePartyBinding.inflate(inflater, parent, false)
            TYPE_WITH_TITLE -> ToutiaoItemTypeWithTitleBinding.inflate(inflater, parent, false)
            else -> ToutiaoItemTypeNoTitleBinding.inflate(inflater, parent, false)
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as Holder).binding
        // The party row binds the whole party list into one view and gets no click wiring here.
        if (binding is ToutiaoItemTypePartyBinding) {
            binding.toutiaoAnchorPartyView.bindData(parties)
            return
        }
        val item = toutiaoAt(position)
        val content = item.toutiaoRealContent
        val info = ToutiaoDataConvertUtil.getToutiaoUIInfo(item, listener, true)
        // Only gift and user-say contents carry live_status; 1 marks a live row, and any other
        // content counts as not live.
        val isLive = when (content) {
            is ToutiaoGiftItem -> content.live_status == 1
            is ToutiaoUserSayItem -> content.live_status == 1
            else -> false
        }
        val cardId = (content as? ToutiaoUserSayItem)?.card_id ?: 0
        val sender: View
        when (binding) {
            is ToutiaoItemTypeWithTitleBinding -> {
                binding.title.text = info.title
                binding.content.text = info.content
                binding.senderTime.text = info.createTime
                binding.senderImage.setImageURI(info.headUrl)
                // Only the titled layout has a gift image, and it is hidden when the item has no
                // gift URL.
                binding.giftImg.visibility = if (info.giftUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.giftImg.setImageURI(info.giftUrl)
                sender = binding.senderImage
            }
            else -> {
                // A binding that is not the titled one must be the untitled one, since the party
                // binding returned earlier.
                val b = binding as ToutiaoItemTypeNoTitleBinding
                b.content.text = info.content
                b.senderTime.text = info.createTime
                b.senderImage.setImageURI(info.headUrl)
                sender = b.senderImage
            }
        }
        // Listeners are set on every bind so a recycled view reports its current item. listener is
        // read at click time, so a listener set later still takes effect.
        sender.setOnClickListener { listener?.onSenderImageClick(info.uid, content, isLive) }
        binding.root.setOnClickListener { listener?.onItemClick(item.type, content, isLive, cardId) }
    }

    companion object {
        /**
         * TYPE_PARTY is only returned for position 0.
         */
        private const val TYPE_PARTY = 0
        private const val TYPE_NO_TITLE = 1
        private const val TYPE_WITH_TITLE = 2
    }
}
