/*
 * Full-screen dialog that plays one video centred on a translucent layer. Each start method first
 * reports a preview click, then plays the single item and registers a finish callback that
 * dismisses the dialog. Tapping the layer also dismisses it, and every dismissal releases the
 * player through the dismiss listener.
 */
package com.tencent.jaltalor.upload.presentation.view

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import com.tencent.jaltalor.upload.ResourceIds
import com.tencent.jaltalor.upload.report.ReportTracker
import com.tencent.jaltalor.upload.data.LocalVideo
import com.tencent.jaltalor.upload.data.WmVideoItem
import com.tencent.jaltalor.upload.presentation.activity.VideoSelectActivity

import org.jetbrains.anko.backgroundColor

/**
 * Desc: 预览控件，包含SimpleVideoPreview，使用Dialog展示
 *
 */
class PreviewDialog(context: Context) : BaseDialog(context, ResourceIds.Style.Theme_FullScreenTransparent) {

    private var mVideoPreview: SimpleVideoPreview? = null

    init {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initView()
    }

    /**
     * Initialised after the init block has run, so the start methods can use it but initView
     * cannot.
     */
    private val mOnPlayFinish: () -> Unit = this::dismiss

    private fun initView() {
        val layout = RelativeLayout(mContext)
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layout.backgroundColor = mContext.resources.getColor(ResourceIds.ColorRes.trans_opacity)
        layout.setOnClickListener {
            dismiss()
        }
        val preview = SimpleVideoPreview(mContext)
        // The player spans the full width at a fixed 210dp height and is centred in the layer.
        preview.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(mContext, 210f)).apply { addRule(RelativeLayout.CENTER_IN_PARENT) }
        mVideoPreview = preview
        layout.addView(mVideoPreview)
        super.setContentView(layout)
        // Runs on every dismissal, whether it comes from a tap, from the finish callback or from
        // outside code.
        setOnDismissListener {
            mVideoPreview?.release()
        }
    }

    fun startPlayLocalVideo(item: LocalVideo) {
        reportClickPreview()
        mVideoPreview?.apply {
            setMOnPlayFinishCallback(mOnPlayFinish)
            playLocalVideos(arrayListOf(item))
        }
    }

    private fun reportClickPreview() {
        val activity = mContext
        // Reports through the host activity only when the host is a VideoSelectActivity and its
        // initIdleHandler() returns true; otherwise reports through ReportTracker.
        if (activity is VideoSelectActivity && activity.initIdleHandler())
            activity.reportEvent("34050207", 11)
        else
            ReportTracker.get().report("200040209", null)
    }

    fun startPlayWonderfulMoment(item: WmVideoItem) {
        reportClickPreview()
        mVideoPreview?.apply {
            setMOnPlayFinishCallback(mOnPlayFinish)
            playWonderfulVideos(arrayListOf(item))
        }
    }

}
