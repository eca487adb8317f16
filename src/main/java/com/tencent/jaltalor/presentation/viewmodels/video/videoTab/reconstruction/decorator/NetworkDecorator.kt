/*
 * Connects the feed player's lifecycle to the NetworkView inside the player layout, which decides
 * whether playback may go ahead on the current network. onGetVideoFeedsPlayer must run first: it
 * takes the view from the player's binding, sets its style, scene and item, and installs a
 * callback through which the view can resume or stop the player. The later hooks pass player
 * events (prepare, buffering, start, reopen, error, stop and completion) on to the view.
 * isSuspendPlay lets the view block a start when its prepare check fails.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.decorator

import android.view.View
import android.view.ViewGroup

import com.tencent.jaltalor.VideoFeedsPlayerDecorator
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.helper.report.VideoFeedsActionReporter
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.PlayerStatus
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsPlayer
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsPlayerStatus
import com.tencent.jaltalor.presentation.widget.video.network.NetworkView

class NetworkDecorator:VideoFeedsPlayerDecorator(), VideoFeedsPlayerDecorator.NetCheckInstigator {
	
	companion object {
		private const val TAG = "NetworkDecorator"
	}
	
	/**
	 * lateinit: every hook after onGetVideoFeedsPlayer uses it, so a hook called earlier throws.
	 */
	private lateinit var networkView: NetworkView
	private var container: ViewGroup? = null
	
	override fun onGetVideoFeedsPlayer(videoFeedsPlayer: VideoFeedsPlayer) {
		container = videoFeedsPlayer.playerViewLayoutBinding.root as ViewGroup
		networkView = videoFeedsPlayer.playerViewLayoutBinding.network
		networkView.style = 1
		networkView.currentScene = videoFeedsPlayer.currentScene
		networkView.updateVideoInfo(videoFeedsPlayer.curVodDetailItem)
		networkView.callback = object : NetworkView.Callback {
			// Resumes only when the player has a current item view model and is not already
			// Playing. It then resumes from that model's progress, or from 0 if the progress is
			// null, marks the trigger as OTHER and returns true. In every other case it returns
			// false.
			override fun onPlayAvailable(): Boolean {
				GLog.i(TAG, "onPlayAvailable: curItemViewModel=${videoFeedsPlayer.curVodDetailItem}")
				videoFeedsPlayer.curItemViewModel?.let {
					if (videoFeedsPlayer.videoFeedsPlayerStatus.status != PlayerStatus.Playing) {
						networkView.onStartPlay()
						VideoFeedsActionReporter.triggerWay = VideoFeedsActionReporter.Trigger.OTHER
						videoFeedsPlayer.startPlayVideo(it, videoFeedsPlayer.curItemViewModel?.getCurrentProgress() ?: 0)
						return true
					}
				}
				return false
			}

			// Losing the network and confirming the dialog both stop the current video with the
			// same true flag.
			override fun onNoneNet() {
				videoFeedsPlayer.stopPlayCurVideo(true)
			}

			override fun onError() {
			}

			override fun onConfirm(type: Int) {
				videoFeedsPlayer.stopPlayCurVideo(true)
			}

			override fun needShowCover(): Boolean {
				return false
			}

		}
	}

	/**
	 * Refreshes the view with this item first, so the prepare check runs against the item about to
	 * play. If prepare returns true, the view is told play is starting and false is returned, so
	 * playback goes on. If it returns false, true is returned and play is suspended.
	 */
	override fun isSuspendPlay(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus?, currentProgress: Int): Boolean {
		networkView.updateVideoInfo(vodDetailItem)
		var res = networkView.prepare()
		GLog.i(TAG, "isSuspendPlay: ${!res}")
		if (res) {
			networkView.onStartPlay()
		}
		return !res
	}

	override fun onPreparePlay(
		vodDetailItem: VodDetailItem?,
		playerStatus: VideoFeedsPlayerStatus?,
		playerLayout: View?
	) {
		super.onPreparePlay(vodDetailItem, playerStatus, playerLayout)
		networkView.updateVideoInfo(vodDetailItem)
	}

	override fun onVideoError(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus) {
		networkView.onVideoError()
	}

	override fun onVideoBufferStart(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus?) {
		// Shows buffering only while the status is Playing; a null status or any other state is
		// ignored.
		if (playerStatus?.status == PlayerStatus.Playing) {
			networkView.onVideoBuffering()
		}
	}

	override fun onStartPlay(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus?) {
		GLog.i(TAG, "onStartPlay")
		// A first start and the end of buffering, further down, both report the video as ready to
		// the view.
		networkView.onVideoReady()
	}

	override fun onVideoBufferEnd(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus?) {
		GLog.i(TAG, "onVideoBufferEnd")
		networkView.onVideoReady()
	}

	override fun onVideoReopen(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus?) {
		GLog.i(TAG, "onVideoReopen")
		// A reopen is reported to the view the same way as a new start.
		networkView.onStartPlay()
	}

	override fun onStopPlay(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus?) {
		super.onStopPlay(vodDetailItem, playerStatus)
		// A stop here and a completion below both report the video as ended, each after the base
		// hook has run.
		networkView.onVideoEnd()
	}

	override fun onVideoCompletion(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus?) {
		super.onVideoCompletion(vodDetailItem, playerStatus)
		networkView.onVideoEnd()
	}

}
