/*
 * Drives the guardian-open prompts of a video room: a countdown that survives pauses, pushed
 * server notices, and the reports that go with them. initVideoRoom must run first; it copies the
 * view model, room context and shared disposable set from decorators, then subscribes to the
 * config that fills the gift id, dialog background and dialog text. onResume and onPause start and
 * suspend a timer. When the timer fires, the cached or fetched guardian status is filtered, paired
 * with the first-recharge check and shown as the open dialog on the main thread.
 * notifyGuardianOpenStatus turns pushed notices into the pay-tip dialog, the unlock dialog or a
 * danmaku, and every dialog is skipped while the layer state reports a gift combo.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.span.RichText
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.repository.GuardianOpenConfigRepositoryImpl
import com.tencent.jaltalor.data.repository.GuardianOpenRepositoryImpl
import com.tencent.jaltalor.domain.interactor.guardian.GetFansGuardianStatus
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.webview.extension.WebGiftPanelInterface
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.CommonDialog
import com.tencent.jaltalor.presentation.widget.video.guardian.GuardianUnlockDialog
import com.tencent.jaltalor.protocol.JaltaLorFansGuardian.SFansGuardianOpenStatusNotifyTips
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * The GuardianOpenInstigator side is how the room pushes open-status notices into this decorator
 * and reads the week guardian gift id back.
 */
class GuardianOpenDecorator : RoomDecorator(), RoomDecorator.GuardianOpenInstigator {

    companion object {
        private const val TAG = "GuardianOpenDecorator"

        /**
         * 進房10分鐘后，彈出開通守護的dialog
         */
        private const val COUNT_DOWN_TIME = 10 * 60 * 1000L

        // 衰减弹幕内容后拼接的后缀
		@SuppressLint("HardcodedStringDetector")
        private const val ATTENUATION_DANMAKU_POSTFIX = " 去送礼 "
    }

    /**
     * Null until initVideoRoom copies them from decorators, so every use below goes through a safe
     * call and silently does nothing before then.
     */
    private var videoModel: VideoRoomViewModel? = null
    private var roomContext: VideoRoomContext? = null
    /**
     * Shared set owned by decorators; this class only adds to it and never disposes it.
     */
    private var subscriptions: CompositeDisposable? = null

    // 开通守护配置中心key
    private val GUARD_PROMPT_CONFIG = "guard_prompt_config"

    // 进房后弹出开通守护dialog的剩余倒计时时间
    private var alreadyCountDown = COUNT_DOWN_TIME
    /**
     * Elapsed-realtime stamp of the most recent timer start; onPause subtracts the time since this
     * stamp from alreadyCountDown.
     */
    private var startCountDownTime = 0L
    /**
     * At most one pending timer is kept here; startCountDown disposes the old one before replacing
     * it.
     */
    private var countDownSubscription: Disposable? = null

    /**
     * Held only so each dialog's own click listener can dismiss it; destroyVideoRoom drops the
     * references without dismissing.
     */
    private var mOpenDialog: CommonDialog? = null
    private var mPayTipDialog: CommonDialog? = null

    // 周守护礼物id
    private var mWeekGuardianGiftId = Int.MIN_VALUE

    // 开通守护弹框背景图
    private var mDialogBackgroundImageUrl: String? = ""

    // 开通守护弹框文字
    private var mDialogText: String? = ""

    // 开通守护dialog按钮上报区分有无首充，用这个保存一下有没有首充
    private var mHasFirstRecharge = false

    /**
     * Resetting alreadyCountDown here gives each room a fresh ten-minute wait, but
     * startCountDownTime keeps its old value.
     */
    override fun initVideoRoom() {
        videoModel = decorators.videoModel
        roomContext = decorators.roomContext
        subscriptions = decorators.subscriptions
        alreadyCountDown = COUNT_DOWN_TIME

        // 监听开通守护配置中心
        subscriptions?.apply {
            // Each config emission overwrites all three fields, and absent keys fall back to the
            // repository defaults; until the first emission, the gift id stays Int.MIN_VALUE.
            val config = GuardianOpenConfigRepositoryImpl.getConfig().subscribe(
                    Consumer {
                        // A non-numeric gift id makes toInt throw before any field is assigned;
                        // RxJava routes that throw to ConfigErrorLogger, so all three fields keep
                        // their previous values.
                        mWeekGuardianGiftId = it["week_guard_gift_id"]?.toInt() ?: GuardianOpenConfigRepositoryImpl.defaultWeekGuardGiftId
                        mDialogBackgroundImageUrl = it["guard_prompt_background_image"] ?: GuardianOpenConfigRepositoryImpl.defaultBackgroundImageUrl
                        mDialogText = it["guard_prompt_info"] ?: GuardianOpenConfigRepositoryImpl.defaultText
                        GLog.i(TAG, "mWeekGuardianGiftId = $mWeekGuardianGiftId, mDialogBackgroundImageUrl = $mDialogBackgroundImageUrl, mDialogText = $mDialogText")
                    },
                    ConfigErrorLogger)
            this.add(config)
        }
    }

