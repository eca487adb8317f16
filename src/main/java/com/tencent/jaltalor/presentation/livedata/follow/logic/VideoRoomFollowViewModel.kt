/*
 * Drives the follow and fan-club button of a video room: VideoRoomFollowDataFetcher writes
 * VideoRoomFollowData into a LiveData, and the observer set up at construction copies changed
 * values into the observable fields the view binds to. getView builds the view, then starts a
 * fetch whose callback binds the UI to this model. Clicks walk those fields to pick one of four
 * actions (follow, open fan club, open the guardian gift tab, claim a reward), each of which sends
 * a report. destroy only detaches the view.
 */
package com.tencent.jaltalor.presentation.livedata.follow.logic

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl
import com.tencent.jaltalor.helper.follow.DefaultFollowAnchorListener
import com.tencent.jaltalor.helper.follow.FollowAnchorHelper
import com.tencent.jaltalor.helper.manager.WnsSwitchManager
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ensureMainThread
import com.tencent.jaltalor.presentation.livedata.follow.data.VideoRoomFollowData
import com.tencent.jaltalor.presentation.livedata.follow.data.VideoRoomFollowDataFetcher
import com.tencent.jaltalor.presentation.livedata.follow.ui.VideoRoomFollowUI
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import org.jetbrains.anko.AnkoContext

/**
 * @desc 限定粉丝团，贵族，关注
 */
