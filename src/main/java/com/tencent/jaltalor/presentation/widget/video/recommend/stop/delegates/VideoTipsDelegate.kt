/*
 * Supplies pager views for a live-ended tips item: a one-line grey tip, a one-line title, and a
 * page showing the item's tips text in the anchor-absence layout. The tip and title views ignore
 * the item and read only string and color resources. instantiateItem inflates and attaches a page
 * only for a VideoTipsInfo. Any other item is returned unchanged and no view is added.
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
import com.tencent.jaltalor.databinding.VideoRoomAnchorAbsenceBinding
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.widget.video.recommend.stop.data.VideoTipsInfo
import com.tencent.jaltalor.presentation.widget.viewpager.IViewPagerDelegate

import io.reactivex.disposables.CompositeDisposable

class VideoTipsDelegate(private val mSubscriptions: CompositeDisposable,
                        private val mRoomContext: VideoRoomContext) : IVideoRecommendItem, IViewPagerDelegate<Any> {
    /**
     * The item is not used. The text is clipped to one line and ellipsized at the end, as is the
     * title.
     */
    override fun getTipsView(item: Any, container: ViewGroup): View {
        val context = container.context
        val resources = context.resources
        val view = TextView(container.context)
        view.setTextColor(resources.getColor(R.color.second_level_text_color))
        view.text = resources.getString(R.string.live_has_end_tips)
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        view.gravity = Gravity.CENTER
        view.maxLines = 1;
        view.ellipsize = TextUtils.TruncateAt.END;
        return view
    }

    override fun getTitleView(item: Any, container: ViewGroup): View {
        val context = container.context
        val resources = context.resources
        val view = TextView(container.context)
        view.setTextColor(resources.getColor(R.color.black_bg_first_level_text_color))
        view.text = resources.getString(R.string.live_end)
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        view.gravity = Gravity.CENTER
        view.maxLines = 1;
        view.ellipsize = TextUtils.TruncateAt.END;
        return view
    }

    override fun instantiateItem(item: Any, container: ViewGroup, position: Int): Any {
        when (item) {
            is VideoTipsInfo -> {
                val scaleRate = container.scaleX
                val binding = DataBindingUtil.inflate(LayoutInflater.from(container.context),
                        R.layout.video_room_anchor_absence,
                        container, false) as VideoRoomAnchorAbsenceBinding
                // Hides the anchor section and centers the absence text, whose string is bound
                // from the item's tips.
                binding.anchorAbsence.gravity = Gravity.CENTER
                binding.anchorLayout.visibility = View.GONE
                binding.tips = item.tips
                // Adjusts only containers scaled below 1, giving the root 0.5/scale. The on-screen
                // size is container scale times root scale, so a container at 0.5 yields 1.0 and
                // content shows at half size. At 1 or above, the layout's own scale stays.
                if (scaleRate < 1f) {
                    binding.anchorRoot.scaleX = 0.5f / scaleRate
                    binding.anchorRoot.scaleY = 0.5f / scaleRate
                }
                container.addView(binding.root)
                return binding.root
            }
        }
        // Non-tips items become their own key with no view created.
        return item
    }

    override fun destroyViewHolder(position: Int) {

    }

    override fun onPause() {
        // Only the interface's default onPause runs. This delegate has no marquee or state to
        // stop.
        super<IViewPagerDelegate>.onPause()
    }

    override fun getDelegateType(): Int {
        // Type id 1 identifies this delegate.
        return 1
    }

}
