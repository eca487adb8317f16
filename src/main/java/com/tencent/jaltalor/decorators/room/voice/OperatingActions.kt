/*
 * Turns voice-room UI actions (seat taps, menu picks, on-board requests, game-flow controls,
 * love-match choices) into VoiceOperating and game-controller requests, dialogs and rxBus events.
 * Every room value is read fresh through factory.decorator.decorators, so the class keeps no state
 * of its own. Methods that return an Observable leave subscribing to the caller. Fire-and-forget
 * methods subscribe themselves, log the result and attach the subscription to
 * decorators.subscriptions. onCommonSeatClick is the main router: it picks an action or builds a
 * menu from the room's on-board mode, the caller's role and both users' love-match flow, then
 * sends menu picks back into the request methods here.
 */
package com.tencent.jaltalor.decorators.room.voice

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.LoveMatchFlow
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameType
import com.tencent.jaltalor.data.model.voice.VoiceTeamPkPunitiveInfo
import com.tencent.jaltalor.data.model.voice.VoiceUserInfo
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator.GameManageMenu
import com.tencent.jaltalor.domain.interactor.voice.ControllerGame
import com.tencent.jaltalor.domain.interactor.voice.GameStatusController
import com.tencent.jaltalor.domain.interactor.voice.SetTeamPkPunitive
import com.tencent.jaltalor.domain.interactor.voice.SetTeamPkTime
import com.tencent.jaltalor.domain.interactor.voice.VoiceOperating
import com.tencent.jaltalor.domain.repository.OperatingExt
import com.tencent.jaltalor.domain.repository.Switch
import com.tencent.jaltalor.domain.repository.VoiceRoomOperatingType
import com.tencent.jaltalor.helper.rxevent.CommonLuxAnimEvent
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceWeexEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.widget.BrowserDialog
import com.tencent.jaltalor.presentation.widget.EventBrowserDialog
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog
import com.tencent.jaltalor.presentation.widget.video.VoiceAudienceManagerProvider
import com.tencent.jaltalor.presentation.widget.video.controller.CommonBottomMenuDialog
import com.tencent.jaltalor.presentation.widget.video.controller.VipDescDialog
import com.tencent.jaltalor.presentation.widget.video.controller.VoiceRequestFreeOnBoardDialog
import com.tencent.jaltalor.presentation.widget.video.controller.VoiceRequestOnBoardDialog
import com.tencent.jaltalor.presentation.widget.video.controller.VoiceRoomChooseDialog
import com.tencent.jaltalor.presentation.widget.video.controller.VoiceRoomGenderSettingDialog
import com.tencent.jaltalor.presentation.widget.video.controller.VoiceRoomManageDialog
import com.tencent.jaltalor.presentation.widget.video.controller.VoiceTeamPkPunitiveDialog
import com.tencent.jaltalor.presentation.widget.video.controller.VoiceTeamPkRequestOnBoardDialog
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatCrossBoardInfo
import io.reactivex.Observable
import java.util.ArrayList

/**
 * Implements the room's VoiceRoomOperating contract by delegating to the decorators reached
 * through the factory, so one instance follows whatever decorator the factory currently holds.
 */
