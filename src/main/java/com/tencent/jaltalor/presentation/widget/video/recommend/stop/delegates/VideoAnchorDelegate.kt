/*
 * Renders the anchor-absence page in a view pager. For an AnchorCardData item, instantiateItem
 * inflates the absence layout, binds an AnchorDataViewModel that shares the caller's
 * subscriptions, adds the view to the container and sends a report. Any other item passes through
 * unchanged. The title and tips views are plain single-line, centered 12dp TextViews. The room
 * context's videoRoomState supplies the report content.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend.stop.delegates

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData
import com.tencent.jaltalor.databinding.VideoRoomAnchorAbsenceBinding
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorDataViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.widget.viewpager.IViewPagerDelegate

import io.reactivex.disposables.CompositeDisposable

class VideoAnchorDelegate(private var mSubscriptions: CompositeDisposable,
                          private var mRoomContext: VideoRoomContext) : IVideoRecommendItem, IViewPagerDelegate<Any> {

    /**
     * Returns the fixed type 2; VideoLiveDelegate returns 5, so the two delegates differ.
     */
    override fun getDelegateType(): Int {
        return 2
    }

    /**
     * Ignores the item and always shows the live-end string in the first-level text color.
     */
    override fun getTitleView(item: Any, container: ViewGroup): View {
        val resources = container.context.resources
        val title = TextView(container.context)
        title.setTextColor(resources.getColor(R.color.black_bg_first_level_text_color))
        title.text = resources.getString(R.string.live_end)
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        title.gravity = Gravity.CENTER
        title.maxLines = 1
        title.ellipsize = TextUtils.TruncateAt.END
        return title
    }

    /**
     * Styled like the title but in the second-level color, and its text is left empty.
     */
    override fun getTipsView(item: Any, container: ViewGroup): View {
        val resources = container.context.resources
        val tips = TextView(container.context)
        tips.setTextColor(resources.getColor(R.color.second_level_text_color))
        tips.text = ""
        tips.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        tips.gravity = Gravity.CENTER
        tips.maxLines = 1
        tips.ellipsize = TextUtils.TruncateAt.END
        return tips
    }

    override fun onPause() {
        super.onPause()
    }

    override fun destroyViewHolder(position: Int) {
    }

    /**
     * Only AnchorCardData is inflated and added to the container; any other item is returned as-is
     * and the container is left untouched.
     */
    override fun instantiateItem(item: Any, container: ViewGroup, position: Int): Any {
        if (item is AnchorCardData) {
            val horizontalScale = container.scaleX

            // attachToRoot is false, so the addView below is the only attach; attaching here as
            // well would make that addView fail because the view would already have a parent.
            val binding: VideoRoomAnchorAbsenceBinding = DataBindingUtil.inflate(LayoutInflater.from(container.context), R.layout.video_room_anchor_absence, container, false)
            binding.anchorAbsence.gravity = Gravity.LEFT
            binding.anchorLayout.visibility = View.VISIBLE
            binding.anchor = AnchorDataViewModel(mSubscriptions, item)
            binding.tips = container.resources.getString(R.string.video_anchor_absence)
            // When the container is shrunk horizontally, the anchor block is scaled by 0.5 /
            // scaleX on both axes. For example, scaleX 0.25 gives 2.0, so 0.25 × 2.0 ends at half
            // size on screen; at scaleX 0.5 the ratio is 1. Containers at scale 1 or larger are
            // left unscaled.
            if (horizontalScale < 1) {
                val scaleRatio: Float = 0.5f / horizontalScale
                binding.anchorRoot.scaleX = scaleRatio
                binding.anchorRoot.scaleY = scaleRatio
            }
            container.addView(binding.root)

            val reportId: String
            // isAttention equal to 1 picks the first report id; any other value, including 0,
            // picks the second.
            if (item.isAttention == 1) {
                reportId = "10020234"
            } else {
                reportId = "10020232"
            }
            // Sent on every instantiate of an anchor page, so recreating the page reports again.
            ReportConfig.newBuilder(reportId).setContent(getReportContent()).report()
            return binding.root
        }
        return item
    }

    /**
     * Maps videoRoomState 0, 1 and 2 to the same digit as text. Any other state yields an empty
     * string, and the report goes out with empty content.
     */
    private fun getReportContent(): String {
        var content = ""
        if (mRoomContext.videoRoomState == 0) {
            content = "0"
        } else if (mRoomContext.videoRoomState == 1) {
            content = "1"
        } else if (mRoomContext.videoRoomState == 2) {
            content = "2"
        }
        return content
    }
}
