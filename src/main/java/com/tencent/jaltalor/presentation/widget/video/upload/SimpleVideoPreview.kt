/*
 * Plays a list of local or remote video clips back to back in one player and shows them as a
 * single timeline, with one seek bar and time labels counted in seconds. playLocalVideos or
 * playWonderfulVideos stores the source items, turns them into PlayParams entries that have a url
 * and a positive duration, sums those durations into totalDuration, and starts the first clip.
 * Player events drive everything after that: progress adds the finished clips' offset, end moves
 * to the next clip on a fresh video view, and the last end finishes playback. A seek maps a
 * timeline position to a clip and a position inside it. The host forwards its onPause, onResume
 * and onDestroy calls.
 */
package com.tencent.jaltalor.presentation.widget.video.upload

import android.content.Context
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.CollectionUtils
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.data.model.video.upload.LocalVideoItem
import com.tencent.jaltalor.data.model.video.upload.VideoFileInfo
import com.tencent.jaltalor.databinding.VideoUploadPreviewBinding
import com.tencent.jaltalor.helper.util.NumberFormatHelper
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView

class SimpleVideoPreview : FrameLayout, PreviewContract {

    companion object {
        const val TAG = "SimpleVideoPreview"

        const val TYPE_LOCAL = 1
        const val TYPE_WONDERFUL = 2

        const val DEBUG = false
    }

    /**
     * The view height is always 16:9 of the screen width; for example, 1080 px wide gives 1080 * 9
     * / 16 = 607 px.
     */
    private val screenWidth = context.resources.displayMetrics.widthPixels
    private val videoHeight = screenWidth * 9 / 16

    private lateinit var videoView: TXCloudVideoView

    /**
     * Inflated and attached to this view, so the controls and the video container are its
     * children.
     */
    private val binding = DataBindingUtil.inflate<VideoUploadPreviewBinding>(LayoutInflater.from(context), R.layout.video_upload_preview, this, true)

    /**
     * A single player serves every clip in the list; only the video view is swapped between clips.
     */
    private val player = TXLivePlayer(context)

    // 播放列表
    private lateinit var playParamsList: ArrayList<PlayParams>

    /**
     * Placeholder until a list starts, so applyRotation and the seek logic always have an entry to
     * read.
     */
    private lateinit var currentPlayParams: PlayParams

    /**
     * 视频类型 [TYPE_WONDERFUL], [TYPE_LOCAL]
     */
    private var sourceType = 0

    // 播放的是本地视频
    private var localItems: ArrayList<LocalVideoItem>? = null

    // 播放的是精彩回顾
    private var wonderfulItems: ArrayList<VideoFileInfo>? = null

    // 当前播放的视频 index
    private var currentIndex = 0

    // 已播放完成的时长，秒
    private var offset = 0

    // 所有视频播放时长，秒
    private var totalDuration = 0

    // 是否因 onPause 暂停
    // 外部生命周期对应调用 onPause 和 onResume
    // 点击了暂停后，不会自动恢复播放
    private var pausedByUser = false

    /**
     * Set by finishPlaybackInternal and cleared on restart or resetState. While it is true,
     * progress events are ignored, seeks snap to the end and the loading view stays hidden.
     */
    private var playFinished = false

    // 切换视频后待 seek 的播放进度，秒
    private var pendingSeek = 0

    /**
     * Called each time playback finishes, whether the last clip ended, a seek reached the end or
     * the network dropped.
     */
    internal var mOnPlayFinishCallback: (() -> Unit)? = null

    private var isStarted = false

    /**
     * Reads the player's own state, so a finished or stopped player counts as not playing.
     */
    private val mIsPlaying: Boolean
        get() = player.isPlaying

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isStarted = true
        playParamsList = ArrayList()
        currentPlayParams = PlayParams("", 0, 0)

        // Clickable and focusable so that touches on the preview are consumed here and do not
        // reach views underneath.
        isClickable = true
        isFocusable = true

        initPlayer()

        bindControls()