class OperatingActions internal constructor(internal val factory: OperatingActionsFactory)
    : VoiceRoomOperatingProviderDecorator.VoiceRoomOperating
{
    // A getter with no backing field, so each read goes to factory.decorator again instead of
    // caching it.
    internal val decorator get() = factory.decorator

    // Returns the execute() Observable without subscribing; onCommonSeatClick subscribes to it for
    // the SET_VICK_ACTION and CANCEL_VICK_ACTION menu items.
    override fun setVick(uid: Long, on: Boolean): Observable<Boolean> {
        // on=true maps to SETTING_VICK and on=false maps to CANCEL_VICK; the same operating type
        // carries both directions.
        val operatingType = if (on) VoiceRoomOperatingType.SETTING_VICK else VoiceRoomOperatingType.CANCEL_VICK
        // The current account is the operator and uid is the target; the ext carries only defaults
        // plus the program id.
        val operating = VoiceOperating(AccountUtil.getUid(), uid, factory.decorator.anchorId, operatingType,
                factory.decorator.decorators.voiceAudienceRole, createOperatingExt())
        return operating.execute()
    }

    override fun enterVoiceRoom(): Observable<Boolean> {
        // Operator and target are both the current account, because the user acts on themselves.
        return VoiceOperating(AccountUtil.getUid(), AccountUtil.getUid(), factory.decorator.anchorId, VoiceRoomOperatingType.REQUEST_IN_VOICE_ROOM,
                factory.decorator.decorators.voiceAudienceRole, createOperatingExt()).execute()
    }

    // Unlike most methods here, this one subscribes itself; it is the callback of the punitive
    // picker opened by onPunitiveClick.
    override fun setPunitive(punitiveId: Int) {
        val decorators = factory.decorator.decorators
        // The request is scoped to the current anchor and program ids; the success value is only
        // logged.
        SetTeamPkPunitive(decorators.anchorId, decorators.programId, punitiveId)
                .execute()
                .subscribe({ GLog.i(TAG, "setPunitive# success: $it") },
                        { GLog.w(TAG, "setPunitive# error: ${it.message}") })
                .attach(decorators.subscriptions)
    }

    /**
     * 检测列表中的嘉宾是否已经撮合成功
     */
    override fun checkAudiencesStatusPublish(): Boolean {
        // Null seats are dropped first, so only real seat entries count.
        val list = factory.decorator.decorators.voiceAudienceProvider.getOnBoardAudience().filterNotNull()
        // With no on-board seats there is nothing left to match, so the check passes.
        if (list.isEmpty()) {
            return true
        }
        // Fails as soon as one guest has chosen someone (non-empty lovePeople) but is not yet in
        // PUBLISH; e.g. flows [PUBLISH with picks, CHOOSED with picks] return false, while a guest
        // with no picks never blocks.
        return !list.any {
            it.lovePeople.isNotEmpty() && it.loveMatchFlow != LoveMatchFlow.PUBLISH
        }
    }

    override fun outVoiceRoom(): Observable<Boolean> {
        // Mirror of enterVoiceRoom: the same self-targeted request with REQUEST_OUT_VOICE_ROOM.
        return VoiceOperating(AccountUtil.getUid(), AccountUtil.getUid(), factory.decorator.anchorId, VoiceRoomOperatingType.REQUEST_OUT_VOICE_ROOM,
                factory.decorator.decorators.voiceAudienceRole, createOperatingExt()).execute()
    }

    /**
     * 请求上位或取消上位
     * @param on 是否请求上位
     */
    override fun requestToBoard(on: Boolean, teamType: Int): Observable<Boolean> {
        // Cancelling uses a separate operating type, not a flag in the ext.
        val operatingType = if (on) VoiceRoomOperatingType.REQUEST_TO_BOARD else VoiceRoomOperatingType.REQUEST_CANCEL_TO_BOARD
        // teamType is the only ext value that differs from the defaults, so team PK requests say
        // which side is asked for.
        return VoiceOperating(AccountUtil.getUid(), AccountUtil.getUid(), factory.decorator.anchorId, operatingType, factory.decorator.decorators.voiceAudienceRole,
                createOperatingExt(teamType = teamType)).execute()
    }

    /**
     * 直接上位
     * @param itype VoiceRoomOperatingType.FREE_CROSS_ON_BOARD || VoiceRoomOperatingType.FREE_PLUS_ON_BOARD
     */
    override fun requestFreeOnBoard(itype: VoiceRoomOperatingType, bizIndex: Int, info: SPGGVoiceChatCrossBoardInfo?): Observable<Boolean> {
        // The caller's own profile sex goes in the ext; bizIndex becomes freePlusOnBoardPos, and
        // info is non-null only for cross moves (see onCommonSeatClick).
        return VoiceOperating(AccountUtil.getUid(), AccountUtil.getUid(), factory.decorator.anchorId, itype, factory.decorator.decorators.voiceAudienceRole,
                createOperatingExt(sex = AccountUtil.getUserProfile().sex, freePlusOnBoardPos = bizIndex, crossBoardInfo = info)).execute()
    }

    override fun showLoveStar(uid: Long) {
        // uid 0 stands for no user here, so the rules page for the current game is shown instead
        // of a card.
        if (uid == 0L) {
            showVoiceGameRuleDialog()
        } else {
            // The two trailing zeros are passed as-is to the card dialog.
            UserCardDialog.startShow(factory.decorator.ctx, uid, 0L, 0L)
        }
    }

    // Here the operator is the current account and the target is uid, so a controller can remove
    // others; voiceGameFlowManagerSetting passes the caller's own uid to leave.
    override fun requestAudienceOff(uid: Long): Observable<Boolean> {
        return VoiceOperating(AccountUtil.getUid(), uid, factory.decorator.anchorId, VoiceRoomOperatingType.REQUEST_OFF_BOARD, factory.decorator.decorators.voiceAudienceRole,
                createOperatingExt()).execute()
    }

    // The dialog gets the live provider and the room's VoiceRoomOperating, so actions taken inside
    // it come back through the same operating object.
    override fun openVoiceManageDialog() {
        val decorators = factory.decorator.decorators
        // Game type, on-board mode and controller flag are read once here and handed to the dialog
        // as plain values.
        VoiceRoomManageDialog(factory.decorator.ctx, decorators.voiceGame.gameType(), decorators.voiceRoomInfo.roomInfo.onBoardMode,
                decorators.voiceAudienceRole.isGameControllerRole(),
                decorators.voiceAudienceProvider, decorators.voiceOperating).show()
    }

    // bizIndex -1 means "pick a seat for me"; any other value is used as given.
    override fun requestAudienceOn(audience: AudienceUserInfo, on: Boolean, bizIndex: Int): Observable<Boolean> {
        // 未指定位置时，默认选择第一个可坐的空位
        val chooseIndex = if (bizIndex == -1) factory.decorator.decorators.voiceAudienceProvider.getOnBoardAudience().firstOrNull { audienceUserInfo ->
            audienceUserInfo != null && audienceUserInfo.canSeatOnThis && audienceUserInfo.uid == 0L
        }?.bizIndex ?: -1 else bizIndex
        // Logs the requested and resolved indexes; e.g. "-1 -> 1" when seat 1 was picked
        // automatically, or "-1 -> -1" when none was free.
        GLog.i(TAG, "requestAudienceOn[$on]: $bizIndex -> $chooseIndex")
        // The seat lookup runs even for on=false, but only the pull-on-board branch uses
        // chooseIndex.
        if (on) {
            // If no free seat was found, toSeat stays -1 and is still sent; the audience's own sex
            // goes with the pull request.
            return VoiceOperating(AccountUtil.getUid(), audience.uid, factory.decorator.anchorId, VoiceRoomOperatingType.REQUEST_PULL_ON_BOARD,
                    factory.decorator.decorators.voiceAudienceRole, createOperatingExt(toSeat = chooseIndex, sex = audience.sex)).execute()
        } else {
            // Taking someone off reuses the TRANSFORM_HOST request rather than a separate
            // off-board type.
            return transformHostToAudience(audience)
        }
    }

    // Local only: the ignore is recorded in the decorators, and no server request is made here.
    override fun ignoreAudienceOnRequest(uid: Long): Observable<Boolean> {
        factory.decorator.decorators.ignoreAudience(uid)
        // Emits true right away so callers can treat it like the network-backed operations.
        return Observable.just(true)
    }

    // The boolean travels in the ext as Switch.ON or Switch.OFF; onCommonSeatClick uses it to
    // disable or enable a guest's speaking.
    override fun audienceVoiceSpeak(uid: Long, on: Boolean): Observable<Boolean> {
        return VoiceOperating(AccountUtil.getUid(),
                uid,
                factory.decorator.anchorId,
                VoiceRoomOperatingType.MICR_ON_OFF,
                factory.decorator.decorators.voiceAudienceRole,
                createOperatingExt(on = on)).execute()
    }

    // Same shape as audienceVoiceSpeak but with the DNAMAKU_ON_OFF type, so only the operating
    // type tells the two switches apart.
    override fun audienceTextSpeak(uid: Long, on: Boolean): Observable<Boolean> {
        return VoiceOperating(AccountUtil.getUid(),
                uid,
                factory.decorator.anchorId,
                VoiceRoomOperatingType.DNAMAKU_ON_OFF,
                factory.decorator.decorators.voiceAudienceRole,
                createOperatingExt(on = on)).execute()
    }

    // Used both for host changes from the seat menu and for the on=false path of
    // requestAudienceOn; the target's sex goes in the ext.
    override fun transformHostToAudience(audience: AudienceUserInfo): Observable<Boolean> {
        return VoiceOperating(AccountUtil.getUid(),
                audience.uid,
                factory.decorator.anchorId,
                VoiceRoomOperatingType.TRANSFORM_HOST,
                factory.decorator.decorators.voiceAudienceRole,
                createOperatingExt(sex = audience.sex)).execute()
    }

    // The click listener is only passed on when addSendGiftBtn is true; otherwise it is dropped.
    override fun seeAudienceCard(uid: Long, addSendGiftBtn: Boolean, sendGiftBtnClickListener: View.OnClickListener?) {
        if (addSendGiftBtn) {
            // The two true flags go with the gift-button variant; the zeros match the plain call
            // below.
            UserCardDialog.startShow(factory.decorator.ctx,
                    uid, 0L, 0L, true, true,
                    sendGiftBtnClickListener)
        } else {
            // Plain card with no extra buttons, as used by the SEE_USER_INFO menu item.
            UserCardDialog.startShow(factory.decorator.ctx, uid, 0L, 0L)
        }
    }

    // The report is sent before the config lookup, so it fires even when no page can be opened.
    override fun showLuckyChessHistory(roomId: String) {
        // {room_id}房间ID、{aid}主播ID、{ishalf}是否半屏（1半屏，0全屏）、{egame_id}游戏id

        ReportConfig.newBuilder("23077020091").setExt6(factory.decorator.anchorId.toString())
                .setGameId(factory.decorator.decorators.gameId)
                .report()
        // Placeholders in the configured page are replaced by these pairs; {ishalf} is always "1"
        // here, so the history page is requested half-screen.
        val patternList = ArrayList<WebViewHelper.MatcherPattern>()
        patternList += WebViewHelper.MatcherPattern("{room_id}", roomId)
        patternList += WebViewHelper.MatcherPattern("{aid}", factory.decorator.anchorId.toString())
        patternList += WebViewHelper.MatcherPattern("{ishalf}", "1")
        patternList += WebViewHelper.MatcherPattern("{egame_id}", factory.decorator.decorators.gameId)
        // Without a config for this page type nothing is posted, and the method only logs and
        // returns.
        val weexConfig = WebViewHelper.getInstance()
                .getWeexConfigByType("lucky_chess_game_history", patternList) ?: run {
            GLog.i(TAG, "showLuckyChessHistory# open dialog error,because weex config is null")
            return
        }
        // Config type 1 selects the jsBundle and event type 2; any other type selects webUrl and
        // event type 6.
        val isWeexConfig = weexConfig.type == 1
        // roomState 2 is treated as full-screen mode by this code, which picks animateType 1 and
        // rounded top corners; other states use animateType 3 without them.
        val isFullScreenMode = factory.decorator.decorators.roomState == 2
        val event = PlayingEntranceWeexEvent(if (isWeexConfig) 2 else 6)
        event.pageType = "lucky_chess_game_history"
        event.patternList = patternList
        event.url = if (isWeexConfig) weexConfig.jsBundle else weexConfig.webUrl
        event.animateType = if (isFullScreenMode) 1 else 3
        event.topRoundCorner = isFullScreenMode
        // Opening is delegated: the event goes onto the video model's rxBus, and the subscriber of
        // that bus shows the page.
        factory.decorator.decorators.videoModel.rxBus.post(event)
    }

    // Returns null when the context is not an Activity or no layout params are available; the
    // dialog is returned to the caller, and no show call is made in this method.
    override fun showLuckyChessGameDlg(url: String): BrowserDialog? {
        if (factory.decorator.ctx !is Activity) {
            GLog.w(TAG, "showLuckyChessGameDlg# ctx is not Activity instance!")
            return null
        }
        // Same full-screen test as showLuckyChessHistory: roomState 2 gives direction 1, anything
        // else gives 3.
        val direction = if (factory.decorator.decorators.roomState == 2) {
            1
        } else {
            3
        }
        // The two -1 values are passed unchanged to the decorator's layout helper.
        val layoutParams = factory.decorator.getDialogLayoutParams(direction, false, -1, -1) ?: return null
        // The Activity cast is safe only because of the instanceof check above.
        val dialog = EventBrowserDialog.createBrowserDialog(factory.decorator.ctx as Activity, url, true,
                -1, false, false)
        dialog.setDialogParams(layoutParams)
        return dialog
    }

    // A room-wide switch, so the target uid is 0; on=true selects free on-board mode and on=false
    // the normal mode.
    override fun switchOnBoardMode(on: Boolean): Observable<Boolean> {
        val operatingType = if (on) VoiceRoomOperatingType.SWITCH_FREE_ON_BOARD else VoiceRoomOperatingType.SWITCH_NORMAL_ON_BOARD
        return VoiceOperating(AccountUtil.getUid(), 0L,
                factory.decorator.anchorId,
                operatingType,
                factory.decorator.decorators.voiceAudienceRole,
                createOperatingExt()).execute()
    }

    // The picker's choice goes straight to setPunitive, which sends the request and manages its
    // own subscription.
    override fun onPunitiveClick(currentPunitiveId: Int, punitiveList: ArrayList<VoiceTeamPkPunitiveInfo>) {
        VoiceTeamPkPunitiveDialog.show(factory.decorator.decorators.context, currentPunitiveId, punitiveList) { punitiveId ->
            setPunitive(punitiveId)
        }
    }

    // A null id does nothing; the animation is forced to play even if another rule would hold it
    // back.
    override fun playLuxAnim(id: String?) {
        id ?: return
        // Inside apply, anchorId and playLuxAnim(event, null) resolve to the decorators' members,
        // not to this one-argument override, so there is no recursion.
        factory.decorator.decorators.apply {
            val event = CommonLuxAnimEvent(
                    id,
                    anchorId
            )
            event.forcePlay = true
            playLuxAnim(event, null)
        }
    }

    // Team PK uses its own timing request; every other game type goes through ControllerGame.
    override fun controllerGameStep(step: Int): Observable<Boolean> {
        GLog.i(TAG, "controllerGameStep# $step")
        val decorators = factory.decorator.decorators
        if (decorators.voiceGame.gameType() == VoiceRoomGameType.TEAM_PK) {
            // Only step 1 is sent with a 300 delay value; every other step is sent with 0.
            val delay = if (step == 1) 300L else 0L
            // Success means the server returned a positive end_ts, e.g. end_ts 0 maps to false.
            return SetTeamPkTime(decorators.anchorId, decorators.programId, step, delay).execute().map { it.end_ts > 0 }
        }
        // Success here is response code 0.
        return ControllerGame(decorators.programId, step).execute().map { it.code == 0 }
    }

    override fun controllerGameStatus(run: Boolean): Observable<Boolean> {
        GLog.i(TAG, "controllerGameStatus# run:$run")
        // run is passed straight to the controller, and response code 0 maps to true.
        return GameStatusController(factory.decorator.decorators.programId, run)
                .execute().map { it.code == 0 }
    }

    // An empty VIP seat first shows the VIP description; the normal seat flow runs only from that
    // dialog's callback.
    override fun onClickSeat(audience: AudienceUserInfo?) {
        audience ?: return
        if (audience.uid == 0L && audience.vip) {
            val decorators = factory.decorator.decorators
            VipDescDialog.show(decorators.context,
                    decorators.voiceGame.gameType()) { _ ->
                onCommonSeatClick(audience)
            }
        } else {
            onCommonSeatClick(audience)
        }
    }

    // Does nothing unless the caller holds the game-controller role.
    override fun voiceGameFlowManagerSetting() {
        val decorators = factory.decorator.decorators
        GLog.i(TAG, "try open game flow manager: ${decorators.voiceAudienceRole.isGameControllerRole()}")
        if (!decorators.voiceAudienceRole.isGameControllerRole()) {
            return
        }
        val menuList = ArrayList<CommonBottomMenuDialog.CommonBottomMenu>()
        // The game type supplies both its flow menu items and the handler for them; mute items
        // added below are routed to that handler as well.
        val (flowMenus, flowAction) = decorators.voiceGame.createFlowMenu()
        menuList.addAll(flowMenus) //流程列表
        // The toggle offers DIS_MUTE when the caller has muted themselves and MUTE otherwise.
        if (decorators.disableType == VoiceRoomPlayerDecorator.DisableSpeakType.SELF_DISABLE) {
            menuList += GameManageMenu.DIS_MUTE.toCommonBottomMenu()
        } else {
            menuList += GameManageMenu.MUTE.toCommonBottomMenu()
        }
        // The anchor never gets the leave-board item; other controllers do.
        if (!decorators.voiceAudienceRole.isAnchorRole()) {
            menuList += GameManageMenu.OUT_OFF_BROAD.toCommonBottomMenu()
        }
        // Only OUT_OFF_BROAD is handled here, by taking the caller off board; every other pick,
        // flow or mute, goes to flowAction.
        CommonBottomMenuDialog.show(factory.decorator.ctx, null, menuList) { menu, _ ->
            if (GameManageMenu.toMenu(menu.menuID) == GameManageMenu.OUT_OFF_BROAD) {
                requestAudienceOff(AccountUtil.getUid())
                        .subscribe({ GLog.i(TAG, "voiceGameFlowManagerSetting# off board: $it") },
                                { GLog.w(TAG, "voiceGameFlowManagerSetting# error: ${it.message}") })
                        .attach(decorators.subscriptions)
            } else {
                flowAction(menu)
            }
        }
    }

    // Entry point for asking to go on board: reports, checks login, then picks the dialog for the
    // current game type.
    override fun openRequestOnBoardDialog() {

        val decorators = factory.decorator.decorators
        // The reports run before the login check, so they are sent for logged-out users too; game
        // types other than LOVE and TEAM_PK send no report.
        if (decorators.voiceGame.gameType() == VoiceRoomGameType.LOVE) {
            ReportConfig.newBuilder("231013020111").setExt6(decorators.anchorId.toString())
                    .report()

        } else {
            if (decorators.voiceGame.gameType() == VoiceRoomGameType.TEAM_PK) {
                ReportConfig.newBuilder("231021010151")
                        .setGameId(decorators.gameId)
                        .setAnchorId(decorators.anchorId)
                        .report()
            }
        }
        // A logged-out user only gets the login flow, and no dialog opens afterwards.
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(decorators.context)
            return
        }
        // A LOVE room needs a known sex; sex 0 first opens the gender dialog, and the chosen value
        // is passed on instead of the profile value.
        if (decorators.voiceGame.gameType() == VoiceRoomGameType.LOVE && AccountUtil.getUserProfile().sex == 0) { //恋爱房，只有未知性别才需要选择性别
            VoiceRoomGenderSettingDialog.show(decorators.context, true) { sex ->
                requestOnBoardDialog(sex)
            }
        } else {
            // TEAM_PK gets the team dialog; every other case, including LOVE with a known sex,
            // uses the profile sex.
            if (decorators.voiceGame.gameType() == VoiceRoomGameType.TEAM_PK) {
                requestOnBoardTeamPkDialog()
            } else {
                requestOnBoardDialog(AccountUtil.getUserProfile().sex)
            }
        }

    }

    // Offers a controller the other empty seats this guest may move to and returns whether any
    // exist; with none, no dialog is shown and false is returned.
    override fun openChooseToTargetDialog(audience: AudienceUserInfo): Boolean {
        // The filters drop null seats, VIP seats, occupied seats and the guest's own seat, then
        // keep seats the guest may sit on with a matching sex.
        val audienceList = factory.decorator.decorators.voiceAudienceProvider.getOnBoardAudience()
        // The !! calls below rely on this null filter running first.
        val menuList = audienceList.asSequence().filter {
            it != null
        }.filter {
            //过滤掉 vip 位置
            !it!!.vip
        }.filter {
            //只保留其他的空位
            it!!.uid == 0L && it.bizIndex != audience.bizIndex
        }.filter {
            // e.g. for a guest with sex 1 at seat 2, empty seats 0 (sex 2), 3 (sex 1) and 5 (sex
            // 1) leave 3 and 5, sorted by bizIndex.
            it!!.canSeatOnThis && it.sex == audience.sex
        }.sortedBy {
            // Sorting by bizIndex makes the menu follow seat order whatever order the provider
            // returns.
            it!!.bizIndex
        }.map {
            //映射到界面上
            CommonBottomMenuDialog.CommonBottomMenu(0, it!!.localShow, Color.BLACK, it)
        }.toList()
        // The seat object rides in the menu's ext, so the click handler can get the target
        // bizIndex back.
        if (menuList.isNotEmpty()) {
            // The title is built from the moving guest's nick.
            CommonBottomMenuDialog.show(factory.decorator.ctx, factory.decorator.ctx.getString(R.string.voice_opt_target_seat, audience.nick), menuList) { menu, _ ->
                val target = menu.ext as? AudienceUserInfo
                // A menu whose ext is not an AudienceUserInfo is ignored.
                if (target != null) {
                    // The move is sent as a pull-on-board with an explicit seat, so the bizIndex
                    // -1 auto-pick is skipped.
                    requestAudienceOn(audience, true, target.bizIndex)
                            .subscribe({ GLog.i(TAG, "openChooseToTargetDialog# success: $it") },
                                    { GLog.w(TAG, "openChooseToTargetDialog# error: ${it.message}") })
                            .attach(factory.decorator.decorators.subscriptions)
                }
            }
        }
        return menuList.isNotEmpty()
    }

    // Toggles the pick: if the caller's lovePeople already holds uid it is cancelled, otherwise it
    // is chosen; when getSelf returns null the choose path runs.
    override fun switchLovePartner(uid: Long) {
        //选中，则取消
        if (factory.decorator.decorators.voiceAudienceProvider.getSelf()?.lovePeople?.contains(uid) == true) {
            // Cancel and choose differ only in operating type; both subscribe here and attach to
            // the room subscriptions.
            VoiceOperating(AccountUtil.getUid(), uid, factory.decorator.anchorId, VoiceRoomOperatingType.AUDIENCE_CANCEL_LOVE_PARTNER,
                    factory.decorator.decorators.voiceAudienceRole, createOperatingExt()).execute()
                    .subscribe({ GLog.i(TAG, "switchLovePartner# cancel success: $it") },
                            { GLog.w(TAG, "switchLovePartner# cancel error: ${it.message}") })
                    .attach(factory.decorator.decorators.subscriptions)
        } else {
            VoiceOperating(AccountUtil.getUid(), uid, factory.decorator.anchorId, VoiceRoomOperatingType.AUDIENCE_CHOOSE_LOVE_PARTNER,
                    factory.decorator.decorators.voiceAudienceRole, createOperatingExt()).execute()
                    .subscribe({ GLog.i(TAG, "switchLovePartner# choose success: $it") },
                            { GLog.w(TAG, "switchLovePartner# choose error: ${it.message}") })
                    .attach(factory.decorator.decorators.subscriptions)
        }
    }

    // The predicate keeps the guest being placed out of the candidate list by comparing uids.
    override fun openChooseAudience(audience: AudienceUserInfo) {
        val decorators = factory.decorator.decorators
        VoiceRoomChooseDialog.show(factory.decorator.ctx, audience, decorators.voiceAudienceProvider, decorators.voiceOperating) { another ->
            another.uid != audience.uid
        }
    }

    // The publish goes from the caller to targetUid; onCommonSeatClick offers it only to game
    // controllers for a CHOOSED guest with picks.
    override fun publishLovePartner(targetUid: Long) {
        VoiceOperating(AccountUtil.getUid(), targetUid, factory.decorator.anchorId, VoiceRoomOperatingType.PUBLISH_LOVE_MATCH,
                factory.decorator.decorators.voiceAudienceRole, createOperatingExt())
                .execute()
                .subscribe({ GLog.i(TAG, "publishLovePartner# success: $it") },
                        { GLog.w(TAG, "publishLovePartner# error: ${it.message}") })
                .attach(factory.decorator.decorators.subscriptions)
    }

    // Read through on each access, like every other room value here.
    override val audienceProvider: VoiceAudienceManagerProvider
        get() = factory.decorator.decorators.voiceAudienceProvider

    // Routes a seat tap: some cases act at once and return, the rest fall through to a bottom menu
    // built from the tapper's role and the love-match flows.
    private fun onCommonSeatClick(audience: AudienceUserInfo) {
        val decorators = factory.decorator.decorators
        // Null when getSelf finds no entry for the current account; the checks below treat that as
        // not seated.
        val myselfInfo = decorators.voiceAudienceProvider.getSelf()
        val audienceMenuList = ArrayList<CommonBottomMenuDialog.CommonBottomMenu>()
        // onBoardMode 1 is free-mic mode, where non-controllers move seats directly instead of
        // applying.
        if (decorators.voiceRoomInfo.roomInfo.onBoardMode == 1) {
            //自由麦模式
            ReportConfig.newBuilder("231085020011")
                    .report()
            // For non-controllers, only tapping someone else while the caller is in CHOOSEING goes
            // on to the menu; every other tap is handled right here.
            if (!decorators.voiceAudienceRole.isAudienceControllerRole()) {
                // 自己在选择中时点击他人，进入菜单
                val choosingOther = audience.uid != 0L && (myselfInfo == null || audience.uid != myselfInfo.uid)
                        && myselfInfo?.loveMatchFlow == LoveMatchFlow.CHOOSEING
                if (!choosingOther) {
                    // An occupied seat shows the card with a gift button; the listener only logs.
                    if (audience.uid != 0L) {
                        decorators.voiceOperating.seeAudienceCard(audience.uid, true, View.OnClickListener {
                            GLog.i(TAG, "onCommonSeatClick# send gift to ${audience.uid}")
                        })
                        return
                    }
                    // An empty seat the caller cannot use does nothing.
                    if (!audience.canSeatOnThis) {
                        return
                    }
                    // A caller who is already seated moves across, from myselfInfo.bizIndex to the
                    // tapped bizIndex; e.g. seat 1 to seat 4 sends cross info (1, 4).
                    if (myselfInfo != null) {
                        decorators.voiceOperating.requestFreeOnBoard(VoiceRoomOperatingType.FREE_CROSS_ON_BOARD, audience.bizIndex,
                                SPGGVoiceChatCrossBoardInfo(myselfInfo.bizIndex, audience.bizIndex))
                                .subscribe({ GLog.i(TAG, "onCommonSeatClick# cross on board: $it") },
                                        { GLog.w(TAG, "onCommonSeatClick# cross on board error: ${it.message}") })
                                .attach(decorators.subscriptions)
                    } else {
                        // A caller with no seat entry joins at the tapped index with no cross
                        // info.
                        decorators.voiceOperating.requestFreeOnBoard(VoiceRoomOperatingType.FREE_PLUS_ON_BOARD, audience.bizIndex)
                                .subscribe({ GLog.i(TAG, "onCommonSeatClick# plus on board: $it") },
                                        { GLog.w(TAG, "onCommonSeatClick# plus on board error: ${it.message}") })
                                .attach(decorators.subscriptions)
                    }
                    // The free-mic non-controller path never reaches the menu.
                    return
                }
            } else if (audience.uid == 0L) {
                //空座位
                if (decorators.voiceAudienceRole.isGameControllerRole()) {
                    // For an empty seat in free-mic mode, a controller who is also game controller
                    // gets the manage dialog; other controllers get the free on-board dialog.
                    // Occupied seats go on to the menu.
                    openVoiceManageDialog()
                } else {
                    requestFreeOnBoardDialog()
                }
                return
            }
        } else {
            //普通正麦流程
            if (!decorators.voiceAudienceRole.isAudienceControllerRole()
                    || (myselfInfo != null && audience.uid == myselfInfo.uid && myselfInfo.isHoster)) {
                // Kotlin reads this as (own seat) || (caller not CHOOSEING), and a null myselfInfo
                // also counts as not CHOOSEING, so only a CHOOSEING caller tapping another seat
                // skips the direct actions.
                if (myselfInfo != null && audience.uid == myselfInfo.uid || myselfInfo?.loveMatchFlow != LoveMatchFlow.CHOOSEING) {
                    if (audience.uid != 0L) {
                        decorators.voiceOperating.seeAudienceCard(audience.uid, true, View.OnClickListener {
                            GLog.i(TAG, "onCommonSeatClick# send gift to ${audience.uid}")
                        })
                        return
                    }
                    // An empty seat the caller cannot use does nothing.
                    if (!audience.canSeatOnThis) {
                        return
                    }
                    // The apply dialog opens only for users who cannot speak yet; users who can
                    // speak get nothing from an empty seat.
                    if (!decorators.voiceAudienceRole.canSpeakAudience()) {
                        decorators.voiceOperating.openRequestOnBoardDialog()
                    }
                    // Every tap that enters this branch ends here without a menu.
                    return
                }
            }
        }
        // Only controllers get a menu title: the user's nick for an occupied seat, the seat label
        // for an empty one.
        val tipHint: String? = if (decorators.voiceAudienceRole.isAudienceControllerRole()) {
            if (audience.uid != 0L) {
                decorators.context.getString(R.string.voice_opt_target_seat, audience.nick)
            } else {
                decorators.context.getString(R.string.voice_opt_target_seat, audience.localShow)
            }
        } else {
            null
        }
        // For an empty seat the controller's only item is placing a guest there; no other item is
        // added for empty seats.
        if (decorators.voiceAudienceRole.isAudienceControllerRole() && audience.uid == 0L) {
            audienceMenuList += GameManageMenu.CHOOSE_AUDIENCE_TO_SEAT.toCommonBottomMenu()
        }
        if (audience.uid != 0L) {
            // Choose and cancel items appear only while both tapper and target are in CHOOSEING,
            // the tapper can speak, the target is someone else and the target is not the host.
            if (audience.loveMatchFlow == LoveMatchFlow.CHOOSEING && myselfInfo != null && myselfInfo.loveMatchFlow == LoveMatchFlow.CHOOSEING) {
                if (decorators.voiceAudienceRole.canSpeakAudience() && myselfInfo.loveMatchFlow == LoveMatchFlow.CHOOSEING
                        && audience.uid != myselfInfo.uid && !audience.isHoster) {
                    // The label follows the current pick: a uid already in lovePeople gets
                    // CANCEL_TARGET, any other gets CHOOSE_TARGET.
                    if (myselfInfo.lovePeople.contains(audience.uid)) {
                        audienceMenuList += GameManageMenu.CANCEL_TARGET.toCommonBottomMenu()
                    } else {
                        audienceMenuList += GameManageMenu.CHOOSE_TARGET.toCommonBottomMenu()
                    }
                }
            }
            // Publishing is offered only to game controllers, for a target that is CHOOSED and has
            // picks.
            if (decorators.voiceAudienceRole.isGameControllerRole() && audience.loveMatchFlow == LoveMatchFlow.CHOOSED
                    && audience.lovePeople.isNotEmpty()) {
                audienceMenuList += GameManageMenu.PUBLISH_GAME_RESULT.toCommonBottomMenu()
            }
            // The gift item depends on the tapper being in CHOOSEING and able to speak without
            // being vick, not on the target's state.
            if (myselfInfo?.loveMatchFlow == LoveMatchFlow.CHOOSEING) {
                //赠送礼物
                if (decorators.voiceAudienceRole.canSpeakAudience() && !decorators.voiceAudienceRole.isVick()) {
                    audienceMenuList += GameManageMenu.SEND_GIFT.toCommonBottomMenu()
                }
            }
            // Every occupied seat gets the user-info item, so a menu for an occupied seat is never
            // empty.
            audienceMenuList += GameManageMenu.SEE_USER_INFO.toCommonBottomMenu()
            // Only the anchor sees the vick toggle, labelled by the target's current vick flag.
            if (decorators.voiceAudienceRole.isAnchorRole()) {
                if (audience.vick) {
                    audienceMenuList += GameManageMenu.CANCEL_VICK_ACTION.toCommonBottomMenu()
                } else {
                    audienceMenuList += GameManageMenu.SET_VICK_ACTION.toCommonBottomMenu()
                }
            }
            if (decorators.voiceAudienceRole.isAudienceControllerRole()) {
                // If the target's status has no speak limit, the menu offers to disable speaking;
                // if it has one, it offers to enable it.
                if (!VoiceUserInfo.checkUserLimit(audience.status, VoiceUserInfo.VOICE_USER_LIMIT_SPEAK)) {
                    audienceMenuList += GameManageMenu.DISABLE_AUDIENCE_TO_SAY.toCommonBottomMenu()
                } else {
                    audienceMenuList += GameManageMenu.ENABLE_AUDIENCE_TO_SAY.toCommonBottomMenu()
                }
                // VIP seats get no host item; first-level controllers see SET_HOST, others
                // TRANSFORM_HOST, and both send the same request.
                if (!audience.vip) {
                    if (decorators.voiceAudienceRole.isFirstLevelRole()) {
                        audienceMenuList += GameManageMenu.SET_HOST_ACTION.toCommonBottomMenu()
                    } else {
                        audienceMenuList += GameManageMenu.TRANSFORM_HOST_ACTION.toCommonBottomMenu()
                    }
                }
            }
            // Controllers can remove any non-VIP occupant; VIP occupants cannot be removed from
            // this menu.
            if (decorators.voiceAudienceRole.isAudienceControllerRole() && !audience.vip) {
                audienceMenuList += GameManageMenu.OUT_OFF_BROAD.toCommonBottomMenu()
            }
        }
        // An empty list shows no dialog; this happens, for example, when a non-controller in
        // normal mode falls through on an empty seat.
        if ((audienceMenuList.size) > 0) {
            // Every network action in the menu shares one log-only success and error pair and is
            // attached to the room subscriptions.
            CommonBottomMenuDialog.show(factory.decorator.ctx, tipHint, audienceMenuList) { menu, _ ->
                val onSuccess: (Boolean) -> Unit = { GLog.i(TAG, "onCommonSeatClick# menu success: $it") }
                val onError: (Throwable) -> Unit = { GLog.w(TAG, "onCommonSeatClick# menu error: ${it.message}") }
                // An unknown menu id matches the empty else branch and does nothing.
                when (GameManageMenu.toMenu(menu.menuID)) {
                    // Dialog-only items (choose, card, gift panel) need no subscription.
                    GameManageMenu.CHOOSE_AUDIENCE_TO_SEAT -> openChooseAudience(audience)
                    GameManageMenu.CHOOSE_TARGET, GameManageMenu.CANCEL_TARGET -> switchLovePartner(audience.uid)
                    GameManageMenu.PUBLISH_GAME_RESULT -> publishLovePartner(audience.uid)
                    GameManageMenu.SEE_USER_INFO -> seeAudienceCard(audience.uid, false, null)
                    GameManageMenu.SEND_GIFT -> decorators.openGiftPanel(audience.uid)
                    GameManageMenu.SET_VICK_ACTION -> setVick(audience.uid, true)
                            .subscribe(onSuccess, onError).attach(decorators.subscriptions)
                    GameManageMenu.CANCEL_VICK_ACTION -> setVick(audience.uid, false)
                            .subscribe(onSuccess, onError).attach(decorators.subscriptions)
                    GameManageMenu.DISABLE_AUDIENCE_TO_SAY -> audienceVoiceSpeak(audience.uid, false)
                            .subscribe(onSuccess, onError).attach(decorators.subscriptions)
                    GameManageMenu.ENABLE_AUDIENCE_TO_SAY -> audienceVoiceSpeak(audience.uid, true)
                            .subscribe(onSuccess, onError).attach(decorators.subscriptions)
                    // SET_HOST and TRANSFORM_HOST both run transformHostToAudience; only the label
                    // differs.
                    GameManageMenu.SET_HOST_ACTION, GameManageMenu.TRANSFORM_HOST_ACTION -> transformHostToAudience(audience)
                            .subscribe(onSuccess, onError).attach(decorators.subscriptions)
                    // Removes the tapped user from the board through the off-board request.
                    GameManageMenu.OUT_OFF_BROAD -> requestAudienceOff(audience.uid)
                            .subscribe(onSuccess, onError).attach(decorators.subscriptions)
                    else -> {}
                }
            }
        }
    }


    // Public, so other callers can enter the normal apply flow with an explicit gender; in
    // free-mic mode the gender is ignored and the free dialog opens.
    fun requestOnBoardDialog(gender: Int) {
        val decorators = factory.decorator.decorators
        if (decorators.voiceRoomInfo.roomInfo.onBoardMode == 1) {
            requestFreeOnBoardDialog()
            return
        }
        // This object is passed as the operating contract, and requests from the dialog go through
        // the ToBoardRequest wrapper around it.
        VoiceRequestOnBoardDialog.show(decorators.context, decorators.voiceGame.gameType(), gender, decorators.voiceRoomInfo.roomInfo.onBoardMode, decorators.voiceAudienceProvider, this, ToBoardRequest(this))
    }

    // Team-PK version of requestOnBoardDialog, with the same free-mic redirect.
    private fun requestOnBoardTeamPkDialog() {
        val decorators = factory.decorator.decorators
        if (decorators.voiceRoomInfo.roomInfo.onBoardMode == 1) {
            requestFreeOnBoardDialog()
            return
        }
        // The only caller invokes this in TEAM_PK rooms, so the team-PK flag evaluates to true
        // there.
        VoiceTeamPkRequestOnBoardDialog.show(
                decorators.context,
                decorators.voiceGame.gameType() == VoiceRoomGameType.TEAM_PK,
                decorators.voiceAudienceProvider,
                this,
                ToBoardReportRequest(this)
        )
    }

    // Reported on every open; the dialog is told whether seats remain and whether the caller is
    // game controller.
    private fun requestFreeOnBoardDialog() {
        ReportConfig.newBuilder("231085010031")
                .report()
        val decorators = factory.decorator.decorators
        // Each tap in the free on-board dialog sends a free on-board request.
        VoiceRequestFreeOnBoardDialog.show(decorators.context, decorators.voiceAudienceProvider.isSeatsLeft(), decorators.voiceAudienceRole.isGameControllerRole(), FreeOnBoardRequest(this))
    }

    // Opens the rules page for the current game type; types without a mapping use the general chat
    // rules.
    private fun showVoiceGameRuleDialog() {
        val decorators = factory.decorator.decorators
        val pageType: String = when (decorators.voiceGame.gameType()) {
            VoiceRoomGameType.TEAM_PK -> "voice_regiment_rule"
            VoiceRoomGameType.LUCKY_CHESS -> "voice_lucky_chess_rule"
            VoiceRoomGameType.STATION -> "voice_radio_rule"
            else -> "voice_chat_rule"
        }
        // With no config for the page type, nothing is posted or reported.
        val weexConfig = WebViewHelper.getInstance().getWeexConfigByType(pageType) ?: run {
            GLog.i(TAG, "[gameRule] open dialog error,because weex config is null")
            return
        }
        // Same type-1 rule as showLuckyChessHistory: jsBundle with event type 2, otherwise webUrl
        // with event type 6.
        val isWeexConfig = weexConfig.type == 1
        val isFullScreenMode = decorators.roomState == 2
        // The page receives the anchor id, program id and the game type's weexType, and
        // {tab_index} is always "0".
        val patternList = ArrayList<WebViewHelper.MatcherPattern>()
        patternList += WebViewHelper.MatcherPattern("{aid}", decorators.anchorId.toString())
        patternList += WebViewHelper.MatcherPattern("{vc_pid}", decorators.programId)
        patternList += WebViewHelper.MatcherPattern("{type}", decorators.voiceGame.gameType().weexType.toString())
        patternList += WebViewHelper.MatcherPattern("{tab_index}", "0")
        val event = PlayingEntranceWeexEvent(if (isWeexConfig) {
            2
        } else {
            6
        })
        event.pageType = pageType
        event.patternList = patternList
        event.url = if (isWeexConfig) weexConfig.jsBundle else weexConfig.webUrl
        // Unlike the lucky-chess history page, topRoundCorner is not set here, so it keeps
        // whatever the event defaults to.
        event.animateType = if (isFullScreenMode) 1 else 3
        decorators.videoModel.rxBus.post(event)
        // The report is sent only after the event is posted, so it is skipped when the config is
        // missing.
        ReportConfig.newBuilder("231038020111")
                .setExt6(decorators.anchorId.toString())
                .report()
    }

    // Every VoiceOperating call here builds its ext through this method; callers set only the
    // fields they need, and the rest stay 0, OFF or null.
    private fun createOperatingExt(toSeat: Int = 0, sex: Int = 0, on: Boolean = false, teamType: Int = 0,
                                   freePlusOnBoardPos: Int = 0, crossBoardInfo: SPGGVoiceChatCrossBoardInfo? = null): OperatingExt {
        // The program id always comes from the current decorators, so the ext follows the active
        // program even when the caller passes nothing.
        return OperatingExt(toSeat, if (on) Switch.ON else Switch.OFF,
                sex, factory.decorator.decorators.programId,
                teamType,
                freePlusOnBoardPos,
                crossBoardInfo)
    }

    override fun lockAudienceSeat(position: Int) {
    }

    companion object {
        /**
         * The tag keeps the decorator's name, so log lines from this class appear under the
         * decorator in logs.
         */
        private const val TAG: String = "VoiceRoomOperatingProviderDecorator"
    }

}
