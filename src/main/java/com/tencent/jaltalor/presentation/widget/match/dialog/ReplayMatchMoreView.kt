/*
 * Builds the content view of a slide dialog that lists replay match videos in a two-column grid,
 * grouped by tabs. genarateContentView inflates the bound layout, gives it a
 * MatchSlideDlgViewModel carrying the item's title with this view as click handler, and fills the
 * TabLayout from replayVideoListTabs, tagging each tab with its pair's first element. Selecting a
 * tab calls onReplayVideoIndicatorChange, which looks that key up in viewModels and swaps the data
 * into the existing adapter. ctx must be set before the view is generated; onDestroy clears it.
 */
package com.tencent.jaltalor.presentation.widget.match.dialog

import android.content.Context
import android.graphics.Rect
import android.util.Pair
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.DemandVideoReplayMatchItem
import com.tencent.jaltalor.databinding.PartialListReplayMatchMoreBinding
import com.tencent.jaltalor.presentation.viewmodels.match.MatchSlideDlgViewModel
import com.tencent.jaltalor.presentation.widget.video.DemandVideoReplayMatchDetailListAdapter

class ReplayMatchMoreView(
    private val demandVideoReplayMatchItem: DemandVideoReplayMatchItem,
    var ctx: Context? = null
) : ISlideDialogContract.SlideDialogView() {

    companion object {
        const val TAG = "ReplayMatchMoreView"
    }

    override fun onDestroy() {
        GLog.i(TAG, "---onDestroy---")
        // Drops the context reference, so any later genarateContentView returns null.
        ctx = null
        super.onDestroy()
    }

    override fun genarateContentView(): View? {

        // The null check applies to this local copy; without a context no view is built, and the
        // dialog receives no content.
        val ctx = ctx
        if (ctx == null) {
            GLog.e(TAG, "genarateContentView# ctx is null!")
            return null
        }
        val binding = DataBindingUtil.inflate<PartialListReplayMatchMoreBinding>(LayoutInflater.from(this.ctx), R.layout.partial_list_replay_match_more, null, false)
        val viewModel = MatchSlideDlgViewModel()
        viewModel.title.set(demandVideoReplayMatchItem.title)
        viewModel.onClick.set(this@ReplayMatchMoreView)
        binding.viewModel = viewModel
        binding.tlIndicator.apply {
            // Adding the first tab auto-selects tab 0, and the listener is attached only after
            // that. So select() fires onTabSelected only when the stored index differs from 0, and
            // this happens before rootView is assigned.
            if (tabCount <= 0) {
                demandVideoReplayMatchItem.replayVideoListTabs.forEachIndexed { index, pair ->
                    addTab(newTab().setText(pair.second).setTag(pair.first))
                }
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.let { onReplayVideoIndicatorChange(it.position, "${it.text}") }
                    }

                })
                getTabAt(demandVideoReplayMatchItem.indexOfSelectedTab)?.select()
            }

        }
        binding.rcvReplayMatch.apply {
            layoutManager = GridLayoutManager(binding.root.context, 2)
            // Spacing between the two grid columns and below each row
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    // Even positions form the left column and odd positions the right. For
                    // example, position 3 is odd and gets a 5dp left gap, so the two columns end
                    // up 10dp apart, with 10dp below every row.
                    if (position % 2 == 0) {
                        outRect.set(0, 0, DensityUtil.dp2pxInt(
                            BaseApplication.getApplicationContext(), 5f),
                            DensityUtil.dp2pxInt(
                                BaseApplication.getApplicationContext(), 10f
                            ))
                    } else {
                        outRect.set(
                            DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 5f), 0, 0,
                            DensityUtil.dp2pxInt(
                                BaseApplication.getApplicationContext(), 10f
                            ))
                    }
                }
            })
            // The stored index picks a tab pair, whose first element keys viewModels; with no
            // entry for that key the adapter stays null.
            adapter = demandVideoReplayMatchItem.viewModels[demandVideoReplayMatchItem.replayVideoListTabs[demandVideoReplayMatchItem.indexOfSelectedTab].first]?.let { DemandVideoReplayMatchDetailListAdapter(it) }
        }
        // Kept so that tab changes can find the RecyclerView later.
        rootView = binding.root

        return binding.root
    }

    fun onReplayVideoIndicatorChange(pos: Int, tabTitle: String) {
        // Tab positions follow replayVideoListTabs order because the tabs were added in that
        // order. A missing entry leaves the list unchanged.
        val replay = demandVideoReplayMatchItem.viewModels[demandVideoReplayMatchItem.replayVideoListTabs[pos].first] ?: return
        rootView?.findViewById<RecyclerView>(R.id.rcv_replay_match)?.apply {
            val replayAdapter = adapter as? DemandVideoReplayMatchDetailListAdapter
            replayAdapter?.viewModels = replay
            replayAdapter?.notifyDataSetChanged()
        }
    }
}