        bindSeekBar()

    }

    /**
     * Whatever height the caller asks for is replaced with videoHeight; a null params is passed on
     * unchanged.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {

        params?.apply { height = videoHeight }

        super.setLayoutParams(params)
    }

    /**
     * currentIndex is not cleared here; startPlayListInternal sets it after building the new list.
     */
    private fun resetState() {
        pausedByUser = false
        playFinished = false
        totalDuration = 0
        offset = 0
        pendingSeek = 0
    }

    private fun initPlayer() {
        createVideoView()
        player.setPlayerView(videoView)

        player.setPlayListener(object : ITXLivePlayListener {

            override fun onPlayEvent(event: Int, param: Bundle?) {
                when (event) {
                    // A network disconnect is handled like the end of the whole list, and the
                    // toast wording depends on whether the source is local or remote.
                    TXLiveConstants.PLAY_ERR_NET_DISCONNECT -> {
                        Logger.info(TAG, "error")
                        finishPlaybackInternal()
                        // 提示播放失败
                        val errMsg = if (sourceType == TYPE_LOCAL) {
                            context.getString(R.string.video_upload_preview_local_fail)
                        } else {
                            context.getString(R.string.video_upload_preview_net_fail)
                        }
                        Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show()
                    }

                    TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                        Logger.info(TAG, "【begin】")
                        showLoading(false)
                        // 切换视频后，定位到之前 seek 的位置
                        if (pendingSeek != 0) {
                            player.seek(pendingSeek)
                            pendingSeek = 0
                        }
                    }

                    TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                        // The player can still report progress after it has been stopped, and that
                        // would move the bar back from the end.
                        if (playFinished) {
                            Logger.info(TAG, "【progress】finished, still call back progress, ignore...")
                            return
                        }
                        // 当前播放时间
                        val progress = param?.getInt(TXLiveConstants.EVT_PLAY_PROGRESS) ?: 0
                        // Timeline position is the clip position plus the durations of the earlier
                        // clips. With clips of 30 s and 20 s, second 5 of the second clip shows as
                        // 35.
                        val progressTime = progress + offset
                        setProgress(progressTime)
                        Logger.info(TAG, "【progress】index:$currentIndex, offset:$offset, progress:$progress")
                    }

                    TXLiveConstants.PLAY_EVT_PLAY_END -> {
                        // 播放下一个
                        if (currentIndex < playParamsList.lastIndex) {
                            showLoading(true)
                            // The offset must grow by the finished clip's duration before
                            // currentPlayParams moves to the next clip.
                            offset += currentPlayParams.duration
                            currentIndex++
                            currentPlayParams = playParamsList[currentIndex]
                            switchVideoInternal()
                            Logger.info(TAG, "【end play next】, index:$currentIndex, offset:$offset, url: ${currentPlayParams.url}")
                        } else {
                            // 播放结束
                            Logger.info(TAG, "【end】finish")
                            finishPlaybackInternal()
                        }
                    }

                    TXLiveConstants.PLAY_EVT_PLAY_LOADING -> {
                        Logger.info(TAG, "【loading】")
                        showLoading(true)
                    }

                }
            }

            override fun onNetStatus(param: Bundle?) {
            }
        })
    }

    private fun bindControls() {
        binding.playControl.setOnClickListener {
            // The finished check comes first because a stopped player also reports not playing,
            // and in that state a tap must replay the whole list rather than resume.
            when {
                playFinished -> {
                    // 结束状态，重播，播放整个列表
                    Logger.info(TAG, "click restart")
                    playFinished = false
                    setPlayStatus(true)
                    startPlayListInternal()
                }

                mIsPlaying -> {
                    Logger.info(TAG, "click pause")
                    pausePlaybackInternal()
                }

                else -> {
                    Logger.info(TAG, "click resume")
                    resumePlaybackInternal()
                }
            }
        }
    }

    /**
     * Walks the clips, adding up durations until the first clip whose end is past position, and
     * makes it current. It sets currentIndex, currentPlayParams and offset as side effects, and
     * returns the position inside that clip. With durations 30, 20, 40 and position 45, the first
     * clip ends at 30 and the second at 50, so index 1 is chosen, offset is 30 and 15 is returned.
     * Position 30 gives index 1 and 0. Callers pass only positions below totalDuration.
     */
    private fun computeSeekOffset(position: Int): Int {
        var offsetNow = 0
        var indexNow = 0
        for (param in playParamsList) {
            // 定位到 seek 位置正确的视频
            if (offsetNow + param.duration > position) {
                currentPlayParams = param
                currentIndex = indexNow
                break
            }
            indexNow++
            offsetNow += param.duration
        }
        offset = offsetNow
        val seekPosition = position - offsetNow
        return seekPosition
    }

    private fun bindSeekBar() {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Keeps the current-time label in step while the user drags, before any seek
                // happens.
                setProgress(seekBar?.progress ?: 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (playFinished) {
                    // 结束状态直接定位到结尾
                    setProgress(totalDuration)
                    return
                }
                val seekPosition = seekBar?.progress ?: 0
                Logger.info(TAG, "seek real progressbar value:$seekPosition")

                // A drop at or past the end finishes playback instead of trying to play.
                if (seekPosition >= totalDuration) {
                    Logger.info(TAG, "out of total duration, finish...")
                    finishPlaybackInternal()
                    return
                }

                setProgress(seekPosition)
                showLoading(true)

                // Saved before computeSeekOffset changes currentIndex, so a clip change can be
                // detected.
                val originIndex = currentIndex
                val finalSeekPosition = computeSeekOffset(seekPosition)

                // A new clip starts at 0, so the in-clip position waits in pendingSeek until
                // PLAY_BEGIN. A target of 0 needs no seek at all.
                if (originIndex != currentIndex) {
                    // seek 的目标视频，不是当前视频
                    switchVideoInternal()
                    pendingSeek = finalSeekPosition
                    Logger.info(TAG, "seek to video index $currentIndex, offset:$offset, seek to:$finalSeekPosition")
                } else {
                    // seek 的目标视频，就是当前视频
                    player.seek(finalSeekPosition)
                    Logger.info(TAG, "still current index $currentIndex, offset:$offset, seek to:$finalSeekPosition")
                }
            }

        })
    }

    /**
     * Stops the player and throws away the old view, then builds a fresh one and starts whatever
     * currentPlayParams holds. Callers must set currentPlayParams and currentIndex first.
     */
    private fun switchVideoInternal() {
        Logger.info(TAG, "switchVideo")
        player.stopPlay(false)
        videoView.onDestroy()
        // 移除旧的
        binding.videoContainer.removeView(videoView)
        createVideoView()
        player.switchPlayerView(videoView)
        // 开始播放新的
        startPlay()
    }

    /**
     * -1 is MATCH_PARENT. Adding the view at index 0 puts it under the container's other children.
     */
    private fun createVideoView() {
        videoView = TXCloudVideoView(context)
        val params = RelativeLayout.LayoutParams(-1, -1)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        videoView.layoutParams = params
        binding.videoContainer.addView(videoView, 0)
    }

    /**
     * Replaces any earlier source and restarts from the first clip.
     */
    override fun playLocalVideos(items: ArrayList<LocalVideoItem>) {
        Logger.info(TAG, "start play local video: $items")
        sourceType = TYPE_LOCAL
        localItems = items
        startPlayListInternal()
    }

    override fun playWonderfulVideos(items: ArrayList<VideoFileInfo>) {
        Logger.info(TAG, "start play wonderful video: $items")
        sourceType = TYPE_WONDERFUL
        wonderfulItems = items
        startPlayListInternal()
    }

    /**
     * Releases the player; the view is not meant to play again after this.
     */
    override fun onDestroy() {
        Logger.info(TAG, "onDestroy")
        player.stopPlay(false)
        player.release()
        videoView.onDestroy()
    }

    /**
     * The flag is set only when playback was running, so onResume restarts only what the lifecycle
     * paused. A pause the user tapped stays paused.
     */
    override fun onPause() {
        Logger.info(TAG, "onPause")
        if (mIsPlaying) {
            pausedByUser = true
            pausePlaybackInternal()
        } else {
            Logger.info(TAG, "not playing")
        }
    }

    override fun onResume() {
        Logger.info(TAG, "onResume")
        if (pausedByUser) {
            pausedByUser = false
            resumePlaybackInternal()
        } else {
            Logger.info(TAG, "not paused")
        }
    }

    /**
     * resetState clears totalDuration before getPlayParamsList rebuilds it. If no item is valid,
     * nothing starts and the seek bar max becomes 0.
     */
    private fun startPlayListInternal() {
        Logger.info(TAG, "startPlayListInterval")
        resetState()

        playParamsList = getPlayParamsList()

        Logger.info(TAG, "get play paramsList: $playParamsList\nsize:${playParamsList.size}, totalDuration:$totalDuration")

        currentIndex = 0
        if (playParamsList.isNotEmpty()) {
            showLoading(true)
            setPlayStatus(true)
            currentPlayParams = playParamsList[currentIndex]
            startPlay()
        }
    }

    /**
     * Local durations are divided by 1000 and truncated, so 2500 becomes 2. Anything under 1000
     * becomes 0, and isValid then drops it. Remote durations are used as they are. A remote item
     * with no stream infos keeps its empty url and is dropped too. Only valid entries count toward
     * totalDuration.
     */
    private fun getPlayParamsList(): ArrayList<PlayParams> {
        val list = ArrayList<PlayParams>()
        totalDuration = 0
        if (sourceType == TYPE_LOCAL) {
            localItems?.forEach {
                val item = PlayParams("", 0, 0).apply {
                    duration = (it.duration / 1000).toInt()
                    url = it.path
                    type = TXLivePlayer.PLAY_TYPE_LOCAL_VIDEO
                    rotation = it.rotation
                }
                if (item.isValid()) {
                    totalDuration += (it.duration / 1000).toInt()
                    list.add(item)
                }
            }
        } else if (sourceType == TYPE_WONDERFUL) {
            wonderfulItems?.forEach {
                val item = PlayParams("", 0, 0).apply {
                    duration = it.duration.toInt()
                    val playBaseAttr = it.playBaseAttr
                    if (!CollectionUtils.isEmpty(playBaseAttr.stream_infos)) {
                        url = playBaseAttr.stream_infos[0].play_url
                        type = playBaseAttr.play_type
                    }
                }
                if (item.isValid()) {
                    totalDuration += it.duration.toInt()
                    list.add(item)
                }
            }
        }

        updateDuration()
        return list
    }

    /**
     * The seek bar works in whole seconds, while the formatter is given the value times 1000.
     */
    private fun updateDuration() {
        binding.seekBar.max = totalDuration
        binding.totalTime.text = NumberFormatHelper.formatDuration(totalDuration * 1000L)
    }

    private fun setPlayStatus(play: Boolean) {
        if (play) {
            binding.playControl.setImageResource(R.drawable.video_control_icon_pause)
        } else {
            binding.playControl.setImageResource(R.drawable.video_control_icon_play)
        }
    }

    private fun setProgress(progress: Int) {
        binding.seekBar.progress = progress
        binding.currentTime.text = NumberFormatHelper.formatDuration(progress * 1000L)
    }

    /**
     * Visibility checks mean repeated calls do not call show or hide again. Loading is never shown
     * after playback has finished.
     */
    private fun showLoading(show: Boolean) {
        if (show && binding.loadingView.visibility == View.GONE && !playFinished) {
            binding.loadingView.visibility = View.VISIBLE
            binding.loadingView.show()
        } else if (!show && binding.loadingView.visibility == View.VISIBLE) {
            binding.loadingView.visibility = View.GONE
            binding.loadingView.hide()
        }
    }

    /**
     * Rotation and view width are set before playback starts, so the first frame is drawn with
     * them.
     */
    private fun startPlay() {
        // 处理角度问题
        val rotation = applyRotation()
        player.setRenderRotation(rotation)
        player.startPlay(currentPlayParams.url, currentPlayParams.type)
    }

    /**
     * Maps the clip's stored rotation to a render rotation: 90 becomes 270, 270 becomes 90, 180
     * stays 180, and any other value becomes 0. For a quarter turn the view is narrowed to
     * videoHeight * 9 / 16, for example 607 * 9 / 16 = 341 px, and otherwise it spans the screen
     * width.
     */
    private fun applyRotation(): Int {
        var rotation = 0
        Logger.debug(TAG, "rotation:${currentPlayParams.rotation}")
        when (currentPlayParams.rotation) {
            90 -> rotation = 270

            180 -> rotation = 180

            270 -> rotation = 90
        }
        if (rotation == 90 || rotation == 270) {
            val width = videoHeight * 9 / 16
            videoView.layoutParams.width = width
        } else {
            videoView.layoutParams.width = screenWidth
        }
        return rotation
    }

    /**
     * Hides the loading view too, so a pause during buffering does not leave the spinner showing.
     */
    private fun pausePlaybackInternal() {
        setPlayStatus(false)
        player.pause()
        showLoading(false)
    }

    private fun resumePlaybackInternal() {
        setPlayStatus(true)
        player.resume()
    }

    /**
     * The player is stopped, not paused, so it cannot be resumed. playFinished makes the next tap
     * replay the list from the start.
     */
    private fun finishPlaybackInternal() {
        playFinished = true
        player.stopPlay(false)
        setPlayStatus(false)
        setProgress(totalDuration)
        showLoading(false)
        mOnPlayFinishCallback?.invoke()
    }

    /**
     * Holds one clip's url, its duration in whole seconds, the player play type and its rotation
     * in degrees. Only entries that pass isValid are added to the play list.
     */
    data class PlayParams(var url: String, var duration: Int, var type: Int, var rotation: Int = 0) {

        fun isValid(): Boolean {
            if (TextUtils.isEmpty(url) || duration <= 0) {
                Logger.error(TAG, "wrong params:$this")
                return false
            }
            return true
        }

    }

}
