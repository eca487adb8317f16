/*
 * Plays a list of local or network videos back to back as one clip in a 16:9 preview, with a
 * single seek bar that spans their summed length in seconds. The input videos are turned into
 * PlayParams, and invalid ones are dropped. reloadPlayParams then resets the state and loads the
 * first clip. Player callbacks move the progress, step to the next clip on completion, and end
 * playback after the last clip or on an error. Seeking maps a position on the whole timeline to a
 * clip index and an offset inside that clip, and all of this shares currentIndex,
 * currentPlayParams, playedOffset and totalDuration.
 */
package com.tencent.jaltalor.upload.presentation.view

import android.content.Context
import androidx.databinding.DataBindingUtil
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import com.tencent.jaltalor.component.utils.CollectionUtils
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.upload.ResourceIds
import com.tencent.jaltalor.upload.core.ReportTracker
import com.tencent.jaltalor.upload.databinding.VideoUploadPreviewBinding
import com.tencent.jaltalor.upload.player.VideoPlayer
import com.tencent.jaltalor.upload.data.LocalVideo
import com.tencent.jaltalor.upload.data.WmVideoItem
import com.tencent.jaltalor.upload.helper.TimeFormatHelper

class SimpleVideoPreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), VideoPreviewView {
    companion object {
        const val TAG = "SimpleVideoPreview"
        const val TYPE_LOCAL = 1
        const val TYPE_WONDERFUL = 2
        const val DEBUG = false
    }

    /**
     * Holds one clip's source, its length in the seconds-based timeline and its rotation. isValid
     * rejects an empty url or a duration of zero or less, so a local clip of 800 ms (0 s after the
     * division by 1000) is skipped.
     */
    data class PlayParams(var url: String, var duration: Int, val isLocal: Boolean, var rotation: Int = 0) {
        fun isValid(): Boolean {
            if (TextUtils.isEmpty(url) || duration <= 0) {
                Logger.w(TAG, "wrong params:$this")
                return false
            }
            return true
        }
    }

    private val screenWidth = context.resources.displayMetrics.widthPixels
    /**
     * Integer 16:9 height, for example 1080 * 9 / 16 = 607.
     */
    private val videoHeight = screenWidth * 9 / 16
    private val viewBinding: VideoUploadPreviewBinding = DataBindingUtil.inflate<VideoUploadPreviewBinding>(LayoutInflater.from(context), ResourceIds.Layout.video_upload_preview, this, true)

    private var playParamsList = ArrayList<PlayParams>()

    private var playType = 0
    private var currentIndex = 0
    /**
     * Placeholder until a list is loaded; its own isValid would fail.
     */
    private var currentPlayParams = PlayParams("", 0, true, 0)
    /**
     * Set only by pause() while the player is playing, so resume() restarts only what pause()
     * stopped, not a pause made with the play button.
     */
    private var paused = false
    private var ready = true
    /**
     * While true, progress callbacks are ignored and the loading view stays hidden, and a click on
     * the play button reloads the list from the first clip.
     */
    private var finished = false

    private var localVideos: ArrayList<LocalVideo>? = null
    private var wonderfulVideos: ArrayList<WmVideoItem>? = null

    /**
     * Invoked last in onPlayFinished, on normal completion, on a player error and on a seek to the
     * very end.
     */
    var mOnPlayFinishCallback: (() -> Unit)? = null

    //player
    private val player: VideoPlayer

    private var totalDuration = 0 // 总时长，单位 s

    // 当前视频之前所有视频的时长之和，单位 s
    private var playedOffset = 0
    // 切换视频后，在onPlaying中seekTo的位置
    private var seekTarget = 0

    private val errorText: TextView

    init {
        setClickable(true)
        setFocusable(true)


        errorText = TextView(context).apply {
            setBackgroundColor(0xFFFF0000.toInt())
        }

        player = ReportTracker.getInstance().createVideoPlayer()


        setupPlayerListener()

        setupPlayButton()

        setupSeekBar()
    }

