/*
 * Connects the mask video page to its VideoController. Player buffering and reopen events go to
 * the attached MaskPlayViewModel. Clarity descriptions also go to the view model, which passes
 * them on through its setClarify hook. The controller is also given a fixed set of answers:
 * playback does not start on prepare, resuming is allowed, stopping VOD play does nothing, and
 * stream selection is pinned to index 0. maskPlayViewModel is attached after construction, so any
 * event that arrives before then is dropped by the null-safe calls.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.maskPlay

import android.content.Context

import com.tencent.jaltalor.decorators.videoroom.adapter.IVideoClarifyAdapter
import com.tencent.jaltalor.decorators.videoroom.adapter.IVideoDiffAdapter
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController
import com.tencent.jaltalor.decorators.videoroom.impl.BaseVideoAdapter
import com.tencent.jaltalor.decorators.videoroom.impl.VideoClarifyAdapterImpl
import com.tencent.jaltalor.presentation.widget.video.controller.VideoDefnPanel
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo

/**
 * 遮罩视频播放适配逻辑
 */
class MaskPlayAdapterImpl(context: Context, controller: VideoController) : BaseVideoAdapter(context, controller) {

    /**
     * MaskPlayViewModel.preparePlay assigns this right after it builds the adapter.
     */
    var maskPlayViewModel: MaskPlayViewModel? = null

    override fun getDiffAdapter(): IVideoDiffAdapter? {
        // A new anonymous adapter is built on each call; none of its answers depend on state.
        return object: IVideoDiffAdapter {
            override fun stopVodPlay() {
                //屏蔽播放
            }

            /**
             * The controller gets a refusal to start on prepare and permission to resume. This
             * matches MaskPlayViewModel, which preloads a paused player and resumes it later.
             */
            override fun canStartWhilePrepared(): Boolean {
                return false
            }

            override fun canResumeWhilePrepare(): Boolean = true

            override fun needResume(): Boolean {
                return true
            }
        }
    }

    override fun onVideoBufferStart(playerType: Int) {
        maskPlayViewModel?.onVideoBufferStart()
    }

    override fun onVideoBufferEnd(playerType: Int) {
        maskPlayViewModel?.onVideoBufferEnd()
    }

    /**
     * The clarity string passed in is ignored; only the reopen itself is reported.
     */
    override fun onVideoReopen(playerType: Int, defn: String) {
        maskPlayViewModel?.onVideoReOpen()
    }

    override fun getPortraitPlayerHeight(): Int {
        return 0
    }

    override fun getClarifyAdapter(): IVideoClarifyAdapter? {
        // A new subclass is built on each call and captures the base adapter's context and
        // controller.
        return object: VideoClarifyAdapterImpl(context, controller) {
            override fun getStreamIdx(): Int {
                return 0
            }

            override fun getDefaultStreamInfo(): VideoDefnPanel.StreamParams? {
                return null
            }

            override fun setCurStream(streamIndex: Int) {
                //屏蔽码率设置
            }

            /**
             * Only the description text of the chosen clarity reaches the view model.
             */
            override fun setCurClarify(clarify: ClarifyInfo) {
                maskPlayViewModel?.setClarify(clarify.clarifyDesc)
            }

            /**
             * The base update runs first. The controller's current clarity is then read, and its
             * description is forwarded only when both the clarity and its description are
             * non-null.
             */
            override fun afterUpdateClarifys(shouldTipSwitchClarify: Boolean?) {
                super.afterUpdateClarifys(shouldTipSwitchClarify)
                // 抛给viewmodel 更新
                controller.getCurClarify()?.let { item ->
                    item.clarifyDesc?.let {
                        maskPlayViewModel?.setClarify(it)
                    }
                }
            }
        }
    }

    override fun getScene(): Int {
        return 4
    }

}
