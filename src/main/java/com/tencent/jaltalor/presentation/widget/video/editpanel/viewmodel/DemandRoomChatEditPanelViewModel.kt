/*
 * Configures a ChatEditPanel for an on-demand video room and serves as its send, panel-change and
 * touch delegate. The constructor sets panel items, control bits and delegates, then subscribes to
 * pay events through the room's subscription list. Video info arrives through
 * updateChatEditPaneBtnInfo, which stores it in demandVideoInfo and redraws the like and comment
 * counters; the demandVideoInfo setter passes each value on to the click delegate. Pay info is
 * refreshed on every pay event and whenever the panel returns to panel type 0. Sent text goes to
 * the room decorators as a danmaku.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.viewmodel

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.data.model.video.album.AlbumVodItem
import com.tencent.jaltalor.data.repository.DemandVideoRepositoryImpl
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.domain.interactor.video.GetDemandVideoInfo
import com.tencent.jaltalor.helper.rxevent.UserPayCourseEvent
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.kotlin.extensions.toStringOverZero
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditDelegate
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.PanelChangeDelegate
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText
import io.reactivex.functions.Consumer
import org.jetbrains.anko.textColorResource

/**
 * Subscriptions made here are added to roomViewModel.roomSubscriptions, so their lifetime follows
 * that list rather than this object.
 */
class DemandRoomChatEditPanelViewModel(val chatEditPanel: ChatEditPanel, val roomViewModel: VideoRoomViewModel, videoInfo: VideoInfo?) : View.OnTouchListener, ChatEditDelegate, PanelChangeDelegate {

    companion object {
        const val TAG = "DemandRoomChatEditPanelViewModel"
    }

    /**
     * When the panel's preProcessClickDelegate is a DemandVideoRoomPreProcessClickDelegate, it
     * gets the same value, so both read one VideoInfo. Other delegate types are left untouched.
     */
    var demandVideoInfo: VideoInfo? = videoInfo
        set(value) {
            field = value
            var preProcessClickDelegate = chatEditPanel.preProcessClickDelegate
            if (preProcessClickDelegate is DemandVideoRoomPreProcessClickDelegate) {
                preProcessClickDelegate.demandVideoInfo = value
            }
        }

    /**
     * Cached panel items are set only when the item has the expected view type. Otherwise they
     * stay null, and updateChatEditPanelView skips them.
     */
    var inputView: EmocationEditText? = null
    var likeView: BaseTextView? = null
    var commentView: BaseTextView? = null

    init {
        chatEditPanel.chatEditPanelUI
                .chatEditPanelContent
                .setBackgroundResource(R.color.common_content_bg_color)
        chatEditPanel.initEditPanelConfigs { newChatEditPanel: ChatEditPanel ->
            newChatEditPanel.chatEditDelegate = this
            newChatEditPanel.panelChangeDelegate = this
            // The post-change delegate carries the pay-item logic. This object's own
            // onPanelChanged does nothing.
            newChatEditPanel.panelChangePostDelegate = object : PanelChangeDelegate{
                override fun onOpenPanel(panelType: Int) {
                }

                override fun onPanelChanged(oldPanel: Int, newPanel: Int) {
                    // leaving the text panel for panel 1 hides the pay item, returning to the text panel refreshes it
                    if (oldPanel == 0 && newPanel == 1) {
                        newChatEditPanel.setPanelItemVisible(2097152, View.GONE)
                    } else if (newPanel == 0) {
                        updateChatEditPanelPayInfo(newChatEditPanel)
                    }
                }

                override fun onHideAllPanel() {
                }

                override fun onCreatePanel(view: View?) {
                }

                override fun onShowSoftPanel() {
                }
            }
            // The click delegate is built with the current demandVideoInfo. Later values reach it
            // through the demandVideoInfo setter.
            newChatEditPanel.preProcessClickDelegate = DemandVideoRoomPreProcessClickDelegate(this.chatEditPanel, roomViewModel, demandVideoInfo)
            newChatEditPanel.editPanelChildWidgetsControlBits = 3148227
            /*排除掉礼物和充值*/
            newChatEditPanel.editPanelExtensionsControlBits = 0

            newChatEditPanel.videoRoomViewModel = roomViewModel

            // Item 128 is stored as inputView, given the comment hint and passed 300 to
            // setTextLength, but only when it is an EmocationEditText.
            if (newChatEditPanel.getPanelItem(128) is EmocationEditText) {
                inputView = newChatEditPanel.getPanelItem(128) as EmocationEditText
                (newChatEditPanel.getPanelItem(128) as EmocationEditText).setHint(R.string.comment_hint)
                (newChatEditPanel.getPanelItem(128) as EmocationEditText).setTextLength(300)
            }
            // Item 64 is hidden when the room's vodId is in AlbumVodItem.highlightVidSet and
            // global switch 60 is not exactly "true". For example, a highlight vod with the switch
            // "false" loses the item. The Int argument is unused.
            newChatEditPanel.processEditPanelVisibleExt = { panel: ChatEditPanel, i: Int ->
                if (AlbumVodItem.highlightVidSet.contains(roomViewModel.videoRoomContext.vodId) && !TextUtils.equals(GetGlobalConfig.getInstance().getSwitchByType(60), "true")) {
                    panel.setPanelItemVisible(64, View.GONE)
                }
            }
            newChatEditPanel.setEditPanelFeaturesVisible(View.GONE)
        }
        if (chatEditPanel.getPanelItem(64) is BaseTextView) {
            likeView = chatEditPanel.getPanelItem(64) as BaseTextView
        }
        if (chatEditPanel.getPanelItem(2) is BaseTextView) {
            commentView = chatEditPanel.getPanelItem(2) as BaseTextView
        }
        // Each UserPayCourseEvent recomputes the pay item. Errors are only logged.
        roomViewModel.roomSubscriptions.add(roomViewModel.rxBus.toObservable(UserPayCourseEvent::class.java).subscribe(Consumer {
            updateChatEditPanelPayInfo(chatEditPanel)
        }, Consumer {
            GLog.e(TAG, "UserPayCourseEvent error : ${it.message}")
        }))
    }

