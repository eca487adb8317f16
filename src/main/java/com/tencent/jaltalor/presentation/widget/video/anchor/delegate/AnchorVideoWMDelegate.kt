/*
 * Renders one row of the anchor video list for an AnchorWmData holding more than one generated
 * live VOD. onCreateViewHolder builds the Anko row once, with a horizontal nested list, its
 * spacing and its own AnchorWMListAdapter. onBindViewHolder then stores the item on the holder,
 * passes the VOD list to that adapter, fills the header from the first VOD and sets a click that
 * reports and opens that VOD.
 */
package com.tencent.jaltalor.presentation.widget.video.anchor.delegate

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.data.model.video.anchor.AnchorWmData
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.util.TimeUtil
import com.tencent.jaltalor.presentation.fragment.anchor.video.AnchorLiveVideoFragment
import org.jetbrains.anko.AnkoContext
import java.util.concurrent.TimeUnit

class AnchorVideoWMDelegate(anchorFragment: AnchorLiveVideoFragment) : AnchorVideoBaseDelegate(anchorFragment) {


    override fun isForViewType(items: List<AnchorWmData>, position: Int): Boolean {
        // Claims the row only when the item at position has at least two VODs, so later reads of
        // index 0 cannot go out of range.
        return items.isNotEmpty() && items[position].generateLiveVodList.size > 1
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val ui = VideoWMItemUI()
        // Views are built from the fragment's album list context, not attached to a parent;
        // RecyclerView attaches the root itself.
        ui.createView(AnkoContext.create(anchorFragment.ui.albumList.context, anchorFragment.ui.albumList.context, false))

        ui.wmList.layoutManager = LinearLayoutManager(anchorFragment.context, LinearLayoutManager.HORIZONTAL, false)
        // Spacing by adapter position: with 3 items, position 0 gets 16dp left, 1 gets 10dp left,
        // 2 gets 10dp left and 16dp right; a single item only gets 16dp left.
        ui.wmList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val pos = parent.getChildAdapterPosition(view)
                val counts = state.itemCount
                // Views being removed or animated out can report NO_POSITION; they get no offsets.
                if (pos == RecyclerView.NO_POSITION) return
                if (pos == 0) { //第一个
                    outRect.left = BaseApplication.getApplicationContext().dp2pxInt(16f)
                } else if (counts > 0 && pos == counts - 1) { //最后一个
                    outRect.right = BaseApplication.getApplicationContext().dp2pxInt(16f)
                    outRect.left = BaseApplication.getApplicationContext().dp2pxInt(10f)
                } else {
                    outRect.left = BaseApplication.getApplicationContext().dp2pxInt(10f)
                }
            }
        })
        // One adapter per holder, reused on every bind; refreshItems swaps its contents instead of
        // creating a new adapter.
        ui.wmList.adapter = AnchorWMListAdapter(anchorFragment, ui.wmList)

        return WMVideoHolder(ui.root, ui)
    }


    override fun onBindViewHolder(items: List<AnchorWmData>,
                                  position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        if (holder is WMVideoHolder) {
            // Kept on the holder so the report lambda reads whatever item was bound last.
            holder.data = items[position]
            val listAdapter = holder.ui.wmList.adapter as AnchorWMListAdapter
            listAdapter.refreshItems(items[position].generateLiveVodList)


            // createTime is read as seconds.
            holder.ui.videoInfo.text = TimeUtil.convertToDayAnchorVod(items[position].generateLiveVodList[0].createTime, TimeUnit.SECONDS)

            holder.ui.videoTitle.text = items[position].generateLiveVodList[0].title

            // 进入视频上报
            holder.ui.root.setOnClickListener {
                anchorFragment.report("200060204") {
                    // Missing data falls back to an empty id and flag value 2.
                    val data = holder.data?.generateLiveVodList?.get(0)
                    it.setOpertype("51")
                    it.setPosition(1.toString())
                    it.setFlagType(3)
                    it.setVideoId(data?.id ?: "")
                    // Each flag is 1 when true and 2 when false or unknown.
                    it.setContent(if (data?.isPayVideoHasPay == true) (1).toString() else (2).toString())
                    it.setExt2(if (data?.isTop == true) (1).toString() else (2).toString())
                    it.setExt3(if (data?.isPayVideo == true) (1).toString() else 2.toString())
                }
                // Navigation uses the items list and position captured at bind time, not
                // holder.data.
                VideoActionBuilder.createBuilder(anchorFragment.context, 3)
                        .setVideoId(items[position].generateLiveVodList[0].id).setAnchorId(anchorFragment.anchorId)
                        .setFrom(39).build().action()
            }
        }
    }


    class WMVideoHolder(val root: ViewGroup, var ui: VideoWMItemUI) : RecyclerView.ViewHolder(root){
        var data: AnchorWmData? = null
    }

}
