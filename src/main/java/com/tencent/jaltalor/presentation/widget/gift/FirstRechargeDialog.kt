/*
 * Shows a first-recharge promotion image in a dialog whose image is sized to the screen
 * orientation, with a close button, an action button that opens the recharge web page, and
 * back-key handling. onCreate inflates the layout, sizes the image through fixLayout and wires the
 * listeners, and onScreenRotate reruns fixLayout. Among the image-load callbacks, onSubmit starts
 * a 10-second timer that dismisses the dialog with a network-failure toast unless onFinalImageSet
 * has cleared timeoutFlag first. The close and back paths call closeDialogCheckRedDot only when
 * the dialog was not opened from the gift panel. onStop clears pending timers.
 */
package com.tencent.jaltalor.presentation.widget.gift

import android.app.Activity
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.facebook.drawee.controller.ControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.repository.FirstRechargeRepositoryImpl
import com.tencent.jaltalor.databinding.DialogFirstChargeLayoutBinding
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class FirstRechargeDialog(private val activity: Activity,
                          private val from: Int,
                          private val screenType: Int,
                          private val imgUrl: String): BaseDialog(activity, R.style.JaltaLorDialog), ControllerListener<ImageInfo> {

    companion object {
        private val TAG = "FirstRechargeDialog"

        const val FROM_FOLLOW = 0

        const val FROM_GIFTPANEL = 3

        private val PORTRAIT_WIDTH_SIZE = 375.0f

        private val LANDSCAPE_HEIGHT_SIZE = 300.0f

        /**
         * Divides height to get width in landscape and multiplies width to get height in portrait,
         * so a value of 1 keeps the image square.
         */
        private val ration = 1

        private val PADDING = 10.0f

        /**
         * Seconds onSubmit waits for a final image before dismissing.
         */
        private val TIME_OUT = 10
    }

    /**
     * Set in onCreate. fixLayout reads it, so an onScreenRotate call before onCreate would throw
     * on this lateinit.
     */
    lateinit var viewBinding: DialogFirstChargeLayoutBinding

    var imgWidth: Float = 0f

    var imgHeight: Float = 0f

    private val subscriptions = CompositeDisposable()

    /**
     * The timeout callback dismisses only while this is true. onFinalImageSet sets it to false,
     * and onCreate resets it to true.
     */
    var timeoutFlag = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Drops the decor view's default padding so the content can span the MATCH_PARENT window
        // set in fixLayout.
        window?.decorView?.setPadding(0,0,0,0)

        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_first_charge_layout, null, false) as DialogFirstChargeLayoutBinding
        setContentView(viewBinding.getRoot())

        // Outside touches do not end the dialog. The close button, the action button, the back key
        // and the timeout do.
        this.setCanceledOnTouchOutside(false)

        // The first sizing uses the activity's orientation at creation. Later changes arrive
        // through onScreenRotate.
        fixLayout(activity.resources.configuration.orientation)

        viewBinding.img.setImgUrlStr(imgUrl)

        viewBinding.close.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                dismiss()
                GLog.i(TAG, "close dialog")
                if (from != FROM_GIFTPANEL) {
                    FirstRechargeRepositoryImpl.closeDialogCheckRedDot()
                }
            }

        })

        viewBinding.btn.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View?) {
                ReportConfig.newBuilder("100010107").setPosition(screenType.toString()).setContent(from.toString()).report()
                dismiss()
                val list: ArrayList<WebViewHelper.MatcherPattern> = ArrayList()
                // Replaces the {adtag} placeholder in the page URL. FROM_FOLLOW gets one tag, and
                // every other source, FROM_GIFTPANEL included, gets the other.
                if (from != FROM_FOLLOW) {
                    list.add(WebViewHelper.MatcherPattern("{adtag}", "tcsc"))
                } else {
                    list.add(WebViewHelper.MatcherPattern("{adtag}", "gzsc"))
                }
                BrowserActivity.start(activity, WebViewHelper.getInstance().getUrlByType("first_recharge", list), "first_recharge")
            }

        })

        // Unlike the close and back handlers, this listener calls closeDialogCheckRedDot whatever
        // the value of from.
        setOnCancelListener(CancelDialogListener)
        setOnKeyListener(object: DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Handles only events with repeatCount 0 and consumes them, so the default
                    // back handling does not run as well. Repeats from a held key return false.
                    if(event!!.repeatCount == 0){
                        GLog.i(TAG, "back dialog")
                        dismiss()
                        if (from != FROM_GIFTPANEL) {
                            FirstRechargeRepositoryImpl.closeDialogCheckRedDot()
                        }
                        return true
                    }
                }
                return false
            }
        })

        timeoutFlag = true
    }

    /**
     * Any orientation other than landscape takes the portrait branch. For example, on a landscape
     * screen 320dp tall, 300 + 44 = 344dp exceeds 320, so the height becomes 310dp. Subtracting
     * the 44dp button then gives 266dp, and the width is also 266dp. In portrait on a 360dp-wide
     * screen, 375dp exceeds 360, so the width becomes 350dp and the height becomes 350dp.
     */
    private  fun fixLayout(i: Int) {
        if (i == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            imgHeight = DensityUtil.dp2px(activity, LANDSCAPE_HEIGHT_SIZE)
            //title out of img
            imgHeight += DensityUtil.dp2px(activity, 44f)

            if (DeviceInfoUtil.getHeight(activity) < imgHeight) {
                imgHeight = DeviceInfoUtil.getHeight(activity) - DensityUtil.dp2px(activity, PADDING)
            }
            //btn height
            imgHeight = imgHeight - DensityUtil.dp2px(activity, 44f)

            imgWidth = imgHeight / ration

        } else {
            //竖屏
            imgWidth = DensityUtil.dp2px(activity, PORTRAIT_WIDTH_SIZE)

            if (DeviceInfoUtil.getWidth(activity) < imgWidth) {
                imgWidth = DeviceInfoUtil.getWidth(activity) - DensityUtil.dp2px(activity, PADDING)
            }

            imgHeight = imgWidth * ration
        }

        // The window fills the screen and only the image gets explicit pixel sizes.
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT

        var layoutParams: ViewGroup.LayoutParams = viewBinding.img.getLayoutParams()
        layoutParams.width = imgWidth.toInt()
        layoutParams.height = imgHeight.toInt()

        viewBinding.img.setLayoutParams(layoutParams)
    }

    override fun onStop() {
        super.onStop()
        // Drops pending timers so a timeout cannot dismiss the dialog or toast after stop. Using
        // clear rather than dispose keeps the container usable for later onSubmit calls.
        subscriptions.clear()
    }

    override fun show() {
        // Reports the exposure event, with screenType as the position and from as the content,
        // before the dialog appears.
        ReportConfig.newBuilder("100010109").setPosition(screenType.toString()).setContent(from.toString()).report()
        super.show()
    }

    override fun onRelease(id: String?) {
        id?.apply {
            GLog.i(TAG, "img is released, id = " + this)
        }
    }

    /**
     * Each submit adds its own timer and does not cancel earlier ones. Any timer that fires while
     * timeoutFlag is still true dismisses the dialog.
     */
    override fun onSubmit(id: String?, callerContext: Any?) {
        id?.apply {
            GLog.i(TAG, "request is submitted, id = " + this)
        }
        // 图片加载超时则提示网络失败并关闭对话框
        subscriptions.add(Observable.timer(TIME_OUT.toLong(), TimeUnit.SECONDS, RxSchedulers.heavyTask()).observeOn(AndroidSchedulers.mainThread()).subscribe(object: Consumer<Long>{
            override fun accept(t: Long?) {
                onTimeout(t)
            }

            private fun onTimeout(t: Long?) {
                if (timeoutFlag) {
                    GLog.i(TAG, "request time out " + 10 + " s")
                    QQToast.makeText(activity, BaseApplication.getApplicationContext().resources.getString(R.string.net_fail), Toast.LENGTH_LONG).show()
                    dismiss()
                }
            }

        }, TimerErrorLogger))
    }

    override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
        if (id != null && imageInfo != null) {
            GLog.i(TAG,"IntermediateImage is set, id = " + id + ", imgeInfo: " + imageInfo.toString())
        }
    }

    /**
     * Nothing happens here, so after a failed final image timeoutFlag stays true and the pending
     * timer later dismisses with the network-failure toast.
     */
    override fun onFailure(id: String?, throwable: Throwable?) {
    }

    override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
        if (id != null && throwable != null) {
            GLog.e(TAG, "set IntermediateImage fail, id = " + id + ", error: " + throwable.message)
        }
    }

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        if (id != null && imageInfo != null) {
            GLog.i(TAG,"FinalImage is set, id =  " + id + ", imageInfo: " + imageInfo)
        }
        // Cleared even when id or imageInfo is null, so any final-image callback stops pending
        // timers from dismissing.
        timeoutFlag = false
    }

    /**
     * Recomputes the image size for the new orientation.
     */
    override fun onScreenRotate(screenOrientation: Int) {
        fixLayout(screenOrientation)
    }

}
