/*
 * Shows a non-cancellable dialog with a background image, caller-supplied styled text, an action
 * button and a close control, all built by CommonDialogUI. onCreate builds the layout first, and
 * only then does initView attach the caller's listeners and content.
 */
package com.tencent.jaltalor.presentation.widget

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import org.jetbrains.anko.AnkoContext

class CommonDialog(private val mActivity: Activity,
                   private val mBgImgResId: Int,
                   private val mBgImgUrl: String,
                   private val mText: SpannableString,
                   private val mButtonClickListener: View.OnClickListener,
                   private val mCloseClickListener: View.OnClickListener):
        BaseDialog(mActivity, R.style.JaltaLorDialog) {

    companion object {
        private const val TAG = "CommonDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.decorView?.setPadding(0, 0, 0, 0)
        var ui = CommonDialogUI()
        setContentView(ui.createView(AnkoContext.create(mActivity)))
        // This must come after createView, because the UI's lateinit views are assigned only while
        // it builds the layout.
        initView(ui)
    }

    fun initView(ui: CommonDialogUI) {
        setCanceledOnTouchOutside(false)
        // The button only forwards the click to the caller and leaves the dialog open. Only the
        // close control dismisses it, and only after its callback has run.
        ui.mButton.setOnClickListener{
            mButtonClickListener.onClick(ui.mButton)
        }
        ui.mText.setText(mText)

        ui.mClose.setOnClickListener{
            mCloseClickListener.onClick(ui.mClose)
            dismiss()
        }

        if (TextUtils.isEmpty(mBgImgUrl) || (!mBgImgUrl.startsWith("http://") && !mBgImgUrl.startsWith("https://")) || !mBgImgUrl.endsWith(".png")) {
            setImgUrlStr(ui.mImg, "res://com.tencent.jaltalor/${mBgImgResId}")
        } else {
            GLog.i(TAG, "initView mBgImgUrl : $mBgImgUrl")
            setImgUrlStr(ui.mImg, mBgImgUrl)
        }
    }

}
