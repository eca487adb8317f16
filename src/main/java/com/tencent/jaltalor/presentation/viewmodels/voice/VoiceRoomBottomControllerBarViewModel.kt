/*
 * Drives a voice room's bottom control bar: every view and flag is read on demand through the room
 * view model's ObjectDecorators, and this class attaches click callbacks and recomputes button
 * visibility and speaking state from them. The constructor shows widget 0 and registers for
 * speak-auth changes, so onSpeakAuthChanged keeps the mic icon in step with the speaking
 * permission. initControlBtnClickCallBack wires the request-on-mic, leave-mic, mute, manage,
 * game-manage and head-frame buttons. onRoleChanged takes the previous and new audience role and
 * updates visibility, speaking permission, toasts and request-dialog closing from them.
 */
package com.tencent.jaltalor.presentation.viewmodels.voice

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.tencent.jaltalor.ObjectDecorators
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameType
import com.tencent.jaltalor.data.model.voice.VoiceUserInfo
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomGameManagerDecorator
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomPlayerDecorator
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceWeexEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.DialogUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.video.controller.VoiceRequestOnBoardDialog
import com.tencent.jaltalor.presentation.widget.video.controller.VoiceTeamPkRequestOnBoardDialog
import com.tencent.jaltalor.presentation.widget.voice.tpl.VoiceRoomTplFactory
import com.tencent.jaltalor.reddot.RedDotManager

import io.reactivex.functions.Consumer

import java.util.ArrayList

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource

/**
 * Keeps no fields of its own; each property below is a getter that goes back to
 * roomViewModel.roomDecorators, so every access reflects the decorators' current state.
 */
class VoiceRoomBottomControllerBarViewModel(val roomViewModel: VoiceRoomViewModel) :VoiceRoomGameManagerDecorator.VoiceGameChangedListener,VoiceRoomPlayerDecorator.SpeakAuthChangedListener{
    companion object {
        const val TAG = "VoiceRoomControlViewModel"
    }

    /**
     * Fetched again on every access; widget 4 is the id the mute callback below is attached to,
     * and onSpeakAuthChanged casts it to ImageView each time it sets an icon.
     */
    private val voiceMicMuteBtn
        get() = decorators.getViewByWidgetId(4)

    /**
     * Widget 2 is the id the request-on-mic callback uses; the cast throws if that widget is not a
     * TextView.
     */
    private val voiceReqOnButtonView:TextView
        get() = decorators.getViewByWidgetId(2) as TextView

    private val voiceRoomInfo
        get() = decorators.voiceRoomInfo

    /**
     * The current game type's remote value as a string, sent as ext0 with the leave-mic and mute
     * reports.
     */
    private val gameType:String
        get() = decorators.voiceGame.gameType().remote.toString()

    private val decorators: ObjectDecorators
        get() = roomViewModel.roomDecorators

    /**
     * Runs on construction, so the decorators must already be usable; widget 0 is shown with no
     * visibility handler.
     */
    init {
        decorators.setVoiceControlBtnVisibility(0, true, null)
        decorators.registerSpeakAuthListener(this)
    }

    /**
     * Only a non-null target template resets the request button background; a change to null
     * leaves it as it was, and from is ignored.
     */
    override fun onGameChange(from: VoiceRoomTplFactory.VoiceRoomTpl?, to: VoiceRoomTplFactory.VoiceRoomTpl?) {
        to?.let {
            voiceReqOnButtonView.backgroundResource = R.drawable.voice_sofa
        }
    }

    override fun onSpeakAuthChanged(from: Boolean, to: Boolean, byType: VoiceRoomPlayerDecorator.DisableSpeakType) {
        GLog.i(TAG,"from: $from, to:$to,byType:$byType")

        // The three ifs are mutually exclusive, so exactly one icon is set per call: to true with
        // a speakable type gives microphone, to true with a non-speakable type gives
        // microphone_ban, and to false gives microphone_disable whatever byType is; the button is
        // then enabled only when to is true.
        if(to && byType.speakable) {
            (voiceMicMuteBtn as ImageView).imageResource = R.drawable.microphone
        }

        if(!to) {
            (voiceMicMuteBtn as ImageView).imageResource = R.drawable.microphone_disable
        }

        if(to && !byType.speakable) {
            (voiceMicMuteBtn as ImageView).imageResource = R.drawable.microphone_ban
        }

        (voiceMicMuteBtn as ImageView).isEnabled = to
    }

