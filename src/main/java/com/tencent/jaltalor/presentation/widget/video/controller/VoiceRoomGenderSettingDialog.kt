/*
 * Dialog with two buttons that report a gender code to a callback, together with the dialog
 * itself. The companion show is the usual entry point. Its callback records the choice in the
 * account profile, passes it on and closes the dialog. canCancel decides whether the dialog can be
 * left without a choice.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog

class VoiceRoomGenderSettingDialog(context: Context, private val canCancel: Boolean = true, val cb: (Dialog, Int) -> Unit) :
        BaseDialog(context, R.style.TransparentGuideDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_gender_setting_layout)
        // The male button reports 1 and the female button reports 2; neither click closes the
        // dialog here, so cb must dismiss it.
        findViewById<LinearLayout>(R.id.gender_male_btn).setOnClickListener {
            cb(this, 1)
        }
        findViewById<LinearLayout>(R.id.gender_female_btn).setOnClickListener {
            cb(this, 2)
        }
        findViewById<ImageView>(R.id.gender_dialog_close_btn).setOnClickListener {
            dismiss()
        }
        // When canCancel is false, the close button is hidden and neither touches outside nor the
        // back key cancel the dialog, so a gender must be picked.
        if (canCancel) {
            setCanceledOnTouchOutside(true)
            findViewById<ImageView>(R.id.gender_dialog_close_btn).visibility = View.VISIBLE
        } else {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            findViewById<ImageView>(R.id.gender_dialog_close_btn).visibility = View.GONE
        }
    }

    companion object {
        /**
         * The wrapping callback logs the choice, shows a success toast and writes the code to the
         * profile's sex field. Only then does it call the caller's cb and dismiss, so cb runs
         * after the profile is updated.
         */
        fun show(ctx: Context, canCancel: Boolean, cb: (Int) -> Unit) {
            VoiceRoomGenderSettingDialog(ctx, canCancel) { dialog, sex ->
                GLog.i("VoiceRoomGenderSettingDialog", "choose $sex")
                ToastUtil.showToast(R.string.setting_gender_succ)
                AccountUtil.getUserProfile().sex = sex
                cb(sex)
                dialog.dismiss()
            }.show()
        }
    }
}
