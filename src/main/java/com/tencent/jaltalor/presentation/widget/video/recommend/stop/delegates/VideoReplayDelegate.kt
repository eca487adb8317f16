/*
 * Builds the pager views for a replay item in the stopped-video recommend area: a blank tips
 * placeholder, a title that may announce the anchor's next broadcast, and the page content.
 * getTitleView inflates the stop-replay layout only when the item is a VideoReplayInfo with a
 * replayVod, the notice switch is 1 and some next-notice text exists. Otherwise it falls back to a
 * blank TextView. The binding from the inflating branch is kept in a field so that the marquee
 * start and stop calls and onPause can drive its scrolling text. Until such a title has been
 * built, those calls do nothing. instantiateItem attaches the page to the container itself and
 * counter-scales parts of it against the container's scaleX.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend.stop.delegates

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.databinding.VideoRoomStopReplayBinding
import com.tencent.jaltalor.databinding.VideoRoomSubscribeReplayBinding
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.TimeUtil
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.widget.video.recommend.stop.data.VideoReplayInfo
import com.tencent.jaltalor.presentation.widget.video.recommend.stop.viewmodels.ViewReplayViewModel
import com.tencent.jaltalor.presentation.widget.viewpager.IViewPagerDelegate

import io.reactivex.disposables.CompositeDisposable

class VideoReplayDelegate(private val mSubscriptions: CompositeDisposable,
                          private val mRoomContext: VideoRoomContext) : IVideoRecommendItem, IViewPagerDelegate<Any> {

    companion object {
        const val TAG = "VideoReplayDelegate"
    }

    /**
     * Holds the binding of the last qualifying title built by getTitleView. Each new one replaces
     * it and it is never cleared here, so the marquee calls act on the most recent title.
     */
    private var videoRoomStopReplayViewBinding: VideoRoomStopReplayBinding? = null

    /**
     * Ignores the item, so every replay item gets the same single-space 12dp centered placeholder.
     */
    override fun getTipsView(item: Any, container: ViewGroup): View {
        val context = container.context
        val view = TextView(context)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = params
        view.text = " "
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        view.gravity = Gravity.CENTER
        return view
    }

    override fun getTitleView(item: Any, container: ViewGroup): View {
        val context = container.context
        if (item is VideoReplayInfo && item.replayVod != null) {
            val replayAnchorCardData = item.anchorCardData
            val appContext = BaseApplication.getApplicationContext()
            // Formats noticeNextTime as month-day hour:minute, for example 03-07 20:30, and places
            // it in the common time template.
            val nextNoticeTime = appContext.resources.getString(R.string.video_room_common_time,
                    TimeUtil.dateFormat("MM-dd HH:mm", replayAnchorCardData.noticeNextTime))
            GLog.i(TAG, "noticeNextDate: ${replayAnchorCardData.noticeNextDate}, subscribeContent: ${replayAnchorCardData.noticeNextContent}, nextNoticeTime: $nextNoticeTime, noticeStatusSwitch: ${replayAnchorCardData.noticeStatusSwitch}")
            // The subscribe title is shown only with the switch at 1 and either an explicit next
            // date or a non-empty formatted time.
            if (replayAnchorCardData.noticeStatusSwitch == 1
                    && (!replayAnchorCardData.noticeNextDate.isNullOrEmpty() || nextNoticeTime.isNotEmpty())) {
                val binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.video_room_stop_replay,
                        container, false) as VideoRoomStopReplayBinding
                binding.subscribeBtn.visibility = View.VISIBLE
                // Stored before returning, so the marquee methods and onPause target this title's
                // scrolling text.
                videoRoomStopReplayViewBinding = binding
                binding.replayInfo = ViewReplayViewModel(mSubscriptions, mRoomContext, item)
                binding.subscribeBtn.visibility = View.VISIBLE
                val timeSb = StringBuilder()
                // An explicit noticeNextDate wins. The subscribe-time label plus the formatted
                // time is used only when the date is null or empty. Content follows after a space:
                // date "Tomorrow" with content "Talk" gives "Tomorrow Talk".
                if (!replayAnchorCardData.noticeNextDate.isNullOrEmpty()) {
                    timeSb.append(replayAnchorCardData.noticeNextDate)
                } else if (nextNoticeTime.isNotEmpty()) {
                    val subscribeContext = BaseApplication.getApplicationContext()
                    timeSb.append(subscribeContext.resources.getString(R.string.video_room_subscribe_time_tv) + " " + nextNoticeTime)
                }
                if (!replayAnchorCardData.noticeNextContent.isNullOrEmpty()) {
                    timeSb.append(" " + replayAnchorCardData.noticeNextContent)
                }
                binding.shmtvSubscribeContent.text = timeSb.toString()
                return binding.root
            }
        }
        // Reached for non-replay items, a missing replayVod or a failed notice check. It builds
        // the same blank view as getTipsView.
        val view = TextView(context)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = params
        view.text = " "
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        view.gravity = Gravity.CENTER
        return view
    }

    override fun instantiateItem(item: Any, container: ViewGroup, position: Int): Any {
        val context = container.context
        when (item) {
            is VideoReplayInfo -> {
                // Only the X scale is read and it is applied to both axes. Children get 1/scale to
                // keep their on-screen size: a container at 0.8 gives them 1.25.
                val scaleRate = container.scaleX
                val binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.video_room_subscribe_replay,
                        container, false) as VideoRoomSubscribeReplayBinding
                // Both root sections start GONE, and nothing in this method makes them visible
                // again.
                binding.flRootReplay.visibility = View.GONE
                binding.llRootSubscribe.visibility = View.GONE
                binding.replayInfo = ViewReplayViewModel(mSubscriptions, mRoomContext, item)
                binding.ivPlay.scaleX = 1f / scaleRate
                binding.ivPlay.scaleY = 1f / scaleRate
                binding.llRootSubscribe.scaleX = 1f / scaleRate
                binding.llRootSubscribe.scaleY = 1f / scaleRate
                binding.llReplayBg.scaleX = 1f / scaleRate
                binding.llReplayBg.scaleY = 1f / scaleRate
                (binding.llReplayContent.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    setMargins(0, (topMargin * 1f / scaleRate).toInt(), 0, (bottomMargin * 1f / scaleRate).toInt())
                    binding.llReplayContent.layoutParams = this
                }
                // The inflated root is attached here and also returned as the page's key object.
                container.addView(binding.root)
                // A report event is sent each time a replay page is instantiated.
                ReportConfig.newBuilder("10020286")
                        .report()
                return binding.root
            }
            else -> {
                // Any other item gets a bare View that is never added to the container.
                return View(container.context)
            }
        }
    }

    override fun destroyViewHolder(position: Int) {
    }

    fun onStartPlayMarqueePlay() {
        GLog.i(TAG, "===onStartPlayMarqueePlay===")
        // Does nothing when no qualifying title binding exists.
        videoRoomStopReplayViewBinding?.shmtvSubscribeContent?.startScroll()
    }

    fun onStopPlayMarquee() {
        GLog.i(TAG, "===onStopPlayMarquee===")
        videoRoomStopReplayViewBinding?.shmtvSubscribeContent?.stopScroll()
    }

    /**
     * Stops the marquee the same way onStopPlayMarquee does.
     */
    override fun onPause() {
        GLog.i(TAG, "===onPause===")
        videoRoomStopReplayViewBinding?.shmtvSubscribeContent?.stopScroll()
    }

    override fun getDelegateType(): Int {
        // Type id 3 identifies this delegate, while VideoTipsDelegate returns 1.
        return 3
    }
}
