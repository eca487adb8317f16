/*
 * A FrameLayout that plays a list of local or remote clips one after another in a single player,
 * as though they were one timeline with one seek bar spanning their summed durations. Starting a
 * list builds the valid clips, sums their durations into the seek bar maximum and plays the first
 * clip. When a clip completes, the player callback moves to the next one and adds the finished
 * clip's duration to a progress offset, so the bar keeps counting across clips. A seek maps the
 * global position back to a clip index plus a position inside that clip. If the clip changes, the
 * in-clip seek is held until the new clip reports start. The listeners, the control button and the
 * lifecycle methods all share the current index, offset, end flag and pending seek.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.UploadContext
import com.tencent.jaltalor.upload.compoment.data.LocalVideo
import com.tencent.jaltalor.upload.compoment.data.WmVideoItem
import com.tencent.jaltalor.upload.compoment.databinding.VideoUploadPreviewBinding
import com.tencent.jaltalor.upload.compoment.helper.formatTime
import com.tencent.jaltalor.upload.compoment.player.Player

/**
 * The init block below needs mViewBinding, debugView and mLivePlayer, so it must stay after their
 * declarations; Kotlin runs initializers and init blocks in source order.
 */
class SimpleVideoPreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), ISimpleVideoPreview {

    companion object {
        const val TAG = "SimpleVideoPreview"

        const val RENDER_MODE_FULL_FILL_SCREEN = 0
        const val RENDER_MODE_ADJUST_RESOLUTION = 1
        const val RENDER_MODE_FULL_FIT_XY = 2

        /**
         * The preview type decides which item list getPlayParamsList reads and which failure
         * message playerError shows.
         */
        const val PREVIEW_TYPE_LOCAL_LIST = 1
        const val PREVIEW_TYPE_WONDERFUL_LIST = 2


        // 停止播放时是否清除最后一帧
        const val CLEAR_LAST_FRAME = false
    }

    private val mScreenWidth = context.resources.displayMetrics.widthPixels
    private val mVideoViewHeight = 9 * mScreenWidth / 16

