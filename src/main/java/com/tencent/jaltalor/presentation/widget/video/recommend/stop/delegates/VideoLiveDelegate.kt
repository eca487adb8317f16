/*
 * Renders a recommended live video page in a view pager. For a VideoInfo item, it inflates the
 * recommend item layout with the cover image in place of the video view, fills in the anchor name
 * and viewer count, and adds the page to the container. A click on the page opens the room and
 * reports it. Text sizes and margins are divided by the container's scaleX so they keep their
 * intended on-screen size. The title shows the video title, and the tips show the live-ended hint.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend.stop.delegates

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.databinding.VideoRoomRecommendItemBinding
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.widget.viewpager.IViewPagerDelegate

import io.reactivex.disposables.CompositeDisposable

class VideoLiveDelegate(private var mSubscriptions: CompositeDisposable,
                        private var mRoomContext: VideoRoomContext) : IVideoRecommendItem, IViewPagerDelegate<Any> {
    /**
     * A VideoInfo item shows its video title; any other item falls back to the live-end string.
     */
    override fun getTitleView(item: Any, container: ViewGroup): View {
        val resources = container.context.resources
        val title = TextView(container.context)
        title.setTextColor(resources.getColor(R.color.black_bg_first_level_text_color))
        if(item is VideoInfo){
            title.text  = item.videoTitle
        }else {
            title.text = resources.getString(R.string.live_end)
        }
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        title.gravity = Gravity.CENTER
        title.maxLines = 1
        title.ellipsize = TextUtils.TruncateAt.END
        return title
    }

    /**
     * The tips text is fixed to the live-has-ended hint, whatever the item.
     */
    override fun getTipsView(item: Any, container: ViewGroup): View {
        val resources = container.context.resources
        val tips = TextView(container.context)
        tips.setTextColor(resources.getColor(R.color.second_level_text_color))
        tips.text = resources.getString(R.string.live_has_end_tips)
        tips.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        tips.gravity = Gravity.CENTER
        tips.maxLines = 1
        tips.ellipsize = TextUtils.TruncateAt.END
        return tips
    }

    /**
     * Fixed type 5, distinct from the 2 returned by VideoAnchorDelegate.
     */
    override fun getDelegateType(): Int {
        return 5
    }

    override fun onPause() {
        super.onPause()
    }

    override fun destroyViewHolder(position: Int) {

    }

    /**
     * Items that are not VideoInfo are returned unchanged, and no view is added.
     */
    override fun instantiateItem(item: Any, container: ViewGroup, position: Int): Any {
        if (item is VideoInfo) {
            val context = container.context
            val scaleX = container.scaleX
            // Margins are divided by scaleX to offset the container's scaling. At scaleX 0.5, 10dp
            // becomes 20dp in the layout and appears as 10dp on screen.
            val marginLeft = (DensityUtil.dp2px(context, 10f) / scaleX).toInt()
            val marginBottom = (DensityUtil.dp2px(context, 6f) / scaleX).toInt()

            // attachToRoot is false; the root is attached only by the addView near the end.
            val binding: VideoRoomRecommendItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_room_recommend_item, container, false)
            // Only the static cover is shown; the video view is hidden.
            binding.videoImage.setImageURI(item.videoCoverUrl)
            binding.videoImage.visibility = View.VISIBLE
            binding.videoView.visibility = View.GONE
            binding.anchorName.text = item.anchorName
            // 10 / scaleX keeps the text at 10dp on screen, for example 20dp at scaleX 0.5.
            binding.anchorName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10 / scaleX)
            // The cast requires the anchor name's layout params to be LinearLayout.LayoutParams;
            // anything else throws ClassCastException.
            val nameParams = binding.anchorName.layoutParams as LinearLayout.LayoutParams
            nameParams.setMargins(marginLeft, 0, 0, marginBottom)
            binding.anchorName.layoutParams = nameParams

            // Count text is set only when onlineNum is positive. At 0 or below, liveCount keeps
            // whatever text the layout gives it.
            if(item.onlineNum>0) {
                val count = StringFormatUtil.formatQuantity(item.onlineNum) + context.getString(R.string.quantity_suffix)
                binding.liveCount.text = count
            }
            binding.liveCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10 / scaleX)

            val countParams = binding.liveCount.layoutParams as LinearLayout.LayoutParams
            // The count gets the same left and bottom margins as the name, plus a right margin of
            // the same size.
            countParams.setMargins(marginLeft, 0, marginLeft, marginBottom)
            binding.liveCount.layoutParams = countParams
            // Storing the binding in the root's tag lets the root alone give the binding back.
            binding.root.tag = binding

            // On click, builds a jump from the item's video type, anchor and channel ids,
            // provider, default-clarity play URL, jump info, vid and trace id, runs it, and then
            // reports with the anchor id.
            binding.root.setOnClickListener {
                // 跳转至房间播放
                VideoActionBuilder.createBuilder(context, item.videoType)
                        .setAnchorId(item.anchorId)
                        .setChannelId(item.channelId)
                        .setProvider(item.videoProvider)
                        .setPlayUrl(item.getVideoPlayUrl(item.videoDefaultClarify))
                        .setRoomJumpInfo(item.mRoomJumpInfo)
                        .setProgramId(item.vid)
                        .setTraceId(item.algoData.traceId)
                        .build()
                        .action()

                var reportBuilder =
                        ReportConfig.newBuilder("10020237").setAnchorId(item.anchorId)
                // The report is sent only for states 0, 1 and 2, with matching content. For other
                // states the builder is created but never reported.
                when (mRoomContext.videoRoomState) {
                    0 -> {
                        reportBuilder.setContent("0").report()
                    }
                    1 -> {
                        reportBuilder.setContent("1").report()
                    }
                    2 -> {
                        reportBuilder.setContent("2").report()
                    }
                }
            }

            container.addView(binding.root)
            return binding.root
        }
        return item
    }
}
