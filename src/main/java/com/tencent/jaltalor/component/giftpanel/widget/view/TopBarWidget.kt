/*
 * Shows a promotional top bar above the gift panel for the currently selected gift, and reports
 * its clicks to the panel presenter. Bar data arrives through a state observer as TopBarInfoState
 * and is cached per gift id. It is drawn only when its gift id matches the item currently selected
 * in the panel. Item clicks replay the cached entry, so the bar comes back when the user returns
 * to a gift. Clicks on the bar, its button or its per-line icons post presenter events, open a
 * text popup or navigate to a URL.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.Html
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.component.giftpanel.store.StateObserver
import com.tencent.jaltalor.component.giftpanel.store.event.GiftExt
import com.tencent.jaltalor.component.giftpanel.store.event.PanelEvent
import com.tencent.jaltalor.component.giftpanel.store.event.RequestEvent
import com.tencent.jaltalor.component.giftpanel.store.event.TopBarEvent
import com.tencent.jaltalor.component.giftpanel.store.state.TopBarInfoState
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.item.GiftItemView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.gift.GiftPanelBarInfo
import com.tencent.jaltalor.data.model.gift.PanelBarInfo
import com.tencent.jaltalor.databinding.GiftPanelViewLayoutBinding
import com.tencent.jaltalor.databinding.GiftPanelViewTopBarBinding
import com.tencent.jaltalor.kotlin.anko.wrapContentParams
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.anko.widget.NormalArrowPopupWindow
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.activity.JumpActivity
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen

/**
 * binding supplies barContainer, the host view for the bar. panelWidget supplies the presenter,
 * the orientation and the selected item, and each of these is read at the moment it is needed.
 */
class TopBarWidget(val context: Context, val binding: GiftPanelViewLayoutBinding, val panelWidget: GiftPanelWidget) : IWidget {

    companion object {
        /**
         * Milliseconds, compared with SystemClock.uptimeMillis(). If a popup is dismissed at 5000
         * and the icon is tapped at 5050, the 50 ms gap is under 100, so the tap is ignored.
         */
        private const val POPUP_WINDOW_SHOW_GAP = 100
        private const val TAG = "GiftPanelComponent.TopBarWidget"
    }

    /**
     * Inflated on first access, which happens in showBar. initView then adds the bar's root to
     * barContainer, so the bar view exists only after the first bar has been shown.
     */
    private val topBarBinding by lazy {
        DataBindingUtil.inflate<GiftPanelViewTopBarBinding>(LayoutInflater.from(context), R.layout.gift_panel_view_top_bar, null, false).apply {
            initView(this)
        }
    }

    // 当前的bar info信息
    private var curBarInfo: PanelBarInfo? = null
    // 上次popup window关闭时间，用做限流
    private var lastPopupWindowDismissTime: Long = 0
    // popu widnow
    private var popupWindow: NormalArrowPopupWindow? = null
    // 需求：
    // a. 当切换道具需要能够保持上次顶部bar位状态；
    // b. 收到顶部条消息和道具选中分别为两个消息，保存收到的顶部条消息，当item选中后在使用缓存信息展示
    private val barInfoCache: SparseArray<GiftPanelBarInfo> = SparseArray()

    /**
     * Registers with the presenter during construction. check lets only TopBarInfoState through,
     * and handle returns true even when the state carries no barInfo.
     */
    init {
        val observer = object : StateObserver() {
            override fun check(t: State): Boolean {
                return t is TopBarInfoState
            }

            override fun handle(state: State): Boolean {
                if (state !is TopBarInfoState) {
                    return false
                }
                state.barInfo?.let {
                    // The entry is cached before the match check, so a bar for a gift that is not
                    // selected now can still be shown when that gift is clicked later. A second
                    // entry for the same giftId replaces the first.
                    barInfoCache.put(it.giftId, it)
                    notifyTopBarInfo(it)
                }
                return true
            }

            override val observerName: String get() {
                return "TopBarWidget_StateObserver"
            }
        }
        panelWidget.presenter.addStateObserver(observer)
    }

    /**
     * The bar is hidden first, then any cached entry is replayed through notifyTopBarInfo. That
     * call draws only if the panel's selected item already has this giftId. If the item has no
     * giftInfo, the bar is left untouched.
     */
    fun onItemClick(item: GiftItemView) {
        item.giftInfo?.let {
            barInfoCache[it.giftId]?.let { info ->
                hideBar()
                notifyTopBarInfo(info)
            } ?: let {
                hideBar()
            }
        }
        // Only gifts whose panelBarStyle is 1 post this request, and the gift id travels in obj.
        if (item.giftInfo?.panelBarStyle == 1) {
            panelWidget.presenter.run {
                postEvent(RequestEvent(2).also {
                    it.obj = item.giftInfo?.giftId
                })
            }
        }

    }

