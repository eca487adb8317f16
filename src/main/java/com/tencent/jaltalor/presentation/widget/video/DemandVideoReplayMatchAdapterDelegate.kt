/*
 * Binds the replay-match block of the video list: a tab strip built from the item's
 * replayVideoListTabs and a horizontal list of replay matches for the chosen tab. The last bound
 * item and the last created holder are kept in fields. The tab listener, scrollToSelected and
 * refreshReplayVideoList all read these fields, so onCreateViewHolder and onBindViewHolder must
 * run before those two methods are called. Tabs and list setup are done once per holder, and later
 * binds only swap the stored item and the "more" click handler.
 */
package com.tencent.jaltalor.presentation.widget.video

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.data.model.video.DemandVideoReplayMatchItem
import com.tencent.jaltalor.data.model.video.IDemandVideoItem
import com.tencent.jaltalor.data.model.video.anchor.LiteVodDetailItem
import com.tencent.jaltalor.databinding.PartialListReplayMatchBinding
import com.tencent.jaltalor.presentation.viewmodels.match.ReplayMatchItemViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

class DemandVideoReplayMatchAdapterDelegate(roomViewModel: VideoRoomViewModel) : BaseDemandVideoAdapterDelegate(roomViewModel) {

    /**
     * Read by the tab listener at selection time, so a tab change is reported to whichever item
     * was bound last.
     */
    private lateinit var demandVideoReplayMatchItem: DemandVideoReplayMatchItem
    /**
     * Holds only the most recently created holder; scrollToSelected and refreshReplayVideoList act
     * on it.
     */
    private lateinit var replayMatchViewHolder: ReplayMatchViewHolder

    override fun isForViewType(items: List<IDemandVideoItem>, position: Int): Boolean {
        return items[position] is DemandVideoReplayMatchItem
    }

    override fun onBindViewHolder(items: List<IDemandVideoItem>, position: Int, holder: RecyclerView.ViewHolder,
                                  payloads: MutableList<Any>) {
        if (position < 0 || position >= items.size) return
        val replayMatchItem = items[position]
        // Item and holder are both type-checked, so a mismatched pair is ignored without a cast
        // failure.
        if (replayMatchItem !is DemandVideoReplayMatchItem || holder !is ReplayMatchViewHolder) return
        demandVideoReplayMatchItem = replayMatchItem
        val tlIndicator = holder.viewBinding.tlIndicator
        // tabs are only built on the first bind of this holder
        if (tlIndicator.tabCount <= 0) {
            // Each pair gives the tab tag from first and the shown text from second.
            demandVideoReplayMatchItem.replayVideoListTabs.forEach {
                tlIndicator.addTab(tlIndicator.newTab()
                    .setText(it.second).setTag(it.first))
            }
            // The listener is added after all tabs, so adding tabs reports nothing. Only
            // onTabSelected is forwarded, with the tab position and its text as a string.
            tlIndicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        demandVideoReplayMatchItem.replayVideoIndicatorChangeListener?.onChange(it.position, "${it.text}")
                    }
                }
            })
            // Adding the first tab to an empty TabLayout already selects it, so index 0 only
            // reselects and sends no onChange. Another index fires onTabSelected and reports it.
            // An index out of range gives null and selects nothing.
            tlIndicator.getTabAt(demandVideoReplayMatchItem.indexOfSelectedTab)?.select()
        }
        holder.viewBinding.llRootMore.setOnClickListener {
            // Passes the fixed value 1 along with the clicked view.
            demandVideoReplayMatchItem.clickForMoreListener?.onClick(it, 1)
        }
        val rcvReplayMatch = holder.viewBinding.rcvReplayMatch
        // A null layout manager marks a holder that was never set up. This keeps the spacing
        // decoration from being added again on each rebind.
        if (rcvReplayMatch.layoutManager == null) {
            rcvReplayMatch.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                    // Adds a 10dp gap to the right of every item in the horizontal list.
                    outRect.right = BaseApplication.getApplicationContext().dp2pxInt(10f)
                }
            })
            rcvReplayMatch.layoutManager = LinearLayoutManager(holder.viewBinding.root.context, LinearLayoutManager.HORIZONTAL, false)
            // Picks the view model list keyed by the selected tab's tag. If the map has no entry,
            // the adapter stays null and the list is empty.
            rcvReplayMatch.adapter = demandVideoReplayMatchItem.viewModels[demandVideoReplayMatchItem.replayVideoListTabs[demandVideoReplayMatchItem.indexOfSelectedTab].first]?.let {
                DemandVideoReplayMatchListAdapter(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding: PartialListReplayMatchBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.partial_list_replay_match,
                parent, false)
        replayMatchViewHolder = ReplayMatchViewHolder(viewBinding)
        return replayMatchViewHolder
    }

    /**
     * Scrolls the last created holder's list to indexOfSelectedVideoItem of the last bound item.
     */
    fun scrollToSelected() {
        replayMatchViewHolder?.let {
            demandVideoReplayMatchItem?.let {
                replayMatchViewHolder.viewBinding.rcvReplayMatch.scrollToPosition(demandVideoReplayMatchItem.indexOfSelectedVideoItem)
            }
        }
    }

    /**
     * Replaces the inner adapter's list and redraws all of it. Nothing happens if the adapter is
     * missing or of another type.
     */
    fun refreshReplayVideoList(viewModels: ArrayList<ReplayMatchItemViewModel>) {
        (replayMatchViewHolder.viewBinding.rcvReplayMatch.adapter as? DemandVideoReplayMatchListAdapter)?.apply {
            viewModels.let {
                this.viewModels = it
            }
            notifyDataSetChanged()
        }
    }

    class ReplayMatchViewHolder(val viewBinding: PartialListReplayMatchBinding) : RecyclerView.ViewHolder(viewBinding.root)

    interface OnReplayMatchItemClickListener {
        fun onClick(view: View, replayMatchItem: LiteVodDetailItem)
    }

    interface OnReplayVideoIndicatorChangeListener {
        fun onChange(pos: Int, tabTitle: String)
    }
}
