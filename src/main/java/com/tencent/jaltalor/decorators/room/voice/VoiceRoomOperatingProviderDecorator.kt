/*
 * Room decorator that gives access to voice-room operations and builds the layout of dialogs shown
 * over the video. OperatingActionsFactory, given this decorator, builds the operations object
 * lazily, and getVoiceOperating hands it out as VoiceRoomOperating. The anchor id, subscriptions
 * and context all come from the shared decorators holder. onSwitchOrientation records the latest
 * orientation, and getDialogLayoutParams uses it to pick gravity and animation. GameManageMenu
 * maps menu ids to bottom-menu entries, and the companion toast reports failed operations.
 */
package com.tencent.jaltalor.decorators.room.voice

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.Pair
import android.view.Gravity
import android.view.View
import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.VoiceTeamPkPunitiveInfo
import com.tencent.jaltalor.domain.repository.VoiceRoomOperatingType
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.presentation.widget.BrowserDialog
import com.tencent.jaltalor.presentation.widget.DialogLayoutParams
import com.tencent.jaltalor.presentation.widget.video.VoiceAudienceManagerProvider
import com.tencent.jaltalor.presentation.widget.video.controller.CommonBottomMenuDialog
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatCrossBoardInfo
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList

class VoiceRoomOperatingProviderDecorator : RoomDecorator(), RoomDecorator.VoiceOperatingInstigator {

    /**
     * Read from decorators on first access and then cached by lazy, so later changes to
     * decorators.anchorId are not seen.
     */
    internal val anchorId: Long by lazy {
        decorators.anchorId
    }

    /**
     * Starts as portrait and is changed only by onSwitchOrientation. getDialogLayoutParams passes
     * it to getVideoScreenType, so dialogs built before any switch are laid out for portrait.
     */
    private var mCurScreenOrientation = Configuration.ORIENTATION_PORTRAIT

    /**
     * The same CompositeDisposable that decorators holds, not a private one, so whatever is added
     * here shares its lifetime.
     */
    internal val subscription: CompositeDisposable by lazy {
        decorators.subscriptions
    }

    /**
     * Built on first access with this decorator as its host, then reused; getVoiceOperating casts
     * it to VoiceRoomOperating.
     */
    private val operating: OperatingActions by lazy {
        OperatingActionsFactory(this).create()
    }

    /**
     * A plain getter, not cached, so each read returns the current decorators context.
     */
    internal val ctx: Context
        get() = decorators.context

    /**
     * Size comes from the video room, or (-1, -1) when there is none, and a positive assignment
     * value replaces one side. Screen type 0 anchors the dialog at END, types 1 and 2 anchor it at
     * BOTTOM, and any other type returns null.
     */
    internal fun getDialogLayoutParams(animType: Int, isFullScreen: Boolean,
                                       assignmentHeight: Int, assignmentWidth: Int): DialogLayoutParams? {
        val result: DialogLayoutParams?

        val videoScreenType = decorators.videoModel.getVideoScreenType(mCurScreenOrientation)
        // With no video room, needFullScreen falls back to false.
        val needFullScreen = if (decorators.videoModel.videoRoom != null)
            decorators.videoModel.videoRoom!!.state.needFullScreen() else false

        // The casts to Int below need both members of this pair to be Int, which holds for the
        // (-1, -1) fallback.
        var params: Pair<*, *> = if (decorators.videoModel.videoRoom != null)
            decorators.videoModel.videoRoom!!.getWidgetDialogSize(isFullScreen) else Pair(-1, -1)

        // Only positive values override a side. For example, a room size of (720, 400) with
        // assignmentHeight 600 gives (720, 600), while 0 or a negative height keeps 400.
        if (assignmentHeight > 0) {
            params = Pair.create(params.first, assignmentHeight)
        }
        if (assignmentWidth > 0) {
            params = Pair.create(assignmentWidth, params.second)
        }
        when (videoScreenType) {
            0 -> {
                // In full screen, animType itself is passed as the style argument and
                // needFullScreen is left out. Otherwise a fixed land style is used and
                // needFullScreen is passed.
                result = if (isFullScreen) {
                    DialogLayoutParams.getInstance(params.first as Int, params.second as Int,
                            Gravity.END,
                            animType)
                } else {
                    DialogLayoutParams.getInstance(
                            params.first as Int,
                            params.second as Int,
                            Gravity.END,
                            R.style.AnimationLandEventAndWidget, needFullScreen)
                }
            }
            // Types 1 and 2 build the same parameters: bottom gravity and the enter style mapped
            // from animType. For example, animType 3 gives the right-land style, and an unmapped
            // animType gives 0.
            1 -> {
                result = DialogLayoutParams.getInstance(
                        params.first as Int,
                        params.second as Int,
                        Gravity.BOTTOM, getAnimStyleId(animType, true), needFullScreen)
            }
            2 -> {
                result = DialogLayoutParams.getInstance(
                        params.first as Int,
                        params.second as Int,
                        Gravity.BOTTOM, getAnimStyleId(animType, true), needFullScreen)
            }
            else -> result = null
        }

        return result
    }


