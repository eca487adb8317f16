/*
 * Routes taps on chat danmaku items, and on elements inside them, to room actions chosen by a
 * string tag. Actions include showing a user card or report dialog, opening the gift panel, Weex
 * pages and a guardian medal dialog, and resending repeated content. Most actions also send a
 * ReportConfig event. The listener keeps no state of its own. It reads the room context,
 * decorators and subscriptions from roomViewModel. The guardian medal path subscribes a
 * GetFansGuardianStatus query, sends its result to MedalStatusCallback and its errors to
 * ThrowableLogger, and adds the subscription to roomSubscriptions.
 */
package com.tencent.jaltalor.helper.danmaku

import android.view.View
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.danmaku.business.entity.AchievementMedalEntity
import com.tencent.jaltalor.component.danmaku.business.material.RepeatedFlag
import com.tencent.jaltalor.component.danmaku.business.model.FansBrandInfo
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.model.data.DanmakuData
import com.tencent.jaltalor.component.danmaku.model.listener.OnDanmakuClickListener
import com.tencent.jaltalor.component.danmaku.util.DanmakuUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.ReportInfo
import com.tencent.jaltalor.data.model.weex.WeexConfig
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl
import com.tencent.jaltalor.decorators.videoroom.utils.roomStyleToReportRoomType
import com.tencent.jaltalor.domain.interactor.guardian.GetFansGuardianStatus
import com.tencent.jaltalor.domain.interactor.video.UserManagerUtils
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.LayerRelativeLayout
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin
import com.tencent.jaltalor.presentation.widget.toutiao.ToutiaoDialogHelper
import com.tencent.jaltalor.presentation.widget.utils.findActivity
import com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalDialog

class BaseDanmakuClickListener(val roomViewModel: VideoRoomViewModel) : OnDanmakuClickListener {

    companion object {
        const val TAG = "BaseDanmakuClickListener"
    }

    /**
     * Tags are matched by equality against string literals, so any other tag, including a
     * non-String one, falls through and does nothing. The debug log is written only in debug
     * builds.
     */
    override fun onDanmakuElementClick(view: View, tag: Any, danmakuData: DanmakuData) {
        if (AppSetting.isDebugVersion) {
            GLog.i(TAG, "onDanmakuClick tag = $tag , danmakuData = $danmakuData")
        }
        when (tag) {
            "nick" -> {
                clickNick(view, tag, danmakuData)
            }
            "AttenuationHolder" -> {
                clickAttenuationHolder(view, tag, danmakuData)
            }
            "CommonHolder" -> {
                clickCommonHolder(view, tag, danmakuData)
            }
        }
    }

    /**
     * childData carries the model behind the tapped element. Each handler either type-checks it or
     * ignores it, so a mismatched model leads to no action rather than a crash.
     */
    override fun onDanmakuElementChildClick(
        view: View,
        tag: Any,
        danmakuData: DanmakuData,
        childData: Any
    ) {
        if (AppSetting.isDebugVersion) {
            GLog.i(TAG, "onDanmakuElementChildClick tag = $tag , danmakuData = $danmakuData")
        }
        when (tag) {
            "guardian_medal" -> {
                clickGuardianMedal(view, tag, danmakuData, childData)
            }
            "achievement_medal" -> {
                clickAchievementMedal(view, danmakuData, childData)
            }
            "gift_content" -> {
                clickGiftNick(view, tag, danmakuData, childData)
            }
            "repeated_flag" -> {
                clickRepeatedFlag(view, tag, danmakuData, childData)
            }
            "fans_brand" -> {
                clickFansBrand(view, tag, danmakuData, childData)
            }
        }
    }

