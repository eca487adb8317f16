/*
 * Wires up the chat panel's face emoji button. It shows the button once FaceEmojiComponent data is
 * ready, and on each tap it opens the room's face emoji panel, clears a red dot and sends a
 * report. Its PanelChangeDelegate callbacks do nothing.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import android.view.View

import com.tencent.jaltalor.component.faceemoji.FaceEmojiComponent
import com.tencent.jaltalor.component.faceemoji.FaceEmojiLoadListener
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.reddot.RedDotManager

/**
 *
 * @property チャットパネル表情ボダンヘルプクラス
 *
 */
class FaceEmojiPanelHelper(private val chatEditPanel: ChatEditPanel, private val videoRoomContext: VideoRoomContext, private val videoRoomViewModel: VideoRoomViewModel) : View.OnClickListener, PanelChangeDelegate {

    init {
        chatEditPanel.chatEditPanelUI.faceEmojiLayout.setOnClickListener(this)
        // The button is shown at once when the data is already loaded; otherwise a load starts,
        // and the button appears only if the load succeeds.
        if (FaceEmojiComponent.isFaceEmojiDataReady()) {
            chatEditPanel.chatEditPanelUI.faceEmojiLayout.show()
        } else {
            FaceEmojiComponent.loadFaceEmojiData(object : FaceEmojiLoadListener {
                override fun onLoad(success: Boolean) {
                    if (success) {
                        chatEditPanel.chatEditPanelUI.faceEmojiLayout.show()
                    }
                }
            })
        }
    }

    override fun onClick(v: View?) {
        videoRoomViewModel.roomDecorators.onShowFaceEmojiPanel()
        // The panel opens first; then the red dot is cleared and the anchor and current user ids
        // are reported on every tap.
        RedDotManager.getInstance().clickRedDot("ID_SLAPFACE_BUTTON")
        ReportConfig.newBuilder("231017020010")
                .setExt0(videoRoomContext.anchorId.toString())
                .setExt1(AccountUtil.getUid().toString())
                .report()
    }

    override fun onPanelChanged(oldPanel: Int, newPanel: Int) {

    }

    override fun onOpenPanel(panelType: Int) {

    }

    override fun onCreatePanel(panel: View?) {

    }

    override fun onShowSoftPanel() {

    }

    override fun onHideAllPanel() {

    }
}