    /**
     * The base handler runs first, then the orientation is stored for later dialog layout;
     * isRealSwitch is not used here.
     */
    override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
        super.onSwitchOrientation(orien, isRealSwitch)
        mCurScreenOrientation = orien
    }

    override fun getVoiceOperating(): VoiceRoomOperating = operating as VoiceRoomOperating

    /**
     * Maps animType 1 to 4 to a style, where the enter and exit styles of each type are opposite
     * directions. For example, type 1 enters with the bottom style and exits with the top style,
     * and type 2 does the reverse. Any other value returns 0.
     */
    private fun getAnimStyleId(animType: Int, enter: Boolean): Int {
        var result: Int
        when (animType) {
            1 -> if (enter) {
                result = R.style.AnimationBottomLandFansMatchWindow
            } else {
                result = R.style.AnimationTopLandFansMatchWindow
            }
            2 -> if (enter) {
                result = R.style.AnimationTopLandFansMatchWindow
            } else {
                result = R.style.AnimationBottomLandFansMatchWindow
            }
            3 -> if (enter) {
                result = R.style.AnimationRightLandFansMatchWindow
            } else {
                result = R.style.AnimationLeftLandFansMatchWindow
            }
            4 -> if (enter) {
                result = R.style.AnimationLeftLandFansMatchWindow
            } else {
                result = R.style.AnimationRightLandFansMatchWindow
            }
            else -> result = 0
        }
        return result
    }

    /**
     * The voice-room actions offered to callers: seat, speaking, host, game and punitive
     * operations, plus dialog openers. Many of the actions return Observable<Boolean>.
     */
    interface VoiceRoomOperating {

        val audienceProvider: VoiceAudienceManagerProvider

        fun lockAudienceSeat(position: Int)

        fun switchOnBoardMode(enable: Boolean): Observable<Boolean>

        fun openVoiceManageDialog()
        fun seeAudienceCard(uid: Long, addSendGiftBtn: Boolean, sendGiftBtnClickListener: View.OnClickListener?)

        /**
         * @param isUserClick 是否人为点击主持图标触发
         */
        fun requestToBoard(isUserClick: Boolean, position: Int = 0): Observable<Boolean>
        fun transformHostToAudience(audience: AudienceUserInfo): Observable<Boolean>
        fun audienceTextSpeak(uid: Long, mute: Boolean): Observable<Boolean>

        fun ignoreAudienceOnRequest(uid: Long): Observable<Boolean>

        fun requestAudienceOn(audience: AudienceUserInfo,
                              canSpeak: Boolean, pos: Int = -1): Observable<Boolean>

        fun requestAudienceOff(uid: Long): Observable<Boolean>

        fun openRequestOnBoardDialog()

        fun audienceVoiceSpeak(uid: Long, mute: Boolean): Observable<Boolean>

        fun outVoiceRoom(): Observable<Boolean>
        fun enterVoiceRoom(): Observable<Boolean>

        /**
         * Only type is required; position defaults to 0 and info to null.
         */
        fun requestFreeOnBoard(type: VoiceRoomOperatingType,
                               position: Int = 0,
                               info: SPGGVoiceChatCrossBoardInfo? = null): Observable<Boolean>

        fun onClickSeat(audience: AudienceUserInfo?)

        fun checkAudiencesStatusPublish(): Boolean
        fun playLuxAnim(id: String?)
        fun publishLovePartner(uid: Long)

        fun showLoveStar(uid: Long)

        fun switchLovePartner(uid: Long)

        fun openChooseAudience(audience: AudienceUserInfo)

        fun openChooseToTargetDialog(audience: AudienceUserInfo): Boolean

        fun showLuckyChessGameDlg(url: String): BrowserDialog?

        fun showLuckyChessHistory(roomId: String)

        fun voiceGameFlowManagerSetting()

        fun controllerGameStatus(openGame: Boolean): Observable<Boolean>

        fun controllerGameStep(step: Int): Observable<Boolean>

        fun onPunitiveClick(currentPunitiveId: Int, punitiveList: ArrayList<VoiceTeamPkPunitiveInfo>)

        fun setPunitive(punitiveId: Int)

        fun setVick(uid: Long, vick: Boolean): Observable<Boolean>
    }

    /**
     * 语音直播间点击麦位逻辑
     */
    enum class GameManageMenu constructor(val id: Int, val resId: Int, val color: Int) {
        /**
         * Ids run from 0 to 15 with no repeats, so toMenu finds at most one match. NONE is also
         * what toMenu returns for an unknown id.
         */
        NONE(0, R.string.empty_str, Color.BLACK),
        OUT_OFF_BROAD(1, R.string.cancel_for_connect_mic_short, Color.parseColor("#DE3939")),
        MUTE(2, R.string.voice_mute, Color.BLACK),
        DIS_MUTE(3, R.string.voice_disable_mute, Color.BLACK),
        /**
         * The highlight colour is read through BaseApplication when the enum is first initialised,
         * so the application must be available by then.
         */
        CHOOSE_TARGET(4, R.string.voice_room_game_choose_target_str,
                BaseApplication.getColor(R.color.white_bg_highlight_txt_color)),

        CANCEL_TARGET(5, R.string.voice_room_game_cancel_target_str, Color.BLACK),
        SEND_GIFT(6, R.string.voice_room_game_send_gift, Color.BLACK),
        SEE_USER_INFO(7, R.string.voice_room_game_see_user_info, Color.BLACK),

        CHOOSE_AUDIENCE_TO_SEAT(8, R.string.voice_room_choose_user,
                BaseApplication.getColor(R.color.white_bg_highlight_txt_color)),
        PUBLISH_GAME_RESULT(9, R.string.voice_room_love_match_publish_love,
                BaseApplication.getColor(R.color.white_bg_highlight_txt_color)),
        SET_VICK_ACTION(10, R.string.voice_room_set_vick, Color.BLACK),
        CANCEL_VICK_ACTION(11, R.string.voice_room_cancel_vick, Color.BLACK),

        TRANSFORM_HOST_ACTION(12, R.string.voice_room_transform_host_to_him, Color.BLACK),
        SET_HOST_ACTION(13, R.string.voice_room_set_host_to_him, Color.BLACK),

        DISABLE_AUDIENCE_TO_SAY(14, R.string.voice_room_mute, Color.BLACK),
        ENABLE_AUDIENCE_TO_SAY(15, R.string.voice_room_mute_undo, Color.BLACK);

        /**
         * The label is read from resources on each call, and the last argument is always null.
         */
        fun toCommonBottomMenu(): CommonBottomMenuDialog.CommonBottomMenu {
            return CommonBottomMenuDialog.CommonBottomMenu(id,
                    BaseApplication.getString(resId), color, null)
        }

        companion object {

            /**
             * Linear search over all entries. For example, 10 gives SET_VICK_ACTION, while 99 or a
             * negative id gives NONE.
             */
            fun toMenu(menuId: Int): GameManageMenu {
                return GameManageMenu.values().firstOrNull { menuId == it.id } ?: NONE
            }
        }
    }

    companion object {
        const val TAG = "VoiceRoomOperatingProviderDecorator"

        /**
         * Logs the throwable, null included, then passes it to ToastUtil along with the generic
         * operation-error string.
         */
        fun toast(err: Throwable?) {
            GLog.i(TAG, "error: $err")
            ToastUtil.showToast(err, BaseApplication.getString(R.string.voice_room_operating_error_msg))
        }
    }

}
