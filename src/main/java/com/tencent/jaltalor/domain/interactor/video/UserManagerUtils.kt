/*
 * Builds the action-sheet menus for managing another user, from a video room user card or from a
 * private chat, and sends the report, ban, admin and blacklist requests they trigger. The
 * user-card menu takes its entries from flags in the ReportInfo, the logged-in account and the
 * room's auth list. Its click handler compares the tapped label text against the same resource
 * strings to pick an action. Each request builds an action object, subscribes to its execute()
 * stream and adds the subscription to one shared CompositeDisposable, which is registered with
 * SubscriptionEvictor on every call and emptied by clearSubscriptions. Results are shown as toasts
 * on the passed context.
 */
package com.tencent.jaltalor.domain.interactor.video

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.widget.Toast
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException
import com.tencent.jaltalor.data.model.personal.MsgChatEntities
import com.tencent.jaltalor.data.model.video.ReportInfo
import com.tencent.jaltalor.decorators.videoroom.utils.roomStyleToReportRoomType
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.DialogUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.dialog.ActionSheet
import com.tencent.jaltalor.presentation.widget.utils.isWindowFullScreen
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * Log tag for every success and error line written by the request methods below.
 */
private const val TAG = "UserManagerUtils"

/**
 * Has no instance state; everything lives in the companion object and is called through the class
 * name.
 */
class UserManagerUtils {