    /**
     * 初始化底部栏按钮点击回调
     */
    fun initControlBtnClickCallBack() {
        // 申请上麦
        decorators.setVoiceControlBtnClickCallBack(2) {
            // The request-on-mic button only delegates to the operating decorator's dialog.
            decorators.voiceOperating.openRequestOnBoardDialog()
        }

        // 申请下麦
        decorators.setVoiceControlBtnClickCallBack(3) {
            //申请下麦
            val ctx = (it).context
            // The title stays empty unless the current game is TEAM_PK; the else branch just
            // assigns the same empty value again.
            var title = ""
            if(VoiceRoomGameType.TEAM_PK == decorators.voiceGame.gameType()) {
                title = it.resources.getString(R.string.voice_room_team_pk_req_mic_off_dialog_title)
            }else{
                title = ""
            }
            // The message is picked by the same TEAM_PK check; on confirm the leave request is
            // added to the room decorators' subscriptions, while cancel only dismisses.
            val dialog = DialogUtil.createCustomDialog(ctx, title,
                    if(VoiceRoomGameType.TEAM_PK == decorators.voiceGame.gameType()) {
                        it.resources.getString(R.string.voice_room_team_pk_req_mic_off_dialog_content)
                    }else{
                        it.resources.getString(R.string.req_mic_off_dialog_content)
                    }, R.string.cancel, R.string.confirm,
                        DialogInterface.OnClickListener { dialog, which ->
                            //申请下麦
                            roomViewModel.roomDecorators.subscriptions.add(roomViewModel.roomDecorators.voiceOperating.
                                    requestAudienceOff(AccountUtil.getUid()).subscribe(Consumer {
                                        //更新decorator中的自己的麦位顺序值
                                        voiceRoomInfo?.userInfo?.userRoomStatus = VoiceUserInfo.VOICE_BOARD_STATUS_INIT
                                        // Runs only after requestAudienceOff succeeds: the local
                                        // board status is reset to VOICE_BOARD_STATUS_INIT first,
                                        // then the report is sent, then speaking is turned off
                                        // with SELF_DISABLE and a toast is shown.
                                        ReportConfig.newBuilder("10120303")
                                                .setExt0(gameType)
                                                .report()
                                        //关闭mic
                                        roomViewModel.roomDecorators.setCanSpeak(false, VoiceRoomPlayerDecorator.DisableSpeakType.SELF_DISABLE)
                                        //toast
                                        QQToast.makeText(BaseApplication.getApplicationContext(), R.string.self_disconnect_mic_short_toast, Toast.LENGTH_SHORT).show()

                                        GLog.i(TAG,"downQueue success")
                                    }, Consumer<Throwable> { e ->
                                        VoiceRoomOperatingProviderDecorator.toast(e)
                                        // On failure the error goes to the operating decorator's
                                        // toast and the log, and no local state is changed.
                                        GLog.e(TAG,"downQueue exception:${e.message}")
                                    })
                            )
                            // Dismissed right after subscribing, without waiting for the request
                            // result.
                            dialog.dismiss()
                        }, DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                        }).setMessageCenterAlign()
            // Touching outside closes the dialog without sending any request.
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }

        // 静音
        decorators.setVoiceControlBtnClickCallBack(4) {
            // The report is sent on every tap, before the mute state changes.
            ReportConfig.newBuilder("10120302")
                    .setExt0(gameType)
                    .report()

            // Toggles only the self-mute reason: SELF_DISABLE becomes NONE, and any other current
            // type becomes SELF_DISABLE; canSpeak is passed on unchanged, so for example canSpeak
            // true with type NONE turns into canSpeak true with SELF_DISABLE.
            val type = if(VoiceRoomPlayerDecorator.DisableSpeakType.SELF_DISABLE == decorators.
                    disableType) {
                VoiceRoomPlayerDecorator.DisableSpeakType.NONE
            }else{
                VoiceRoomPlayerDecorator.DisableSpeakType.SELF_DISABLE
            }
            roomViewModel.roomDecorators.setCanSpeak(decorators.canSpeak,type)
        }

        // 管理
        decorators.setVoiceControlBtnClickCallBack(5){
            // Opens the manage dialog and then dismisses the free-on-board tips.
            GLog.i(TAG,"manager click")
            //打开管理弹框
            roomViewModel.roomDecorators.voiceOperating.openVoiceManageDialog()
            //管理小红点消失
            roomViewModel.roomDecorators.dismissFreeOnBoardTips()
        }

        // 游戏管理
        decorators.setVoiceControlBtnClickCallBack(7){
            // Opens the game flow manager setting through the operating decorator.
            GLog.i(TAG,"game manager click")
            //打开游戏管理弹框
            roomViewModel.roomDecorators.voiceOperating.voiceGameFlowManagerSetting()
        }

