/*
 * Renders anchor entries that hold exactly one video as a cover-and-details row, reports views and
 * clicks, and opens the video when a row is tapped. onCreateViewHolder builds the row from
 * VideoLiveItemUI, and onBindViewHolder fills it and stores the entry on the holder.
 * onViewAttachedToWindow later reads that stored entry to report the row being shown, so a holder
 * only reports a video once it has been bound.
 */
package com.tencent.jaltalor.presentation.widget.video.anchor.delegate

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.data.model.video.anchor.AnchorWmData
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.helper.util.TimeUtil
import com.tencent.jaltalor.helper.util.loadBlurImage
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.presentation.fragment.anchor.video.AnchorLiveVideoFragment
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.AnkoContext

class AnchorVideoLiveDelegate(anchorFragment: AnchorLiveVideoFragment) : AnchorVideoBaseDelegate(anchorFragment) {

    /**
     * Cover size in pixels, set once in init from the fragment's screen density.
     */
    var coverWidth: Int = 0
    var coverHeight: Int = 0
    init {
        // Example: at density 3, 345dp gives base 1035, so width is (1035 * 0.7).toInt() = 724 and
        // height is (724 / 1.77).toInt() = 409.
        val base = DensityUtil.dp2pxInt(anchorFragment.context, 345f)
        coverWidth = (base * 0.7).toInt()
        coverHeight = (coverWidth / 1.77).toInt()
    }

    override fun isForViewType(items: List<AnchorWmData>, position: Int): Boolean {
        // Only entries whose list holds exactly one video match this delegate, and
        // onBindViewHolder relies on this when it reads index 0.
        return items.isNotEmpty() && items[position].generateLiveVodList.size == 1
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {

        val ui = VideoLiveItemUI().apply {
            // Inflates against the album list's context, with false so the row is not set as
            // content; the root is attached later by the RecyclerView.
            createView(AnkoContext.create(anchorFragment.ui.albumList.context, anchorFragment.ui.albumList.context, false))
        }

        return LiveVideoHolder(ui.root, ui)
    }

    override fun onBindViewHolder(items: List<AnchorWmData>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {

        if(holder is LiveVideoHolder){

            val itemData = items[position]

            // The entry is stored on the holder so the attach-time report and the click report
            // read whatever is currently bound.
            holder.data = itemData

            val album = itemData.generateLiveVodList[0]

            holder.ui.run {

                videoInfo.text = TimeUtil.convertToDayAnchorVod(album.createTime, TimeUnit.SECONDS)
                videoTitle.text = album.title
                watchNum.text = StringFormatUtil.formatQuantity(album.playNum)
                playTime.text = StringFormatUtil.formatTime(album.duration, true)

                val videoFace = album.videoFace
                setImgUrlStr(this.videoFace, videoFace)
                // The same cover image is also loaded, blurred, into the background view behind
                // it.
                loadBlurImage(videoFaceBg, videoFace, 60, null)

                // An empty right tag hides the label with GONE, so a recycled row does not keep a
                // previous entry's tag.
                if (album.rightTag.isEmpty()) {
                    rightTextLabel.visibility = View.GONE
                } else {
                    rightTextLabel.text = album.rightTag
                    rightTextLabel.visibility = View.VISIBLE
                }

            }


            holder.ui.root.setOnClickListener {

                // Each flag is sent as "1" when true and "2" when false or when the holder has no
                // bound video.
                anchorFragment.report("200060204"){
                    val tempData = holder.data?.generateLiveVodList?.get(0)
                    it.setOpertype("51")
                    it.setPosition("1")
                    it.setFlagType(3)
                    it.setVideoId(items[position].generateLiveVodList[0].id)
                    it.setContent(if (tempData != null && tempData.isPayVideoHasPay) "1" else "2")
                    it.setExt2(if (tempData != null && tempData.isTop) "1" else "2")
                    it.setExt3(if (tempData != null && tempData.isPayVideo) "1" else "2")
                }

                // Opens the first video of the entry at the captured position, passing the
                // fragment's anchor id.
                VideoActionBuilder.createBuilder(anchorFragment.context, 3)
                        .setVideoId(items[position].generateLiveVodList[0].id)
                        .setAnchorId(anchorFragment.anchorId)
                        .setFrom(39)
                        .build()
                        .action()
            }

        }
    }


    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if(holder is LiveVideoHolder){

            // Reports the bound video each time the row is attached; with no bound data the video
            // id is sent as an empty string.
            anchorFragment.report("200060203", {
                val tempData = holder.data?.generateLiveVodList?.get(0)

                it.setOpertype("1")
                it.setPosition("1")
                it.setFlagType(3)
                it.setVideoId(tempData?.id ?: "")
                it.setContent(if (tempData != null && tempData.isPayVideoHasPay) "1" else "2")
                it.setExt2(if (tempData != null && tempData.isTop) "1" else "2")
                it.setExt3(if (tempData != null && tempData.isPayVideo) "1" else "2")
            })
        }
    }

    /**
     * The holder keeps the built UI for direct access to its views, and data stays null until the
     * first bind.
     */
    class LiveVideoHolder(val root: ViewGroup, var ui: VideoLiveItemUI) : RecyclerView.ViewHolder(root) {
        var data: AnchorWmData? = null
    }
}