    private fun clickCommonHolder(view: View, tag: Any, danmakuData: DanmakuData) {
        // Branches on realMsgType rather than msgType. Types 0, 3 and 9 always open the report
        // flow. Every other type first checks for a headline danmaku. After that, the welcome,
        // noble and sale checks run in that order, and only the first match runs.
        when (danmakuData.realMsgType) {
            0,
            3,
            9 -> {
                // 上报被举报
                handleReport(view, danmakuData)
            }
            else -> {
                if (danmakuData is VideoDanmaku && danmakuData.isHeadlineDanmaku()) {
                    // initParams hands the room context to the helper before the dialog is shown,
                    // so it must be called before showGoToRoomDialog.
                    ToutiaoDialogHelper.initParams(roomViewModel.videoRoomContext)
                    ToutiaoDialogHelper.showGoToRoomDialog(view.context, danmakuData)
                } else {
                    when {
                        // This branch casts to VideoDanmaku without a check, so a welcome message
                        // of any other type throws ClassCastException.
                        danmakuData.msgType == VideoDanmaku.MESSAGE_TYPE_WELCOME -> {
                            // 处理点击进入消息弹出用户卡片
                            GLog.i(TAG, "click welcome danmaku")
                            UserCardDialog.showUserCardFromVideoRoomChat(
                                roomViewModel,
                                danmakuData as VideoDanmaku
                            )
                        }
                        danmakuData is VideoDanmaku && danmakuData.isNobleEnterRoomOrNobleOpenDanmaku() -> {
                            // 贵族进房或贵族开通消息，打开贵族权益页面
                            handleOpenNoblePage(view, danmakuData)
                        }
                        danmakuData is VideoDanmaku && danmakuData.isSaleDanmaku() -> {
                            clickSaleDanmaku(view, danmakuData)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a logged-in user gets the event report and the page. Anyone else gets only the login
     * prompt.
     */
    private fun handleOpenNoblePage(view: View, danmakuData: DanmakuData) {
        if (AccountUtil.isLogin()) {
            val matcherPatternList: MutableList<WebViewHelper.MatcherPattern> = arrayListOf()
            // The report ID depends on whether the message is MESSAGE_TYPE_OPEN_NOBLE. Every other
            // noble message uses the second ID.
            if (danmakuData.msgType == VideoDanmaku.MESSAGE_TYPE_OPEN_NOBLE) {
                ReportConfig.newBuilder("1000150303")
                    .setContent(danmakuData.msgContent)
                    .setAnchorId(roomViewModel.videoRoomContext.anchorId)
                    .report()
            } else {
                ReportConfig.newBuilder("1000150205")
                    .setContent(danmakuData.msgContent)
                    .setAnchorId(roomViewModel.videoRoomContext.anchorId)
                    .report()
            }
            // The placeholder {aid} in the "noble" Weex config is replaced with the current anchor
            // ID.
            matcherPatternList.add(
                WebViewHelper.MatcherPattern(
                    "{aid}",
                    "${roomViewModel.videoRoomContext.anchorId}"
                )
            )
            BrowserActivity.startWeex(
                view.context,
                WebViewHelper.getInstance()
                    .getWeexConfigByType("noble", matcherPatternList),
                "noble"
            )
        } else {
            AccountUtil.loginAction(view.context)
        }
    }

    private fun handleReport(view: View, danmakuData: DanmakuData) {
        // Only a logged-in user's own danmaku is skipped. When logged out, every danmaku goes on
        // to the dialog.
        if (AccountUtil.isLogin() && danmakuData.uid == AccountUtil.getUid()) {
            GLog.i(TAG, "own danmaku or not normal danmaku, nothing to do.")
            return
        }
        val userAuthConfig = roomViewModel.videoRoomContext.roomAuthConfig
        // True if the room's user auth list grants either 4002 or 4101. It is false when the auth
        // config or its list is null.
        val canSpeak =
            userAuthConfig?.userAuthList?.run {
                hasUserAuth(4002) ||
                        hasUserAuth(4101)
            } ?: false
        val content = if (danmakuData is VideoDanmaku) DanmakuUtil.getDanmakuContent(
            danmakuData,
            false
        )
        else danmakuData.msgContent
        // A plain DanmakuData gets false for both the copy flag and the reply flag. Only a
        // VideoDanmaku decides these for itself.
        val reportInfo = ReportInfo(
            roomViewModel,
            danmakuData.uid,
            danmakuData.nick,
            content,
            canSpeak,
            (danmakuData as? VideoDanmaku)?.canCopy() ?: false,
            (danmakuData as? VideoDanmaku)?.canReply() ?: false
        )
        GLog.i(TAG, "click danmaku item to ready onUploadLogFile it, reportInfo: $reportInfo")
        // 显示举报弹框
        UserManagerUtils.manageUserFromUserCard(view.context, reportInfo)
    }

    private fun clickAttenuationHolder(view: View, tag: Any, danmakuData: DanmakuData) {
        // The when yields a report builder or null. Types 4 and 3 add the worn medal level as
        // ext3, or an empty string if no medal is worn. Type 5 adds no ext3. Any other type yields
        // null, so the ?. chain skips the report, but the gift panel below still opens.
        when (danmakuData.msgType) {
            VideoDanmaku.MESSAGE_TYPE_FAKE_ATTENUATION_4 -> {
                ReportConfig.newBuilder("100070914")
                    .setExt3("${roomViewModel.roomDecorators.woreMedal?.level ?: ""}")
            }
            VideoDanmaku.MESSAGE_TYPE_FAKE_ATTENUATION_3 -> {
                ReportConfig.newBuilder("100070916")
                    .setExt3("${roomViewModel.roomDecorators.woreMedal?.level ?: ""}")
            }
            VideoDanmaku.MESSAGE_TYPE_FAKE_ATTENUATION_5 -> {
                ReportConfig.newBuilder("100070918")
            }
            else -> null
        }?.setPosition(AccountUtil.getUserProfile().uid.toString())
            ?.setAnchorId(roomViewModel.videoRoomContext.anchorId)
            ?.report()
        // 弹出亲密度礼物展示界面
        val intimacyGiftId =
            GiftRepositoryImpl.getInstance()
                .findIntimateGiftId(roomViewModel.videoRoomContext.anchorId)
        // A negative intimacy gift ID means the lookup found nothing. For example, -1 falls back
        // to weekGuardianGiftId, or to 0 if that is null, while 57 is used as is.
        val giftId =
            if (intimacyGiftId < 0) roomViewModel.roomDecorators?.weekGuardianGiftId ?: 0 else intimacyGiftId
        GLog.i(TAG, "giftId: $giftId")
        roomViewModel.roomDecorators.openGiftPanelByGiftId(giftId)
    }

    private fun clickNick(view: View, tag: Any, danmakuData: DanmakuData) {
        UserCardDialog.showUserCardFromVideoRoomChat(roomViewModel, danmakuData as VideoDanmaku)
    }

    private fun clickGuardianMedal(
        view: View,
        tag: Any,
        danmakuData: DanmakuData,
        guardianMedal: Any
    ) {
        // The login prompt with the gift scene is shown both when the user is not logged in and
        // when the child data is not a FansGuardianMedal. Nothing else happens in either case.
        if (!AccountUtil.isLogin() || guardianMedal !is FansGuardianMedal) {
            // 登陆并弹出登陆框
            AccountUtil.loginAction(roomViewModel.context, SceneTypeLogin.SCENE_TYPE_GIFT)
            return
        }
        // A standalone cast, so that later lines smart-cast danmakuData. A danmaku that is not a
        // VideoDanmaku throws ClassCastException here.
        danmakuData as VideoDanmaku
        // An anchor ID of 0 is treated as missing. It is logged and nothing else happens.
        if (guardianMedal.anchorId == 0L) {
            GLog.e(TAG, "$tag guardianAnchorId is null")
            return
        }
        // A medal from another anchor sends content "2" and opens the medal dialog at the tap. A
        // medal from this room's anchor sends content "1", queries the guardian status and opens
        // the live-guard page.
        if (danmakuData.anchorId != guardianMedal.anchorId) {
            ReportConfig.newBuilder("100070801")
                .setContent("2")
                .setExt3("${guardianMedal.level}")
                .setExt2("${guardianMedal.anchorId}")
                .report()
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // Starts from the view's top edge in screen coordinates.
            var realY = location[1]
            val h = roomViewModel.context?.window?.decorView?.height ?: 0
            val screenHeight = DeviceInfoUtil.getHeight(view.context)
            // 窗口高度小于屏幕高度时，修正点击位置的纵坐标
            if (h < screenHeight && roomViewModel.isShowScene()) {
                // For example, with a screen height of 2340, a window height of 2200 and
                // location[1] of 1500, realY becomes 1500 - 140 = 1360.
                realY = (location[1] - (screenHeight - h)).toInt()
            }
            // The X position comes from the static LayerRelativeLayout.sTouchX rather than from
            // the view's location.
            GuardianMedalDialog.start(
                view.context,
                guardianMedal.anchorId,
                1,
                LayerRelativeLayout.sTouchX.toInt(),
                realY
            )
        } else {
            ReportConfig.newBuilder("100070801")
                .setContent("1")
                .setExt3("${guardianMedal.level}")
                .setExt2("${guardianMedal.anchorId}")
                .report()
            // Adding the subscription to roomSubscriptions gives it to the room's subscription
            // set. Its result only feeds the status report and does not hold back the page opened
            // below.
            roomViewModel.roomSubscriptions.add(
                GetFansGuardianStatus(
                    guardianMedal.anchorId
                )
                    .execute()
                    .subscribe(
                        MedalStatusCallback(
                            guardianMedal
                        ), ThrowableLogger
                    )
            )
            val matcherPatternList: MutableList<WebViewHelper.MatcherPattern> = arrayListOf()
            matcherPatternList.add(
                WebViewHelper.MatcherPattern(
                    "{anchorid}",
                    guardianMedal.anchorId.toString()
                )
            )
            // The page opens only when a "live-guard" config is found. {anchorid} is replaced with
            // the medal's anchor ID.
            WebViewHelper.getInstance()
                .getWeexConfigByType("live-guard", matcherPatternList)?.let { weexConfig ->
                    BrowserActivity.startWeex(
                        roomViewModel.context,
                        weexConfig,
                        "live-guard"
                    )
                }
        }
    }

    private fun clickAchievementMedal(view: View, danmakuData: DanmakuData, medal: Any) {
        // Does nothing unless both the child data and the danmaku have the expected types.
        if (medal !is AchievementMedalEntity || danmakuData !is VideoDanmaku) return
        val matcherPatternList =
            mutableListOf(WebViewHelper.MatcherPattern("{uid}", danmakuData.uid.toString()))
        GLog.i(TAG, "jumpUrl=${medal.jumpUrl}")
        var weexConfig =
            if (!medal.jumpUrl.isNullOrEmpty()) {
                val originConfig = WeexConfig.parseJson(medal.jumpUrl)
                if (originConfig == null) {
                    WebViewHelper.getInstance()
                        .getWeexConfigByType("achievement", matcherPatternList)
                } else {
                    WebViewHelper.getInstance().handleWeexParams(originConfig, matcherPatternList)
                }
            } else WebViewHelper.getInstance().getWeexConfigByType("achievement", matcherPatternList)
        BrowserActivity.startWeex(
            view.context,
            weexConfig,
            "achievement"
        )
        // The report is sent after the page is launched. It carries the sender's uid and the
        // danmaku's anchor ID.
        ReportConfig.newBuilder("230020020200")
            .setFlagInfo(danmakuData.uid.toString())
            .setAnchorId(danmakuData.anchorId)
            .report()
    }


    /**
     * A tap on gift content acts like a tap on the nickname and shows the sender's user card.
     */
    private fun clickGiftNick(view: View, tag: Any, danmakuData: DanmakuData, giftDetail: Any) {
        clickNick(view, tag, danmakuData)
    }

    private fun clickRepeatedFlag(
        view: View,
        tag: Any,
        danmakuData: DanmakuData,
        repeatData: Any
    ) {
        (repeatData as? RepeatedFlag)?.let {
            // This return leaves clickRepeatedFlag itself, because let is inline. So a null
            // repeatedContent skips both the report and the resend.
            val content = it.repeatedContent ?: return
            // ext0 is the report room type mapped from roomStyle, with 0 when the room context is
            // missing. Content is the original sender's uid.
            roomViewModel.roomDecorators?.roomContext?.getReportBuilder("27260105")
                ?.setExt0(roomStyleToReportRoomType(roomViewModel.roomDecorators?.roomContext?.roomStyle ?: 0).toString())
                ?.setContent(danmakuData.uid.toString())
                ?.setExt3("2")
                ?.report()
            // Sends the same text again as the current user's own danmaku.
            roomViewModel.roomDecorators?.sendCopyDanmaku(content)
        }
    }

    private fun clickSaleDanmaku(view: View, danmaku: VideoDanmaku) {
        roomViewModel.roomDecorators.saleDanmakuClick(danmaku)
    }

    private fun clickFansBrand(
        view: View,
        tag: Any,
        danmakuData: DanmakuData,
        childData: Any
    ) {
        (childData as? FansBrandInfo)?.let { fansBrandInfo ->
            fansBrandInfo.fansBrandStyleEntity?.let { it ->
                if (!it.jumpUrl.isNullOrEmpty()) {
                    // Reached only when the brand has a style entity with a non-empty jumpUrl.
                    // Otherwise the tap does nothing.
                    GLog.i(TAG, "jumpUrl=${it.jumpUrl}")
                    ReportConfig.newBuilder("100080622")
                        .setExt1(it.styleId)
                        .report()
                    // The raw jumpUrl becomes the config's URL, and the second argument is left
                    // null.
                    var weexConfig = WeexConfig(it.jumpUrl, null)
                    val matcherPatternList: MutableList<WebViewHelper.MatcherPattern> =
                        arrayListOf()
                    matcherPatternList.add(
                        WebViewHelper.MatcherPattern(
                            "{aid}",
                            roomViewModel.videoRoomContext.anchorId.toString()
                        )
                    )
                    // Replaces {aid} in the URL config with the current room's anchor ID.
                    weexConfig =
                        WebViewHelper.getInstance()
                            .handleWeexParams(weexConfig, matcherPatternList)
                    // The page is started from the activity found through the view's context.
                    BrowserActivity.startWeex(
                        view.context.findActivity(),
                        weexConfig,
                        "unkonwn"
                    )
                }
            }
        }
    }
}
