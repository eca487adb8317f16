/*
 * Adds a video controller overlay and on-demand danmaku to a feeds player, as one decorator in the
 * player's callback chain. When the player is handed over, it inflates the controller layout into
 * the player's controller container and builds a DemandDanmakuViewModel bound to that layout's
 * danmaku view. Playback callbacks then drive both parts: prepare resets the title and progress
 * bar, start shows the controller and restarts danmaku, progress feeds the danmaku clock and the
 * bar, and stop and release clear danmaku. Controller visibility and progress bar changes are
 * posted as messages to one main-thread handler and applied in handleMessage. The lateinit fields
 * mean onGetVideoFeedsPlayer must run before any other callback.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.decorator

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.VideoFeedsPlayerDecorator
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.comment.CommentItem
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.databinding.VideoFeedsPlayerControllerLayoutBinding
import com.tencent.jaltalor.presentation.viewmodels.video.chat.DemandDanmakuViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsPlayer
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsPlayerStatus

/**
 * 描述： 视频控制界面以及弹幕支持的子类
 */
class VideoFeedsPlayerControllerDecorator : VideoFeedsPlayerDecorator(), Handler.Callback {

    companion object {
        const val TAG = "VideoFeedsPlayerControllerDecorator"
        const val MESSAGE_SHOW_CONTROLLER = 1
        const val MESSAGE_HIDE_CONTROLLER = 2
        const val MESSAGE_VIDEO_PROGRERSS = 3
        /**
         * Delays in milliseconds, passed to sendEmptyMessageDelayed: 6000 when the user toggles
         * the controller, 3000 by default when playback starts.
         */
        const val HIDE_CONTROLLER_TIME_DIFFERENCE = 6000
        const val AUTO_PLAY_HIDE_CONTROLLER_TIME_DIFFERENCE = 3000
    }

    private lateinit var videoFeedsPlayer : VideoFeedsPlayer
    /**
     * Show, hide and progress messages all share this main-looper handler, and this class handles
     * them as its callback.
     */
    private val mMainHandler = Handler(Looper.getMainLooper(), this)
    private lateinit var playerControllerLayoutBinding: VideoFeedsPlayerControllerLayoutBinding
    /**
     * Read by resetTopBar to pick the top bar layout: portrait gives flag 2, any other value gives
     * flag 3.
     */
    private var mCurrentOrien: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    private lateinit var mDanmakuViewModel: DemandDanmakuViewModel


    /**
     * The order matters: initView reads the stored player, and initDanmakuView needs the
     * danmakuView from the binding that initView creates.
     */
    override fun onGetVideoFeedsPlayer(feedsPlayer: VideoFeedsPlayer) {
        super.onGetVideoFeedsPlayer(feedsPlayer)
        this.videoFeedsPlayer = feedsPlayer
        initView()
        initDanmakuView()
    }

    fun initView(){
        val inflater = LayoutInflater.from(videoFeedsPlayer.activity as Context)
        // attachToRoot is true, so the inflated controller is added straight into the player's
        // controllerVideoLayout.
        val binding =  DataBindingUtil.inflate<VideoFeedsPlayerControllerLayoutBinding>(inflater,R.layout.video_feeds_player_controller_layout,videoFeedsPlayer.playerViewLayoutBinding.controllerVideoLayout as ViewGroup,true)
        playerControllerLayoutBinding = binding
    }

    private fun initDanmakuView() {
        mDanmakuViewModel =
            DemandDanmakuViewModel(videoFeedsPlayer.activity as Context, videoFeedsPlayer.curVodDetailItem?.id?:"")
        mDanmakuViewModel.initDanmakuView(playerControllerLayoutBinding.danmakuView)
        // Comment callbacks are not used in feeds, so each one only logs.
        mDanmakuViewModel.setCommentListener(object: DemandDanmakuViewModel.CommentListener{
            override fun commentSuccess() {
                GLog.i(TAG,"commentSuccess not call in feeds")
            }

            override fun updateComment(commentItem: CommentItem) {
                GLog.i(TAG,"updateComment not call in feeds")
            }

            override fun commentFail() {
                GLog.e(TAG,"commentFail not call in feeds")
            }
        })

    }

    override fun onPreparePlay(
        vodDetailItem: VodDetailItem?,
        playerStatus: VideoFeedsPlayerStatus?,
        playerLayout: View?
    ) {
        super.onPreparePlay(vodDetailItem, playerStatus, playerLayout)
        // Both max and progress are reset to 0 so the bar shows nothing until the first progress
        // message sets them.
        vodDetailItem?.let {
            resetTopBar(it)
            playerControllerLayoutBinding.videoProgress.setProgress(0)
            playerControllerLayoutBinding.videoProgress.setMax(0)
        }
    }

