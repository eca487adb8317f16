/*
 * Builds a full-width dialog pinned to the bottom of the screen, holding a text field and a
 * confirm button, for entering short text. initDialog must run before showInput or closeInput,
 * because it creates the lateinit dialog, binding and input-method manager. Edits are capped at 10
 * characters and mirrored into inputText. The confirm button hands that text to the callback and
 * dismisses the dialog. Any dismiss or cancel clears the field and hides the keyboard.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil

import com.jaltalor.danmaku.util.DensityUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.databinding.InputDialogLayoutBinding
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog

class InputDialog(val ctx: Context) : DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    private lateinit var mViewBinding: InputDialogLayoutBinding
    private lateinit var mDialog: BaseDialog
    private lateinit var imm: InputMethodManager

    /**
     * Kept from initDialog so showInput and closeInput can change the soft-input mode. If the
     * dialog has no window, it stays null and those calls do nothing.
     */
    private var window: Window? = null
    private var inputText = ""
    private var inputContentCallback: InputContentCallback? = null

    fun initDialog(b: InputContentCallback?) {
        imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mDialog = BaseDialog(ctx, R.style.VideoDanmakuEditDialogStyle)
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.input_dialog_layout, null, false)
        val view = mViewBinding.root

        mDialog.setContentView(view)
        mDialog.setOnDismissListener(this)
        mDialog.setAutoFullScreen(false)
        // Touching outside the dialog cancels it, which runs onCancel and so closeInput.
        mDialog.setCanceledOnTouchOutside(true)
        mDialog.setOnCancelListener(this)
        val window = mDialog.window
        if (window != null) {
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            // A fixed 45 dp height and bottom gravity make the dialog a strip along the bottom
            // edge.
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = DensityUtil.dp2pxInt(ctx, 45f)
            layoutParams.gravity = Gravity.BOTTOM
            window.attributes = layoutParams
        }
        this.window = window

        mViewBinding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(s != null) {
                    // Input that is too long is cut back. Pasting 12 characters resets the text to
                    // its first 10 and shows a toast. setText runs onTextChanged again with those
                    // 10 characters, and that nested call is what updates inputText and
                    // contentLength.
                    if (s.length > 10) {
                        mViewBinding.inputEdit.setText(s.subSequence(0, 10))
                        QQToast.showDirectly(BaseApplication.getString(R.string.danmaku_shield_word_max_length_toast))
                    } else {
                        inputText = s.toString()
                        mViewBinding.contentLength = inputText.length
                    }
                }
            }

        })

        // Sends inputText to the callback, even if it is empty, before dismissing. The dismiss
        // then runs onDismiss, which calls closeInput.
        mViewBinding.inputAction.setOnClickListener {
            b?.onInputDoneClick(inputText)
            mDialog.dismiss()
        }
        inputContentCallback = b
    }

    //显示弹幕输入框
    fun showInput() {
        // Guarded so a repeated call while the dialog is showing doesn't refocus the field or
        // reset the soft-input mode.
        if (!mDialog.isShowing) {
            // STATE_ALWAYS_VISIBLE asks for the keyboard to open with the window. Focusing the
            // field first gives the keyboard its target.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            mViewBinding.inputEdit.requestFocus()
            mDialog.show()
        }

    }

    //关闭弹幕输入框
    fun closeInput() {
        // Setting the text goes through onTextChanged, so inputText ends up matching what the
        // field holds.
        mViewBinding.inputEdit.setText(R.string.empty_str)
        mViewBinding.inputEdit.clearFocus()
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown as forced.
        imm.hideSoftInputFromWindow(mViewBinding.inputEdit.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    interface InputContentCallback {
        fun onInputDoneClick(content: String)
        fun onInputContentCallback(content: String)
    }

    /**
     * Dismissing and cancelling both end in closeInput, so the field and keyboard are reset
     * however the dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        closeInput()
    }

    override fun onCancel(dialog: DialogInterface?) {
        closeInput()
    }

}