    /**
     * Acts only when a pay room is also a course, and a null roomDecorators leaves everything as
     * it is. The remaining amount is toPayTotal minus hasPayTotal. With 100 and 30, it shows the
     * formatted 70 in the some_to_pay text and may show the item. With 100 and 100, the item is
     * hidden.
     */
    private fun updateChatEditPanelPayInfo(newChatEditPanel: ChatEditPanel) {
        var payRoom = roomViewModel.roomDecorators?.isPayRoom()
        if (payRoom != null && payRoom.isPayRoom && payRoom.isCourse) {
            var remainAmount = payRoom.toPayTotal - payRoom.hasPayTotal
            if (remainAmount > 0) {
                newChatEditPanel.getPanelItem(2097152).let {
                    if (it is BaseTextView) {
                        it.text = newChatEditPanel.context.getString(R.string.some_to_pay, StringFormatUtil.formatQuantity(remainAmount))
                    }
                }
                newChatEditPanel.getPanelParentContainer()?.let {
                    // Visibility is set only while the container is on panel 0, which matches the
                    // post delegate that hides the item when leaving 0 for 1. With no container,
                    // the text changes but visibility does not.
                    if (it.getCurrentPanel() == 0) {
                        chatEditPanel.setPanelItemVisible(2097152, View.VISIBLE)
                    }
                }
            } else {
                newChatEditPanel.setPanelItemVisible(2097152, View.GONE)
            }
        }
    }

    /**
     * Redraws the counters from demandVideoInfo. The like view's tag holds the liked state as true
     * or false, alongside the icon and colour. With null info it shows the unliked state and a
     * count built from 0 by toStringOverZero.
     */
    fun updateChatEditPanelView() {
        likeView?.apply {
            if (demandVideoInfo != null && demandVideoInfo!!.hasZan) {
                tag = true
                text = (demandVideoInfo?.zanNum?:0).toStringOverZero()
                setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.demand_video_liked), null, null, null)
                textColorResource = R.color.highlight_txt_color
            } else {
                tag = false
                text =  (demandVideoInfo?.zanNum?:0).toStringOverZero()
                setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.demand_video_like), null, null, null)
                textColorResource = R.color.second_level_text_color
            }
        }
        commentView?.apply {
            setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_comment), null, null, null)
            text = demandVideoInfo?.commentNum?.toStringOverZero()
            textColorResource = R.color.second_level_text_color
        }
    }

    var performDemandVideoInfo: GetDemandVideoInfo? = null
    /**
     * Runs only with a non-empty videoRequestId. The use case is created on the first call with
     * the request id current then, and it is reused on later calls.
     */
    fun updateChatEditPaneBtnInfo() {
        if (!Checker.isEmpty(roomViewModel.videoRoomContext.videoRequestId)) {
            performDemandVideoInfo = performDemandVideoInfo ?: GetDemandVideoInfo(DemandVideoRepositoryImpl.getInstance(), roomViewModel.videoRoomContext.videoRequestId)
            performDemandVideoInfo?.execute()?.let {
                // On success, the setter updates the click delegate before the counters are
                // redrawn.
                roomViewModel.roomSubscriptions.add(it.subscribe(Consumer {
                    demandVideoInfo = it
                    updateChatEditPanelView()
                }, Consumer {
                    GLog.e(TAG, "updateChatEditPaneBtnInfo failure , $it")
                }))
            }
        }
    }

    override fun onCreatePanel(panelView: View?) {
    }

    override fun onOpenPanel(type: Int) {
    }

    override fun onHideAllPanel() {
    }

    override fun onShowSoftPanel() {
    }

    override fun onPanelChanged(oldType: Int, newType: Int) {

    }

    /**
     * Returns false without sending when content or videoRequestId is empty. Otherwise it adds a
     * normal danmaku with 0L and false as fixed arguments and returns true, even if roomDecorators
     * is null.
     */
    override fun onSend(content: String, type: Int, senderUid: Int, senderAuthorName: String?): Boolean {
        var result = !Checker.isEmpty(content) && !Checker.isEmpty(roomViewModel.videoRoomContext.videoRequestId)
        if (result) {
            roomViewModel.roomDecorators?.onNormalDanmakuAdd(content, type, 0L, false, senderUid, senderAuthorName)
        }
        return result
    }

    override fun onSendEmoji() {
    }

    override fun onGiftBtnClick() {
    }

    /**
     * Any touch closes all panels. Returning false leaves the event unconsumed, so the touched
     * view still handles it.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        chatEditPanel.getPanelParentContainer()?.hideAllPanel()
        return false
    }

    /**
     * Always reports null, since this room supplies no guardian status.
     */
    override val guardianStatus: FansGuardianStatus? get() {
        return null
    }

    override fun onGiftPanelOpenGuardian() {
    }
}
