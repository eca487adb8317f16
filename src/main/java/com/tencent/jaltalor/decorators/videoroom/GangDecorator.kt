/*
 * Keeps the signed-in user's gang info and plays gang animations for the video room. A
 * `LoginEvent` subscription, registered in `onGetAVSuccess`, and `onCreateWidget` both call
 * `getUserGangInfoFromServer`, which fills a cached `gangInfo` that `getUserGangInfo` returns.
 * `onCreateWidget` also passes this listener to `playLuxAnim`, and `destroyVideoRoom` removes it
 * again. Lux animation callbacks start the gang animation from event extras, and stop it on stop
 * or on an orientation switch. An anchor level-up notice opens an upgrade dialog, but only for
 * this room's anchor.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.anchorpk.widget.anchor.AnchorUpgradeData
import com.tencent.jaltalor.component.anchorpk.widget.anchor.AnchorUpgradeDialog
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.AVType
import com.tencent.jaltalor.domain.interactor.usercard.GetUserCardData
import com.tencent.jaltalor.helper.rxevent.CommonLuxAnimEvent
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.viewmodels.video.gang.GangAnimViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftViewListener
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftViewParam
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGangSimpleInfo
import com.tencent.jaltalor.protocol.JaltaLorAnchorLevelManage.SLevelUpgradeNotify

class GangDecorator : RoomDecorator(), RoomDecorator.GangInfoInstigator, LuxGiftViewListener {
    companion object {
        const val TAG = "GangDecorator"
    }

    /**
     * Created on the first animation that has non-empty assemble data, then reused; while it is
     * null, the stop calls do nothing.
     */
    private var gangAnimViewModel: GangAnimViewModel? = null

    /**
     * Null until a fetch succeeds. A successful fetch may still store null, which lets the next
     * call fetch again.
     */
    private var gangInfo: SGangSimpleInfo? = null

    private val videoModel: VideoRoomViewModel by lazy { decorators.videoModel }

    override fun onGetAVSuccess(type: AVType?) {
        //登录Event
        videoModel.roomSubscriptions.add(
                videoModel.rxBus.toObservable(LoginEvent::class.java).subscribe({
                    if (TextUtils.equals(LoginEvent.EVENT_TYPE_LOGIN, it.eventType)) {
                        // Clearing must come first, because `getUserGangInfoFromServer` skips the
                        // request while a cached value exists.
                        gangInfo = null
                        getUserGangInfoFromServer()
                    }
                }, { e -> GLog.e(TAG, "observe Login error ${e.message}") }))
    }

    override fun onCreateWidget() {
        // The fetch is skipped once gang info is cached. Only a login event clears it, so it is
        // otherwise not refetched.
        if (AccountUtil.isLogin() && gangInfo == null) {
            getUserGangInfoFromServer()
        }
        videoModel.roomDecorators.playLuxAnim(null, this)
    }

    override fun destroyVideoRoom(stopPlayer: Boolean) {
        decorators.removeAnimPlayListener(this)
    }

    /**
     * Only a `CommonLuxAnimEvent` tag whose extras hold a non-empty "gang_assemble_info" string
     * plays anything. Any other tag type, a missing key or an empty string is ignored.
     */
    override fun startAnimation(animId: String, param: LuxGiftViewParam?) {
        (param?.extTag as? CommonLuxAnimEvent)?.extData?.run {
            get("gang_assemble_info")?.run {
                if (length > 0) {
                    if (gangAnimViewModel == null) {
                        gangAnimViewModel = GangAnimViewModel(videoModel)
                    }
                    gangAnimViewModel?.startAnimPlay(this)
                }
            }
        }
    }

    override fun stopAnimation(animId: String, param: LuxGiftViewParam?) {
        gangAnimViewModel?.stopAnimPlay()
    }

    override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
        //切换屏幕 停止动画
        gangAnimViewModel?.stopAnimPlay()
    }

    private fun getUserGangInfoFromServer() {
        if (gangInfo == null) {
            // The subscription goes into the room's shared `roomSubscriptions`. Errors are only
            // logged and leave `gangInfo` unchanged.
            videoModel.roomSubscriptions.add(GetUserCardData(AccountUtil.getUid()).execute()
                    .subscribe({ data -> gangInfo = data.gangInfo }, { e -> GLog.e(TAG, "getUserGangInfo error ${e.message}") }))
        }
    }

    override fun getUserGangInfo(): SGangSimpleInfo? {
        return gangInfo
    }

    override fun notifyLevelUpgrade(levelUpgradeNotify: SLevelUpgradeNotify) {
        // Without a context no dialog can be built, so the notice is dropped.
        val activity: FragmentActivity = videoModel.context ?: return
        // The room's `anchorId` is converted to Long before the compare. Notices for any other
        // anchor are ignored.
        if (levelUpgradeNotify.anchor_id != videoModel.videoRoomContext.anchorId.toLong()) {
            return
        }
        val upgradeDialog: AnchorUpgradeDialog = AnchorUpgradeDialog(activity)
        val upgradeData = with(levelUpgradeNotify) {
            // Name and face come from the room decorators, not from the notice. Only the id, icon,
            // level and text are taken from it.
            AnchorUpgradeData(anchor_id.toLong(), videoModel.roomDecorators.anchorName, videoModel.roomDecorators.anchorFace, level_icon, level, content)
        }
        upgradeDialog.setAnchorUpgradeData(upgradeData)
        upgradeDialog.show()

    }
}
