/*
 * Builds the voice-room screen by putting views into the layers of the room's VoiceRoomLayout.
 * initVideoRoom must run with an Activity context; it switches to full screen and adds the close
 * icon. The controller view stored by addRoomControllerView is needed before danmaku views or the
 * introduction button can be placed. The introduction view stored by addRoomIntroductionBtn is in
 * turn needed by addGlobalRankView. Seat views are wrapped below a spacer and replace any earlier
 * seat area, and the background picks the 3x URL first, then the 2x URL.
 */
package com.tencent.jaltalor.decorators.room.voice

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space

import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.kotlin.anko.matchParentParams
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.extensions.expandTouchArea
import com.tencent.jaltalor.kotlin.extensions.removeFromParent
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.viewmodels.voice.voiceRoom.VoiceRoomLayout
import com.tencent.jaltalor.presentation.widget.GlobalRankPluggable
import com.tencent.jaltalor.presentation.widget.RoomIntroductionLayout
import com.tencent.jaltalor.presentation.widget.video.controller.IVideoControllerView
import com.tencent.jaltalor.presentation.widget.video.controller.RoomTopBar
import com.tencent.jaltalor.state.video.component.setRealFullScreen

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.imageView

/**
 * 展示见根据不同模式搭建的UI
 */
class VoiceRoomUiDecorator : RoomDecorator(), RoomDecorator.DanmakuAttachInstigator,
        RoomDecorator.GlobalRankViewInstigator, RoomDecorator.GraffitiGiftEmbedInstigator,
        RoomDecorator.VoiceRoomBackgroundInstigator, RoomDecorator.VoiceRoomUiInstigator {

    /**
     * Set only by addRoomControllerView; while it is null, danmaku views and the introduction
     * button are not added anywhere.
     */
    private var controllerView: IVideoControllerView? = null
    /**
     * Holds the introduction view as a GlobalRankPluggable, so addGlobalRankView does nothing
     * until addRoomIntroductionBtn has run.
     */
    private var globalRankPluggable: GlobalRankPluggable? = null
    // 主播区域
    private var seatAreaLayout: View? = null

    private val roomViewModel: VideoRoomViewModel
        get() = decorators.videoModel

    /**
     * Read again on each access, and the cast throws ClassCastException if the model's layout is
     * not a VoiceRoomLayout.
     */
    private val roomLayout: VoiceRoomLayout
        get() = roomViewModel.roomLayout() as VoiceRoomLayout

    private val ctx: Context?
        get() = decorators.context

    //这个用于房间初始化
    override fun initVideoRoom() {
        super.initVideoRoom()
        // A null or non-Activity context makes this cast throw.
        setRealFullScreen(true, ctx as Activity)
        addCloseIcon()
    }

    override fun addRoomControllerView(controllerView: IVideoControllerView) {
        // Stored before the view is added, so later danmaku and top-bar calls can reach it.
        this.controllerView = controllerView
        roomLayout.outerForegroundView.addLayerView(controllerView.getView(), 2, matchParentParams())
    }

    override fun addDanmakuDisplayView(danmakuView: View, params: ViewGroup.LayoutParams) {
        controllerView?.addDanmakuDisplayView(danmakuView, params)
    }

    override fun addRoomSeatView(view: View, params: ViewGroup.LayoutParams) {
        // Dropping the previous wrapper first stops repeated calls from stacking several seat
        // areas.
        seatAreaLayout?.removeFromParent()
        seatAreaLayout = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            clipChildren = false
            clipToPadding = false
            // A 65dp spacer above the seat view pushes the seats down from the top of the layer.
            addView(Space(ctx), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(65f)))
            addView(view, params)
        }
        roomLayout.outerBackgroundView.addView(seatAreaLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
        // Posted 100 ms later, so the danmaku area is recalculated after the new seat area has
        // been added.
        uiHandler.postDelayed({ decorators.updateDanmakuAreaPosition() }, 100)
    }

    override fun addRoomIntroductionBtn(view: RoomIntroductionLayout) {
        // The cast throws if the view is not also a GlobalRankPluggable, and it is stored even
        // when no controller view exists yet.
        globalRankPluggable = view as GlobalRankPluggable
        controllerView?.let {
            it.getRoomTopBar()?.addSecondMenuView(view)
        }
    }

    override fun addGlobalRankView(view: View) {
        globalRankPluggable?.addGlobalRankLayout(view)
    }

    override fun setVoiceBackgroundUrl(urlMaps: Map<String, String>?) {
        // 1. 优先3x图
        var bgUrl = urlMaps?.get("bg_url_3x")
        // Falls back only when the 3x key is missing. An empty 3x value gives no fallback, and the
        // empty check below then leaves the background unchanged.
        if (bgUrl == null) {
            bgUrl = urlMaps?.get("bg_url_2x")
        }
        // The URL is stored as the view's tag, so passing the same URL again skips reloading the
        // image.
        if (bgUrl != null && !TextUtils.equals(roomLayout.backgroundView?.tag as CharSequence?, bgUrl) && !TextUtils.isEmpty(bgUrl)) {
            roomLayout.backgroundView?.tag = bgUrl
            roomLayout.backgroundView?.setImageURI(bgUrl)
        }
    }

    override fun addGraffitiGiftView(view: View?) {
        if (view != null) {
            // Null views are ignored.
            roomLayout.outerForegroundView.addLayerView(view, 24)
        }
    }

    private fun addCloseIcon() {
        // 关闭按钮
        val closeV = createCloseIconView(AnkoContext.create(roomLayout.outerForegroundView.context, false))
        // Widens the tappable area by 10dp beyond the icon's bounds.
        closeV.expandTouchArea(dp(10f))
        closeV.setOnClickListener { roomViewModel.commonControllerViewModel.handleBackEvent(it) }
        roomLayout.outerForegroundView.addLayerView(closeV, 47)
    }

    private fun createCloseIconView(ui: AnkoContext<Context>): View {
        ui.imageView {
            // Height uses the full-screen top bar dimension, and the icon is aligned to the
            // parent's right edge.
            layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams(wrapContent,
                    resources.getDimensionPixelSize(R.dimen.full_screen_top_bar_height))).apply {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                rightMargin = RoomTopBar.PADDING_5
                topMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 1f)
            }
            setImageResource(R.drawable.close_icon_black_bg)
        }
        // The imageView created above is the root of this AnkoContext, so ui.view returns it.
        return ui.view
    }
}