    /**
     * Forces the 16:9 height whatever height the parent asks for; the width is kept.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        params?.let {
            it.height = videoHeight
        }
        super.setLayoutParams(params)
    }

    private fun resetPlaybackState() {
        paused = false
        finished = false
        totalDuration = 0
        playedOffset = 0
        seekTarget = 0
    }

    private fun setupPlayerListener() {
        // errorText goes in at child index 0 first; attachPlayerView also inserts at index 0,
        // which puts the player view before errorText, so the text is drawn over the video.
        if (ReportTracker.getInstance().shouldShowError()) {
            viewBinding.playerContainer.addView(errorText, 0)
            errorText.text = player.getErrorText()
        }

        attachPlayerView()
        player.prepare()

        player.setListener(object : VideoPlayer.PlayerListener {
            override fun onBuffering() {
                updateLoadingView(true)
            }

            override fun onPlaying() {
                updateLoadingView(false)
                // A seek into another clip cannot be applied until the new source plays, so it is
                // held here and applied once. It is then cleared so that later onPlaying calls,
                // such as after buffering, do not seek again.
                if (seekTarget != 0) {
                    player.seekTo(seekTarget)
                    seekTarget = 0
                }
            }

            override fun onCompletion() {
                // With clips of 10 s and 20 s, finishing the first makes playedOffset 10 and index
                // 1. Finishing the last one ends playback.
                if (currentIndex < playParamsList.lastIndex) {
                    updateLoadingView(true)
                    playedOffset += currentPlayParams.duration
                    currentIndex += 1
                    currentPlayParams = playParamsList[currentIndex]
                    switchVideo()
                    Logger.i(TAG, "【end play next】, index:$currentIndex, offset:$playedOffset, url: ${currentPlayParams.url}")
                } else {
                    Logger.i(TAG, "【end】finish")
                    onPlayFinished()
                }
            }

            override fun onError() {
                onPlayFinished()
                ToastUtil.makeText(context, if (playType == TYPE_LOCAL) ResourceIds.StringRes.video_upload_preview_local_fail else ResourceIds.StringRes.video_upload_preview_net_fail, Toast.LENGTH_SHORT)
                        .show()
            }

            override fun onProgress(position: Long, duration: Long) {
                if (!finished) {
                    // The global position is the offset of the earlier clips plus the player's
                    // position, read in the same unit as the seek bar's max.
                    setProgress((playedOffset + position).toInt())
                } else {
                    Logger.i(TAG, "【progress】finished, still call back progress, ignore...")
                }
            }

            override fun onPause() {
                Logger.i(TAG, "player pause")
            }
        })
    }

    private fun setupPlayButton() {
        // Finished restarts the whole list, playing pauses, and anything else resumes.
        viewBinding.playButton.setOnClickListener {
            if (finished) {
                Logger.i(TAG, "click restart")
                finished = false
                setPlayStatus(true)
                reloadPlayParams()
            } else if (isPlayerPlaying()) {
                Logger.i(TAG, "click pause")
                pausePlayback()
            } else {
                Logger.i(TAG, "click resume")
                resumePlayback()
            }
        }
    }

    /**
     * Finds the clip that holds a global position and returns the offset inside it, and as a side
     * effect sets currentIndex, currentPlayParams and playedOffset. With durations 10, 20 and 15
     * and a progress of 25: 10 > 25 fails, so offset becomes 10; 10 + 20 > 25 holds, so the index
     * is 1 and 15 is returned. If nothing matches, the current clip is left unchanged, which the
     * caller prevents by finishing first.
     */
    private fun computeOffset(progress: Int): Int {
        var offset = 0
        run loop@{
            playParamsList.forEachIndexed { index, playParam ->
                if (offset + playParam.duration > progress) {
                    currentIndex = index
                    currentPlayParams = playParam
                    return@loop
                }
                offset += playParam.duration
            }
        }
        playedOffset = offset
        return progress - offset
    }