    override fun onStartPlay(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus?) {
        super.onStartPlay(vodDetailItem, playerStatus)
        // Uses the default delay, so the controller hides itself 3000 ms after playback starts.
        showControllerView(isShowController = true)
        mDanmakuViewModel.vid = vodDetailItem?.id?:""
        mDanmakuViewModel.resetCurrentOffsetTime()
        // Danmaku starts only when the global switch is on and the item is not a spa video; a null
        // item counts as not spa.
        if(VideoFeedsPlayer.sDanmakuSwitchOn && !(vodDetailItem?.isSpaVideo()?:false)){
            mDanmakuViewModel.startDanmakuPlay(4)
        }
    }

    override fun onStopPlay(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus?) {
        super.onStopPlay(vodDetailItem, playerStatus)
        mDanmakuViewModel.stopAndClearDanmakus()
    }

    override fun onVideoPlayProgress(
        vodDetailItem: VodDetailItem?,
        playerStatus: VideoFeedsPlayerStatus?,
        progress: Int,
        duration: Int
    ) {
        super.onVideoPlayProgress(vodDetailItem, playerStatus, progress, duration)
        mDanmakuViewModel.updateCurrentOffsetTime(progress.toLong())
        // Progress goes in arg1 and duration in arg2, so the bar is updated on the main thread
        // whatever thread calls this.
        Message.obtain(mMainHandler,MESSAGE_VIDEO_PROGRERSS,progress,duration).sendToTarget()
    }

    override fun release() {
        super.release()
        mDanmakuViewModel.releaseDanmakuResource()
    }

    /**
     * 设置横竖屏情况下的topBar的显示
     */
    private fun resetTopBar(vodDetailItem: VodDetailItem) {
        val flag = if(mCurrentOrien == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) 2 else 3
        playerControllerLayoutBinding.roomTopBar.setShowIcons(flag,mCurrentOrien,false)
        // Icon 2 is the middle title view; a null title shows as empty text.
        val midTextView = playerControllerLayoutBinding.roomTopBar.getIcon(2) as TextView
        midTextView.setText(vodDetailItem?.title?:"")
        val textPaint = midTextView.paint
        textPaint.isFakeBoldText = true
    }


    fun toggleControllerView(){
        // A GONE controller is shown with the 6000 ms delay; VISIBLE or INVISIBLE leads to a hide.
        showControllerView(playerControllerLayoutBinding.controllerLayout.visibility == View.GONE,
            HIDE_CONTROLLER_TIME_DIFFERENCE
        )
    }

    fun showControllerView(isShowController:Boolean,disappearTime : Int = AUTO_PLAY_HIDE_CONTROLLER_TIME_DIFFERENCE) {
        // Clearing every pending message cancels an earlier delayed hide, so each show restarts
        // the timer. It also drops queued progress updates.
        mMainHandler.removeCallbacksAndMessages(null)
        if(isShowController){
            // The hide delay travels in arg1 for handleMessage to read.
            Message.obtain(mMainHandler, MESSAGE_SHOW_CONTROLLER,disappearTime ,0).sendToTarget()
        }else{
            Message.obtain(mMainHandler,MESSAGE_HIDE_CONTROLLER).sendToTarget()
        }
    }


    override fun handleMessage(msg: Message?): Boolean {
       when(msg?.what){
           MESSAGE_SHOW_CONTROLLER -> {
               playerControllerLayoutBinding.controllerLayout.visibility = View.VISIBLE
               // A delay of 0 or less keeps the controller shown until something hides it.
               if(msg.arg1 > 0){
                   mMainHandler.sendEmptyMessageDelayed(
                       MESSAGE_HIDE_CONTROLLER,
                       msg.arg1.toLong()
                   )
               }
               //上报弹幕展示
               videoFeedsPlayer.curVodDetailItem?.let {
                   // Reports that the danmaku button is shown each time the controller appears, if
                   // there is a current item.
                   videoFeedsPlayer.feedsVideoReport?.feedsItemProductReport?.onDanmakuButtonShow(it)
               }
           }
           MESSAGE_HIDE_CONTROLLER -> {
               playerControllerLayoutBinding.controllerLayout.visibility = View.GONE
           }
           MESSAGE_VIDEO_PROGRERSS -> {
              playerControllerLayoutBinding.videoProgress.progress = msg.arg1
              playerControllerLayoutBinding.videoProgress.max = msg.arg2
           }
           else -> {

           }
       }
        // Returning false lets the Handler also run its own handleMessage after this callback.
        return false
    }

}