    override fun onResume() {
        startCountDown()
    }

    override fun onPause() {
        if (startCountDownTime > 0 && alreadyCountDown > 0) {
            // Example: the timer starts at elapsed 1,000,000 ms and the room pauses at 1,240,000
            // ms, so 600,000 becomes 360,000 and the next resume waits only that long.
            alreadyCountDown -= SystemClock.elapsedRealtime() - startCountDownTime
        }
        // Disposing the timer keeps it from firing while paused; onResume reschedules it with the
        // reduced remainder.
        countDownSubscription?.let {
            if(!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * Calls super first, then stops any pending timer so it cannot open a dialog after the room is
     * gone.
     */
    override fun destroyVideoRoom(stopPlayer:Boolean) {
        super.destroyVideoRoom(stopPlayer)
        mOpenDialog = null
        mPayTipDialog = null

        countDownSubscription?.let {
            if(!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * Only schedules while time remains and the repository's stored state still allows the prompt;
     * otherwise onResume does nothing.
     */
    private fun startCountDown() {
        // 倒计时结束后，做流程判断，决定要不要弹开通守护的dialog
        if(alreadyCountDown > 0 && GuardianOpenRepositoryImpl.checkNeedPopGuardianOpenWithSp()) {
            startCountDownTime = SystemClock.elapsedRealtime()
            GLog.i(TAG, "startCountDown at $alreadyCountDown")
            // Disposing the previous timer first means repeated resumes never stack two timers.
            countDownSubscription?.let {
                if(!it.isDisposed) {
                    it.dispose()
                }
            }
            // The delay runs on the heavy-task scheduler, but the result is observed on the main
            // thread because the callback builds dialogs.
            countDownSubscription = Observable.timer(alreadyCountDown, TimeUnit.MILLISECONDS, RxSchedulers.heavyTask())
                .subscribeOn(RxSchedulers.lightTask())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer {
                        // Zero marks the wait as spent, so later resumes and pauses neither
                        // reschedule nor subtract.
                        alreadyCountDown = 0
                        // 弹开通守护dialog前先判断是否弹首充定时触发dialog，有就不弹
                        if (videoModel?.roomDecorators?.checkCanPopFirstRechargeTimerDialog() == true) return@Consumer
                        // Reached only when the first-recharge timer dialog is not being shown
                        // instead; that dialog takes priority.
                        showGuardianOpenDialog()
                    },
                    CountDownErrorLogger
                )
        }
    }

    private fun showGuardianOpenDialog() {
        GLog.i(TAG, "showGuardianOpenDialog")
        // Prefers the status already cached on decorators and fetches for the current anchor, or
        // anchor 0, only when none is cached.
        val guardianStatusSingle = decorators.guardianStatus?. let {
            Observable.just(it)
        } ?: GetFansGuardianStatus((videoModel?.videoRoomContext?.anchorId ?: 0)).execute()

        // A status that is already open is filtered out, so nothing is emitted and no dialog or
        // report follows; failures anywhere in the chain go to StatusErrorLogger.
        subscriptions?.add(
            guardianStatusSingle
            // filter掉已经开通守护的
            .filter(NotOpenFilter)
            // 检查用户首充状态
            .flatMap(FirstRechargeMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { isFirstRecharge ->
                // 再检查下当前是否需要弹框
                if (GuardianOpenRepositoryImpl.checkNeedPopGuardianOpenDialog()) {
                    // Recorded before the combo check, so the next report's ext2 reflects the
                    // latest first-recharge result even when this dialog is skipped.
                    mHasFirstRecharge = isFirstRecharge
                    // 若处于礼物连击状态，则本次不显示弹窗
                    if (videoModel?.roomDecorators?.layerState?.isComboState == true) {
                        return@Consumer
                    }
                    // 展示基础dialog样式
                    videoModel?.context?.apply{
                        mOpenDialog = CommonDialog(
                            this,
                            R.drawable.guardian_open_dialog_pic,
                            mDialogBackgroundImageUrl ?: GuardianOpenConfigRepositoryImpl.defaultBackgroundImageUrl,
                            buildGuardianOpenText(this, mDialogText ?: GuardianOpenConfigRepositoryImpl.defaultText),
                            View.OnClickListener {
                                // Logged-out users keep the dialog open while the gift panel still
                                // opens and the click is still reported.
                                if (AccountUtil.isLogin()) {
                                    // 点击跳转后关闭dialog，上报
                                    mOpenDialog?.dismiss()
                                }
                                // 直接打开周守护礼物对应的礼物面板
                                videoModel?.roomDecorators?.openGiftPanelByGiftId(mWeekGuardianGiftId)
                                openDialogDataReport("100070902")
                            },
                            View.OnClickListener {
                                // 关闭dialog，上报
                                openDialogDataReport("100070903")
                            }
                        )
                        // If the view model has no context, nothing is shown and no show report is
                        // sent.
                        mOpenDialog?.show()
                        // 展示dialog时上报
                        openDialogDataReport("100070901")
                    }
                }
            }, StatusErrorLogger)
        )
    }

    /**
     * Example: "Send 10[diamond] now" becomes "Send 10$ now", and the image span covers index 7 to
     * 8; empty text falls back to the hint string.
     */
    private fun buildGuardianOpenText(context:Context, text:String):SpannableString {
        val string = if (!TextUtils.isEmpty(text)) {
            text.replace("[diamond]","\$",false)
        } else BaseApplication.getString(R.string.guardian_open_dialog_hint)

        val spannable = SpannableString(string)
        val drawable = ContextCompat.getDrawable(context, R.drawable.diamond_small)
        drawable?.setBounds(context.dp2pxInt(2f),
            context.dp2pxInt(2f),
            context.dp2pxInt(15f),
            context.dp2pxInt(15f))
        // Only the first "$" gets the diamond image, including one that was already in the
        // configured text.
        val diamond = spannable.indexOf("$")
        if (diamond >= 0) {
            spannable.setSpan(RichText.CenterImageSpan(drawable),diamond, diamond + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /**
     * The combo check comes before the repository check, so a notice that arrives during a combo
     * is dropped without touching the repository.
     */
    private fun showGuardianPayTipDialog(todaySendDiamondNum:Int, openGuardianDiamondLimit:Int) {
        GLog.i(TAG, "showGuardianPayTipDialog todaySendDiamondNum : $todaySendDiamondNum , " +
                "openGuardianDiamondLimit : $openGuardianDiamondLimit , isComboState : ${videoModel?.roomDecorators?.layerState?.isComboState}")
        // 若处于礼物连击状态，则本次不显示弹窗
        if (videoModel?.roomDecorators?.layerState?.isComboState == true) {
            return
        }
        // 再检查下当前是否需要弹框
        if (GuardianOpenRepositoryImpl.checkNeedPopGuardianPayTipDialog()) {
            // The show report below sits outside this block, so it is sent whenever the repository
            // check passes, even if there is no context and no dialog was built.
            videoModel?.context?.apply{
                mPayTipDialog = CommonDialog(
                    this,
                    R.drawable.guardian_open_dialog_pic,
                    "",
                    buildGuardianPayTipText(this, todaySendDiamondNum, openGuardianDiamondLimit),
                    View.OnClickListener {
                        if (AccountUtil.isLogin()) {
                            // 点击跳转后关闭dialog，上报
                            mPayTipDialog?.dismiss()
                        }
                        // 直接打开周守护礼物对应的礼物面板
                        videoModel?.roomDecorators?.webGiftPanelInterface?.
                        openGiftPanel(mWeekGuardianGiftId, "", true, WebGiftPanelInterface.FROM_NON)
                        payTipDialogDataReport("100070908")
                    },
                    View.OnClickListener {
                        // 关闭dialog，上报
                        payTipDialogDataReport("100070909")
                    }
                )
                mPayTipDialog?.show()
            }
            // 展示dialog时上报
            payTipDialogDataReport("100070907")
        }
    }

    /**
     * The drawable is offset 2dp and sized 13dp square; the same bounds are used in
     * buildGuardianOpenText.
     */
    private fun buildGuardianPayTipText(context: Context, todaySendDiamondNum:Int, openGuardianDiamondLimit:Int):SpannableString {
        val drawable = ContextCompat.getDrawable(context, R.drawable.diamond_small)
        drawable?.setBounds(context.dp2pxInt(2f),
            context.dp2pxInt(2f),
            context.dp2pxInt(15f),
            context.dp2pxInt(15f))
        val prefix = context.resources.getString(R.string.guardian_pay_tip_prefix, todaySendDiamondNum)
        // The middle part shows the remaining amount, for example a limit of 100 with 30 sent
        // today gives 70.
        val midfix = context.resources.getString(R.string.guardian_pay_tip_midfix, openGuardianDiamondLimit - todaySendDiamondNum)
        val suffix = context.resources.getString(R.string.guardian_pay_tip_suffix)
        val spannablePre = SpannableString(prefix)
        val spannableSuf = SpannableString(suffix)
        // The image replaces the last character of the prefix and the first character of the
        // suffix, so both resource strings must be non-empty or setSpan throws.
        spannablePre.setSpan(RichText.CenterImageSpan(drawable), prefix.length - 1, prefix.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableSuf.setSpan(RichText.CenterImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return SpannableString(TextUtils.concat(spannablePre, midfix, spannableSuf))
    }

    // 守护解锁弹窗
    private fun showGuardianUnlockDialog(openedFansNum:Int, fansGuardianMedal: FansGuardianMedal) {
        GLog.i(TAG, "showGuardianUnlockDialog, isComboState : ${videoModel?.roomDecorators?.layerState?.isComboState}")
        // 若处于礼物连击状态，则本次不显示弹窗
        if (videoModel?.roomDecorators?.layerState?.isComboState == true) {
            return
        }
        // Counts as a first opening only when the cached status reports openStatus 0; a missing
        // status counts as a returning guardian.
        val isFirstOpenGuardian = (videoModel?.roomDecorators?.guardianStatus?.openStatus == 0)
        // The label lets the dialog receive the context while the inner apply hands it the view
        // model as its third argument.
        videoModel?.context?.apply activity@{
            videoModel?.apply {
                GuardianUnlockDialog(
                    this@activity,
                    buildGuardianThanksGuardian(this@activity, openedFansNum, isFirstOpenGuardian),
                    this,
                    isFirstOpenGuardian,
                    fansGuardianMedal
                ).show()
            }
        }
        // Sent even when no context was available and so no dialog was shown; ext2 is "1" for a
        // first opening and "2" otherwise.
        unlockDialogDataReport(isFirstOpenGuardian, fansGuardianMedal.level)
    }

    private fun buildGuardianThanksGuardian(context: Context, openedFansNum:Int, isFirstOpenGuardian:Boolean):SpannableString {
        if(isFirstOpenGuardian) {
            val prefix = context.resources.getString(R.string.thanks_open_guardian_prefix, openedFansNum)
            val prefixSpannable = SpannableString(prefix)
            // Colors from offset 7 to the end of the formatted prefix, so that string must be at
            // least 7 characters long or setSpan throws.
            prefixSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#FFE94940")), 7, prefixSpannable.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            val suffix = context.resources.getString(R.string.thanks_open_guardian_suffix)
            return SpannableString(TextUtils.concat(prefixSpannable, suffix))
        } else {
            return SpannableString(context.resources.getString(R.string.welcome_guardian_back))
        }
    }

    override fun notifyGuardianOpenStatus(notifyTips: SFansGuardianOpenStatusNotifyTips?) {
        if (notifyTips != null) {
            GLog.i(TAG, "command_type: ${notifyTips.command_type}, content: ${notifyTips.score_attenuation_tips}")
            // Types 1 and 2 open dialogs, while types 3 to 5 report and then post a danmaku; any
            // other type, or a null notice, is ignored.
            when(notifyTips.command_type) {
                // 兑换弹窗下发
                1 -> {
                    showGuardianPayTipDialog(notifyTips.today_send_diamond_num, notifyTips.open_guardian_diamond_limit)
                }
                // 守护解锁弹窗下发
                2 -> {
                    // Missing medal fields default to 0 or an empty string, and the medal counts
                    // as worn when it is absent or is_wore is non-zero.
                    showGuardianUnlockDialog(notifyTips.opened_fans_num, FansGuardianMedal().apply {
                        anchorId = notifyTips.medal?.anchor_id ?: 0
                        curValue = notifyTips.medal?.cur_value ?: 0
                        level = notifyTips.medal?.level ?: 0
                        name = notifyTips.medal?.name ?: ""
                        isWore = (notifyTips.medal == null || notifyTips.medal?.is_wore != 0)
                        nextValue = notifyTips.medal?.next_value ?: 0
                        expireTs = notifyTips.medal?.expire_ts ?: 0
                        anchorName = notifyTips.medal?.name ?: ""
                        materialId = notifyTips.medal?.medal_id ?: 0
                    })
                }
                // 守护值衰减提示，上报后以弹幕形式分发
                3 -> {
                    // Types 3 and 4 add the worn medal's level as ext3, defaulting to "0"; type 5
                    // omits it.
                    ReportConfig.newBuilder("100070915")
                        .setPosition(AccountUtil.getUserProfile().uid.toString())
                        .setExt3((decorators.woreMedal?.level?.toString() ?: "0"))
                        .setAnchorId(decorators.videoModel?.videoRoomContext?.anchorId ?: 0)
                        .report()
                    dispatchDanmaku(notifyTips, -2016)
                }
                4 -> {
                    ReportConfig.newBuilder("100070913")
                        .setPosition(AccountUtil.getUserProfile().uid.toString())
                        .setExt3((decorators.woreMedal?.level?.toString() ?: "0"))
                        .setAnchorId(decorators.videoModel?.videoRoomContext?.anchorId ?: 0)
                        .report()
                    dispatchDanmaku(notifyTips, -2017)
                }
                5 -> {
                    ReportConfig.newBuilder("100070917")
                        .setPosition(AccountUtil.getUserProfile().uid.toString())
                        .setAnchorId(decorators.videoModel?.videoRoomContext?.anchorId ?: 0)
                        .report()
                    dispatchDanmaku(notifyTips, -2018)
                }
            }
        }
    }

    /**
     * Builds a danmaku whose text is the notice's tips plus the postfix, sets both message-type
     * fields to the given type, and stores the anchor face under "f" for decorators to dispatch.
     */
    private fun dispatchDanmaku(notifyTips: SFansGuardianOpenStatusNotifyTips?, attenuationDanmakuType:Int) {
        notifyTips?.apply {
            val danmaku = VideoDanmaku()
            danmaku.msgContent = "${score_attenuation_tips}$ATTENUATION_DANMAKU_POSTFIX"
            danmaku.msgType = attenuationDanmakuType
            danmaku.realMsgType = attenuationDanmakuType
            danmaku.extMap["f"] = decorators.videoModel?.videoRoomContext?.videoAnchorFace ?: ""
            decorators.tryDispatchDanmaku(danmaku)
        }
    }

    /**
     * Returns Int.MIN_VALUE until the first config emission sets it.
     */
    override fun getWeekGuardianGiftId():Int {
        return mWeekGuardianGiftId
    }

    // 开通守护弹窗上报
    private fun openDialogDataReport(operId:String) {
        // The content field is the screen type of the current context, or "0" when the room
        // context is missing; ext2 is "2" when the last first-recharge check emitted true.
        ReportConfig.newBuilder(operId)
            .setPosition(AccountUtil.getUid().toString())
            .setContent(roomContext?.getVideoScreenType(videoModel?.context)?.toString() ?: "0")
            .setExt2(if(mHasFirstRecharge) "2" else "1")
            .setAnchorId(roomContext?.anchorId ?: 0)
            .report()
    }

    // 兑换弹窗上报
    private fun payTipDialogDataReport(operId: String) {
        ReportConfig.newBuilder(operId)
            .setPosition(AccountUtil.getUid().toString())
            .setContent(roomContext?.getVideoScreenType(videoModel?.context)?.toString() ?: "0")
            .setAnchorId(roomContext?.anchorId ?: 0)
            .report()
    }

    /**
     * Reported under one fixed operation id, with the medal level as ext5.
     */
    private fun unlockDialogDataReport(isFirstOpenGuardian:Boolean, level:Int) {
        ReportConfig.newBuilder("100070910")
            .setPosition(AccountUtil.getUid().toString())
            .setContent(roomContext?.getVideoScreenType(videoModel?.context)?.toString() ?: "0")
            .setExt2(if (isFirstOpenGuardian) "1" else "2")
            .setExt5("$level")
            .setAnchorId(roomContext?.anchorId ?: 0)
            .report()
    }
}
