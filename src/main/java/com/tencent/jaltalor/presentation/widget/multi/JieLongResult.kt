/*
 * A RelativeLayout that inflates jielong_result_layout into itself, binds it to a
 * JieLongResultViewModel, and takes itself out of its parent a fixed number of seconds after data
 * arrives. setData passes the push info to the view model and starts the close timer. delayShow
 * makes resultDialog visible after a delay. Both timers tick on RxSchedulers.lightTask() and
 * switch to the main thread before touching views. They are held in compositeDisposable, which is
 * cleared on detach so pending timers stop.
 */
package com.tencent.jaltalor.presentation.widget.multi

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.multi.JieLongPushInfo
import com.tencent.jaltalor.databinding.JielongResultLayoutBinding
import com.tencent.jaltalor.kotlin.anko.removeFromParant
import com.tencent.jaltalor.presentation.viewmodels.multi.JieLongResultViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class JieLongResult(val ctx:Context):RelativeLayout(ctx){

    companion object {
        private const val TAG: String = "JieLongResult"

        /**
         * Seconds that setData waits before the view removes itself.
         */
        const val delaySecond:Long = 5
    }

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child. It is first
     * accessed from init, so inflation happens during construction.
     */
    private val viewBinding by lazy {
        DataBindingUtil.inflate<JielongResultLayoutBinding>(LayoutInflater.from(ctx), R.layout.jielong_result_layout,this,true) as JielongResultLayoutBinding
    }

    private val viewModel:JieLongResultViewModel by lazy {
        JieLongResultViewModel(ctx)
    }

    /**
     * Holds both the show and close timers. clear() on detach disposes them but leaves the
     * composite usable if the view is attached again.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        initView()
    }

    private fun initView() {
        viewBinding.data = viewModel
    }

    /**
     * Every call adds a new close timer and leaves earlier ones running.
     */
    fun setData(pushInfo: JieLongPushInfo) {
        viewModel.setData(pushInfo)
        delayClose(delaySecond)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        compositeDisposable.clear()
    }

    fun resetLayout(playerTopY: Int, playerHeight: Int) {
        val orientation = resources.configuration.orientation
        val layoutParams = viewBinding.resultDialog.layoutParams as LayoutParams

        // Landscape centres the dialog in the parent with no margin. Portrait centres it
        // vertically on the player with integer maths: playerTopY 100, playerHeight 600 and dialog
        // height 200 give topMargin = 100 + (300 - 100) = 300.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.removeRule(CENTER_HORIZONTAL)
            layoutParams.addRule(CENTER_IN_PARENT)
            layoutParams.topMargin = 0
        } else {
            layoutParams.removeRule(CENTER_IN_PARENT)
            layoutParams.addRule(CENTER_HORIZONTAL)
            layoutParams.topMargin =  playerTopY + (playerHeight/2 -layoutParams.height/2)
        }
        viewBinding.resultDialog.layoutParams = layoutParams
    }

    fun delayShow(second: Long){
        compositeDisposable.add(Observable.timer(second, TimeUnit.SECONDS, RxSchedulers.lightTask())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    viewBinding.resultDialog.visibility = View.VISIBLE
                }, DelayShowErrorHandler)
        )
    }

    private fun delayClose(delaySecond: Long){
        compositeDisposable.add(Observable.timer(delaySecond, TimeUnit.SECONDS, RxSchedulers.lightTask())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer{
                    // Inside this SAM lambda, this is the JieLongResult itself, not the Consumer.
                    removeFromParant(this)
                }, DelayCloseErrorHandler)
        )
    }

    /**
     * Supplying an error consumer keeps timer errors in the log rather than reaching RxJava's
     * global error handler.
     */
    private object DelayShowErrorHandler: Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logDelayShowError(t)
        }

        private fun logDelayShowError(e: Throwable){
            GLog.e(TAG, "delayClose error , ${e.message}")
        }
    }

    private object DelayCloseErrorHandler:Consumer<Throwable>{
        override fun accept(t: Throwable) {
            logDelayCloseError(t)
        }

        private fun logDelayCloseError(e:Throwable){
            GLog.e(TAG, "delayClose error , ${e.message}")
        }
    }
}
