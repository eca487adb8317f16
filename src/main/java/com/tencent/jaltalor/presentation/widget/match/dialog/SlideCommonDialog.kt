package com.tencent.jaltalor.presentation.widget.match.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle

import com.tencent.jaltalor.R
import com.tencent.jaltalor.presentation.widget.DialogLayoutParams
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog

/**
 * Hosts a SlideDialogView, sets its generated content, and applies the given size, gravity and
 * animation on every start.
 */
class SlideCommonDialog(
    val ctx: Activity,
    private val dialogLayoutParams: DialogLayoutParams,
    val view: ISlideDialogContract.SlideDialogView,
    private var dismissListener: ISlideDialogContract.OnDlgDissmissListener? = null,
    val from: Int = 0
) :
    BaseDialog(ctx, R.style.EventDialogStyle), DialogInterface.OnDismissListener,
    ISlideDialogContract.OnClickListener {

    constructor(
        ctx: Activity,
        dialogLayoutParams: DialogLayoutParams,
        view: ISlideDialogContract.SlideDialogView
    ) : this(ctx, dialogLayoutParams, view, null)

    /**
     * The listener gets `from` before the view is destroyed. Removing this listener, and the
     * view's close listener, means only a later show() re-registers them.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        dismissListener?.onDismiss(from)
        view.onDestroy()
        setOnDismissListener(null)
    }

    override fun onClickClose() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null view result leaves the dialog with no content view.
        view.genarateContentView()?.let {
            setContentView(it)
        }
        ownerActivity = ctx
        setCanceledOnTouchOutside(true)
    }

    override fun show() {
        // Registered on every show because onDismiss clears both: the dismiss listener here, and
        // the view's close listener through view.onDestroy().
        setOnDismissListener(this)
        view.slideDialogListener = this
        super.show()
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart so the given layout overrides the style's window size on each start.
        window?.apply {
            attributes = attributes.apply {
                width = dialogLayoutParams.mWidth
                height = dialogLayoutParams.mHeight
                gravity = dialogLayoutParams.mGravity
                windowAnimations = dialogLayoutParams.mWindowAnimationResId
            }
        }
    }
}
