/*
 * Drives the combo send button shown in a dialog: show opens the dialog for a purchase request and
 * starts the button, hide closes it, and taps or long presses are reported to the registered
 * IComboBtnListener. The dialog is created lazily on first use by show, hide or immersive, and
 * that creation is what fills comboBtnView and wires its handlers. Holding the button repeats
 * clicks through a chain of RxJava timers observed on the main thread until the finger lifts, hide
 * runs or onDestroy is called.
 */
package com.tencent.jaltalor.component.gift.module.impl

import android.app.Activity
import android.view.MotionEvent

import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.module.IGiftSendBtn
import com.tencent.jaltalor.component.gift.subscribe.GiftEventObserver
import com.tencent.jaltalor.component.gift.subscribe.GiftSubscriberManager
import com.tencent.jaltalor.component.gift.view.combobtn.GiftComboBtnDialog
import com.tencent.jaltalor.component.gift.view.combobtn.IComboBtnListener
import com.tencent.jaltalor.component.gift.widget.giftcombo.ComboBtnView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class GiftSendBtnModule(eventObserver: GiftEventObserver,
                        subscriberManager: GiftSubscriberManager,
                        internal val activity: Activity) : BaseGiftModule(eventObserver, subscriberManager), IGiftSendBtn {

    companion object {
        private const val TAG = "Gift.GiftSendBtnModule"
        /**
         * Delay in milliseconds between repeated clicks while the button is held, about five
         * clicks per second.
         */
        private const val LONG_CLICK_INTERVAL = 200L
    }

    /**
     * Null until comboDialog is first built.
     */
    internal var comboBtnView: ComboBtnView? = null
    private var btnListener: IComboBtnListener? = null
    /**
     * Holds the pending timer of the repeat chain; each step replaces it, so stopIntervalClick
     * disposes the latest one.
     */
    private var intervalSubscription: Disposable? = null

    private val comboDialog: GiftComboBtnDialog by lazy {
        val dialog = GiftComboBtnDialog(activity)
        // Must be assigned before initComboViewListener runs below, because that method does
        // nothing while comboBtnView is null.
        comboBtnView = dialog.giftComboView?.comboBtnView
        dialog.cancelListener = object : GiftComboBtnDialog.DialogCancel {
            override fun cancel(activeCancel: Boolean) {
                // Reports whether the user cancelled, then runs the full hide so the button stops
                // and any repeat chain is disposed.
                btnListener?.onBtnFinish(activeCancel)
                hide()
            }
        }
        initComboViewListener()
        dialog
    }

    internal fun initComboViewListener() {
        comboBtnView?.apply {
            setOnClickListener {
                // Single taps report the count with false, while long-press repeats report it with
                // true.
                btnListener?.onClickCount(currentComboCount, false)
                this.click()
            }
            setOnLongClickListener {
                startIntervalClick()
                // Returning false leaves the long press unconsumed.
                false
            }
            setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> stopIntervalClick()
                }
                // Returning false lets the view keep its own click and long-click handling; only
                // up or cancel ends the repeat chain.
                false
            }
        }
    }

    // Fires one click after the interval and then schedules the next one, until stopped
    private fun startIntervalClick() {
        intervalSubscription = Observable.timer(LONG_CLICK_INTERVAL, TimeUnit.MILLISECONDS, RxSchedulers.heavyTask())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Looks the view up through the dialog on each tick and reports a count of 1
                    // if it is missing.
                    val comboView = comboDialog.giftComboView?.comboBtnView
                    btnListener?.onClickCount(comboView?.getCurrentComboCount() ?: 1, true)
                    comboView?.click()
                    // Scheduling the next tick from inside this one measures each interval from
                    // the previous click.
                    startIntervalClick()
                }, {
                    GLog.e(TAG, "startIntervalClick e:$it")
                })
    }

    private fun stopIntervalClick() {
       intervalSubscription?.dispose()
    }

    override fun show(buyReq: GiftBuyReq) {
        // Repeated show calls while the dialog is visible are ignored, so state is reset only on a
        // fresh open.
        if (!comboDialog.isShowing) {
            comboDialog.showWithGiftInfo(buyReq)
            GLog.i(TAG, "giftId=${buyReq.giftId} supportComboNum=${buyReq.supportComboNums}")
            comboDialog.giftComboView?.resetState()
            comboBtnView?.start()
        }
    }

    override fun hide() {
        if (comboDialog.isShowing) {
            comboDialog.dismiss()
            comboBtnView?.stop(false)
        }
        // Runs even when the dialog is already hidden, so a pending repeat tick is always
        // cancelled.
        stopIntervalClick()
    }

    override fun immersive(enable: Boolean) {
        comboDialog.immersive = enable
    }

    override fun setComboBtnListener(listener: IComboBtnListener) {
        btnListener = listener
    }

    override fun onDestroy() {
        // Only disposes the repeat chain; the dialog is neither dismissed nor created here.
        stopIntervalClick()
    }
}
