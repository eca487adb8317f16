/*
 * Builds the dialog from GuardianUnlockDialogUI: the anchor's face from the room context, the
 * thanks text and the unlocked medal, plus close and wear buttons. The wear button starts
 * WearFansGuardianMedal for the medal's anchor and dismisses the dialog at once, without waiting
 * for the result, which is only logged. isFirstOpenGuardian is used only in that log line.
 */
package com.tencent.jaltalor.presentation.widget.video.guardian

import android.content.Context
import android.view.ViewGroup
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal
import com.tencent.jaltalor.domain.interactor.guardian.WearFansGuardianMedal
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import org.jetbrains.anko.AnkoContext

/**
 * 守护解锁弹窗: thanks the user for opening the anchor's fans guardian, shows the medal it unlocked
 * and lets the user wear that medal.
 */
class GuardianUnlockDialog(
    context: Context,
    thanksText: CharSequence,
    private val videoModel: VideoRoomViewModel,
    isFirstOpenGuardian: Boolean,
    private val medal: FansGuardianMedal
) : BaseDialog(context, R.style.UserCardDialogStyle) {

    companion object {
        private const val TAG = "GuardianUnlockDialog"
    }

    private val ui = GuardianUnlockDialogUI()

    init {
        // Full window width, but only as tall as the content.
        setContentView(ui.createView(AnkoContext.create(context)),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setCanceledOnTouchOutside(true)
        setImgUrlStr(ui.mFace, videoModel.videoRoomContext.anchorFace)
        ui.mThanksGuardian.text = thanksText
        ui.mMedal.setMedal(medal)
        ui.mClose.setOnClickListener { dismiss() }
        ui.mWearMedal.setOnClickListener {
            // The subscription goes into the room's subscriptions and the dialog keeps none, so
            // the dismiss just below does not end the request.
            videoModel.roomSubscriptions.add(WearFansGuardianMedal(medal.anchorId).execute().subscribe({
                GLog.i(TAG, "wear medal result=$it, first open=$isFirstOpenGuardian")
            }, {
                GLog.e(TAG, "wear medal failed " + it.message)
            }))
            // Runs right after the request starts, so a failure reaches only the log and the user
            // sees no error.
            dismiss()
        }
    }
}
