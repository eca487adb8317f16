/*
 * Shows a toast to the signed-in user when the room reports their own invisible noble entry, and
 * keeps the anonymous user profile in step with that user's invisibility privilege for this room's
 * anchor. On each resume it queries the privilege for the current uid and the room's anchor. It
 * turns the reply into a NobleRankInvisibleEvent and feeds it through the same path as a pushed
 * change, so the login and anchor checks apply to both. The query's subscription joins the shared
 * CompositeDisposable from decorators rather than one owned here.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.widget.Toast
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.account.NobleRankInvisibleEvent
import com.tencent.jaltalor.data.model.gift.QueryNobleRankInvisibleReq
import com.tencent.jaltalor.domain.interactor.gift.QueryNobleRankInvisible
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.widget.QQToast
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class NobileInvisibleDecorator : RoomDecorator(), RoomDecorator.NobleRankInvisibleChangeInstigator {

    companion object {
        const val TAG = "NobileInvisibleDecorator"
    }

    /**
     * Resolved from decorators on first use, so decorators must be ready before onResume first
     * touches it.
     */
    private val subscriptions: CompositeDisposable by lazy { loadSubscriptions() }

    private val roomContext: VideoRoomContext by lazy { loadRoomContext() }

    private fun loadSubscriptions(): CompositeDisposable = decorators.subscriptions

    private fun loadRoomContext(): VideoRoomContext = decorators.roomContext

    /**
     * Does nothing while logged out or for any type other than invisible noble entry; a null list
     * is skipped through the safe calls.
     */
    override fun onDispatchDanmakus(type: Int, videoDanmakus: MutableList<VideoDanmaku>?) {
        if (AccountUtil.isLogin()) {
            when (type) {
                VideoDanmaku.MESSAGE_TYPE_INVISIBLE_NOBLE_ENTER_ROOM -> {
                    // Only entries with the current user's uid and non-empty text pass, and each
                    // one gets its own report and toast, so two matching entries give two toasts.
                    videoDanmakus
                            ?.filter { it.uid == AccountUtil.getUserProfile().uid }
                            ?.filter { it.msgContent.isNotEmpty() }
                            ?.forEach {
                                ReportConfig.newBuilder("230024020121")
                                        .setAnchorId(decorators.anchorId)
                                        .report()
                                QQToast.makeText(BaseApplication.getApplicationContext(), it.msgContent, Toast.LENGTH_SHORT).show()
                            }
                }
            }
        }
    }

    /**
     * Pushed and queried events both end here; an event whose anchor differs from this room's
     * anchor is logged and dropped, leaving the anonymous profile as it was.
     */
    override fun onNobileInvisiblePrivilegeChange(nobleRankInvisibleEvent: NobleRankInvisibleEvent) {
        if (!AccountUtil.isLogin()) {
            GLog.i(TAG, "onNobileInvisiblePrivilegeChange# you should log in first.")
            return
        }

        // 检查主播id
        if (decorators.anchorId != nobleRankInvisibleEvent.anchorIdOfInvisible) {
            GLog.i(TAG, "onNobileInvisiblePrivilegeChange# anchorid should equal each other.")
            return
        }
        updateInvisiblePrivilege(nobleRankInvisibleEvent)
    }

    override fun onResume() {
        // Runs on every resume, so each return to the room adds one more query to the shared
        // disposable; a failed query is only logged and the profile keeps its earlier values.
        subscriptions.add(QueryNobleRankInvisible(QueryNobleRankInvisibleReq(AccountUtil.getUserProfile().uid, roomContext.anchorId)).execute()
                .subscribe(Consumer {
                    val nobleRankInvisibleEvent = NobleRankInvisibleEvent(it.is_invisible, it.uid, it.anchor_id, it.nick, it.face_url)
                    GLog.i(TAG, "onResume# nobleRankInvisibleEvent: $nobleRankInvisibleEvent")
                    onNobileInvisiblePrivilegeChange(nobleRankInvisibleEvent)
                }, {
                    GLog.i(TAG, "onResume# throwable: ${it.message}")
                }))
    }


    override fun onStop() {
        GLog.i(TAG, "###onStop###")
    }

    /**
     * 将隐身特权信息写入匿名用户资料
     */
    private fun updateInvisiblePrivilege(nobleRankInvisibleEvent: NobleRankInvisibleEvent) {
        GLog.i(TAG, "updateInvisiblePrivilege# nobleRankInvisibleEvent: $nobleRankInvisibleEvent")
        // Changes the shared anonymous profile in place, also stamping it with the current user's
        // uid and the anchor the privilege applies to.
        with(AccountUtil.getAnonymousUserProfile()) {
            uid = AccountUtil.getUserProfile().uid
            nobileInvisiblePrivilege = nobleRankInvisibleEvent.nobileInvisiblePrivilege
            anonymousNickName = nobleRankInvisibleEvent.anonymousNickName
            anonymousHeadUrl = nobleRankInvisibleEvent.anonymousHeadUrl
            anchorId4Invisible = nobleRankInvisibleEvent.anchorIdOfInvisible
        }
    }
}
