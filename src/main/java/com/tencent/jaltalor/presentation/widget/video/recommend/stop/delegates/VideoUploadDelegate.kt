/*
 * Builds the pager pages and labels for one kind of recommendation item in a video room. For a
 * VodDetailItem, instantiateItem inflates a data-bound card with cover, title and formatted play
 * count, adds it to the container, and makes a click open VideoMaskActivity and report an event.
 * Margins and text sizes are divided by the container's scaleX so they keep their intended
 * on-screen size after the container is scaled. Any other item gets a fallback title and is
 * returned unchanged. The room context is read only when a card is clicked, to choose the report
 * content.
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
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.databinding.VideoRoomRecommendItemBinding
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.widget.viewpager.IViewPagerDelegate
import io.reactivex.disposables.CompositeDisposable

class VideoUploadDelegate(private val mSubscriptions: CompositeDisposable, private val mRoomContext: VideoRoomContext) : IVideoRecommendItem, IViewPagerDelegate<Any> {


    /**
     * Explicitly uses the IViewPagerDelegate implementation of onPause.
     */
    override fun onPause() {
        super<IViewPagerDelegate>.onPause()
    }

    /**
     * The tip is the same fixed string for every item, kept to one line and cut with an ellipsis
     * at the end.
     */
    override fun getTipsView(item: Any, container: ViewGroup): View {
        val res = container.context.resources
        val tips = TextView(container.context)
        tips.setTextColor(res.getColor(R.color.second_level_text_color))
        tips.text = res.getString(R.string.live_has_end_videos)
        tips.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        tips.gravity = Gravity.CENTER
        tips.maxLines = 1
        tips.ellipsize = TextUtils.TruncateAt.END
        return tips
    }

    override fun getTitleView(item: Any, container: ViewGroup): View {
        val res = container.context.resources
        val title = TextView(container.context)
        title.setTextColor(res.getColor(R.color.black_bg_first_level_text_color))
        // Only a VodDetailItem supplies its own title; any other item shows the live-ended string.
        if (item is VodDetailItem) {
            title.text = item.title
        } else {
            title.text = res.getString(R.string.live_end)
        }
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        title.gravity = Gravity.CENTER
        title.maxLines = 1
        title.ellipsize = TextUtils.TruncateAt.END
        return title
    }

    override fun instantiateItem(item: Any, container: ViewGroup, position: Int): Any {
        if (item is VodDetailItem) {
            val context = container.context
            val containerScaleX = container.scaleX // 获取容器的缩放系数
            // With scaleX 0.5, a 10dp margin becomes 20dp before scaling and so shows as 10dp on
            // screen.
            val marginLeft = (DensityUtil.dp2px(context, 10f) / containerScaleX).toInt()
            val marginBottom = (DensityUtil.dp2px(context, 6f) / containerScaleX).toInt()
            val rootView = DataBindingUtil.inflate<VideoRoomRecommendItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.video_room_recommend_item, container, false)
            val videoCover = rootView.videoImage
            videoCover.setImageURI(item.videoFace)
            videoCover.visibility = View.VISIBLE
            val mVideoView = rootView.videoView
            // Only the static cover is shown on this card; the video view stays hidden.
            mVideoView.visibility = View.GONE
            val anchorName = rootView.anchorName
            anchorName.setText(item.title)
            // With scaleX 0.8 this gives 12.5 dip, which shrinks back to about 10 dip on screen.
            val titleTextSize = (10F  / containerScaleX) // 直播间推荐标题字大小
            anchorName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize)
            val litp = anchorName.layoutParams as LinearLayout.LayoutParams
            litp.setMargins(marginLeft, 0, 0, marginBottom)
            anchorName.layoutParams = litp
            // The play count is shortened by formatQuantity, then the status suffix string is
            // appended.
            val demandNum = StringFormatUtil.formatQuantity(item.playNum) + context.getString(R.string.demand_status_num)
            val videoLiveCount = rootView.liveCount
            videoLiveCount.setText(demandNum)
            rootView.liveCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize)
            val llp0 = videoLiveCount.layoutParams as LinearLayout.LayoutParams
            // Unlike the title, the count also gets a right margin.
            llp0.setMargins(marginLeft, 0, marginLeft, marginBottom)
            videoLiveCount.setLayoutParams(llp0)
            // Stores the binding on the root view so later code holding only the view can reach
            // its children.
            rootView.root.tag = rootView
            // A click both opens the video and reports the event, with the room state as the
            // report content.
            rootView.root.setOnClickListener {
                VideoMaskActivity.launch(context, item.anchorId, item.id, item.videoFace)
                ReportConfig.newBuilder("10020291").setContent(getReportContent()).setAnchorId(item.anchorId).report()
            }
            // The page adds its own view to the container, and the root view is returned as this
            // page's key.
            container.addView(rootView.root)
            return rootView.root
        } else {
            // Non-VodDetailItem items get no view and are handed back as their own key.
            return item
        }
    }

    /**
     * Room states 0, 1 and 2 map to their digit; any other state reports an empty string.
     */
    private fun getReportContent() = if (mRoomContext.videoRoomState == 0) {
        "0"
    } else if (mRoomContext.videoRoomState == 1) {
        "1"
    } else if (mRoomContext.videoRoomState == 2) {
        "2"
    } else {
        ""
    }

    /**
     * Nothing is released per position.
     */
    override fun destroyViewHolder(position: Int) {
    }

    override fun getDelegateType(): Int {
        // A fixed value of 4 identifies this delegate's type.
        return 4
    }


}
