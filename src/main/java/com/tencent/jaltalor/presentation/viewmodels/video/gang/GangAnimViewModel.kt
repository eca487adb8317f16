/*
 * Shows a gang-assembly animation view, built from a JSON payload, in the room's outer foreground
 * layer. Building the view model creates the view, sizes it to full width and 345dp tall, centres
 * it and adds it to layer 27. startAnimPlay parses the payload, sends a report, adjusts the width
 * to the current orientation and then starts the animation. stopAnimPlay stops it. The width is
 * re-evaluated only when playback starts.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.gang

import android.content.res.Configuration
import android.widget.RelativeLayout
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.data.model.gang.GangAssembleBaseInfo
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.ganganim.GangAnimView

class GangAnimViewModel(val roomViewModel: VideoRoomViewModel) {


    /**
     * The lazy delegate is first read in init, so the view is created while this object is being
     * built, using the room decorators' context.
     */
    private val gangAnimView by lazy(GangAnimViewFactory(this))

    init {
        // Holds the height in pixels: 345dp converted for the current density. The width stays
        // MATCH_PARENT.
        val matchParent = DensityUtil.dp2pxInt(roomViewModel.roomDecorators.context, 345F)
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            matchParent
        )
        lp.addRule(RelativeLayout.CENTER_IN_PARENT)
        roomViewModel.roomBaseLayout.getOuterForegroundView()
            .addLayerView(gangAnimView, 27, lp)
    }

    /**
     * Reuses the layout params set when the view was added. In landscape the width becomes a fixed
     * 375dp and the danmaku container gets a 30dp horizontal fading edge. Otherwise the width goes
     * back to full and the fading edge is turned off. setLayoutParams is called again so the
     * changed width takes effect.
     */
    private fun updateGangAnimLp() {
        val rs = gangAnimView.getResources()
        if (rs.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val lp = gangAnimView.getLayoutParams();
            lp.width = DensityUtil.dp2pxInt(roomViewModel.roomDecorators.context, 375F) //这里先写死
            gangAnimView.danmakuViewContainer.setHorizontalFadingEdgeEnabled(true)
            gangAnimView.danmakuViewContainer.setFadingEdgeLength(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 30F))
            gangAnimView.setLayoutParams(lp);

        } else {
            val lp = gangAnimView.getLayoutParams();
            lp.width = RelativeLayout.LayoutParams.MATCH_PARENT
            gangAnimView.danmakuViewContainer.setHorizontalFadingEdgeEnabled(false)
            gangAnimView.setLayoutParams(lp);
        }
    }

    fun startAnimPlay(gangAssembleJsonStr: String) {
        // If fromJson yields null, nothing is reported and no animation starts.
        GangAssembleBaseInfo.fromJson(gangAssembleJsonStr)?.let {
            // The report carries the gang id as flag info and the gang flag as ext0.
            ReportConfig.newBuilder("307000210030")
                .setFlagInfo(it.gangBaseInfo.gangId.toString()).setExt0(it.gangBaseInfo.gangFlag)
                .report()

            //在每次开始播放前要先观察屏幕，确定要不要把动画的view居中
            updateGangAnimLp()
            gangAnimView.startGangAnimPlay(it)
        }


    }

    fun stopAnimPlay() {
        gangAnimView.stopGangAnimPlay()
    }

    /**
     * Supplies the lazy delegate above. It reads the context through the owning view model at
     * first access.
     */
    private class GangAnimViewFactory(private val viewModel: GangAnimViewModel) : Function0<GangAnimView> {
        override fun invoke(): GangAnimView {
            return createGangAnimView()
        }

        fun createGangAnimView(): GangAnimView {
            return GangAnimView(viewModel.roomViewModel.roomDecorators.context)
        }

    }

    companion object {
        const val GANG_ASSEMBLE_INFO = "gang_assemble_info"
    }
}