    /**
     * The layout is inflated with attachToRoot true, so its views are children of this layout as
     * soon as the property is set.
     */
    private val mViewBinding: VideoUploadPreviewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.video_upload_preview, this, true)

    /**
     * Invoked from doEnd, so it fires on normal completion, on a player error and when a seek
     * reaches the total duration.
     */
    var mOnPlayFinishCallback: (() -> Unit)? = null

    /**
     * The initial value is never read, because the getter asks the player every time.
     */
    private var mIsPlaying: Boolean = true
        get() = mLivePlayer.isPlaying()
    /**
     * Set only by doEnd. While it is true, progress callbacks are ignored and loading cannot be
     * shown; doPlay and initValue clear it.
     */
    private var mIsEnd = false
    /**
     * The sum of the valid clip durations. It is both the seek bar maximum and the position used
     * to detect a seek to the end.
     */
    private var mTotalDuration = 0
    private var mPreviewType = 0
    private var mPlayParamsList = ArrayList<PlayParams>()
    /**
     * This placeholder fails isValid because of its empty url and zero duration; startPlayInternal
     * or a seek replaces it before anything plays.
     */
    private var mCurrentPlayParams = PlayParams("", 0, true, 0)
    private var mCurrentPlayParamIndex = 0
    /**
     * The summed duration of all clips before the current one. For clips of 10, 20 and 30 while
     * playing index 2, it is 30.
     */
    private var mProgressOffset = 0

    /**
     * A seek inside the clip that waits for the next playerStart callback. Zero means nothing is
     * pending, so a seek to position 0 is never stored.
     */
    private var mRecordSeekValue = 0

    private var mLocalVideoList: ArrayList<LocalVideo>? = null
    private var mWmVideoList: ArrayList<WmVideoItem>? = null

    private val debugView: TextView = TextView(context).apply { this.setTextColor(Color.RED) }
    private val mLivePlayer: Player = UploadContext.delegate.obtainPlayer(context)

    // 进入后台
    private var mViewOnPause = false
        get() = mLivePlayer.isPause()


    init {
        isClickable = true
        isFocusable = true

        initPlayer()
        initControlButton()
        initSeekBar()
    }


    /**
     * Resets per-run state only; startPlayInternal resets the clip index and list itself.
     */
    private fun initValue() {
        mIsEnd = false
        mTotalDuration = 0

        mProgressOffset = 0
        mRecordSeekValue = 0
    }


    /**
     * The debug label is added at index 0 first, and createVideoView then inserts the video view
     * at index 0 as well, which leaves the label drawn above the video.
     */
    private fun initPlayer() {
        if (UploadContext.delegate.isDebugVersion()) {
            mViewBinding.frame.addView(debugView, 0)
            debugView.text = mLivePlayer.playerName
        }
        createVideoView()
        mLivePlayer.initPlayer()
        mLivePlayer.setRenderRotation(1)

        mLivePlayer.setPlayListener(object : Player.PlayerStatusCallBack {

            // Converts the clip-local time to a position on the whole timeline, e.g. an offset of
            // 30 plus a playTime of 5 gives 35.
            override fun playerOnProgress(playTime: Long, duration: Long) {
                if (!mIsEnd) {
                    setProgress((mProgressOffset + playTime).toInt())
                } else {
                    GLog.i(TAG, "【progress】finished, still call back progress, ignore...")
                }
            }

            // Any error ends the whole list, not just the current clip.
            override fun playerError() {
                doEnd()
                QQToast.makeText(context,
                        if (mPreviewType == PREVIEW_TYPE_LOCAL_LIST) R.string.video_upload_preview_local_fail else R.string.video_upload_preview_net_fail,
                        Toast.LENGTH_SHORT).show()
            }

            // The pending seek is applied here, once the player has actually started, and then
            // cleared so that later starts do not repeat it.
            override fun playerStart() {
                // 隐藏预览图
                loading(false)
                if (mRecordSeekValue != 0) {
                    mLivePlayer.seek(mRecordSeekValue)
                    mRecordSeekValue = 0
                }
            }

            // With an empty list, lastIndex is -1, so this branch ends playback.
            override fun playerCompleted() {
                if (mCurrentPlayParamIndex < mPlayParamsList.lastIndex) {
                    loading(true)
                    mProgressOffset += mCurrentPlayParams.duration
                    ++mCurrentPlayParamIndex
                    mCurrentPlayParams = mPlayParamsList[mCurrentPlayParamIndex]
                    switchVideo()
                    GLog.i(TAG, "【end play next】, index:$mCurrentPlayParamIndex, offset:$mProgressOffset, url: ${mCurrentPlayParams.url}")
                } else {
                    GLog.i(TAG, "【end】finish")
                    doEnd()
                }
            }

            override fun onPause() {
                GLog.i(TAG, "player pause")
            }

            override fun playerLoading() {
                // unused
            }

        })
    }


    private fun initControlButton() {
        // The button has three states: after the end it restarts the list from the first clip,
        // otherwise it toggles pause based on the player's own paused state.
        mViewBinding.controlBtn.setOnClickListener {
            if (mIsEnd) {
                GLog.i(TAG, "click restart")
                mIsEnd = false
                setPlayStatus(true)
                startPlayInternal()
            } else if (!mViewOnPause) {
                GLog.i(TAG, "click pause")
                doPause()
            } else {
                GLog.i(TAG, "click resume")
                doResume()
            }
        }
    }


    // 适配seekBar的数据，匹配对应的片段,并获取在该片段中的seekTime
    // 同时记录当前索引，及其对应的offset
    private fun getAppropriatePlayParams(progress: Int): Int {
        // Example with clips of 10, 20 and 30 and a progress of 25: clip 0 fails because 0+10 is
        // not greater than 25, and the offset becomes 10. Clip 1 matches because 10+20 > 25, so
        // the method returns 15 with an offset of 10. If no clip matches, the index stays
        // unchanged and the offset becomes the total; onStopTrackingTouch avoids this case by
        // ending first.
        var offset = 0

        for ((i, param) in mPlayParamsList.withIndex()) {
            if (offset + param.duration > progress) {
                mCurrentPlayParamIndex = i
                mCurrentPlayParams = param
                break
            }

            offset += param.duration
        }

        // 移除这部分offset
        mProgressOffset = offset

        return progress - offset
    }


    private fun initSeekBar() {
        mViewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            // Also runs when setProgress changes the bar from code, which keeps the time text in
            // step during drags.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                setProgress(seekBar?.progress ?: 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val progress = seekBar?.progress ?: 0

                // A drop at or past the end counts as finishing, so nothing tries to seek beyond
                // the last clip.
                if (progress >= mTotalDuration) {
                    GLog.i(TAG, "out of total duration, finish...")
                    doEnd()
                    return
                }

                setProgress(progress)

                // The old index is kept so the code can tell whether the seek moved to another
                // clip.
                val idx = mCurrentPlayParamIndex
                val seekValue = getAppropriatePlayParams(progress) //获取当前次得索引

                // switchVideo starts the new clip from its beginning, and the in-clip position is
                // stored for playerStart to apply.
                if (idx != mCurrentPlayParamIndex) {
                    if (mIsEnd) {
                        setPlayStatus(true)
                    }
                    switchVideo() //更换播放视频
                    mRecordSeekValue = seekValue //设定视频开始播放的seek值
                    GLog.i(TAG, "seek to video index $mCurrentPlayParamIndex, offset:$mProgressOffset, seek to:$seekValue")
                } else {
                    // After the end the player is stopped, so it is restarted with doPlay and the
                    // seek is deferred, instead of seeking a stopped player.
                    if (mIsEnd) {
                        mRecordSeekValue = seekValue
                        setPlayStatus(true)
                        doPlay()
                    } else {
                        mLivePlayer.seek(seekValue)
                        GLog.i(TAG, "still current index $mCurrentPlayParamIndex, offset:$mProgressOffset, seek to:$seekValue")
                    }
                }
            }

        })
    }


    /**
     * Tears down and rebuilds the video view for the new clip, in this order: stop, detach the
     * view, reset, re-add, re-init, play.
     */
    private fun switchVideo() {
        GLog.i(TAG, "switchVideo")
        mLivePlayer.stopPlayer(CLEAR_LAST_FRAME)
        mViewBinding.frame.removeView(mLivePlayer.videoView)
        mLivePlayer.resetVideoView()
        createVideoView()
        mLivePlayer.initPlayer()
        doPlay()
    }


    /**
     * Inserting at index 0 keeps the video behind the other children of the frame.
     */
    private fun createVideoView() {
        mViewBinding.frame.addView(mLivePlayer.videoView.apply {
            layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
        }, 0)
    }


    /**
     * Replaces the source list and always restarts from the first clip.
     */
    override fun startPlayLocalVideoList(items: ArrayList<LocalVideo>) {
        mPreviewType = PREVIEW_TYPE_LOCAL_LIST
        mLocalVideoList = items
        startPlayInternal()
    }

    /** Plays wonderful moments from their first stream's url. */
    fun playWonderfulMoments(items: ArrayList<WmVideoItem>) {
        mPreviewType = PREVIEW_TYPE_WONDERFUL_LIST
        mWmVideoList = items
        startPlayInternal()
    }

    /**
     * Stops playback before releasing the player.
     */
    override fun onDestroy() {
        mLivePlayer.stopPlayer(CLEAR_LAST_FRAME)
        mLivePlayer.destroyPlayer()
    }


    /**
     * Pauses only while the player reports that it is playing, so a stopped or ended preview is
     * left alone.
     */
    override fun onPause() {
        GLog.i(TAG, "onPause")
        if (!mIsPlaying) {
            GLog.i(TAG, "not playing")
            return
        }

        doPause()
    }


    /**
     * Resumes only if the player itself reports that it is paused.
     */
    override fun onResume() {
        GLog.i(TAG, "onResume")
        if (!mViewOnPause) {
            GLog.i(TAG, "not paused")
            return
        }

        doResume()
    }


    /**
     * The list must be built before the index is reset, because building it also sets the total
     * and the seek bar maximum. An empty list returns with no loading shown and nothing played.
     */
    private fun startPlayInternal() {
        initValue()
        mPlayParamsList = getPlayParamsList()
        GLog.i(TAG, "get play paramsList: $mPlayParamsList\nsize:${mPlayParamsList.size}, totalDuration:$mTotalDuration")
        mCurrentPlayParamIndex = 0
        if (mPlayParamsList.isEmpty()) {
            return
        }

        loading(true)

        mCurrentPlayParams = mPlayParamsList[mCurrentPlayParamIndex]
        doPlay()
    }


    /**
     * Local durations use integer division, so 2500 becomes 2 and 800 becomes 0. The second item
     * then fails isValid and adds nothing to the total.
     */
    private fun getPlayParamsList(): ArrayList<PlayParams> {
        val result = ArrayList<PlayParams>()
        mTotalDuration = 0

        when (mPreviewType) {
            PREVIEW_TYPE_LOCAL_LIST -> {
                if (mLocalVideoList != null) {
                    for (item in mLocalVideoList!!) {
                        val playParams = PlayParams("", 0, true, 0)

                        playParams.duration = item.duration / 1_000
                        playParams.url = item.path
                        playParams.rotation = item.rotation

                        if (playParams.isValid()) {
                            mTotalDuration += item.duration / 1_000
                            result.add(playParams)
                        }
                    }
                }
            }
            PREVIEW_TYPE_WONDERFUL_LIST -> {
                mWmVideoList?.forEach { item ->
                    // An item without streams keeps an empty url, which isValid rejects.
                    val playParams = PlayParams("", item.duration.toInt(), false, 0)
                    item.attr.stream_infos?.firstOrNull()?.let { playParams.url = it.play_url }
                    if (playParams.isValid()) {
                        mTotalDuration += playParams.duration
                        result.add(playParams)
                    }
                }
            }
        }

        setTimeView()
        return result
    }


    /**
     * Both formatTime arguments are the total multiplied by 1_000, and the bar maximum uses the
     * same units as progress.
     */
    private fun setTimeView() {
        val totalTime = (mTotalDuration * 1_000).toLong()
        val currentDisplayTime = (mTotalDuration * 1_000).toLong()
        mViewBinding.seekBar.max = mTotalDuration
        mViewBinding.duration.text = totalTime.formatTime(currentDisplayTime)
    }


    private fun setPlayStatus(play: Boolean) {
        if (play) {
            mViewBinding.controlBtn.setImageResource(R.drawable.video_control_icon_pause)
        } else {
            mViewBinding.controlBtn.setImageResource(R.drawable.video_control_icon_play)
        }
    }


    /**
     * The bar value and the text always use the same timeline units, and the text multiplies by
     * 1_000 like setTimeView.
     */
    private fun setProgress(progress: Int) {
        mViewBinding.seekBar.progress = progress
        val currentDisplayTime = (progress * 1_000).toLong()
        mViewBinding.progress.text = currentDisplayTime.formatTime((progress * 1_000).toLong())
    }


    /**
     * Shows the loader only when it is hidden and playback has not ended, and hides it only when
     * it is visible, so repeated calls do not restart or reset the animation.
     */
    private fun loading(loading: Boolean) {
        // 显示 loading
        if (loading && (mViewBinding.loadingView.visibility == View.GONE || mViewBinding.loadingView.visibility == View.INVISIBLE) &&
                !mIsEnd) {
            mViewBinding.loadingView.visibility = View.VISIBLE
            mViewBinding.loadingView.animatePath()
            return
        }


        // 结束 loading
        if (!loading && mViewBinding.loadingView.visibility == View.VISIBLE) {
            mViewBinding.loadingView.visibility = View.GONE
            mViewBinding.loadingView.resetPath()
        }
    }


    /**
     * The end flag is cleared before starting, so progress from the new clip is not ignored.
     */
    private fun doPlay() {
        mIsEnd = false
        mLivePlayer.startPlayVideo(mCurrentPlayParams.url, mCurrentPlayParams.isLocal)
    }


    private fun adjustRotation(): Int {
        GLog.i(TAG, "rotation:${mCurrentPlayParams.rotation}")

        // 根据 rotation 值调整 renderRotation
        return when (mCurrentPlayParams.rotation) {
            0 -> 0
            90 -> 270
            180 -> 180
            270 -> 90
            else -> 0
        }
    }


    /**
     * Also hides the loader, so a pause during a clip switch does not leave it spinning.
     */
    private fun doPause() {
        setPlayStatus(false)
        mLivePlayer.pausePlayer()
        loading(false)
    }


    private fun doResume() {
        setPlayStatus(true)
        mLivePlayer.resumePlayer()
    }


    /**
     * The bar is forced to the total so it shows as full, whatever the last reported progress was.
     */
    private fun doEnd() {
        mIsEnd = true
        mLivePlayer.stopPlayer(CLEAR_LAST_FRAME)
        setPlayStatus(false)
        setProgress(mTotalDuration)
        loading(false)

        if (mOnPlayFinishCallback != null) {
            mOnPlayFinishCallback!!()
        }
    }


    /**
     * A clip is valid only with a non-empty url and a positive duration; anything else is logged
     * and left out of the list and the total.
     */
    data class PlayParams(var url: String, var duration: Int, val isLocal: Boolean, var rotation: Int = 0) {
        fun isValid(): Boolean {
            if (TextUtils.isEmpty(url) || duration <= 0) {
                GLog.w(TAG, "wrong params:$this")
                return false
            }

            return true
        }
    }


}
