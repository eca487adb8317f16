/*
 * Binds the search results whose qgc_type is 2 to one of two row layouts. isForViewType picks the
 * delegate by list position, onCreateViewHolder builds the matching view, and onBindViewHolder
 * fills it. The action button's text, colour, background and click handler come from item.state,
 * while start_time and the names fill the text views. Both layouts expose the same three views
 * through GroupMatchBaseView, so one bind path serves both and only the text placement differs.
 */
package com.tencent.jaltalor.presentation.widget.search.match

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.helper.util.TimeUtil
import com.tencent.jaltalor.kotlin.extensions.safeToLong
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource

/**
 * Binds search results whose qgc_type is 2. The delegate made with isSpecialViewHolder binds the
 * item at position 0 in the special layout, the other one every other item in the normal row; each
 * has its own view type, so a holder is only reused for rows of its own layout.
 */
class GroupMatchItemDelegate(context: Context, keyWordsStr: String,
                             private val isSpecialViewHolder: Boolean = false)
    : MatchSearchItemBaseDelegate(context, keyWordsStr) {

    companion object {
        private val TAG = "GroupMatchItemDelegate"
    }

    /**
     * Only the row type decides which of the two delegates claims the row. For example, a type-2
     * item at position 0 goes to the special delegate, and one at position 3 goes to the normal
     * one. position is taken to be inside items; an empty list claims nothing.
     */
    override fun isForViewType(items: List<SQGCDualDetail>, position: Int): Boolean {
        return if (items.isEmpty()) {
            false
        } else if (items[position].qgc_type == 2) {
            // the first group match of the list is shown with the special layout
            (position == 0) == isSpecialViewHolder
        } else {
            false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return if (isSpecialViewHolder) GroupMatchItemViewHolder(GroupMatchSpecialView(context)) else GroupMatchItemViewHolder(GroupMatchNormalView(context))
    }

    override fun onBindViewHolder(items: List<SQGCDualDetail>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        if (holder is GroupMatchItemViewHolder) {
            val item = items[position]
            holder.data = item
            // Holders are recycled, so the enabled flag and black colour are reset first. Without
            // this, a row that was last bound as an ended match with no video would stay disabled
            // and gray. The state 1 branch and the highlight case of state 2 never set a colour
            // and rely on this reset.
            holder.holderView.matchItemBtn.isEnabled = true
            holder.holderView.matchItemBtn.textColorResource = R.color.black
            when (item.state) {
                0 -> {
                    // A subscribe_state above zero shows the already-scheduled text in gray. Zero
                    // or below shows the subscribe text in black.
                    if (item.subscribe_state > 0) {
                        holder.holderView.matchItemBtn.textColorResource = R.color.gray
                        holder.holderView.matchItemBtn.textResource = R.string.schedule_already
                    } else {
                        holder.holderView.matchItemBtn.textColorResource = R.color.black
                        holder.holderView.matchItemBtn.textResource = R.string.schedule_ok
                    }
                    holder.holderView.matchItemBtn.backgroundResource = R.drawable.white_ext_btn_bg
                    holder.holderView.matchItemBtn.setOnClickListener {
                        performSubscribeClick(item, holder.holderView.matchItemBtn)
                    }
                }

                1 -> {
                    holder.holderView.matchItemBtn.textResource = R.string.schedule_online_broadcast
                    holder.holderView.matchItemBtn.backgroundResource = R.drawable.golden_ext_btn_bg
                    holder.holderView.matchItemBtn.setOnClickListener {
                        performLiveJump(item)
                    }
                }

                // A highlight_vid that parses above zero takes priority over vid. If neither is
                // set, the button is disabled, so the listener set below does not fire for it.
                2 -> {
                    //play back view has to check whether hv or bv is set.
                    if (item.highlight_vid.safeToLong() > 0L) {
                        //have hv
                        holder.holderView.matchItemBtn.textResource = R.string.schedule_back_highlight_broadcast
                        holder.holderView.matchItemBtn.backgroundResource = R.drawable.white_ext_btn_bg
                    } else if (item.vid.safeToLong() > 0L) {
                        //have bv
                        holder.holderView.matchItemBtn.textResource = R.string.schedule_back_broadcast
                        holder.holderView.matchItemBtn.backgroundResource = R.drawable.white_ext_btn_bg
                    } else {
                        holder.holderView.matchItemBtn.isEnabled = false
                        holder.holderView.matchItemBtn.textResource = R.string.schedule_end
                        holder.holderView.matchItemBtn.textColorResource = R.color.gray
                        holder.holderView.matchItemBtn.backgroundResource = R.drawable.white_ext_btn_bg
                    }
                    holder.holderView.matchItemBtn.setOnClickListener {
                        performDemandJump(item)
                    }
                }
            }
            // Normal rows show the time and dual_name in separate views. Special rows join the
            // time and dual_name on the top line and show dual_desc beneath. start_time is read as
            // seconds.
            if (holder.holderView is GroupMatchNormalView) {
                holder.holderView.matchTimeTextView.text = TimeUtil.convertToDayMatch(item.start_time, TimeUnit.SECONDS)
                holder.holderView.matchDes.text = item.dual_name
            } else {
                holder.holderView.matchTimeTextView.text = "${TimeUtil.convertToDayMatch(item.start_time, TimeUnit.SECONDS)} ${item.dual_name}"
                holder.holderView.matchDes.text = item.dual_desc
            }
        }
    }
}