        // 头像框设置
        decorators.setVoiceControlBtnClickCallBack(8){

            GLog.i(TAG,"head frame setting click")

            // When not logged in, the login action starts and the callback returns early, so no
            // panel opens and the red dot is not cleared.
            if (!AccountUtil.isLogin()) {
                AccountUtil.loginAction(roomViewModel.roomDecorators.context)
                return@setVoiceControlBtnClickCallBack
            }

            // The config for "voice_chat_head" decides whether anything opens; when it is null the
            // callback only logs, then still goes on to the red dot step.
            val weexConfig = WebViewHelper.getInstance().getWeexConfigByType("voice_chat_head")

            weexConfig?.let {
                // Config type 1 selects panel mode, which sends event type 2 with the jsBundle;
                // any other config type sends event type 6 with the webUrl.
                val usePanel = weexConfig.type == 1

                val patternList = ArrayList<WebViewHelper.MatcherPattern>()
                // The {aid} and {vid} placeholders are matched to the anchor id and the program
                // id.
                patternList.add(WebViewHelper.MatcherPattern("{aid}", decorators.anchorId.toString()))
                patternList.add(WebViewHelper.MatcherPattern("{vid}", decorators.programId))


                val weexEvent = PlayingEntranceWeexEvent(if (usePanel) 2 else 6)
                weexEvent.pageType = "voice_chat_head"
                weexEvent.patternList = patternList
                weexEvent.url = if (usePanel) weexConfig.jsBundle else weexConfig.webUrl
                weexEvent.animateType = 1

                // Posted on the room view model's own rxBus, not on the global RxBus instance.
                roomViewModel.rxBus.post(weexEvent)

                // Position is "1" while the head-frame red dot is shown and "2" otherwise; it is
                // read before the red dot is clicked below, so it records the state before this
                // tap.
                ReportConfig.newBuilder("230013020191")
                        .setPosition(if (RedDotManager.getInstance().isShowRedDot("ID_VOICE_HEAD_FRAME_PARENT")) "1" else
                            "2").setAnchorId(decorators.anchorId).report()
            } ?:let {
                GLog.i(TAG,"open head_frame dialog error,because weex config is null")
            }

            // The red dot is clicked only if it is showing, and this also happens when the config
            // was null.
            if (RedDotManager.getInstance().isShowRedDot("ID_VOICE_HEAD_FRAME_PARENT")) {
                RedDotManager.getInstance().clickRedDot("ID_VOICE_HEAD_FRAME_PARENT")
            }
        }

