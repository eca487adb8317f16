/*
 * Binds one match-search row per qgc_type 1 item: the first such row uses the special layout and
 * any later one the normal layout. Each bind sets the time-and-name line and a state-dependent
 * button with its click action. It then fills a horizontal team list, capped with a "more" control
 * that opens the league. Click handling goes to the base delegate's perform* methods. Every bind
 * rewrites the holder's shared views and builds a new layout manager and adapter, because holders
 * are recycled.
 */
package com.tencent.jaltalor.presentation.widget.search.match

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.helper.util.TimeUtil
import com.tencent.jaltalor.kotlin.extensions.safeToLong
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.presentation.widget.show
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.textColorResource

/**
 * Binds match-search results whose qgc_type is 1. The delegate made with isSpecialViewHolder binds
 * the row at position 0 in the special layout, the other one every other row in the normal one;
 * each has its own view type, so a holder is only reused for rows of its own layout.
 */
class CircleMatchItemDelegate(context: Context, keyWordsStr: String,
                              private val isSpecialViewHolder: Boolean = false) : MatchSearchItemBaseDelegate(context, keyWordsStr) {

    companion object {
        private const val TAG = "CircleMatchItemDelegate"
    }

    /**
     * Matches the first row in the special delegate and every other row in the normal one.
     */
    override fun isForViewType(items: List<SQGCDualDetail>, position: Int): Boolean {
        // Example: position 0 with isSpecialViewHolder true gives true, and position 3 with it
        // false gives true, so the two delegates never claim the same row. The empty check returns
        // false, but position must still be a valid index into items.
        return if (items.isNotEmpty() && items[position].qgc_type == 1) {
            (position == 0) == isSpecialViewHolder
        } else false
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // The layout is chosen from this delegate's flag, not from parent.
        return CircleMatchItemViewHolder(if (isSpecialViewHolder) {
            CircleMatchSpecialView(context)
        } else {
            CircleMatchNormalView(context)
        }
        )
    }

    override fun onBindViewHolder(items: List<SQGCDualDetail>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        if (holder is CircleMatchItemViewHolder) {
            val item = items[position]
            holder.data = item
            // start_time is read as seconds, and three spaces separate the formatted day from
            // dual_name.
            holder.holderView.matchTimeTextView.text = TimeUtil.convertToDayMatch(item.start_time, TimeUnit.SECONDS) + "   " + item.dual_name
            // The enabled state and text colour are reset first because a recycled holder may
            // still be disabled and gray from an earlier state 2 row with no video.
            holder.holderView.matchItemBtn.isEnabled = true
            holder.holderView.matchItemBtn.textColorResource = R.color.black
            // A state other than 0, 1 or 2 leaves the button text, background and listener as they
            // were last set on this holder.
            when (item.state) {
                0 -> {
                    // A positive subscribe_state shows the gray "already" text; zero or less shows
                    // the black subscribe text. Either way a tap goes to performSubscribeClick.
                    if (item.subscribe_state > 0) {
                        holder.holderView.matchItemBtn.textColorResource = R.color.gray
                        holder.holderView.matchItemBtn.setText(R.string.schedule_already)
                    } else {
                        holder.holderView.matchItemBtn.textColorResource = R.color.black
                        holder.holderView.matchItemBtn.setText(R.string.schedule_ok)
                    }
                    holder.holderView.matchItemBtn.setBackgroundResource(R.drawable.white_ext_btn_bg)
                    holder.holderView.matchItemBtn.setOnClickListener {
                        // The button is passed along with the item, cast to TextView.
                        performSubscribeClick(item, holder.holderView.matchItemBtn as TextView)
                    }
                }
                1 -> {
                    // The text colour here stays black from the reset above.
                    holder.holderView.matchItemBtn.setText(R.string.schedule_online_broadcast)
                    holder.holderView.matchItemBtn.setBackgroundResource(R.drawable.golden_ext_btn_bg)
                    holder.holderView.matchItemBtn.setOnClickListener {
                        performLiveJump(item)
                    }
                }
                2 -> {
                    // highlight_vid takes precedence over vid. For example, highlight_vid "0" with
                    // vid "123" shows the back-broadcast text. When neither converts to a positive
                    // number, the button is disabled and gray.
                    if (item.highlight_vid.safeToLong() > 0) {
                        holder.holderView.matchItemBtn.setText(R.string.schedule_back_highlight_broadcast)
                        holder.holderView.matchItemBtn.setBackgroundResource(R.drawable.white_ext_btn_bg)
                    } else if (item.vid.safeToLong() > 0) {
                        holder.holderView.matchItemBtn.setText(R.string.schedule_back_broadcast)
                        holder.holderView.matchItemBtn.setBackgroundResource(R.drawable.white_ext_btn_bg)
                    } else {
                        holder.holderView.matchItemBtn.isEnabled = false
                        holder.holderView.matchItemBtn.setText(R.string.schedule_end)
                        holder.holderView.matchItemBtn.textColorResource = R.color.gray
                        holder.holderView.matchItemBtn.setBackgroundResource(R.drawable.white_ext_btn_bg)
                    }
                    // The listener is set in every state 2 branch, but a disabled button gets no
                    // taps, so performDemandJump only runs when one of the two video ids is
                    // positive.
                    holder.holderView.matchItemBtn.setOnClickListener {
                        performDemandJump(item)
                    }
                }
            }
            // Only the special layout gets the league hint text, a cap of four and the container
            // toggle. The normal layout uses a cap of eight and shows a bare count.
            if (holder.holderView is CircleMatchSpecialView) {
                (holder.holderView as CircleMatchSpecialView).teamRv.run {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    clipChildren = false
                    clipToPadding = false
                }
                (holder.holderView as CircleMatchSpecialView).teamRv.layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                (holder.holderView as CircleMatchSpecialView).teamRv.adapter = CircleTeamListAdapter(isNormal = false, context = context, appid = item.appid).apply {
                    setHasStableIds(true)
                }
                ((holder.holderView as CircleMatchSpecialView).teamRv.adapter as CircleTeamListAdapter).refreshItems(item.players)
                (holder.holderView as CircleMatchSpecialView).moreTeamBtnContainer.setOnClickListener {
                    performLeagueJump(item.appid)
                }
                // With total_players above 5, only players[0..3] are listed and the hint shows the
                // total. For example, 9 gives four avatars and the hint formatted with "9". This
                // needs players to hold at least four entries, or subList throws. Otherwise all
                // players are listed and the container is hidden, so a recycled holder does not
                // keep it visible.
                if (item.total_players > 5) {
                    val showMembers = item.players.subList(0, 4)
                    ((holder.holderView as CircleMatchSpecialView).teamRv.adapter as CircleTeamListAdapter).refreshItems(showMembers)
                    (holder.holderView as CircleMatchSpecialView).moreTeamBtn.text = BaseApplication.getApplicationContext().getString(R.string.search_module_team_num_hint, item.total_players.toString())
                    (holder.holderView as CircleMatchSpecialView).moreTeamBtnContainer.show()
                } else {
                    ((holder.holderView as CircleMatchSpecialView).teamRv.adapter as CircleTeamListAdapter).refreshItems(item.players)
                    (holder.holderView as CircleMatchSpecialView).moreTeamBtnContainer.hide()
                }
            } else {
                (holder.holderView as CircleMatchNormalView).teamRv.run {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    clipChildren = false
                    clipToPadding = false
                }
                (holder.holderView as CircleMatchNormalView).teamRv.layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                (holder.holderView as CircleMatchNormalView).teamRv.adapter = CircleTeamListAdapter(isNormal = true, context = context, appid = item.appid).apply {
                    setHasStableIds(true)
                }
                (holder.holderView as CircleMatchNormalView).moreTeamBtn.run {
                    setOnClickListener {
                        performLeagueJump(item.appid)
                    }
                }
                // With total_players above 8, the first eight players are listed and the button
                // shows the total. For example, 12 gives eight avatars and "12". players must hold
                // at least eight entries. Otherwise every player is listed and the button is
                // hidden.
                if (item.total_players > 8) {
                    val showMembers = item.players.subList(0, 8)
                    ((holder.holderView as CircleMatchNormalView).teamRv.adapter as CircleTeamListAdapter).refreshItems(showMembers)
                    (holder.holderView as CircleMatchNormalView).moreTeamBtn.text = item.total_players.toString()
                    (holder.holderView as CircleMatchNormalView).moreTeamBtn.show()
                } else {
                    ((holder.holderView as CircleMatchNormalView).teamRv.adapter as CircleTeamListAdapter).refreshItems(item.players)
                    (holder.holderView as CircleMatchNormalView).moreTeamBtn.hide()
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is CircleMatchItemViewHolder) {
        }
    }

}
