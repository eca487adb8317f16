/*
 * Hosts a container for special danmaku in the room's outer foreground layer. It is created at
 * construction, 250dp tall, centred, on layer 25. launchSpecialDanmaku caps the number of
 * ballistics, widens the container in landscape, initialises it with the room's danmaku helpers
 * and then registers a load listener. releaseSpecialDanmaku undoes both the registration and the
 * container resources. The listener's handler reads danmakuFilter and the container back through
 * this class to filter incoming batches and feed them in.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.gang

import android.content.res.Configuration
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.tencent.jaltalor.component.danmaku.business.util.DanmakuFilter
import com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.HorizontalStyleSpecialDanmakuContainer
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.kotlin.extensions.safeToLong
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import kotlin.math.min

class LandSpecialDanmakuViewModel(val roomViewModel: VideoRoomViewModel) {

    /**
     * Shared with SpecialDanmakuLoadHandler, which checks every candidate danmaku against it.
     */
    val danmakuFilter = DanmakuFilter()
    /**
     * Internal so the load handler can add danmaku to it. It is created during init because the
     * lazy value is read there.
     */
    internal val landscapeSpecialDanmakuContainer by lazy(SpecialDanmakuContainerFactory(this))

    /**
     * Lazy gives one instance, so the listener removed on release is the same one that was
     * registered on launch.
     */
    private val specialDanmakuLoadListener by lazy(SpecialDanmakuListenerFactory(this))

    init {
        val matchParent = DensityUtil.dp2pxInt(roomViewModel.roomDecorators.context, 250F)
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            matchParent
        )
        lp.addRule(RelativeLayout.CENTER_IN_PARENT)
        roomViewModel.roomBaseLayout.getOuterForegroundView()
            .addLayerView(landscapeSpecialDanmakuContainer, 25, lp)
    }

    /**
     * Example: passing 8 with a config value of 3 gives a cap of 3. Passing 2 with a config value
     * of 3 gives 2.
     */
    fun launchSpecialDanmaku(danmakuMaxBallistics: Int) {
        //上限取传入值与全局配置值中的较小者
        val maxBallistics = GetGlobalConfig.getInstance().getSwitchByType(97).safeToLong(5).toInt()
        landscapeSpecialDanmakuContainer.specifiedBallisticsMax = min(danmakuMaxBallistics,maxBallistics)
        val rs = landscapeSpecialDanmakuContainer.getResources()
        // Only landscape changes the width. In other orientations the existing layout params are
        // left as they are.
        if (rs.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val lp = landscapeSpecialDanmakuContainer.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            landscapeSpecialDanmakuContainer.layoutParams = lp

        }
        // When initialisation returns null, the elements helper and click listener are not
        // assigned.
        landscapeSpecialDanmakuContainer.initSpecialDanmakuContainer(1, false)?.apply {
            danmakuElementsHelper = roomViewModel.roomDecorators.danmakuLoader.danmakuElementsHelper
            danmakuClickListener = roomViewModel.roomDecorators.danmakuClickListener
        }

        // Registered after initialisation, so loads reach the handler only once the container is
        // set up.
        roomViewModel.roomDecorators?.danmakuLoader?.addDanmakuLoadListener(specialDanmakuLoadListener)
    }

    fun releaseSpecialDanmaku() {
        roomViewModel.roomDecorators?.danmakuLoader?.removeDanmakuLoadListener(specialDanmakuLoadListener)
        landscapeSpecialDanmakuContainer.releaseResource()
    }

    /**
     * Lazy delegate that builds the container from the room decorators' context.
     */
    private class SpecialDanmakuContainerFactory(private val viewModel: LandSpecialDanmakuViewModel) : Function0<HorizontalStyleSpecialDanmakuContainer> {
        override fun invoke(): HorizontalStyleSpecialDanmakuContainer {
            return createSpecialDanmakuContainer()
        }

        fun createSpecialDanmakuContainer(): HorizontalStyleSpecialDanmakuContainer {
            return HorizontalStyleSpecialDanmakuContainer(viewModel.roomViewModel.roomDecorators.context)
        }

    }
}