    companion object {

        /**
         * Shared by reportUser, addUserBlack, setUserBanned and setUserAdmin. RxJava's clear()
         * disposes pending subscriptions but leaves the container usable, so later requests can
         * still be added after clearSubscriptions.
         */
        private val mCompositeDisposable = CompositeDisposable()

        /*
        举报用户弹窗
         */
        fun manageUserFromUserCard(context: Context, reportInfo: ReportInfo?) {
            // Every room-derived value is reached through safe calls, so a ReportInfo without a
            // view model still yields a menu. In that case anchorId becomes 0, which hides the
            // admin entry, and no auth list exists, so no ban entries appear.
            val videoRoomViewModel: VideoRoomViewModel? = reportInfo?.videoRoomViewModel
            val videoRoomContext: VideoRoomContext? = videoRoomViewModel?.videoRoomContext
            val userList: VideoRoomContext.RoomAuthConfig? = videoRoomContext?.roomAuthConfig
            val anchorId = videoRoomContext?.anchorId ?: 0L
            val uid = reportInfo?.uid ?: 0L
            val nickName = reportInfo?.nickName ?: ""
            val content = reportInfo?.danmakuContent

            // A full-screen window gets the full-screen variant of the sheet; otherwise the normal
            // menu sheet is used.
            val actionSheet: ActionSheet = if (isWindowFullScreen(context)) {
                ActionSheet.createFullScreenDialog(context)
            } else {
                ActionSheet.createMenuSheet(context)
            }

            actionSheet.setCanceledOnTouchOutside(true)

            // For accounts where isColorUser is true, the first row shows "nickname:content". The
            // click handler at the end recognises this row by rebuilding the same text and keeps
            // the sheet open when it is tapped.
            if (AccountUtil.isColorUser()) {
                actionSheet.addButton(TextUtils.concat(nickName + ":", content))
            }

            // These labels are read once and used twice: to build the buttons and, in the click
            // handler, to tell which button was tapped by comparing text. If two labels had the
            // same text, only the first matching branch would run.
            val reportUserStr = context.resources.getString(R.string.report_nickname)
            val reportComStr = context.resources.getString(R.string.report_danmaku)
            val prohibitSpeaking1Str = context.resources.getString(R.string.video_disallow_speak_one_min)
            val prohibitSpeakingLiveStr = context.resources.getString(R.string.video_disallow_speak_live)
            val prohibitSpeakingForeverStr = context.resources.getString(R.string.video_disallow_speak_forever)
            val prohibitSpeakingAllStr = context.resources.getString(R.string.video_disallow_all_platform)
            val setAdminStr = context.resources.getString(R.string.video_setting_room_admin)
            val cancelStr = context.resources.getString(R.string.cancel)
            val copyDanmakuStr = context.resources.getString(R.string.repeated_danmaku)
            val replyDanmakuStr = context.resources.getString(R.string.reply_danmaku)
            //可复制
            val canCopy = reportInfo?.canCopy ?: false
            if (canCopy) {
                actionSheet.addButton(copyDanmakuStr)
            }
            //可回复
            val canReply = reportInfo?.canReply ?: false
            // Reply needs the canReply flag and is hidden for the viewer's own messages, by
            // comparing uid with the logged-in uid.
            if (canReply && uid != AccountUtil.getUid()) {
                actionSheet.addButton(replyDanmakuStr)
            }
            // Reporting the user is added unconditionally; reporting the message needs non-empty
            // content.
            actionSheet.addButton(reportUserStr)
            if (content != null && content.isNotEmpty()) {
                actionSheet.addButton(reportComStr)
            }
            val canForbidden = reportInfo?.canForbidden ?: false
            val authList = userList?.userAuthList
            // Ban and admin entries need both the canForbidden flag and an auth list. For example,
            // a list with 4002 but not 4101 yields the three room ban entries but not the
            // all-platform one. The admin entry also requires the viewer to be the anchor
            // (anchorId > 0 and equal to the own uid).
            if (canForbidden && authList != null) {
                if (authList.hasUserAuth(4002)) {
                    actionSheet.addButton(prohibitSpeaking1Str)
                    actionSheet.addButton(prohibitSpeakingLiveStr)
                    actionSheet.addButton(prohibitSpeakingForeverStr)
                }
                if (authList.hasUserAuth(4101)) {
                    actionSheet.addButton(prohibitSpeakingAllStr)
                }
                if (anchorId > 0 && anchorId == AccountUtil.getUid()) {
                    actionSheet.addButton(setAdminStr)
                }
            }
            actionSheet.addCancelButton(cancelStr)
            // getContent(pos) turns the tapped position back into its label, and the when block
            // dispatches on that text.
            actionSheet.setOnButtonClickListener(ActionSheet.OnButtonClickListener { v, pos ->
                val contentBtn = actionSheet.getContent(pos)
                // Shadows the outer nullable content with a non-null copy, so the branches can
                // call toString() directly; a null message becomes an empty string.
                val content: CharSequence = content ?: ""
                when {
                    TextUtils.equals(contentBtn, reportUserStr) -> {
                        // Both report branches require login first. When the user is not logged
                        // in, checkLogin starts the login flow and no dialog appears.
                        if (checkLogin(context)) {
                            // Only the confirm dialog's positive button sends the report. It uses
                            // type 2 with the nickname as content, while the message branch below
                            // uses type 1 with the message text.
                            DialogUtil.createCustomDialog(context, null, context.getString(R.string.report_nickname_confirm, nickName),
                                    R.string.cancel,
                                    R.string.report,
                                    DialogInterface.OnClickListener { _, _ ->
                                        // 举报用户
                                        reportUser(videoRoomViewModel, context, uid, 2, nickName)
                                    }, null)
                                    .setMessageCenterAlign()
                                    .show()
                        }
                    }
                    TextUtils.equals(contentBtn, reportComStr) -> {
                        if (checkLogin(context)) {
                            // The message text is formatted into the confirm prompt; the report is
                            // skipped if there is no view model.
                            DialogUtil.createCustomDialog(context, null, context.getString(R.string.report_danmaku_confirm, nickName, content),
                                    R.string.cancel,
                                    R.string.report,
                                    DialogInterface.OnClickListener { _, _ ->
                                        // 举报弹幕
                                        videoRoomViewModel?.let { reportUser(videoRoomViewModel, context, uid, 1, content.toString()) }
                                    }, null)
                                    .setMessageCenterAlign()
                                    .show()
                        }
                    }
                    // The four ban branches differ only in the bannedType and duration given to
                    // setUserBanned: 3/0 here, 2/60 for one minute, 2/0 for the live entry and 1/0
                    // for forever. Each then sends its own report event with the anchor id. None
                    // asks for login or confirmation.
                    TextUtils.equals(contentBtn, prohibitSpeakingAllStr) -> {
                        videoRoomViewModel?.let {
                            setUserBanned(videoRoomViewModel, context, 3, uid, 0, content.toString())
                            videoRoomContext?.getReportBuilder("10020231")?.let {
                                it.setAnchorId(anchorId)?.report()
                            }
                        }
                    }
                    TextUtils.equals(contentBtn, prohibitSpeaking1Str) -> {
                        videoRoomViewModel?.let {
                            setUserBanned(videoRoomViewModel, context, 2, uid, 60, content.toString())
                            videoRoomContext?.getReportBuilder("10020227")?.let {
                                it.setAnchorId(anchorId)?.report()
                            }

                        }
                    }
                    TextUtils.equals(contentBtn, prohibitSpeakingLiveStr) -> {
                        videoRoomViewModel?.let {
                            setUserBanned(videoRoomViewModel, context, 2, uid, 0, content.toString())
                            videoRoomContext?.getReportBuilder("10020228")?.let {
                                it.setAnchorId(anchorId)?.report()
                            }
                        }
                    }
                    TextUtils.equals(contentBtn, prohibitSpeakingForeverStr) -> {
                        videoRoomViewModel?.let {
                            setUserBanned(videoRoomViewModel, context, 1, uid, 0, content.toString())
                            videoRoomContext?.getReportBuilder("10020229")?.let {
                                it.setAnchorId(anchorId)?.report()
                            }

                        }
                    }
                    // Setting an admin sends the request immediately, then its own report event.
                    TextUtils.equals(contentBtn, setAdminStr) -> {
                        videoRoomViewModel?.let {
                            setUserAdmin(videoRoomViewModel, context, uid)
                            videoRoomContext?.getReportBuilder("10020230")?.let {
                                it.setAnchorId(anchorId)?.report()
                            }
                        }
                    }
                    // The report event carries the room type mapped from roomStyle in ext0 and the
                    // target uid as content. The message text is then passed to the room
                    // decorators' sendCopyDanmaku.
                    TextUtils.equals(contentBtn, copyDanmakuStr) -> {
                        videoRoomContext?.getReportBuilder("27260103")?.let {
                            it.setAnchorId(anchorId)?.
                                setExt0(roomStyleToReportRoomType(videoRoomContext.roomStyle).toString().toString())?.
                                setContent(uid.toString())?.
                                    setExt3("2")?.report()
                        }
                        videoRoomViewModel?.let { it.roomDecorators?.sendCopyDanmaku(content.toString()) }
                    }
                    TextUtils.equals(contentBtn, replyDanmakuStr) -> {
                        // Reply needs a view model, a non-zero uid and non-empty content. The
                        // report event is sent before checkCanSendMsg is checked. The reply is
                        // filled in and the input dialog opened only when that check returns true.
                        if (videoRoomViewModel != null && uid != 0L && !TextUtils.isEmpty(content)) {
                            videoRoomContext?.getReportBuilder("27260101")?.let {
                                it.setAnchorId(anchorId)?.
                                    setExt0(roomStyleToReportRoomType(videoRoomContext.roomStyle).toString().toString())?.
                                    setContent(uid.toString())?.setExt3("2")?.report()
                            }
                            videoRoomViewModel.roomDecorators?.controllerView?.danmakuOperationHelper?.chatEditPanel?.let {
                                if (it.checkCanSendMsg()) {
                                    videoRoomViewModel.roomDecorators?.controllerView?.danmakuOperationHelper?.chatEditPanel?.replyContent(uid.toInt(), content, nickName)
                                    videoRoomViewModel.roomDecorators?.controllerView?.danmakuOperationHelper?.showDanmuDialog(1)
                                }
                            }
                        }
                    }
                }
                // Every tap dismisses the sheet except a tap on the "nickname:content" header row,
                // whose text is rebuilt here from reportInfo.
                if (!TextUtils.equals(contentBtn, nickName + ":" + reportInfo?.danmakuContent)) {
                    actionSheet.dismiss()
                }
            })
            // The sheet is shown only when it holds buttons, and showing it sends its own report
            // event with the same fields as the copy and reply events.
            if (actionSheet.buttonSize > 0) {
                actionSheet.show()
                videoRoomContext?.getReportBuilder("27260104")?.let {
                    it.setAnchorId(anchorId)?.
                        setExt0(roomStyleToReportRoomType(videoRoomContext.roomStyle).toString())?.
                        setContent(uid.toString())?.setExt3("2")?.report()
                }
            }
        }

        /*
        举报用户列表
         */
        fun manageUserFromPrivateChatRoom(context: Context, uid: Long) {
            // The private-chat menu always has the same two entries plus cancel.
            val actionSheet: ActionSheet = ActionSheet.createMenuSheet(context)
            actionSheet.setCanceledOnTouchOutside(true)
            actionSheet.addButton(R.string.add_user_black)
            actionSheet.addButton(R.string.report)
            actionSheet.addCancelButton(R.string.cancel)
            actionSheet.setOnButtonClickListener(ActionSheet.OnButtonClickListener { v, pos ->
                val content = actionSheet.getContent(pos)
                // Labels are read through the clicked view's resources and compared as text to
                // decide the action.
                val addUserBlack = v.resources.getString(R.string.add_user_black)
                val report = v.resources.getString(R.string.report)
                when {
                    TextUtils.equals(content, addUserBlack) -> {
                        // The blacklist choice sends a report event, then asks again in a second
                        // sheet; addUserBlack runs only from that sheet's button.
                        ReportConfig.newBuilder("40090408").report()
                        showConfirm(context, secondTitle = R.string.add_user_black_confirm_tips) {
                            addUserBlack(context, uid)
                        }
                    }
                    TextUtils.equals(content, report) -> {
                        // The report choice looks up a web config by type, with {uid} replaced by
                        // this user's id. If no config is found, nothing opens.
                        val replacePattern = arrayListOf(WebViewHelper.MatcherPattern("{uid}", uid.toString()))
                        val weexConfig = WebViewHelper.getInstance().getWeexConfigByType("messages-onUploadLogFile", replacePattern)
                        weexConfig?.let {
                            BrowserActivity.startWeex(context, it.jsBundle, it.webUrl)
                        }
                    }
                }
                // Every tap dismisses this sheet, after any follow-up sheet or page has been
                // started.
                actionSheet.dismiss()
            })
            if (actionSheet.buttonSize > 0) {
                actionSheet.show()
            }
        }

        /**
         * Titles are resource ids, and 0, the default, leaves a title out. The listener ignores
         * the position and runs onClick before dismissing the sheet.
         */
        fun showConfirm(context: Context, title: Int = 0, secondTitle: Int = 0
                        , confirmButton: Int = R.string.ok
                        , cancelButton: Int = R.string.cancel
                        , onClick: () -> Unit) {
            val actionSheet = ActionSheet.createMenuSheet(context)
            if (title > 0) {
                actionSheet.setMainTitle(context.getString(title))
            }
            if (secondTitle > 0) {
                actionSheet.setSecondaryTitle(context.getString(secondTitle))
            }
            actionSheet.addButton(confirmButton)
            actionSheet.addCancelButton(cancelButton)
            actionSheet.setOnButtonClickListener(
                    ActionSheet.OnButtonClickListener { _, _ ->
                        onClick()
                        actionSheet.dismiss()
                    })
            actionSheet.show()
        }

        /*
        举报用户
         */
        internal fun reportUser(videoRoomViewModel: VideoRoomViewModel?, context: Context, uid: Long, type: Int, content: String?) {
            // Missing room data does not stop the report: anchorId falls back to 0, and title and
            // program id are passed as null.
            val videoRoomContext: VideoRoomContext? = videoRoomViewModel?.videoRoomContext
            val anchorId = videoRoomContext?.anchorId
            val videoTitle = videoRoomContext?.videoTitle
            val programId = videoRoomContext?.programId
            val action = ReportUser(anchorId ?: 0L, uid, type, videoTitle, programId, content)
            // Every request method registers the shared container with SubscriptionEvictor before
            // adding its subscription, so it happens on every call.
            SubscriptionEvictor.getInstance().register2Evictor(mCompositeDisposable)
            mCompositeDisposable.add(action.execute()
                    .subscribe(Consumer {
                        GLog.i(TAG, "onUploadLogFile user success")
                        QQToast.makeText(context, R.string.report_success, Toast.LENGTH_SHORT).show()
                    }, Consumer { err ->
                        GLog.e(TAG, "onUploadLogFile user error:${err.message}")
                        QQToast.makeText(context, R.string.report_fail, Toast.LENGTH_SHORT).show()
                    })
            )
        }

        internal fun addUserBlack(context: Context, uid: Long) {
            val action = AddUserBlack(uid)
            SubscriptionEvictor.getInstance().register2Evictor(mCompositeDisposable)

            mCompositeDisposable.add(action.execute()
                    .subscribe(Consumer { result: MsgChatEntities.AddUserBlackResult ->
                        GLog.i(TAG, "add user black return : err code = ${result.errCode}, err_msg = ${result.errMsg}")
                        // errCode 0 counts as success. Any other code shows the server's errMsg,
                        // while a stream error shows the fixed failure text.
                        if (result.errCode == 0) {
                            QQToast.makeText(context, R.string.add_user_black_success, Toast.LENGTH_SHORT).show()
                        } else {
                            QQToast.makeText(context, result.errMsg, Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { err ->
                        GLog.e(TAG, "add user black error:${err.message}")
                        QQToast.makeText(context, R.string.add_use_black_fail, Toast.LENGTH_SHORT).show()
                    })
            )
        }

        internal fun setUserBanned(videoRoomViewModel: VideoRoomViewModel, context: Context, bannedType: Int, uid: Long, duration: Long, content: String?) {
            val videoRoomContext = videoRoomViewModel.videoRoomContext
            val anchorId = videoRoomContext.anchorId
            val programId = videoRoomContext.programId
            // A null content is sent as an empty string. The duration comes straight from the
            // caller, for example 60 from the one-minute entry and 0 from the others.
            val action = SetUserBanned(anchorId, bannedType, programId, uid, duration, content ?: "")
            SubscriptionEvictor.getInstance().register2Evictor(mCompositeDisposable)
            mCompositeDisposable.add(action.execute()
                    .subscribe(Consumer {
                        GLog.i(TAG, "set user banned success")
                        QQToast.makeText(context, R.string.forbid_success, Toast.LENGTH_LONG).show()
                    }, Consumer { err ->
                        GLog.e(TAG, "set user banned error:${err.message}")
                        // Errors are mapped in order: a WnsBusinessException with code 100204 gets
                        // a fixed text, and codes 102300 to 102399 show the server's own errorMsg.
                        // Anything else, including other exception types, gets the generic ban
                        // error.
                        if (err is WnsBusinessException && err.errorCode == 100204) {
                            QQToast.makeText(context, R.string.not_forbid_jurisdiction, Toast.LENGTH_LONG).show()
                        } else if (err is WnsBusinessException && err.errorCode in 102300..102399) {
                            QQToast.makeText(context, err.errorMsg, Toast.LENGTH_LONG).show()
                        } else {
                            QQToast.makeText(context, R.string.forbid_error, Toast.LENGTH_LONG).show()
                        }
                    })
            )
        }

        internal fun setUserAdmin(videoRoomViewModel: VideoRoomViewModel, context: Context, uid: Long) {
            val videoRoomContext = videoRoomViewModel.videoRoomContext
            val anchorId = videoRoomContext.anchorId
            val action = SetUserAdmin(anchorId, uid)
            SubscriptionEvictor.getInstance().register2Evictor(mCompositeDisposable)
            mCompositeDisposable.add(action.execute()
                    .subscribe(Consumer {
                        GLog.i(TAG, "set user admin success")
                        QQToast.makeText(context, R.string.set_manage_success, Toast.LENGTH_LONG).show()
                    }, Consumer { err ->
                        GLog.e(TAG, "set user admin fail:${err.message}")
                        // A WnsBusinessException with code 100617 gets the is_managed text; every
                        // other failure gets the generic admin error.
                        if (err is WnsBusinessException && err.errorCode == 100617) {
                            QQToast.makeText(context, R.string.is_managed, Toast.LENGTH_LONG).show()
                        } else {
                            QQToast.makeText(context, R.string.manager_error, Toast.LENGTH_LONG).show()
                        }
                    })
            )
        }

        /**
         * Returns true when already logged in. Otherwise it starts the login flow and returns
         * false, so callers skip the action instead of waiting for login.
         */
        internal fun checkLogin(context: Context): Boolean {
            var isLogin = true
            if (!AccountUtil.isLogin()) {
                isLogin = false
                AccountUtil.loginAction(context)
            }
            return isLogin
        }

        /**
         * Disposes every pending request started through this class, so their toasts no longer
         * fire; the container can still be used afterwards.
         */
        fun clearSubscriptions() {
            mCompositeDisposable.clear()
        }
    }
}
