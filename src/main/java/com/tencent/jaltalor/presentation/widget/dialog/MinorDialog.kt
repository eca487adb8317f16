/*
 * Shows the minor-mode dialog with a logo and a live countdown, and closes it when the count
 * reaches zero. show() reads the countdown length from gray-feature config and falls back to 20
 * seconds. countDown() then subscribes an Rx interval whose ticks pass through CountDownMapper and
 * reach updateLeftSecond on the main thread. updateLeftSecond pushes each value into the view
 * model bound to the layout. onStop clears the subscriptions so no ticks arrive after the dialog
 * goes away.
 */
package com.tencent.jaltalor.presentation.widget.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.gift.util.DisplayUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.databinding.DialogMinorLayoutBinding
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.activity.MinorBrowserActivity
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity
import com.tencent.jaltalor.presentation.viewmodels.minor.MinorDialogViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * @Description 未成年人弹出的dialog
 */
class MinorDialog constructor(val ctx: Context) : BaseDialog(ctx, R.style.MinorDialog) {

    companion object {
        private const val TAG = "MinorDialog"
    }

    /**
     * Inflated at construction without a parent; onCreate makes it the content view and binds
     * viewModel to it.
     */
    val viewBinding: DialogMinorLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_minor_layout, null, false)
    val viewModel = MinorDialogViewModel()
    var compositeDisposable = CompositeDisposable()



    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(viewBinding.root)
        viewBinding.minorDialogViewModel = viewModel
        setCanceledOnTouchOutside(false)
        viewBinding.qdvBgImg.setImageURI(FrescoImageUtil.getResUrl(R.drawable.minor_logo))

        viewBinding.enterMinor.setOnClickListener {
            // Inside a video room, the player is stopped before the password page opens on top of
            // it.
            if (ctx is VideoRoomActivity) {
                ctx.stopVideoPlayer()
            }
            MinorBrowserActivity.startMinorPassword(mContext)
            dismiss()
            ReportConfig.newBuilder("90210102").report()
            GLog.i(TAG, "close dialog")
        }
        viewBinding.iKnow.setOnClickListener {
            dismiss()
            ReportConfig.newBuilder("90210103").report()
            GLog.i(TAG, "close dialog")
        }
    }

    override fun show() {
        super.show()
        window?.setLayout(DisplayUtil.dip2px(BaseApplication.getApplicationContext(), 290f), ViewGroup.LayoutParams.WRAP_CONTENT)
        val countDownStr = GrayFeaturesConfigManager.getInstance().getConfigValue("jaltalor_teenagers", "count_down_time")
        // An empty or non-integer value drops through to the 20-second default; the return keeps a
        // parsed value from starting a second countdown.
        if (!TextUtils.isEmpty(countDownStr)) {
            try {
                val countDownInt = Integer.valueOf(countDownStr)
                countDown(countDownInt)
                return
            } catch (e: NumberFormatException) {
            }
        }
        countDown(20)
    }

    override fun onStop() {
        super.onStop()
        // clear() leaves the container usable, so a later show() can add a new countdown.
        compositeDisposable.clear()
    }

    private fun countDown(leftSecond: Int) {
        GLog.i(TAG, "countDown")
         // Ticks start at once and run leftSecond+1 times, so leftSecond 3 emits 3, 2, 1, 0 over
         // three seconds and the 0 dismisses the dialog; a configured 0 dismisses right away.
         compositeDisposable.add(Observable.interval(0, 1, TimeUnit.SECONDS, RxSchedulers.lightTask())
                .map(CountDownMapper(leftSecond))
                .take(leftSecond + 1.toLong())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe( { updateLeftSecond(it) }) { handleCountDownError(it) } )
    }

    private fun updateLeftSecond(left: Long) {
        // Zero is the last value the countdown emits, so it closes the dialog instead of being
        // shown.
        if (left == 0L) {
            dismiss()
        } else {
            viewModel.leftSecond?.set(left.toInt())
        }
    }

    private fun handleCountDownError(e: Throwable) {
        GLog.e(TAG, "countDown e=$e")
        dismiss()
    }

}