        // Sent once per call of this method, not on a click, with the same red-dot position rule.
        ReportConfig.newBuilder("230013010191")
                .setPosition(if (RedDotManager.getInstance().isShowRedDot("ID_VOICE_HEAD_FRAME_PARENT")) "1" else
                    "2").setAnchorId(decorators.anchorId).report()
    }

    /**
     * 当用户用户角色产生变化时的处理逻辑
     * 显示对应的节目角色.
     * [before] 之前的角色
     * [after] 改变后的角色
     */
    fun onRoleChanged(before: VoiceRoomAudienceRoleDecorator.VoiceAudienceRole,
                      after: VoiceRoomAudienceRoleDecorator.VoiceAudienceRole){
        //设置麦位的显示
        //只有在线才能下麦
        decorators.setVoiceControlBtnVisibility(3,
                (after.role.canSpeaking &&
                        (!after.isGameControllerRole() &&
                                after.role != VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_VIP)),
                ::btnVisibilityHandler
        )
        //根据是否允许申请上麦来判定麦位的显示
        decorators.setVoiceControlBtnVisibility(2,
                after.role.requestOnBoard){
                    // This handler runs for the request button; in a LOVE game it sends a report
                    // with the anchor id before the shared visibility handler runs.
                    if(decorators.voiceGame.gameType() == VoiceRoomGameType.LOVE) {
                        ReportConfig.newBuilder("231013010091").setExt6(decorators.anchorId.toString()).
                                report()
                    }
                    btnVisibilityHandler(it)
        }

        //根据是否是游戏流程操作员来判定麦位的显示
        decorators.setVoiceControlBtnVisibility(5,
                after.isGameControllerRole(),
                ::btnVisibilityHandler)

        //根据角色来设置禁言状态
        val canSpeak = (!before.role.canSpeaking &&
                after.role == VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_VIP)
        // canSpeak here is true only when a role without canSpeaking becomes ROOM_VIP, and then
        // the disable type is forced to SELF_DISABLE; in every other case the current disable type
        // is kept.
        val disableByType = if(canSpeak) VoiceRoomPlayerDecorator.DisableSpeakType.SELF_DISABLE else decorators.disableType
        // Speaking is allowed only if the new role can speak and checkCanSpeak accepts the user's
        // limits; voiceRoomInfo.userInfo is dereferenced directly here.
        decorators.setCanSpeak(after.role.canSpeaking && VoiceUserInfo.checkCanSpeak(voiceRoomInfo.userInfo.userLimits),disableByType)

        //如果是气氛房管理员,则隐藏静音按钮
        val loveControllerBtnVisibility = after.isGameControllerRole() &&
                roomViewModel.roomDecorators.voiceGame?.gameType() == VoiceRoomGameType.LOVE
        // The controller flags combine the game-controller role with the current game type, LOVE
        // or TEAM_PK.
        val teamPkControllerBtnVisibility = after.isGameControllerRole() &&
                roomViewModel.roomDecorators.voiceGame?.gameType() == VoiceRoomGameType.TEAM_PK
        // Mute is hidden for a game controller in LOVE or TEAM_PK and for any role that cannot
        // speak, while button 7 is shown only in that controller case; for example, a TEAM_PK
        // controller gets 4 hidden and 7 shown.
        decorators.setVoiceControlBtnVisibility(4,
                !(loveControllerBtnVisibility || teamPkControllerBtnVisibility) && after.role.canSpeaking,::btnVisibilityHandler)
        decorators.setVoiceControlBtnVisibility(7,
                (loveControllerBtnVisibility || teamPkControllerBtnVisibility),::btnVisibilityHandler)

        //根据角色显示提示toast
        tipsWhenRoleChanged(before,after)

        //设置头像框相关按钮的可见性
        decorators.setVoiceControlBtnVisibility(8,true,::btnVisibilityHandler)
    }

    /**
     * Every visibility change passes its view here so the room decorators can adjust the entrance
     * buttons.
     */
    private fun btnVisibilityHandler(view: View) {
        roomViewModel.roomDecorators.adjustmentEntrancesBtn(view)
    }

    private fun tipsWhenRoleChanged(before: VoiceRoomAudienceRoleDecorator.VoiceAudienceRole,
                                    after: VoiceRoomAudienceRoleDecorator.VoiceAudienceRole) {
        // Branches are tried in order and at most one toast is shown: in onBoardMode 1,
        // NORMAL_USER to ONLINE gets the request-mode success text instead of the generic connect
        // toast, and the vice-host toasts only appear when no role-change branch matched.
        if (roomViewModel.roomDecorators.voiceRoomInfo.roomInfo.onBoardMode == 1
                && before.role == VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_NORMAL_USER
                && after.role == VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_ONLINE) {
            QQToast.makeText(BaseApplication.getApplicationContext(), R.string.voice_request_on_board_mode_success, Toast.LENGTH_SHORT).show()
        } else if (before.role == VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_NORMAL_USER
                && after.role == VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_ONLINE) {
            // 普通成员上麦成功
            QQToast.makeText(BaseApplication.getApplicationContext(), R.string.connect_mic_short_toast, Toast.LENGTH_SHORT).show()
        } else if ((before.role == VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_ONLINE
                        || VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_HOST == before.role)
                && after.role == VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_NORMAL_USER) {
            // 主播或者麦上用户变成普通用户，则代表自己下麦
            QQToast.makeText(BaseApplication.getApplicationContext(), R.string.disconnect_mic_short_toast, Toast.LENGTH_SHORT).show()
        } else if (before.viceFlag == 0 && after.isVick()) {
            // 设置为副主持的 部分toast
            QQToast.makeText(BaseApplication.getApplicationContext(), R.string.voice_room_set_vick_tips_for_vick, Toast.LENGTH_SHORT).show()
        } else if (before.isVick() && !after.isVick()) {
            // 取消副主持的 部分toast
            QQToast.makeText(BaseApplication.getApplicationContext(), R.string.voice_room_cancel_vick_tips_for_vick, Toast.LENGTH_SHORT).show()
        }
        // Independent of the toast chain: whenever the role gains speaking ability, close events
        // for both request-on-board dialogs are posted on the global RxBus.
        if (!before.role.canSpeaking && after.role.canSpeaking) { // 从无麦位用户角色变成麦位用户角色，关闭相关麦位申请弹框
            RxBus.getInstance().post(VoiceRequestOnBoardDialog.CloseEvent())
            RxBus.getInstance().post(VoiceTeamPkRequestOnBoardDialog.CloseEvent())
        }
    }

}
