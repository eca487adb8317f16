/*
 * Drives the lucky chess game inside a voice room seat template, turning game-step changes and
 * entrance clicks into server requests (connection info, joining or leaving the play queue,
 * prepare or cancel, start or end game) or into a web game dialog. Every path that opens the game
 * first builds a LuckyChessWebParameter. Online players build it from fetched connection info,
 * while hosts and spectators build it from the stored game parameter. Then startGame shows either
 * a countdown dialog, whose onClose later opens the game, or the game dialog directly. All Rx
 * requests share one CompositeDisposable that destroy clears. updateLuckyChessGameParameter must
 * run before any path that reads the game parameter.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.game

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.data.model.voice.AudienceLeaveRoomRequest
import com.tencent.jaltalor.data.model.voice.AudiencePrepareRequest
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.GetRoomConnInfoRequest
import com.tencent.jaltalor.data.model.voice.LuckyChessGameParameter
import com.tencent.jaltalor.data.model.voice.LuckyChessRoomConnInfo
import com.tencent.jaltalor.data.model.voice.LuckyChessWebParameter
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameType
import com.tencent.jaltalor.data.model.voice.VoiceRoomInfo
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator
import com.tencent.jaltalor.domain.interactor.voice.GameStatusController
import com.tencent.jaltalor.domain.interactor.voice.GetRoomConnInfo
import com.tencent.jaltalor.domain.interactor.voice.SetAudienceLeaveRoom
import com.tencent.jaltalor.domain.interactor.voice.SetAudiencePrepareStatus
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.widget.BrowserDialog
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.dialog.DialogUtil
import com.tencent.jaltalor.presentation.widget.dialog.LuckyChessCountDownDialog
import com.tencent.jaltalor.presentation.widget.video.controller.CommonBottomMenuDialog
import com.tencent.jaltalor.presentation.widget.voice.tpl.VoiceRoomTplFactory
import com.tencent.jaltalor.presentation.widget.voice.tpl.seat.VoiceRoomSeatTpl
import com.tencent.jaltalor.presentation.widget.voice.tpl.seat.VoiceRoomSeatTplLuckyChess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * 幸运棋王游戏
 */
