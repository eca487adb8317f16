/*
 * Plays one picked local video or wonderful moment in a full-screen dialog and closes the dialog
 * when playback ends. The constructor builds a dimmed layout with a SimpleVideoPreview centred in
 * it and registers a dismiss listener that destroys the preview. Each start method stores a
 * DismissCallback as the preview's finish callback. Both start methods first send one click
 * report, then wrap the item in a one-element list and start playback.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import com.tencent.jaltalor.upload.compoment.AppResources
import com.tencent.jaltalor.upload.compoment.UploadContext
import com.tencent.jaltalor.upload.compoment.data.LocalVideo
import com.tencent.jaltalor.upload.compoment.data.WmVideoItem
import com.tencent.jaltalor.upload.compoment.presentation.activity.VideoSelectActivity
import org.jetbrains.anko.backgroundColor
import java.util.ArrayList

class PreviewDialog(context: Context) : BaseDialog(context, AppResources.Style.Theme_FullScreenTransparent) {

    private var mVideoPreview: SimpleVideoPreview? = null
    private val mOnPlayFinish: () -> Unit

    init {
        // -1 is MATCH_PARENT, so the window covers the whole screen in both directions.
        window?.setLayout(-1, -1)
        initView()
        mOnPlayFinish = DismissCallback()
    }

    /**
     * A function object whose invoke closes the outer dialog, so the preview can call it as a
     * plain () -> Unit.
     */
    private inner class DismissCallback : () -> Unit {
        override fun invoke() {
            dismissDialog()//播放完毕后自动关闭对话框
        }

        fun dismissDialog() {
            this@PreviewDialog.dismiss()
        }
    }

    private fun initView() {
        val layout = RelativeLayout(mContext).apply {
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            backgroundColor = mContext.resources.getColor(AppResources.Color.trans_opacity)
            setOnClickListener { dismiss() }//在空白区域隐藏界面
        }

        val preview = SimpleVideoPreview(mContext).apply {
            // Full width and 210dp high, converted to pixels, and centred in the dimmed layout.
            layoutParams = RelativeLayout.LayoutParams(-1, DensityUtil.dp2pxInt(mContext, 210f)).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
        }
        mVideoPreview = preview
        layout.addView(preview)

        super.setContentView(layout)

        // Runs however the dialog closes, including a tap on the background and the end of
        // playback.
        setOnDismissListener { dis ->
            //对话框消失时停止播放
            mVideoPreview?.onDestroy()
        }
    }

    /**
     * 播放传入的本地视频
     *
     * @param item 要播放的本地视频
     */
    fun startPlayLocalVideo(item: LocalVideo) {
        reportClickPreview()
        val list = ArrayList<LocalVideo>()
        list.add(item)
        // Set again on each call before playback begins, so the end of this item closes the
        // dialog.
        mVideoPreview?.mOnPlayFinishCallback = mOnPlayFinish
        mVideoPreview?.startPlayLocalVideoList(list)
    }

    //上报点击预览按钮的打点
    private fun reportClickPreview() {
        val appContext = mContext
        // Exactly one event is sent per call: the activity-level event only when the host is
        // VideoSelectActivity and it was opened from a community, otherwise the app-level event.
        if (appContext is VideoSelectActivity) {
            if (appContext.isFromCommunity()) {
                appContext.reportEvent("34050207", 11)
                return
            }
        }
        UploadContext.delegate.report("200040209", null)
    }

    fun startPlayWonderfulMoment(item: WmVideoItem) {
        reportClickPreview()
        val list = ArrayList<WmVideoItem>()
        list.add(item)
        mVideoPreview?.mOnPlayFinishCallback = mOnPlayFinish
        mVideoPreview?.playWonderfulMoments(list)
    }

}
