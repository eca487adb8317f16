/*
 * Hosts a GiftTargetExtensionPanel inside the gift panel's voice container. It forwards gift
 * selection and reset events and VoiceTargetUidState updates from the panel presenter to that
 * extension panel. Callers read the target user, the all-seats flag and the on-board uids back
 * through it. Construction does the wiring: the panel's root view is attached and both observers
 * are registered once, in the init block.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view

import android.content.Context
import android.view.View

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.component.giftpanel.store.StateObserver
import com.tencent.jaltalor.component.giftpanel.store.observer.CommonEventObserver
import com.tencent.jaltalor.component.giftpanel.store.state.VoiceTargetUidState
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.databinding.GiftPanelViewLayoutBinding
import com.tencent.jaltalor.kotlin.extensions.removeFromParent
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.GiftTargetExtensionPanel

class VoiceWidget(
    val context: Context,
    val binding: GiftPanelViewLayoutBinding,
    val panelWidget: GiftPanelWidget
) : IWidget {

    /**
     * Declared above the init block, so it is built before init runs. addIntoVoiceContainer needs
     * its rootView to already exist.
     */
    private val giftExtensionPanel = GiftTargetExtensionPanel(
        context, panelWidget.presenter.giftPanelRepository, panelWidget
    )

    init {
        addIntoVoiceContainer()

        panelWidget.presenter.addEventObserver(object : CommonEventObserver() {

            override fun onItemSelect(giftInfo: GiftInfo) {
                giftExtensionPanel.onGiftItemSelect(giftInfo)
            }

            override fun onItemReset() {
                giftExtensionPanel.onGiftItemReset()
            }
        })

        // check admits only VoiceTargetUidState. handle repeats the type test and returns true
        // after passing the new uid to the extension panel, and false for any other state.
        panelWidget.presenter.addStateObserver(object : StateObserver() {

            override fun handle(state: State): Boolean {
                // 处理结果
                if (state !is VoiceTargetUidState) return false

                giftExtensionPanel.tryTargetDataUpdate(state.uid)
                return true
            }

            override fun check(t: State): Boolean {
                // 过滤出关心的事件
                return t is VoiceTargetUidState
            }

            override val observerName: String get() = "VoiceWidget_stateObserver"
        })
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
    }

    fun setBackgroundRes(res: Int) {
        giftExtensionPanel.rootView.setBackgroundResource(res)
    }

    /**
     * Detaches the root view from its current parent first. An Android View can have only one
     * parent, and addView on a view that still has one throws IllegalStateException.
     */
    fun getAndRemoveFromParent(): View {
        val contentView = giftExtensionPanel.rootView
        contentView.removeFromParent()
        return contentView
    }

    fun addIntoVoiceContainer() {
        binding.voiceContainer.addView(getAndRemoveFromParent())
    }

    fun canSendGift(): Boolean = giftExtensionPanel.canSendGift()

    fun getTargetUserUid(): Long = giftExtensionPanel.getTargetUserUid()

    /**
     * Leading and trailing whitespace is stripped from the panel's nickname before it is returned.
     */
    fun getTargetUserNick(): String =
        giftExtensionPanel.getTargetUserNick().trim()

    fun isForAllSeats(): Boolean = giftExtensionPanel.isForAllSeats()

    fun getOnBoardUIDs(): MutableList<Long> {
        return giftExtensionPanel.onBoardUids
    }

    companion object {
        private const val TAG = "VoiceWidget"
    }
}