    /**
     * This only hides the container. barInfoCache and curBarInfo are kept, so a later item click
     * can restore the bar.
     */
    fun onItemReset() {
        hideBar()
    }

    /**
     * The root and the button share one handler, so a click on either posts the same events.
     */
    private fun initView(bind: GiftPanelViewTopBarBinding) {
        binding.barContainer.addView(bind.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        bind.root.setOnClickListener {
            GLog.i(TAG, "top bar click")
            clickEvent()
        }
        bind.topBarBtn.setOnClickListener {
            GLog.i(TAG, "top bar btn click")
            clickEvent()
        }
    }

    /**
     * Does nothing until showBar has set curBarInfo. giftInfo may be null when no item is
     * selected. PanelEvent(20) is posted before TopBarEvent.
     */
    private fun clickEvent() {
        curBarInfo?.let { barInfo ->
            val giftInfo = panelWidget.panelView?.itemSelectWidget?.selectItem?.giftInfo
            panelWidget.presenter.run {
                postEvent(PanelEvent(20).also {
                    it.giftInfo = giftInfo
                })
                postEvent(TopBarEvent(giftInfo, barInfo))
            }
        }
    }

    /**
     * Picks the portrait or landscape variant from the current orientation. If the ids differ, for
     * example a cached entry for gift 7 while gift 9 is selected, or the chosen variant is null,
     * the bar stays as it was.
     */
    private fun notifyTopBarInfo(topBarInfo: GiftPanelBarInfo?) {
        // 1.查找当前的item信息，顶部条信息与道具信息匹配才更新，不然不更新；
        // 2.分析顶部展示位置，更新顶部内容；
        var curItemGiftInfo = panelWidget.panelView?.itemSelectWidget?.selectItem?.giftInfo
        if (topBarInfo != null && curItemGiftInfo != null && curItemGiftInfo.giftId == topBarInfo.giftId) {
            var curInfo = if (panelWidget.isPortrait()) topBarInfo.portrait else topBarInfo.landscape
            curInfo?.let {
                panelWidget.presenter.run {
                    // Posted before showBar, and only when a variant will actually be drawn.
                    postEvent(PanelEvent(19).also {
                        it.giftInfo = curItemGiftInfo
                    })
                }
                showBar(it)
            }
        }
    }

    /**
     * Hides the container only. curBarInfo keeps the last shown bar.
     */
    private fun hideBar() {
        binding.barContainer.hide()
    }

    /**
     * The same views are reused for every bar. An empty bgImg therefore leaves whatever background
     * image the view last loaded, while the other parts are explicitly hidden when empty.
     */
    private fun showBar(barInfo: PanelBarInfo) {
        curBarInfo = barInfo
        binding.barContainer.show()
        // 背景图片
        if (barInfo.bgImg.isNotEmpty()) {
            topBarBinding.topBarBg.setImageURI(barInfo.bgImg)
        }
        // 顶部小图标
        if (barInfo.iconImg.isEmpty()) {
            topBarBinding.topBarIcon.hide()
        } else {
            topBarBinding.topBarIcon.show()
            topBarBinding.topBarIcon.setImageURI(barInfo.iconImg)
        }
        // 主播头像
        if (barInfo.anchorFace.isEmpty()) {
            topBarBinding.topBarFace.hide()
        } else {
            topBarBinding.topBarFace.show()
            topBarBinding.topBarFace.setImageURI(barInfo.anchorFace)
        }
        // 第1行位置
        if (barInfo.line1.isEmpty()) {
            // Each line row is shown only when its text is non-empty. The text is parsed as HTML,
            // and the row's trailing icon is configured from that line's own fields.
            topBarBinding.topBarLine1.hide()
        } else {
            topBarBinding.topBarLine1.show()
            topBarBinding.topBarTxtLine1.run {
                text = Html.fromHtml(barInfo.line1)
            }
            updateMoreIconInfo(barInfo.isDescOrUrl1, barInfo.markIcon1, barInfo.markStr1, topBarBinding.topBarMoreIconLine1)
        }
        // 第2行位置
        if (barInfo.line2.isEmpty()) {
            topBarBinding.topBarLine2.hide()
        } else {
            topBarBinding.topBarLine2.show()
            topBarBinding.topBarTxtLine2.run {
                text = Html.fromHtml(barInfo.line2)
            }
            updateMoreIconInfo(barInfo.isDescOrUrl2, barInfo.markIcon2, barInfo.markStr2, topBarBinding.topBarMoreIconLine2)
        }
        // 按钮
        if (barInfo.btnNormalImg.isEmpty() || barInfo.btnPressImg.isEmpty()) {
            topBarBinding.topBarBtn.hide()
        } else {
            topBarBinding.topBarBtn.show()
            topBarBinding.topBarBtn.setNetUrl(barInfo.btnNormalImg, barInfo.btnPressImg)
        }
    }

    /**
     * b holds the popup text when jumpType is 0 and the URL when it is 1. An empty iconUrl or b
     * hides the icon whatever the type. Each call replaces the click listener, so a click always
     * uses the latest b. curBarInfo is read when the click happens, not when the listener is set.
     */
    private fun updateMoreIconInfo(jumpType: Int, iconUrl: String, b: String, imageView: JaltaLorDraweeView) {
        if (TextUtils.isEmpty(iconUrl) || TextUtils.isEmpty(b)) {
            GLog.w(TAG, "update more icon info failed, url($iconUrl), jumpInfo($b)")
            imageView.hide()
            return
        }
        when (jumpType) {
            // 展示说明弹窗
            0 -> {
                imageView.run {
                    setImageURI(iconUrl)
                    show()
                    setOnClickListener { view ->
                        if (SystemClock.uptimeMillis() - lastPopupWindowDismissTime < POPUP_WINDOW_SHOW_GAP) {
                            GLog.w(TAG, "open more info window to fast")
                        } else {
                            showMoreInfoDialog(view.context, b, view)
                            // The event is posted only while an item is selected. The popup path
                            // sends flag 2 and the jump path below sends flag 1.
                            panelWidget.panelView?.itemSelectWidget?.selectItem?.giftInfo?.let {
                                panelWidget.presenter.run {
                                    postEvent(PanelEvent(21).also { event ->
                                        event.giftInfo = it
                                        event.ext = GiftExt(panelBarInfo = curBarInfo, flag = 2)
                                    })
                                }
                            }
                        }
                    }
                }
            }
            // 跳转链接
            1 -> {
                imageView.run {
                    setImageURI(iconUrl)
                    show()
                    setOnClickListener { view ->
                        jumpWithUrl(view.context, b)
                        // The navigation happens even when no item is selected. Only the event is
                        // skipped in that case.
                        panelWidget.panelView?.itemSelectWidget?.selectItem?.giftInfo?.let {
                            panelWidget.presenter.run {
                                postEvent(PanelEvent(21).also { event ->
                                    event.giftInfo = it
                                    event.ext = GiftExt(panelBarInfo = curBarInfo, flag = 1)
                                })
                            }
                        }
                    }
                }
            }
            else -> {
                GLog.w(TAG, "update more icon info failed, unsupported jump type:$jumpType")
                imageView.hide()
            }
        }
    }

    /**
     * The text is limited to 150 dp in width and wrapped in a FrameLayout inside the arrow popup.
     * The new popup is stored in popupWindow, and its dismissal records the time that the click
     * throttle checks.
     */
    private fun showMoreInfoDialog(context: Context, info: String, view: View) {
        BaseTextView(context).apply {
            textColorResource = R.color.first_level_text_color
            text = info
            maxWidth = dp(150f)
            textSizeDimen = R.dimen.second_level_text_size
            horizontalPadding = dp(14f)
            verticalPadding = dp(9f)
        }.let {
            // popu中
            val contentView = FrameLayout(context).apply {
                addView(it, wrapContentParams())
            }
            // show
            NormalArrowPopupWindow(contentView, 0L, true, 0f, dp(1f).toFloat()).apply {
                bubbleDirection = 0
                backgroundColor = Color.WHITE
                show(view)
            }.also {
                popupWindow = it
            }
            // Tapping the text dismisses whichever popup popupWindow holds at that moment, which
            // is the most recently opened one.
            it.setOnClickListener {
                popupWindow?.dismiss()
            }
        }
        // 监听dismiss
        popupWindow?.setOnDismissListener(object :
                PopupWindow.OnDismissListener {
            override fun onDismiss() {
                lastPopupWindowDismissTime = SystemClock.uptimeMillis()
            }
        })
    }

    /**
     * URLs starting with the checked prefix go to JumpActivity. All other URLs open in
     * BrowserActivity.
     */
    private fun jumpWithUrl(context: Context, url: String) {
        if (url.startsWith("qgameapi")) {
            JumpActivity.doJumpAction(context, url, -1)
        } else {
            BrowserActivity.start(context, url)
        }
    }

}