class VideoRoomFollowViewModel(owner: LifecycleOwner, videoRoomViewModel: VideoRoomViewModel) : ViewModel(),
    View.OnClickListener {

    /// 是否关注
    val isFollow = ObservableBoolean(false)
    // 关注人数
    val followCnt = ObservableLong(1000)

    /// 是否 粉丝团成员
    val isGuard = ObservableBoolean(false)

    // 粉丝团等级
    val guardLevel = ObservableInt(200)

    // 有粉丝团道具
    val hasGuardGift = ObservableBoolean(false)

    // 是否具有开通 粉丝团权限
    val hasGuardPrivilege = ObservableBoolean(false)


    /**
     * Takes an operation id and a builder extension: it gets the room's report builder, lets the
     * caller add fields, then sends the report. Callers with nothing to add pass { this }.
     */
    private val reportAction = { operId: String, appendBuilderAction: ReportConfig.Builder.() -> ReportConfig.Builder ->
        videoRoomViewModel
            .videoRoomContext
            .getReportBuilder(operId)
            .appendBuilderAction()
            .report()
    }
    /**
     * Seeded with whether the room decorators report a pending guard reward, or false when
     * roomDecorators is null. The same LiveData goes to the data fetcher, which is the source of
     * every later update.
     */
    private val followLiveData = MutableLiveData<VideoRoomFollowData>(
        VideoRoomFollowData(
            videoRoomViewModel.roomDecorators?.checkHasGuardReward() ?: false
        )
    )
    private val followUi = VideoRoomFollowUI(reportAction)
    private val dataFetcher = VideoRoomFollowDataFetcher(
        videoRoomViewModel.roomSubscriptions,
        followLiveData,
        videoRoomViewModel.videoRoomContext.anchorId,
        videoRoomViewModel.rxBus
    )

    init {
        // The observer follows the owner's lifecycle. Each value is applied through
        // ensureMainThread because the observable fields drive view bindings.
        followLiveData.observe(owner, Observer {
            ensureMainThread {
                updateData(it)
            }
        })
    }

    /**
     * Null data is ignored. Each field is written only when the incoming value differs from the
     * current one.
     */
    private fun updateData(data: VideoRoomFollowData?) {
        data?.let { followData ->
            GLog.i(TAG,"update follow data:$followData")
            if (hasGuardPrivilege.get() != followData.hasGuardPrivilege) {
                hasGuardPrivilege.set(followData.hasGuardPrivilege)
            }
            if (hasGuardGift.get() != followData.hasGuardGift) {
                hasGuardGift.set(followData.hasGuardGift)
            }
            if (isGuard.get() != followData.isGuard) {
                isGuard.set(followData.isGuard)
            }
            if (isFollow.get() != followData.isFollow) {
                isFollow.set(followData.isFollow)
            }
            if (followCnt.get() != followData.followCnt) {
                followCnt.set(followData.followCnt)
            }
            if (guardLevel.get() != followData.guardLevel) {
                guardLevel.set(followData.guardLevel)
            }
        }
    }

    /**
     * The view exists before the fetch starts, and bindData runs only inside the fetch callback,
     * so bindings attach once follow info has been requested.
     */
    fun getView(context: Context): View =
        followUi.createView(AnkoContext.create(context, false))
            .also {
                dataFetcher.fetchFollowInfo {
                    followUi.bindData(this)
                }
            }


    /**
     * The checks are nested in order: follow, then privilege, then guard, then gift. For example,
     * followed with privilege but not a guard opens the fan club. Followed without privilege does
     * nothing. Not followed always goes to clickFollow.
     */
    override fun onClick(v: View?) {
        if (isFollow.get()) {
            if (hasGuardPrivilege.get()) {
                if (isGuard.get()) {
                    if (hasGuardGift.get()) {
                        // 粉丝已点亮, 领取礼物
                        clickGuardReward.invoke()
                    } else {
                        // 无粉丝团道具, 跳转粉丝团礼物面板
                        clickHasGuard.invoke()
                    }
                } else {
                    // 有权限开通粉丝团
                    clickOpenGuard.invoke()
                }
            }
        } else {
            // 关注
            clickFollow.invoke()
        }
    }

    /**
     * If roomDecorators is null, the reward call is skipped but the report is still sent.
     */
    private val clickGuardReward: () -> Unit = {
        videoRoomViewModel.roomDecorators?.clickGuardReward()
        reportAction.invoke("10021706") { this }
    }

    /**
     * Reports the current guard level, then picks a gift id by environment. It opens the panel on
     * that gift when the local warehouse knows it, and otherwise falls back to the normal tab.
     */
    private val clickOpenGuard: () -> Unit = {
        reportAction.invoke("10021704") {
            setExt0(guardLevel.get().toString())
        }
        // 跳转到 对应 的粉丝团礼物面板
        val giftId = if (WnsSwitchManager.isTestEnv()) 80596 else 10001

        if (GiftRepositoryImpl.getInstance().getGiftInfoFromWarehouse(giftId) != null) {
            videoRoomViewModel.roomDecorators.openGiftPanelByGiftId(giftId)
        } else {
            videoRoomViewModel.roomDecorators.openGiftPanelByTab(GiftPanelTabState.Tab.NORMAL_TAB)
        }

    }

    /**
     * The click is reported with the follower count before login is checked. When logged out, a
     * video type of 1 passes the anchor id and extra parameters with request code 100 to the login
     * flow, and other types get a plain login. When logged in, following happens only if the
     * current data says not followed; null data does nothing.
     */
    private val clickFollow: () -> Unit = {
        reportAction.invoke("10021702") {
            setExt0(followCnt.get().toString())
        }
        if (!AccountUtil.isLogin()) {
            if (videoRoomViewModel.videoRoomContext.videoType == 1) {
                val aid = videoRoomViewModel.videoRoomContext.anchorId.toString()
                AccountUtil.loginAction(videoRoomViewModel.context, hashMapOf("aid" to aid, "ext_18" to "2"), 100)
            } else {
                AccountUtil.loginAction(videoRoomViewModel.context)
            }
            videoRoomViewModel.videoRoomContext.getReportBuilder("10020317").report()
        } else {
            val value = followLiveData.value
            if (value != null && !value.isFollow) {
                videoRoomViewModel.videoRoomContext.getReportBuilder("10020403")
                    .setOpertype("2")
                    .setAnchorId(videoRoomViewModel.videoRoomContext.anchorId)
                    .report()
                FollowAnchorHelper(
                    videoRoomViewModel.context,
                    videoRoomViewModel.roomSubscriptions,
                    0,
                    videoRoomViewModel.videoRoomContext.anchorId,
                    object : DefaultFollowAnchorListener() {
                        override fun onActionSuccess(action: Int) {
                            super.onActionSuccess(action)
                            // A refetch pushes fresh data into followLiveData, and the observer
                            // then updates isFollow and followCnt.
                            dataFetcher.fetchFollowInfo()
                        }
                    })
                    .action()
            }
        }
    }

    /**
     * Opens the guardian tab first, then reports the current guard level.
     */
    private val clickHasGuard: () -> Unit = {
        videoRoomViewModel.roomDecorators.openGiftPanelByTab(GiftPanelTabState.Tab.GUARDIAN_TAB)
        reportAction.invoke("10021708") {
            setExt0(guardLevel.get().toString())
        }
    }

    /**
     * Only the view is removed here. The LiveData observer is dropped when the owner reaches its
     * destroyed state.
     */
    fun destroy() {
        followUi.removeFromParent()
    }

    companion object {
        private const val TAG = "VideoRoomFollowViewModel"
    }
}
