/*
 * Asks the user to confirm a game booking, with a tick box, checked at first, that also requests
 * automatic pre-download of the game. The whole view is built in the constructor from a
 * data-binding layout. It shows either a two-button row with a bag shortcut or a single confirm
 * button, depending on Param.showWarehouse. Every button runs clickAction, which books the
 * download if ticked, tells tickListener the tick state and dismisses. The button then reports its
 * analytics event through ReportTracker.
 */
package com.tencent.jaltalor.presentation.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.databinding.DialogGameBookingBinding
import com.tencent.jaltalor.domain.interactor.gamebooking.BookPreDownloadItem
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.BrowserActivity

class GameBookingDialog(context: Context, private val param: Param) : BaseDialog(context, R.style.Theme_FullScreenTransparent) {
    private val TAG = "GameBookingDialog"

    /**
     * Entry-point codes passed as Param.from; each event reports the value unchanged as ext5.
     */
    companion object {
        val From_HomeTab_GameDispatch = 1
        val From_Mask = 2
        @JvmField
        val From_VideoTab_Ad = 3
    }

    class Param(val showWarehouse: Boolean, val appid: String, val gameName: String, val from: Int) {
        override fun toString(): String {
            return "Param(appid='$appid', gameName='$gameName')"
        }
    }

    /**
     * Called once per button click with the final tick state, just before the dialog dismisses.
     */
    var tickListener: ((Boolean) -> Unit)? = null

    private val mBinding = DataBindingUtil.inflate<DialogGameBookingBinding>(LayoutInflater.from(context), R.layout.dialog_game_booking, null, false)
    /**
     * Tick state shared by the click handlers and the reports; true means pre-download is
     * requested.
     */
    private var mCurrentSelected = true
    private val mReporter = ReportTracker()

    init {
        val window = window
        if (null != window) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        val view = mBinding.root
        setContentView(view)

        mBinding.also {
            // Both hint strings take the game name; the gifted variant is used when showWarehouse
            // is set.
            it.hint.text = if (param.showWarehouse) {
                context.resources.getString(R.string.game_booking_hint_gifted, param.gameName)
            } else {
                context.resources.getString(R.string.game_booking_hint_no_gift, param.gameName)
            }

            it.selectIcon.setOnClickListener {
                mCurrentSelected = !mCurrentSelected
                mBinding.selectIcon.setImageResource(if (mCurrentSelected) R.drawable.game_booking_selected else R.drawable.game_booking_unselected)
            }

            // Only one of the two button layouts is made visible here; both confirm handlers below
            // share the same click and report path.
            if (param.showWarehouse) {
                it.twoButtonLayout.visibility = View.VISIBLE
            } else {
                it.oneButtonConfirm.visibility = View.VISIBLE
            }

            it.confirm.setOnClickListener {
                clickAction()
                mReporter.reportConfirm()
            }

            it.seeBag.setOnClickListener {
                clickAction()
                jumpBag()
                mReporter.reportSeeBag()
            }

            it.oneButtonConfirm.setOnClickListener {
                clickAction()
                mReporter.reportConfirm()
            }

        }
        mReporter.reportExpose()
    }

    /**
     * Left empty so the back key does not close the dialog; it closes only through clickAction.
     */
    override fun onBackPressed() {
    }

    private fun clickAction() {
        GLog.i(TAG, "tick auto download:${mCurrentSelected}, $param")

        // The booking is fire-and-forget: success and failure are only logged, and the dialog
        // dismisses without waiting for either.
        if (mCurrentSelected) {
            BookPreDownloadItem(param.appid)
                    .execute()
                    .subscribe({
                        GLog.i(TAG, "BookPreDownloadItem ${param.toString()} succ")
                    }, { t: Throwable ->
                        GLog.e(TAG, "BookPreDownloadItem ${param.toString()} error:$t")
                    })
            mReporter.reportAutoDownload()
        }

        tickListener?.invoke(mCurrentSelected)
        dismiss()
    }

    private fun jumpBag() {
        val config = WebViewHelper.getInstance().getWeexConfigByType("my-box")
        BrowserActivity.startWeex(context, config, "my-box")
    }

    /**
     * Builds one analytics event per user action, each with the game id, ext2 set to 1 when
     * showWarehouse is true and 2 otherwise, and the entry code in ext5.
     */
    private inner class ReportTracker {
        fun reportExpose() {
            val builder = ReportConfig.newBuilder("29060101")
            builder.setGameId(param.appid)
            builder.setExt2(if (param.showWarehouse) "1" else "2")
            builder.setExt5(param.from.toString())
            builder.report()
        }

        fun reportConfirm() {
            val builder = ReportConfig.newBuilder("29060102")
            builder.setGameId(param.appid)
            // Position records the tick state at click time, 1 ticked and 2 not; clickAction has
            // already run but does not change the state.
            builder.setPosition(if (mCurrentSelected) "1" else "2")
            builder.setExt2(if (param.showWarehouse) "1" else "2")
            builder.setExt5(param.from.toString())
            builder.report()
        }

        fun reportSeeBag() {
            val builder = ReportConfig.newBuilder("29060103")
            builder.setGameId(param.appid)
            builder.setPosition(if (mCurrentSelected) "1" else "2")
            builder.setExt2(if (param.showWarehouse) "1" else "2")
            builder.setExt5(param.from.toString())
            builder.report()
        }

        fun reportAutoDownload() {
            val builder = ReportConfig.newBuilder("29060104")
            builder.setGameId(param.appid)
            builder.setExt2(if (param.showWarehouse) "1" else "2")
            builder.setExt5(param.from.toString())
            builder.report()
        }
    }
}