    private fun setupSeekBar() {
        viewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Runs for user drags and for programmatic updates alike, so the time text follows
                // the thumb while dragging.
                setProgress(seekBar?.progress ?: 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // After the end, a drag snaps back to the end instead of seeking.
                if (finished) {
                    setProgress(totalDuration)
                    return
                }

                val progress = seekBar?.progress ?: 0
                // A drag to the total or past it counts as playing to the end.
                if (progress >= totalDuration) {
                    Logger.i(TAG, "out of total duration, finish...")
                    onPlayFinished()
                    return
                }
                setProgress(progress)
                updateLoadingView(true)
                // The index is remembered before computeOffset changes it, to choose between
                // rebuilding the player and a seek inside the current clip.
                val oldIndex = currentIndex
                val seekTo = computeOffset(progress)

                if (oldIndex != currentIndex) {
                    switchVideo()
                    // The new clip starts at 0, and onPlaying then jumps to seekTo.
                    seekTarget = seekTo
                    Logger.i(TAG, "seek to video index $currentIndex, offset:$playedOffset, seek to:$seekTo")
                } else {
                    player.seekTo(seekTo)
                    Logger.i(TAG, "still current index $currentIndex, offset:$playedOffset, seek to:$seekTo")
                }
            }
        })
    }

    /**
     * The player is disabled and its view detached before reset, then the view is attached again
     * and the player prepared before the new source is set; loadCurrentVideo reads
     * currentPlayParams, so the callers update it first.
     */
    private fun switchVideo() {
        Logger.i(TAG, "switchVideo")
        player.setPlayable(false)
        viewBinding.playerContainer.removeView(player.playerView())
        player.reset()
        attachPlayerView()
        player.prepare()
        loadCurrentVideo()
    }

    private fun isPlayerPlaying(): Boolean {
        return player.isPlaying()
    }

    private fun attachPlayerView() {
        val container = viewBinding.playerContainer
        val playerView = player.playerView()
        // Fills the container and is centered; index 0 keeps it beneath the other children.
        playerView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        container.addView(playerView, 0)
    }

    /**
     * VideoPreviewView impl
     */
    override fun playLocalVideos(videos: ArrayList<LocalVideo>) {
        playType = TYPE_LOCAL
        localVideos = videos
        reloadPlayParams()
    }


    override fun playWonderfulVideos(videos: ArrayList<WmVideoItem>) {
        Logger.i(TAG, "start play wonderful video: $videos")
        playType = TYPE_WONDERFUL
        wonderfulVideos = videos
        reloadPlayParams()
    }

    override fun release() {
        player.setPlayable(false)
        player.release()
    }

    /**
     * Lifecycle pause: the paused flag is recorded only if the video was actually playing.
     */
    override fun pause() {
        Logger.i(TAG, "onPause")
        if (isPlayerPlaying()) {
            paused = true
            pausePlayback()
        } else {
            Logger.i(TAG, "not playing")
        }

    }

    override fun resume() {
        Logger.i(TAG, "onResume")
        if (paused) {
            paused = false
            resumePlayback()
        } else {
            Logger.i(TAG, "not paused")
        }
    }

    private fun reloadPlayParams() {
        // Clears totalDuration and the offsets before getPlayParamsList sums the total again.
        resetPlaybackState()
        playParamsList = getPlayParamsList()
        Logger.i(TAG, "get play paramsList: $playParamsList\nsize:${playParamsList.size}, totalDuration:$totalDuration")

        currentIndex = 0

        // An empty list loads nothing, leaving a seek bar with max 0 and a zero duration text.
        if (playParamsList.isNotEmpty()) {
            updateLoadingView(true)
            setPlayStatus(true)
            currentPlayParams = playParamsList[currentIndex]
            loadCurrentVideo()
        }
    }

    /**
     * Builds the play list and sums totalDuration as it goes, then updates the seek bar max. Local
     * durations are divided by 1000 into seconds, while network durations are used as they are.
     * Only the first stream's play_url is used, and an item without streams keeps an empty url and
     * is dropped.
     */
    private fun getPlayParamsList(): ArrayList<PlayParams> {
        val paramsList = ArrayList<PlayParams>()
        totalDuration = 0
        if (playType == TYPE_LOCAL) {
            localVideos?.forEach { video ->
                val params = PlayParams("", 0, true, 0)
                params.duration = (video.duration / 1000)
                params.url = video.dstUrl
                params.rotation = video.rotation

                if (params.isValid()) {
                    totalDuration += (video.duration / 1000)
                    paramsList.add(params)
                }
            }
        } else if (playType == TYPE_WONDERFUL) {
            wonderfulVideos?.forEach { video ->
                val params = PlayParams("", 0, false, 0)
                params.duration = video.duration.toInt()

                val attr = video.attr
                if (!CollectionUtils.isEmpty(attr.stream_infos)) {
                    params.url = attr.stream_infos[0].play_url
                }

                if (params.isValid()) {
                    totalDuration += video.duration.toInt()
                    paramsList.add(params)
                }
            }
        }
        updateDurationText()
        return paramsList
    }

    private fun updateDurationText() {
        viewBinding.seekBar.max = totalDuration
        // The seek bar counts seconds, while formatTime receives the value multiplied by 1000.
        viewBinding.duration.text = TimeFormatHelper.formatTime(totalDuration * 1000, totalDuration * 1000)
    }

    private fun setPlayStatus(playing: Boolean) {
        if (playing) {
            viewBinding.playButton.setImageResource(ResourceIds.Drawable.video_control_icon_pause)
        } else {
            viewBinding.playButton.setImageResource(ResourceIds.Drawable.video_control_icon_play)
        }
    }

    private fun setProgress(progress: Int) {
        viewBinding.seekBar.progress = progress
        viewBinding.progress.text = TimeFormatHelper.formatTime(progress * 1000, progress * 1000)
    }

    private fun updateLoadingView(loading: Boolean) {
        if (loading) {
            // Kept hidden after the end, so late buffering callbacks cannot show a spinner over a
            // finished preview.
            if ((viewBinding.loadingView.visibility == View.GONE || viewBinding.loadingView.visibility == View.INVISIBLE) && !finished) {
                viewBinding.loadingView.visibility = View.VISIBLE
                viewBinding.loadingView.start()
            }
        } else {
            if (viewBinding.loadingView.visibility == View.VISIBLE) {
                viewBinding.loadingView.visibility = View.GONE
                viewBinding.loadingView.stop()
            }
        }
    }

    private fun loadCurrentVideo() {
        val targetRotation = computeRotationOffset()
        player.setSource(currentPlayParams.url, currentPlayParams.isLocal)
        player.setRotation(targetRotation)
    }

    /**
     * Turns the opposite way to the clip's rotation (90 becomes 270, 270 becomes 90, 180 stays
     * 180). Any other value, including 0, gives 0.
     */
    private fun computeRotationOffset(): Int {
        // 根据旋转信息旋转相反角度
        var degree = 0
        Logger.i(TAG, "rotation:" + currentPlayParams.rotation)
        when (currentPlayParams.rotation) {
            90 -> degree = 270
            180 -> degree = 180
            270 -> degree = 90
        }
        return degree
    }

    private fun pausePlayback() {
        setPlayStatus(false)
        player.pause()
        // Hides a spinner that may still be showing from buffering, since a paused player will not
        // report onPlaying to hide it.
        updateLoadingView(false)
    }

    private fun resumePlayback() {
        setPlayStatus(true)
        player.resume()
    }

    /**
     * Stops the player, shows the play icon and pins the progress at the total before the callback
     * runs.
     */
    private fun onPlayFinished() {
        finished = true
        player.setPlayable(false)
        setPlayStatus(false)
        setProgress(totalDuration)
        updateLoadingView(false)
        mOnPlayFinishCallback?.invoke()
    }
}
