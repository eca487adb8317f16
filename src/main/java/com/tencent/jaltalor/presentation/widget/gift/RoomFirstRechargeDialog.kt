package com.tencent.jaltalor.presentation.widget.gift

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.databinding.DataBindingUtil
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import com.facebook.drawee.controller.ControllerListener
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.tencent.midas.api.APMidasResponse
import com.tencent.midas.api.IAPMidasPayCallBack
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.databinding.DialogFirstChargeLayoutBinding
import com.tencent.jaltalor.domain.interactor.wallet.WalletListRequest
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.component.utils.ThreadUtil
import com.tencent.jaltalor.data.model.wallet.RechargeItem
import com.tencent.jaltalor.data.model.wallet.WalletDetail
import com.tencent.jaltalor.helper.manager.MidasPayManager
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.viewmodels.DraweeImageLoader
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.functions.Func1
import rx.subscriptions.CompositeSubscription
import java.util.concurrent.TimeUnit

/**
 * Dialog that shows a remote promo image as a square and opens the first-recharge web page when
 * its button is tapped. It listens to the image load itself, so a load still unfinished 10 seconds
 * after submit closes the dialog with a network error toast. It also handles Midas payment
 * results, which come from the older performRecharge flow.
 */
class RoomFirstRechargeDialog(
        private val activity: Activity,
        private val entryInterface: EntryInterface,
        private val fromGoldPenguin: Boolean,
        private val imgUrl: String) : BaseDialog(activity, R.style.JaltaLorDialog), ControllerListener<ImageInfo>, IAPMidasPayCallBack {

    companion object {
        var TAG = "RoomFirstRechargeDialog"
        /**
         * Target side of the square image in dp: 375 in portrait and 300 in landscape, converted
         * to px in fixLayout.
         */
        private const val PORTRAIT_SIZE = 375f
        private const val LANDSCAPE_SIZE = 300f
        /**
         * Number of seconds onSubmit waits for the final image before closing the dialog.
         */
        private const val TIME_OUT = 10
        private const val PADDING = 10f

        const val FROM_GOLD_PENGUIN = "3"
    }

    lateinit var viewBinding: DialogFirstChargeLayoutBinding

    /**
     * Holds the load timeout timer and the wallet request, so onStop can cancel both together.
     */
    private val subscriptions = CompositeSubscription()
    /**
     * Stays true until onFinalImageSet runs; the timeout in onSubmit only toasts and dismisses
     * while it is still true.
     */
    var timeoutFlag = true
    /**
     * Called by MidasPayCallBack right after dismiss() when payment succeeds; failedCallback is
     * its counterpart for failure or cancel.
     */
    var successCallback: (() -> Unit)? = null
    var failedCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the decor view padding so the square image can use the full window width that
        // fixLayout computes.
        window?.apply {
            decorView?.apply {
                setPadding(0, 0, 0, 0)
            }
        }
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_first_charge_layout, null, false)
        setContentView(viewBinding.getRoot())
        // A tap outside the dialog does not close it, so the close button is the visible way to
        // dismiss it.
        setCanceledOnTouchOutside(false)

        val orientation = activity.resources.configuration.orientation
        // Sizing has to happen before loadImage, because the returned px value is also the decode
        // size in ResizeOptions.
        val size = fixLayout(orientation)
        // Passing this as the ControllerListener makes onSubmit and onFinalImageSet run for this
        // load, and those two callbacks arm and disarm the timeout.
        DraweeImageLoader.loadImage(viewBinding.img, imgUrl, ResizeOptions(size, size), 0f, null, this)

        viewBinding.close.setOnClickListener {
            dismiss()
        }
        // Reports with a different buzType depending on fromGoldPenguin, dismisses, then opens the
        // first_recharge page. The URL lookup receives a pattern that pairs the {adtag}
        // placeholder with qesc.
        viewBinding.btn.setOnClickListener {
            if (fromGoldPenguin) {
                entryInterface.report(buzType = "100010505")
            } else {
                entryInterface.report(buzType = "100010107")
            }
            dismiss()
            val params = ArrayList<WebViewHelper.MatcherPattern>()
            params.add(WebViewHelper.MatcherPattern("{adtag}", "qesc"))
            BrowserActivity.launch(activity, WebViewHelper.getInstance().getUrlByType("first_recharge", params), "first_recharge")
        }
        // Re-armed on every onCreate, so each new showing of the dialog times out again.
        timeoutFlag = true
    }

    /**
     * 适配弹窗尺寸
     *
     * @param orientation 方向，[Configuration.ORIENTATION_PORTRAIT] / [Configuration.ORIENTATION_LANDSCAPE]
     */
    private fun fixLayout(orientation: Int): Int {
        // Returns the side in px, truncated to Int. For the image view it sets both width and
        // height; the window width changes only in the fallback branch.
        var size: Float
        size = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            DensityUtil.dpToPx(activity, LANDSCAPE_SIZE)
        } else {
            DensityUtil.dpToPx(activity, PORTRAIT_SIZE)
        }
        // If the screen is narrower or shorter than the target square, the size falls back to
        // the shorter screen side minus 10dp. For example, 375dp at density 3 is 1125px; on a 1080px-wide
        // screen it becomes 1080 - 30 = 1050px. Only in this case is the window width also forced.
        if (DeviceInfoUtil.getWidth(activity) < size || DeviceInfoUtil.getHeight(activity) < size) {
            val padding = DensityUtil.dpToPx(activity, PADDING)
            size = minOf(DeviceInfoUtil.getWidth(activity), DeviceInfoUtil.getHeight(activity)) - padding
            window.attributes = window.attributes.apply {
                width = size.toInt()
            }
        }
        viewBinding.img.layoutParams = viewBinding.img.layoutParams.apply {
            width = size.toInt()
            height = size.toInt()
        }
        return size.toInt()
    }

    /**
     * On rotation the image view and window are resized again, but the image is not reloaded.
     */
    override fun onScreenRotate(orientation: Int) {
        fixLayout(orientation)
    }

    override fun onStop() {
        super.onStop()
        // clear() unsubscribes a pending timeout, so it cannot toast or dismiss after the dialog
        // stops. The composite can still accept new subscriptions afterwards.
        subscriptions.clear()
    }

    @Deprecated(message = "一期首充充值跳转")
    @SuppressLint("HardcodedStringDetector")
    private fun performRecharge() {
        // Fetches the wallet, maps it to its lowest-priced recharge item and starts a Midas
        // payment with that item's id. When the list is empty the item is null and no payment
        // starts.
        subscriptions.add(WalletListRequest().fetch()
                .map(CheapestRechargeFinder)
                .subscribe({
                    Logger.d(TAG, "fetch wallet list info succed rechargeInfo=" + it)
                    it?.apply {
                        MidasPayManager.pay(activity, this@RoomFirstRechargeDialog, it.id.toString())
                    }
                }, WalletErrorLogger))
    }

    /**
     * Only the two cases below act. Any other resultCode and payState pair, for example resultCode
     * 1 with payState 0, only logs and leaves the dialog open.
     */
    override fun MidasPayCallBack(response: APMidasResponse?) {
        response?.apply {
            Logger.d(TAG, "MidasPayCallBack resultCode:$resultCode, resultMsg=$resultMsg, realSaveNum=$realSaveNum"
                    + ", payChannel=$payChannel, payState=$payState, provideState=$provideState")
            // 支付成功
            if (resultCode == 0 && payState == 0) {
                if (fromGoldPenguin) {
                    entryInterface.report(buzType = "100010506")
                } else {
                    entryInterface.report(buzType = "100010108")
                }
                // 缓存这个标志位
                BaseApplication.getApplicationContext().getSharedPreferences("jaltalor_wallet_sp", Context.MODE_PRIVATE).edit()
                        .putBoolean("${AccountUtil.getUid()}_key_first_recharge_success", true)
                        .apply()
                dismiss()
                successCallback?.invoke()
            }
            // 支付失败或用户取消支付则关闭弹窗
            if (resultCode == 2 || payState == 1) {
                dismiss()
                failedCallback?.invoke()
            }
        }
    }

    /**
     * Refreshes the user profile, then starts the login flow on the dialog's activity.
     */
    override fun MidasPayNeedLogin() {
        AccountUtil.refreshUserProfile(0)
        AccountUtil.loginAction(activity)
    }

    /**
     * Only logs. timeoutFlag stays true, so a failed load still ends with the network error toast
     * and dismiss after 10 seconds.
     */
    override fun onFailure(id: String?, throwable: Throwable?) {
        if (null != id && null != throwable) {
            Logger.w(TAG, "fetch img fail, id = $id, error: ${throwable.message}")
        }
    }

    override fun onRelease(id: String?) {
        // Reuses the message but swaps the word request for img before logging.
        id?.let { Logger.d(TAG, "request is released, id = $it".replace("request", "img")) }
    }

    /**
     * Every submit adds a separate timer to subscriptions. The timer counts on the io scheduler
     * and delivers on the main thread, because both the toast and dismiss() need the UI thread.
     */
    override fun onSubmit(id: String?, callerContext: Any?) {
        id?.let { Logger.d(TAG, "request is submitted, id = $it") }
        // 图片在超时前仍未加载完成则提示网络错误并关闭弹窗
        subscriptions.add(Observable.timer(TIME_OUT.toLong(), TimeUnit.SECONDS, ThreadUtil.Scheduler.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (timeoutFlag) {
                        Logger.d(TAG, "request time out 10 s")
                        ToastUtil.makeText(activity, BaseApplication.getApplicationContext().resources.getString(R.string.net_fail), Toast.LENGTH_LONG).show()
                        dismiss()
                    }
                }, TimerErrorLogger))
    }

    /**
     * Only logs. Intermediate images do not clear timeoutFlag, so a progressive load still times
     * out unless the final image arrives.
     */
    override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
        if (id != null && imageInfo != null) {
            Logger.d(TAG, "FinalImage is set, id =  $id, image width = ${imageInfo.width}, image heigth = ${imageInfo.height}")
        }
    }

    override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
        if (id != null && throwable != null) {
            Logger.e(TAG, "set IntermediateImage fail, id = $id, error: ${throwable.message}")
        }
    }

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        if (id != null && imageInfo != null) {
            Logger.d(TAG, "FinalImage is set, id =  $id, image width = ${imageInfo.width}, image heigth = ${imageInfo.height}")
        }
        // Disarms the pending timeout. It is set even when id or imageInfo is null.
        timeoutFlag = false
    }

    /**
     * The error loggers and the finder are top-level objects that hold no reference to the dialog
     * instance.
     */
    object TimerErrorLogger : Action1<Throwable> {
        override fun call(e: Throwable?) {
            e?.apply {
                Logger.e(TAG, "timer error: $message")
            }
        }
    }

    object CheapestRechargeFinder : Func1<WalletDetail, RechargeItem?> {
        override fun call(t: WalletDetail): RechargeItem? {
            return getCheapestRecharge(t)
        }

        // 找到最便宜的充值条目
        private fun getCheapestRecharge(walletDetail: WalletDetail): RechargeItem? {
            // minByOrNull returns null for an empty list. When several items share the lowest
            // price, the first one in list order is returned.
            return walletDetail.diamondRechargeList.list.minByOrNull {
                it.price
            }
        }
    }

    object WalletErrorLogger : Action1<Throwable> {
        override fun call(e: Throwable?) {
            // Logs the throwable together with the message. The error ends the subscription, and
            // no payment starts.
            Logger.e(TAG, "fetch wallet list info failed", e)
        }
    }
}
