/*
 * Shows the face emoji panel inside a video room and sends the chosen emoji through the room view
 * model. The panel's data comes from the shared FaceEmojiData.emojiMap, which the companion
 * functions fill from the local database or the server. showPanel copies that map into the panel
 * only once, the first time it finds one. Selections come back through onSend, which refuses while
 * the user's own face emoji is still showing, and otherwise sends the emoji and hides the panel.
 */
package com.tencent.jaltalor.component.faceemoji

import android.content.Context
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiData
import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiInfo
import com.tencent.jaltalor.component.faceemoji.data.FaceEmojiRepository
import com.tencent.jaltalor.component.faceemoji.widget.FaceEmojiWidget
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class FaceEmojiComponent(private val context: Context, private val roomViewModel: VideoRoomViewModel) :
    FaceEmojiSendListener {

    /**
     * Created on first use, with this component passed as the send listener so that panel
     * selections arrive in onSend.
     */
    private val panel: FaceEmojiWidget by lazy { FaceEmojiWidget(context, this) }

    fun showPanel() {
        panel.show()
        // If no map is loaded yet, the panel shows empty and hasInit stays false, so a later call
        // retries. Once the panel is filled it is never refilled, even if a newer map is stored.
        if (!hasInit) {
            FaceEmojiData.emojiMap?.let {
                doInitPanelData(it)
            }
        }
    }

    fun hidePanel() {
        panel.hide()
    }


    override fun onSend(id: Int): Boolean {
        // Only one own face emoji may be on screen at a time. Returning false tells the panel the
        // send was refused, and the panel stays open.
        if (roomViewModel.roomDecorators.isSelfFaceEmojiShowing) {
            GLog.i(TAG, "send FaceEmoji self face emoji showing")
            ToastUtil.showToast(R.string.face_emoji_send_wait)
            return false
        }
        GLog.i(TAG, "send FaceEmoji id: $id")
        // The current time in milliseconds is sent along with the id.
        roomViewModel.roomDecorators.sendFaceEmojiMessage(System.currentTimeMillis(), id)
        panel.hide()
        return true
    }

    private var hasInit: Boolean = false

    private fun doInitPanelData(emojiMap: LinkedHashMap<Int, FaceEmojiInfo>) {
        val list = ArrayList<FaceEmojiInfo>()
        list.addAll(emojiMap.values)
        panel.setEmojiInfos(list)
        hasInit = true
    }

    companion object {

        const val TAG = "FaceEmoji"
        /**
         * Both loaders share this field, so starting either one disposes whichever subscription is
         * still running, and only the latest load delivers its result.
         */
        private var dataDisposable: Disposable? = null

        fun loadFaceEmojiData(listener: FaceEmojiLoadListener) {
            dataDisposable?.dispose()
            // The database queries run here on the calling thread while the repository builds its
            // observable. An empty static table makes it return the server request instead.
            dataDisposable = FaceEmojiRepository.initFaceEmojiFromDB().subscribe(
                EmojiLoadSuccessConsumer(listener),
                EmojiLoadErrorConsumer(listener)
            )
        }

        fun initFaceEmoji() {
            dataDisposable?.dispose()
            dataDisposable = FaceEmojiRepository.initFaceEmojiFromServer().subscribe(
                EmojiMapStore,
                Consumer<Throwable> { GLog.i(TAG, "init FaceEmoji from server failed: $it") }
            )
        }

        fun isFaceEmojiDataReady(): Boolean {
            // Elvis binds tighter than the comparison, so a null map counts as size 0, and both a
            // null and an empty map give false.
            return FaceEmojiData.emojiMap?.size ?: 0 > 0
        }

    }

}
