/*
 * Declares the contract between a slide dialog and its content views: each view builds its own
 * layout, forwards clicks on the close button to an OnClickListener, and drops that listener in
 * onDestroy.
 */
package com.tencent.jaltalor.presentation.widget.match.dialog

import android.view.View

import com.tencent.jaltalor.R

interface ISlideDialogContract {

    interface OnClickListener {

        fun onClickClose()

    }

    interface OnDlgDissmissListener {
        fun onDismiss(from: Int)
    }

    abstract class SlideDialogView : View.OnClickListener {
        var rootView: View? = null
        var slideDialogListener: OnClickListener? = null
        abstract fun genarateContentView(): View?

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.iv_replay_match_detail_close -> {
                    slideDialogListener?.onClickClose()
                }
            }
        }

        open fun onDestroy() {
            slideDialogListener = null
        }
    }

}
