package com.tencent.jaltalor.presentation.widget.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.databinding.ItemCarouselListBinding
import com.tencent.jaltalor.helper.util.TimeUtil
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SRotationAnchorItem

/**
 * The anchors of a carousel (item_carousel_list): cover, name, the live mark while the anchor is
 * live, and the slot's start and end time (seconds). A click on a row goes to the listener.
 * isShowRoom says whether the list is shown in a show room; no row reads it yet.
 */
class CarouselListAdapter(private val isShowRoom: Boolean, private val listener: CarouselItemClickListener) :
        RecyclerView.Adapter<CarouselListAdapter.ViewHolder>() {

    private val items = ArrayList<SRotationAnchorItem>()

    class ViewHolder(val binding: ItemCarouselListBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(data: ArrayList<SRotationAnchorItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemCarouselListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.itemCarouselCover.setImageURI(item.cover_url)
        holder.binding.itemCarouselNick.text = item.anchor_name
        holder.binding.itemCarouselTime.text =
                TimeUtil.format("HH:mm", item.start_time) + "-" + TimeUtil.format("HH:mm", item.end_time)
        holder.binding.itemCarouselLiving.visibility = if (item.is_live == 1) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { listener.carouselItemClick(holder.adapterPosition) }
    }

    override fun getItemCount() = items.size
}
