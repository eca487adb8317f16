/*
 * Shows a color picker for bullet-comment messages inside the chat edit panel and sends messages
 * with the chosen color. The picker view is built lazily and inserted hidden into the edit panel's
 * color layout. Room decorators hold the selected color. Panel-change callbacks open or close the
 * picker. Gift-purchase and user-level events reload the color list from the repository. When a
 * message is sent, a report fires first, then the text goes to the edit panel's delegate.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.BarrageColorItem
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl
import com.tencent.jaltalor.domain.interactor.video.GetBarrageColorList
import com.tencent.jaltalor.helper.rxevent.GiftEvent
import com.tencent.jaltalor.helper.rxevent.UserLevelChangeEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.helper.webview.extension.WebGiftPanelInterface
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.chat.BarrageColorSelectPanel

import io.reactivex.functions.Consumer

import org.jetbrains.anko.dimen

@Suppress("MemberVisibilityCanPrivate", "LocalVariableName", "JoinDeclarationAndAssignment")
class ColorBarragePanelHelper(
  private var videoModel: VideoRoomViewModel,
  private var roomContext: VideoRoomContext,
  private var chatEditPanel: ChatEditPanel
) : PanelChangeDelegate {

  companion object {
    const val TAG = "ColorBarragePanelHelper"
  }

  private val barrageColorSelectPanel: BarrageColorSelectPanel by lazy {
    BarrageColorSelectPanel(chatEditPanel.context).apply {
      layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dimen(R.dimen.common_action_sheet_layout_height))
      this.id = R.id.color_barrage
      hide()
      // Index 0 places the picker before any children the color layout already has.
      chatEditPanel.chatEditPanelUI.chatEditPanelBarrageColorLayout.addView(this, 0)
    }
  }

  /**
   * Steps run in order: the picker is created and marked closed, event listeners are subscribed,
   * then the picker's listener is attached.
   */
  init {
    barrageColorSelectPanel.setIsPanelOpened(false)
    listenGuardianOpen()
    barrageColorSelectPanel.listener = object : BarrageColorSelectPanel.OnColorItemListener {
      // Returns null until the room is loaded; after that it returns the color kept by the room
      // decorators.
      override fun obtainCurrentColorItem(): BarrageColorItem? {
        if (videoModel.videoRoom == null) {
          return null
        }
        return videoModel.roomDecorators.selectedDanmakuColor
      }

      override fun onColorItemSelected(colorItem: BarrageColorItem?) {
        videoModel.roomDecorators?.setDanmakuColor(colorItem)
      }

      override fun onColorItemTipClicked(colorItem: BarrageColorItem) {
        colorItem.let {
          // Types 1 and 3 open the "noble" web page, but only when a config exists, and report the
          // room state. Type 2 runs the guardian flow. Any other type does nothing here.
          when (it.type) {
            1, 3 -> {
              val webConfig = WebViewHelper.getInstance().getWeexConfigByType("noble")
              webConfig?.let { weex ->
                BrowserActivity.startWeex(videoModel.context, weex.jsBundle, weex.webUrl)
              }
              chatEditPanel.editPanelReportDelegate?.report("1000100202", {
                it.setPosition(getVideoRoomState4Report().toString())
              })
            }
            2 -> {
              // When guardian is open, status 0 starts opening guardian and status 1 switches to
              // panel item 4 and the guardian gift tab. Other statuses do nothing.
              if (videoModel.roomDecorators?.guardianStatus?.isOpen == true) {
                when (colorItem.status) {
                  0 -> {// 要开通守护
                    videoModel.roomDecorators?.openGuardian(false)
                  }
                  1 -> {// 守护礼物tab
                    chatEditPanel.panelItemOnClick(4)
                    videoModel.roomDecorators?.giftPanelComponent?.autoSelectTab(GiftPanelTabState.Tab.GUARDIAN_TAB)
                  }
                }
              } else {
                // When guardian is not open, the web gift panel opens on the weekly guardian gift.
                videoModel.roomDecorators?.webGiftPanelInterface?.openGiftPanel(
                  videoModel.roomDecorators.weekGuardianGiftId, "",
                  true, WebGiftPanelInterface.FROM_NON)
              }
            }
          }
        }
        // Runs after every tip click, whatever the type, so the input method is closed each time.
        chatEditPanel.editTextHelper?.inputMethodHandler(false)
      }

      override fun onColorItemClick(colorItem: BarrageColorItem) {
        // The color is applied only when it can be sent. The report is the first branch that
        // matches: a valid noble item with noble data reports its level even when it can also be
        // sent.
        if (colorItem.canSend()) { // 允许发送，设置弹幕颜色
          videoModel.roomDecorators?.setDanmakuColor(colorItem)
        }
        when {
          colorItem.isValidNobleColorItem && colorItem.nobleColorItem != null -> {
            ReportConfig.newBuilder("1000100201")
                .setPosition(getVideoRoomState4Report().toString())
                .setContent("${colorItem.nobleColorItem?.nobleLevel}")
                .report()
          }
          colorItem.canSend() -> {
            ReportConfig.newBuilder("1000100101")
                .setExtras("", colorItem.name)
                .report()
          }
          else -> {
            ReportConfig.newBuilder("1000100103")
                .setExtras("", colorItem.name)
                .report()
          }
        }
      }
    }
  }

  fun bindEditText(editText: EditText) {
    // An edit text is bound only while the picker is closed. While it is open, the earlier binding
    // stays.
    if (!barrageColorSelectPanel.isPanelOpen) {
      barrageColorSelectPanel.bindTo(editText)
    }
  }

  private fun listenGuardianOpen() {
    videoModel.roomSubscriptions.add(videoModel.rxBus.toObservable(GiftEvent::class.java).subscribe ({
      // A purchase reloads colors only for "buy_success" on the current anchor. Any user level
      // change reloads them too.
      if (it.eventType == "buy_success" && it.anchorId == roomContext.anchorId) {
        initColorBarrage()
      }
    }, GiftEventErrorHandler.instance))
    videoModel.roomSubscriptions.add(videoModel.rxBus.toObservable(UserLevelChangeEvent::class.java).subscribe ({
      initColorBarrage()
    }, UserLevelErrorHandler.instance))
  }

  private fun initColorBarrage(b: (() -> Unit)? = null) {
    // When the user is logged out, nothing is fetched and callback b never runs. On a failed
    // fetch, the error is only logged and b is skipped.
    if (AccountUtil.isLogin()) {
      videoModel.roomSubscriptions.add(GetBarrageColorList(VideoRepositoryImpl.getInstance(),
          roomContext.anchorId, roomContext.programId).execute().subscribe({
        dispatchBarrageColorList(it)
        b?.invoke()
      }, ColorListErrorHandler.instance))
    }
  }

  fun hideColorBarragePanel() {
    barrageColorSelectPanel.hide()
  }

  fun tryShowColorBarragePanel() {
    // Only a non-null empty list triggers a fetch, and the picker is shown only after it succeeds.
    // A null or filled list shows the picker at once.
    if (barrageColorSelectPanel.colorItems != null && barrageColorSelectPanel.colorItems!!.size == 0) {
      initColorBarrage {
        barrageColorSelectPanel.tryShow()
      }
    } else {
      barrageColorSelectPanel.tryShow()
    }
  }

  fun dispatchBarrageColorList(colorItems: List<BarrageColorItem>) {
    barrageColorSelectPanel.colorItems = colorItems
  }

  fun sendColorBarrage(inputContent: String, senderUid: Int, senderNick: String?) {
    //使用弹幕颜色特权
    val barrageColorItem = videoModel.roomDecorators?.selectedDanmakuColor
    when {
      // The noble report needs both a valid noble item and its noble data. Everything else,
      // including no color at all, gets the generic report with the color name.
      barrageColorItem != null && barrageColorItem.isValidNobleColorItem
          && barrageColorItem.nobleColorItem != null -> {
        //弹幕颜色选择贵族
        chatEditPanel.editPanelReportDelegate?.report("1000100203", {
          it.setPosition(getVideoRoomState4Report().toString())
          it.setContent(barrageColorItem.nobleColorItem?.nobleLevel?.toString() ?: "")
        })
      }
      else -> {
        chatEditPanel.editPanelReportDelegate?.report("1000100102", FillReportExtras(barrageColorItem))
      }
    }

    if (chatEditPanel.chatEditDelegate != null) {
      // If the delegate returns null, that counts as a failed send.
      val isSuccess = chatEditPanel.chatEditDelegate?.onSend(inputContent, 0, senderUid, senderNick) ?: false
      // Only a successful send records the server time as the last speak time and tells the picker
      // about it.
      if (isSuccess) {
        roomContext.roomAuthConfig?.lastSpeekTime = BaseApplication.getBaseApplication().serverTime
        barrageColorSelectPanel.onSent()
      }
    }
  }

  /**
   * Maps the room state for reports: 0 becomes 2, 2 becomes 1, anything else becomes 0. For
   * example, state 2 is reported as "1".
   */
  private fun getVideoRoomState4Report(): Int {
    return when (videoModel.videoRoomContext.videoRoomState) {
      0 -> 2
      2 -> 1
      else -> 0
    }
  }

  /**
   * A function object passed to report that sets the color name, or "" when there is no color, as
   * the second extra.
   */
  private class FillReportExtras(private val item: BarrageColorItem?) : (ReportConfig.Builder) -> Unit{
    override fun invoke(builder: ReportConfig.Builder) {
      builder.setExtras("", item?.name ?: "")
    }
  }

  /**
   * One shared instance serves every subscription. It only logs the error and does not reload
   * anything.
   */
  private class GiftEventErrorHandler: Consumer<Throwable> {
    companion object {
      val instance = GiftEventErrorHandler()
    }

    override fun accept(t: Throwable?) {
      GLog.e(TAG, " GiftEvent listenGuardianOpen err:" + t)
    }
  }

  private class UserLevelErrorHandler: Consumer<Throwable> {

    companion object {
      val instance = UserLevelErrorHandler()
    }

    override fun accept(t: Throwable?) {
      GLog.e(TAG, " UserLevelChangeEvent listenGuardianOpen err:" + t)
    }
  }

  private class ColorListErrorHandler: Consumer<Throwable> {
    companion object {
      val instance = ColorListErrorHandler()
    }

    override fun accept(t: Throwable?) {
      GLog.e(TAG, "get barrage color list failed", t)
    }

  }

  override fun onOpenPanel(panelType: Int) {
  }

  override fun onCreatePanel(view: View?) {
  }

  override fun onHideAllPanel() {

  }

  /**
   * Going from 0 to 1 marks the picker open and tries to show it. Any change to 0 marks it closed
   * and hides it. Other changes leave it alone.
   */
  override fun onPanelChanged(oldPanelType: Int, newPanelType: Int) {
    if (oldPanelType == 0 && newPanelType == 1) {
      barrageColorSelectPanel.setIsPanelOpened(true)
      tryShowColorBarragePanel()
    }
    if (newPanelType == 0) {
      barrageColorSelectPanel.setIsPanelOpened(false)
      hideColorBarragePanel()
    }
  }

  override fun onShowSoftPanel() {
  }
}