class LuckyChessGame(val ctx: Context,
                     val gameParams: VoiceRoomTplFactory.GameParams,
                     val tpl: VoiceRoomSeatTpl,
                     val operating: VoiceRoomOperatingProviderDecorator.VoiceRoomOperating) :
        VoiceRoomSeatTplLuckyChess.LuckyChessCountDownDlgLifeListener(),
        DialogInterface.OnDismissListener,
        VoiceGame {

    /**
     * Placeholder keys for the game URL template. showLuckyChessGameDlg wraps each one in braces,
     * so LUCKY_CHESS_TOKEN becomes the pattern "{token}".
     */
    companion object {
        const val TAG = "LuckyChessGame"

        const val LUCKY_CHESS_SERVER_IP  = "server_ip"
        const val LUCKY_CHESS_SERVER_PORT  = "port"
        const val LUCKY_CHESS_TOKEN  = "token"
        const val LUCKY_CHESS_ROOM_ID  = "roomId"
        const val LUCKY_CHESS_OWNER_ID  = "owner_uid"
        const val LUCKY_CHESS_IS_LOOK_ON  = "isLookOn"
        const val LUCKY_CHESS_USER_ID  = "user_id"
    }

    /**
     * Receives the VoiceGame callbacks that this class does not handle itself (creation, start,
     * end, handler binding and command danmaku).
     */
    private val delegate = VoiceRoomGameFactory.noOpDelegate<VoiceGame>()

    /**
     * Created lazily on first use, which includes a first call to destroy, and registered with
     * SubscriptionEvictor at that moment. Every request issued here is added to it, so clearing it
     * drops all pending callbacks.
     */
    private val compositeSubscription by lazy {
        CompositeDisposable().apply {
            SubscriptionEvictor.getInstance().register2Evictor(this)
        }
    }

    /**
     * Set only by updateLuckyChessGameParameter. It supplies roomId, gameId, serverIp and port to
     * the host and spectator paths and to connection requests. While it is null, each of those
     * paths does nothing.
     */
    private var luckyChessGameParameter : LuckyChessGameParameter? = null

    /**
     * The parameters for the next game dialog. Each entry path overwrites this before calling
     * startGame, and showLuckyChessGameDlg refuses to run while it is null.
     */
    private var luckyChessWebParameter : LuckyChessWebParameter? = null
    // 幸运棋王游戏连接信息
    private var curLuckyChessRoomConnInfo : LuckyChessRoomConnInfo? = null

    /**
     * Holds the last dialog even after it is dismissed, so the isShowing check, not a null check,
     * is what prevents opening a second dialog.
     */
    private var luckyChessGameDlg : BrowserDialog? = null

    /**
     * A single use case that both the prepare and the cancel branches reuse. Each branch rewrites
     * anchorId, voiceChatId and readyStatus on the same request object before calling execute.
     */
    private val setAudiencePrepareStatus by lazy {
        SetAudiencePrepareStatus(
                AudiencePrepareRequest()
        )
    }

    override fun gameType(): VoiceRoomGameType {
        return VoiceRoomGameType.LUCKY_CHESS
    }

    /**
     * Supplies no floating menu entries, and the click handler returns false for any menu.
     */
    override fun createFlowMenu(): Pair<List<CommonBottomMenuDialog.CommonBottomMenu>, ((menu: CommonBottomMenuDialog.CommonBottomMenu) -> Boolean)> {
        return Pair(listOf(), { _ -> false })
    }

    /**
     * No extra audience members are reported for this game.
     */
    override fun getGameExtAudiences() : List<AudienceUserInfo> {
        return listOf()
    }

    /**
     * clear() disposes pending requests but leaves the container usable, so requests added after
     * destroy are still accepted.
     */
    override fun destroy() {
        compositeSubscription.clear()
    }

    // 更新游戏信息
    fun updateLuckyChessGameParameter(luckyChessGameParameter: LuckyChessGameParameter) {
        // Keep this current before entrance clicks or step changes arrive, because the spectator,
        // host and request-building code reads it at call time.
        this.luckyChessGameParameter = luckyChessGameParameter
    }

    /**
     * 判断游戏开始还是结束
     */
    fun tryStartOrEndGame(
            game: VoiceRoomGameInfo,
            getRoomConnInfoReq: GetRoomConnInfoRequest,
            role: VoiceRoomAudienceRoleDecorator.VoiceAudienceRole) {
        // Step 2 means the game has started. Any other step closes an open game dialog, and does
        // nothing when no dialog was ever created.
        if (game.gameStep == 2) {
            // 在线跟玩，需要去请求连接信息
            if (role.role == VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_ONLINE) {
                // An online player needs the token from the server, so the game opens only after
                // the request succeeds. A failed request is just logged, and no dialog appears.
                requestRoomConnInfo(getRoomConnInfoReq) {
                    startGame()
                }
            } else {
                // 旁观用户直接，先把当前用户的参数都设置到web参数中
                luckyChessGameParameter?.apply gameParameter@{
                    // A spectator gets no token, which later makes showLuckyChessGameDlg set
                    // isLookOn to "1". If the game parameter is null, this step is skipped and
                    // startGame works with whatever web parameter an earlier call left behind.
                    luckyChessWebParameter = LuckyChessWebParameter().apply {
                        userId = AccountUtil.getUid().toString()
                        roomId = this@gameParameter.roomId
                        ownerId = getRoomConnInfoReq.anchorId.toString()
                        serverIp = this@gameParameter.serverIp
                        addressPort = this@gameParameter.port
                    }
                }
                startGame()
            }
        } else {
            luckyChessGameDlg?.dismiss()
        }
    }

    // 请求连接信息
    private fun requestRoomConnInfo(getRoomConnInfoReq: GetRoomConnInfoRequest, onConnected: (info: LuckyChessWebParameter) -> Unit) {
        // Results are observed on the main thread because the callback can end in startGame, which
        // shows dialogs.
        compositeSubscription.add(GetRoomConnInfo(getRoomConnInfoReq).execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The parsed info is stored in a field and read again below through the
                    // nullable apply.
                    curLuckyChessRoomConnInfo = LuckyChessRoomConnInfo.parseFromJce(it)
                    GLog.i(TAG, "tryStartGame# curLuckyChessRoomConnInfo: $curLuckyChessRoomConnInfo")
                    // roomId and ownerId come from the request rather than the game parameter. For
                    // a connection info of null, ip, port and token keep the defaults of
                    // LuckyChessWebParameter.
                    luckyChessWebParameter = LuckyChessWebParameter().apply webParameter@{
                        userId = AccountUtil.getUid().toString()
                        roomId = getRoomConnInfoReq.roomId
                        ownerId = getRoomConnInfoReq.anchorId.toString()
                        curLuckyChessRoomConnInfo?.apply {
                            val pair = parseAddress(this.address)
                            serverIp = pair.first ?: ""
                            addressPort = pair.second ?: ""
                            this@webParameter.token = this.token
                        }
                    }
                    // The callback receives the freshly built parameter, although the callers
                    // shown here ignore it and call startGame, which reads the field.
                    luckyChessWebParameter?.let { parameter -> onConnected(parameter) }
                }, {
                    // The error is only logged: the web parameter and the dialog stay as they
                    // were.
                    GLog.e(TAG, "tryStartGame# error msg: ${it.localizedMessage}")
                }))
    }

    // 解析连接地址
    private fun parseAddress(address: String) : Pair<String?, String?>{
        // Splits on every colon and keeps the first two pieces. "host:80" gives ("host", "80"),
        // "a:b:c" gives ("a", "b"), and an address with no colon gives (null, null).
        try {
           val list = address.split(":")
            if (list.size >= 2) {
                return Pair(list[0], list[1])
            }
            GLog.e(TAG, "startGame# parse address error!")
            return Pair(null, null)
        } catch (e: Exception) {
            GLog.e(TAG, "parseAddress# error msg: ${e.localizedMessage}")
        }
        return Pair(null, null)
    }

    /**
     * Used by every entry path. It needs tpl to be the lucky chess seat template, because it reads
     * that template's lastGameStep.
     */
    private fun startGame() {
        if (tpl !is VoiceRoomSeatTplLuckyChess) {
            GLog.e(TAG, "startGame# tpl is not VoiceRoomSeatTplLuckyChess instance!")
            return
        }
        // When the previous step was 1, the countdown dialog appears first. Its onClose callback
        // in this class opens the game dialog afterwards, so the game is never shown twice from
        // this path.
        if (tpl.lastGameStep == 1) {
            LuckyChessCountDownDialog.showDlg(ctx, this)
        } else {
            showLuckyChessGameDlg()
        }
    }

    private fun showLuckyChessGameDlg() {
        // The guards run in this order: missing parameters, a dialog already showing, the wrong
        // template type, and a non-Activity context. Each one logs and returns without showing
        // anything.
        if (luckyChessWebParameter == null) {
            GLog.e(TAG, "showLuckyChessGameDlg# luckyChessWebParameter is not inited!")
            return
        }
        if (luckyChessGameDlg?.isShowing == true) {
            GLog.w(TAG, "showLuckyChessGameDlg# luckyChessGameDlg is showing!")
            return
        }
        if (tpl !is VoiceRoomSeatTplLuckyChess) {
            GLog.e(TAG, "startGame# tpl is not VoiceRoomSeatTplLuckyChess instance!")
            return
        }
        // operating.showLuckyChessGameDlg is only reached with an Activity context.
        if (ctx !is Activity) {
            GLog.e(TAG, "startGame# ctx is not Activity instance!")
            return
        }
        // Builds brace-wrapped placeholders from the web parameter. WebViewHelper substitutes them
        // into the URL configured under "lucky_chess_game_url".
        luckyChessWebParameter?.apply webParameter@{
            val matcherPatternList = ArrayList<WebViewHelper.MatcherPattern>().apply {
                add(WebViewHelper.MatcherPattern("{$LUCKY_CHESS_USER_ID}", this@webParameter.userId))
                add(WebViewHelper.MatcherPattern("{$LUCKY_CHESS_SERVER_IP}", this@webParameter.serverIp))
                add(WebViewHelper.MatcherPattern("{$LUCKY_CHESS_SERVER_PORT}", this@webParameter.addressPort))
                add(WebViewHelper.MatcherPattern("{$LUCKY_CHESS_ROOM_ID}", this@webParameter.roomId))
                add(WebViewHelper.MatcherPattern("{$LUCKY_CHESS_OWNER_ID}", this@webParameter.ownerId))
                // Play mode needs both the online role and a non-empty token. A host, a spectator,
                // or an online user whose connection info carried an empty token opens in watch
                // mode with isLookOn "1" and an empty token.
                if (tpl.userRole.role == VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_ONLINE && this@webParameter.token.length > 0) {
                    // 说明可以跟玩
                    add(WebViewHelper.MatcherPattern("{$LUCKY_CHESS_IS_LOOK_ON}", "0"))
                    add(WebViewHelper.MatcherPattern("{$LUCKY_CHESS_TOKEN}", this@webParameter.token))
                } else {
                    // 主播或者旁观
                    add(WebViewHelper.MatcherPattern("{$LUCKY_CHESS_IS_LOOK_ON}", "1"))
                    add(WebViewHelper.MatcherPattern("{$LUCKY_CHESS_TOKEN}", ""))
                }
            }
            // A null or empty URL, for instance when no template is configured for the key, aborts
            // without a dialog.
            val url = WebViewHelper.getInstance().getUrlByType("lucky_chess_game_url",
                matcherPatternList)
            if (url.isNullOrEmpty()) {
                GLog.e(TAG, "startGame# url is null or empty!")
                return
            }
            // The dismiss listener is attached after show, so the dialog reports its own dismissal
            // to onDismiss.
            luckyChessGameDlg = operating.showLuckyChessGameDlg(url)
            luckyChessGameDlg?.show()
            luckyChessGameDlg?.setOnDismissListener(this@LuckyChessGame)
        }
    }

    // 点击幸运棋王游戏浮标
    fun onClickLuckyChessEntrance(
            userRole: VoiceRoomAudienceRoleDecorator.VoiceAudienceRole,
            curAudienceUserInfo: AudienceUserInfo? ,
            curGameStep: Int,
            voiceRoomInfo: VoiceRoomInfo?) {
        // 点击状态不对
        if (curGameStep != 2) {
            // Checked before the role, so no role can enter before step 2. A toast is the only
            // feedback.
            ToastUtil.showToast(R.string.lucky_chess_game_not_start_tips)
            return
        }
        when (userRole.role) {
            VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_ONLINE -> {
                curAudienceUserInfo?.apply {
                    // 连接在线用户没有点上报名
                    if (this.luckyChessStatus != 2) {
                        ToastUtil.showToast(R.string.lucky_chess_online_audience_not_game)
                        return
                    }
                    // 需要向房管去请求连接信息
                    luckyChessGameParameter?.apply {
                        // A missing room info falls back to anchorId 0 and an empty pid.
                        val getRoomConnInfoReq = GetRoomConnInfoRequest().also {
                            it.anchorId = voiceRoomInfo?.roomInfo?.anchorId ?: 0
                            it.pid = voiceRoomInfo?.roomInfo?.chatId ?: ""
                            it.gameId = this@apply.gameId
                            it.roomId = this@apply.roomId
                        }
                        // 跟玩用户进房需要点上报
                        requestRoomConnInfo(getRoomConnInfoReq) {
                            // The report is sent only after the connection info arrives, so a
                            // failed request produces no report.
                            ReportConfig.newBuilder("23077020081")
                                    .setExt6(voiceRoomInfo?.roomInfo?.anchorId?.toString() ?: "")
                                    .setGameId(voiceRoomInfo?.gameId ?: "")
                                    .report()
                            startGame()
                        }
                    }
                }
            } else -> {
                // 旁观和主播不关心用户当前是否在线
                luckyChessGameParameter?.apply gameParameter@{
                    // Hosts and spectators fall back to ownerId "0" when room info is missing,
                    // while the report below uses "".
                    luckyChessWebParameter = LuckyChessWebParameter().apply {
                        userId = AccountUtil.getUid().toString()
                        roomId = this@gameParameter.roomId
                        ownerId = voiceRoomInfo?.roomInfo?.anchorId?.toString() ?: "0"
                        serverIp = this@gameParameter.serverIp
                        addressPort = this@gameParameter.port
                    }
                    // The report and startGame both run only when the game parameter is set.
                    ReportConfig.newBuilder("23077020081")
                            .setExt6(voiceRoomInfo?.roomInfo?.anchorId?.toString() ?: "")
                            .setGameId(voiceRoomInfo?.gameId ?: "")
                            .report()
                    startGame()
                }
            }
        }
    }

    /**
     * Unlike onClickLuckyChessEntrance, there is no step gate here. Only the host branch reads
     * curGameStep, and it uses it to decide between start and end.
     */
    fun onClickLuckyChessEntranceBtn(
            userRole: VoiceRoomAudienceRoleDecorator.VoiceAudienceRole,
            curAudienceUserInfo: AudienceUserInfo?,
            curGameStep: Int,
            voiceRoomInfo: VoiceRoomInfo?) {
        when (userRole.role) {
            VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_ONLINE -> {
                curAudienceUserInfo?.apply {
                    // Dispatches on the queue status. 2 confirms leaving the queue, 1 cancels the
                    // ready state, 0 marks the user ready, and any other value fetches connection
                    // info and enters the game.
                    when (this.luckyChessStatus) {
                        2 -> {
                            // 跟玩队列
                            DialogUtil.createCustomDialog(
                                    ctx,
                                    "",
                                    ctx.getString(R.string.lucky_chess_audience_leave_room_tips),
                                    ctx.getString(R.string.dlg_btn_think_about),
                                    ctx.getString(R.string.ok),
                                    { _, _ ->
                                        ReportConfig.newBuilder("23077020051")
                                                .setExt6(voiceRoomInfo?.roomInfo?.anchorId?.toString() ?: "")
                                                .setGameId(voiceRoomInfo?.gameId ?: "")
                                                .report()
                                        // A fresh use case is built on each confirm click. A null
                                        // game parameter sends empty roomId and gameId.
                                        val setAudienceLeaveRoom = SetAudienceLeaveRoom(AudienceLeaveRoomRequest())
                                        setAudienceLeaveRoom.audienceLeaveRoomRequest.roomId = luckyChessGameParameter?.roomId ?: ""
                                        setAudienceLeaveRoom.audienceLeaveRoomRequest.gameId = luckyChessGameParameter?.gameId ?: ""
                                        // Observed on the main thread because both outcomes show a
                                        // toast.
                                        compositeSubscription.add(setAudienceLeaveRoom.execute()
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe({
                                                    GLog.i(TAG, "onClickLuckyChessEntranceBtn# request leave game successfully, result: ${it.empty}")
                                                    QQToast.makeText(ctx, R.string.lucky_chess_quit_game_ok, Toast.LENGTH_SHORT).show()
                                                }, {
                                                    GLog.e(TAG, "onClickLuckyChessEntranceBtn# request leave game fail!, error msg: ${it.localizedMessage}")
                                                    QQToast.makeText(ctx, R.string.lucky_chess_quit_game_fail, Toast.LENGTH_SHORT).show()
                                                }))
                                    },
                                    null
                            ).show()
                        }
                        1 -> {
                            // 取消准备
                            ReportConfig.newBuilder("23077020041")
                                    .setExt6(voiceRoomInfo?.roomInfo?.anchorId?.toString() ?: "")
                                    .setGameId(voiceRoomInfo?.gameId ?: "")
                                    .report()
                            // Sets readyStatus to false on the shared request. No observeOn is
                            // needed because the callbacks only log.
                            setAudiencePrepareStatus.apply {
                                audiencePrepareReq.anchorId = gameParams.anchorId
                                audiencePrepareReq.voiceChatId = voiceRoomInfo?.roomInfo?.chatId ?: ""
                                audiencePrepareReq.readyStatus = false
                                compositeSubscription.add( execute()
                                        .subscribe({
                                            GLog.i(TAG, "onClickLuckyChessEntranceBtn# request cancel prepare game successfully, result: ${it.empty}")
                                        }, {
                                            GLog.e(TAG, "onClickLuckyChessEntranceBtn# request cancel prepare game fail!, error msg: ${it.localizedMessage}")
                                        }))
                            }
                        }
                        0 -> {
                            // 用户还没有准备
                            ReportConfig.newBuilder("23077020031")
                                    .setExt6(voiceRoomInfo?.roomInfo?.anchorId?.toString() ?: "")
                                    .setGameId(voiceRoomInfo?.gameId ?: "")
                                    .report()
                            // The same shared request is sent with readyStatus true.
                            setAudiencePrepareStatus.apply {
                                audiencePrepareReq.anchorId = gameParams.anchorId
                                audiencePrepareReq.voiceChatId = voiceRoomInfo?.roomInfo?.chatId ?: ""
                                audiencePrepareReq.readyStatus = true
                                compositeSubscription.add(execute()
                                        .subscribe({
                                            GLog.i(TAG, "onClickLuckyChessEntranceBtn# request prepare game successfully, result: ${it.empty}")
                                        }, {
                                            GLog.e(TAG, "onClickLuckyChessEntranceBtn# request prepare game fail!, error msg: ${it.localizedMessage}")
                                        }))
                            }
                        }
                        else -> {
                            // 其他状态，请求连接信息后进入游戏
                            ReportConfig.newBuilder("23077020061")
                                    .setExt6(voiceRoomInfo?.roomInfo?.anchorId?.toString() ?: "")
                                    .setGameId(voiceRoomInfo?.gameId ?: "")
                                    .report()
                            // Any unhandled status is treated like an entry request. A null game
                            // parameter skips it after the report has already been sent.
                            luckyChessGameParameter?.apply {
                                val getRoomConnInfoReq = GetRoomConnInfoRequest().also {
                                    it.anchorId = voiceRoomInfo?.roomInfo?.anchorId ?: 0
                                    it.pid = voiceRoomInfo?.roomInfo?.chatId ?: ""
                                    it.gameId = this@apply.gameId
                                    it.roomId = this@apply.roomId
                                }
                                requestRoomConnInfo(getRoomConnInfoReq) {
                                    startGame()
                                }
                            }
                        }
                    }
                }
            } VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_HOST, VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_MASTER-> {
                // 如果当前游戏正在进行则结束
                val inGame = curGameStep == 2
                // The report is chosen by step: one is sent when ending a running game and the
                // other when starting one.
                if (inGame) {
                    ReportConfig.newBuilder("23077020021")
                            .setExt6(voiceRoomInfo?.roomInfo?.anchorId?.toString() ?: "")
                            .setGameId(voiceRoomInfo?.gameId ?: "")
                            .report()
                } else {
                    ReportConfig.newBuilder("23077020011")
                            .setExt6(voiceRoomInfo?.roomInfo?.anchorId?.toString() ?: "")
                            .setGameId(voiceRoomInfo?.gameId ?: "")
                            .report()
                }

                // Ending a game needs confirmation, but starting does not. inGame is captured
                // before the dialog opens, so a step change while the dialog is open does not
                // change the request.
                if (inGame) {
                    // 是否确认结束游戏
                    DialogUtil.createCustomDialog(
                            ctx,
                            "",
                            ctx.getString(R.string.lucky_chess_end_game_dlg),
                            ctx.getString(R.string.dlg_btn_think_about),
                            ctx.getString(R.string.ok),
                            { _, _ ->
                                // 调用开始和结束游戏接口
                                val chatId = voiceRoomInfo?.roomInfo?.chatId ?: ""
                                // !inGame is false here, so this call ends the game. The map turns
                                // the response into true only when its code is 0, and the outcome
                                // is just logged.
                                compositeSubscription.add(GameStatusController(chatId, !inGame).execute()
                                        .map { it.code == 0}
                                        .subscribe({
                                            GLog.i(TAG, "onClickLuckyChessEntranceBtn# request start or end game successfully, result: $it")
                                        }, {
                                            GLog.e(TAG, "onClickLuckyChessEntranceBtn# request start or end game fail!, error msg: ${it.localizedMessage}")
                                        }))

                            },
                            null
                    ).show()
                } else {
                    // 调用开始和结束游戏接口
                    val chatId = voiceRoomInfo?.roomInfo?.chatId ?: ""
                    // !inGame is true here, so this call starts the game. A code other than 0 is
                    // only logged as false, and only a request error shows the failure toast.
                    compositeSubscription.add(GameStatusController(chatId, !inGame).execute()
                            .map { it.code == 0}
                            .subscribe({
                                GLog.i(TAG, "onClickLuckyChessEntranceBtn# request start or end game successfully, result: $it")
                            }, {
                                ToastUtil.showToast(R.string.lucky_chess_start_game_fail)
                                GLog.e(TAG, "onClickLuckyChessEntranceBtn# request start or end game fail!, error msg: ${it.localizedMessage}")
                            }))
                }
            } else -> {
                // Every other role joins as a spectator. The report is sent even when the game
                // parameter is null and no game opens.
                ReportConfig.newBuilder("23077020071")
                        .setExt6(voiceRoomInfo?.roomInfo?.anchorId?.toString() ?: "")
                        .setGameId(voiceRoomInfo?.gameId ?: "")
                        .report()
                // 旁观用户
                luckyChessGameParameter?.apply gameParameter@{
                    // This is the same parameter building as the spectator branch of
                    // onClickLuckyChessEntrance, with ownerId falling back to "0".
                    luckyChessWebParameter = LuckyChessWebParameter().apply {
                        userId = AccountUtil.getUid().toString()
                        roomId = this@gameParameter.roomId
                        ownerId = voiceRoomInfo?.roomInfo?.anchorId?.toString() ?: "0"
                        serverIp = this@gameParameter.serverIp
                        addressPort = this@gameParameter.port
                    }
                    startGame()
                }
            }
        }
    }

    /**
     * Runs when the countdown dialog closes. If the game dialog is already showing or the
     * parameters are missing, showLuckyChessGameDlg just logs.
     */
    override fun onClose() {
        super.onClose()
        // 打开幸运棋王游戏
        showLuckyChessGameDlg()
    }

    /**
     * Detaches itself before destroying the dialog. The field keeps the dismissed dialog, whose
     * isShowing is now false, so a later start can create a new one.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        luckyChessGameDlg?.setOnDismissListener(null)
        luckyChessGameDlg?.doOnDestroy()
    }

    /**
     * Game creation is passed straight to the delegate.
     */
    override fun onCreate(game: VoiceRoomGameInfo) {
        delegate.onCreate(game)
    }

    /**
     * Game-end danmaku is passed to the delegate. The dialog is closed only through
     * tryStartOrEndGame.
     */
    override fun onGameEnd(danmaku: VideoDanmaku) {
        delegate.onGameEnd(danmaku)
    }

    /**
     * Game-start danmaku is passed to the delegate, while the dialog is opened only through
     * tryStartOrEndGame or clicks.
     */
    override fun onGameStart(danmaku: VideoDanmaku) {
        delegate.onGameStart(danmaku)
    }

    /**
     * Updates are ignored. Parameter changes arrive only through updateLuckyChessGameParameter.
     */
    override fun onGameUpdate(game: VoiceRoomGameInfo) {
    }

    /**
     * The controller handler is stored by the delegate, not by this class.
     */
    override fun bindEventHandler(hander: VoiceGame.VoiceGameControllerHandler) {
        delegate.bindEventHandler(hander)
    }

    /**
     * Command danmaku is handled entirely by the delegate.
     */
    override fun handleCommandDanmaku(type: Int, videoDanmakus: List<VideoDanmaku>) {
        delegate.handleCommandDanmaku(type, videoDanmakus)
    }
}
