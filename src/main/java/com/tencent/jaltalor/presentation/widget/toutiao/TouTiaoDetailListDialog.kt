/*
 * Shows a full-screen dialog that lists detail items built from a list of ToutiaoCardItem. On
 * creation it takes its content view from the lazily built view implementation, then hands the
 * card list to the lazily built model. The model answers through onRequestViewModelListSuccess or
 * onError, and success pushes the view models into the view. The dialog also receives item and
 * back clicks: it forwards item choices to the caller's listener and dismisses itself in both
 * cases.
 */
package com.tencent.jaltalor.presentation.widget.toutiao

import android.app.Activity
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import com.tencent.jaltalor.component.danmaku.business.model.ToutiaoCardItem
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.viewmodels.toutiao.TouTiaoDetailItemViewModel
import com.tencent.jaltalor.presentation.widget.DialogLayoutParams
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import com.tencent.jaltalor.presentation.widget.toutiao.ITouTiaoDetailListContract.AbstractTouTiaoDetailListModel
import com.tencent.jaltalor.presentation.widget.toutiao.ITouTiaoDetailListContract.AbstractTouTiaoDetailListView
import com.tencent.jaltalor.presentation.widget.toutiao.ITouTiaoDetailListContract.OnTouTiaoDetailItemClickListener

class TouTiaoDetailListDialog constructor(
    val activity: Activity,
    private val touTiaoCardCfgList: List<ToutiaoCardItem> = ArrayList(),
    private val layoutParams: DialogLayoutParams? = null,
    private val itemClickListener: OnTouTiaoDetailItemClickListener? = null
) : BaseDialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen), DialogInterface.OnDismissListener, OnTouTiaoDetailItemClickListener,
    ITouTiaoDetailListContract.OnTouTiaoDetailListClickListener,
    ITouTiaoDetailListContract.ResultCallBack {

    /**
     * Created on first access, which happens in initView, with this dialog as its second argument.
     */
    val viewImpl: AbstractTouTiaoDetailListView by lazy {
        TouTiaoDetailListViewImpl(
            this.activity, this
        )
    }

    /**
     * Also created lazily; both arguments are this dialog, which implements ResultCallBack among
     * its other interfaces.
     */
    val modelImpl: AbstractTouTiaoDetailListModel by lazy {
        TouTiaoDetailListModelImpl(
            this, this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.initView()
        this.setCanceledOnTouchOutside(true)
    }

    override fun onStart() {
        super.onStart()
        // Runs only when layout params were given; their width, height, gravity and animation
        // override the window attributes each time the dialog starts.
        this.layoutParams?.let { params ->
            this.window?.let { window ->
                val layoutParams = window.getAttributes()
                layoutParams.width = params.mWidth
                layoutParams.height = params.mHeight
                layoutParams.gravity = params.mGravity
                layoutParams.windowAnimations = params.mWindowAnimationResId
                window.setAttributes(layoutParams)
            }
        }
    }

    private fun initView() {
        val contentView = this.viewImpl.getRootView()
        // If the view yields no root, no content view is set, but data generation still runs.
        if (contentView != null) {
            this.setContentView(contentView)
        }
        // Results come back asynchronously or synchronously through the ResultCallBack methods
        // below, not as a return value.
        this.modelImpl.generateData(this.touTiaoCardCfgList)
    }

    override fun onDismiss(dialog: DialogInterface) {
        GLog.i(TAG, hashCode().toString() + "#onDismiss# ")
    }

    override fun onClickToUse(view: View?, obj: Any?) {
        GLog.i(TAG, hashCode().toString() + "#onClickToUse# " + obj)
        // The caller's listener runs before the dismiss, so it is called while the dialog is still
        // showing.
        this.itemClickListener?.onClickToUse(view, obj)
        this.dismiss()
    }

    override fun onClickToBack(view: View) {
        GLog.i(TAG, hashCode().toString() + "#onClickToBack# ")
        this.dismiss()
    }

    override fun onRequestViewModelListSuccess(viewModelList: List<TouTiaoDetailItemViewModel>) {
        GLog.i(
            TAG,
            hashCode().toString() + "#onRequestViewModelListSuccess# viewModelList size: " + viewModelList.size
        )
        this.viewImpl.refreshContent(viewModelList)
    }

    /**
     * Failures are only logged, and the list keeps whatever content it already had.
     */
    override fun onError(throwable: Throwable) {
        GLog.e(TAG, hashCode().toString() + "#onError# error msg: " + throwable.localizedMessage)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        GLog.i(
            TAG,
            hashCode().toString() + "#onConfigurationChanged# orientation: " + newConfig.orientation
        )
        // Any configuration change, such as a rotation, closes the dialog instead of laying it out
        // again.
        this.dismiss()
    }

    companion object {
        const val TAG = "TouTiaoDetailListDialog"

        /**
         * Logs the requested size, sends a report event, then builds and shows a new dialog; with
         * no layoutParams the window keeps the full-screen theme's attributes.
         */
        @JvmStatic
        fun showDlg(
            ctx: Activity,
            touTiaoCardCfgList: List<ToutiaoCardItem> = ArrayList(),
            layoutParams: DialogLayoutParams? = null,
            itemClickListener: OnTouTiaoDetailItemClickListener? = null
        ) {
            GLog.i(
                TAG,
                TouTiaoDetailListDialog.hashCode().toString() + "#showDlg# w: " + layoutParams?.mWidth + ", h: " + layoutParams?.mHeight
            )
            ReportConfig.newBuilder("100080618").report()
            TouTiaoDetailListDialog(
                ctx,
                touTiaoCardCfgList,
                layoutParams,
                itemClickListener
            ).show()
        }
    }
}
