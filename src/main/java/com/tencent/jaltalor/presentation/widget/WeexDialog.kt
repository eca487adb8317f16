/*
 * Shows a hybrid web page, with Weex allowed, inside a dialog that is either see-through or
 * opaque. The constructor flags pick the dialog theme and the page background. onCreate builds a
 * BrowserWidget and puts its container in the window. The dialog passes itself to the widget as
 * its proxy for swipe-back, title-bar and extension handling. The swipe-back pop and rotation both
 * close through the overridden dismiss, which tears the widget down first.
 */
package com.tencent.jaltalor.presentation.widget

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import com.tencent.hybrid.interfaces.HybridUiBaseInterface
import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import kotlin.jvm.JvmStatic
import java.util.ArrayList

class WeexDialog constructor(val activity: Activity, val pageType: String, val patternList: ArrayList<WebViewHelper.MatcherPattern>?,
                             val dialogLayoutParams: DialogLayoutParams?, val isTran: Boolean, val isFullScreen: Boolean) :
        BaseDialog(activity, if (isTran) R.style.TransBrowserDialogStyle else R.style.BrowserDialogStyle), HybridUiUtils.HybridBusinessProxyInterface {

    /**
     * Set only in onCreate, so a dismiss before onCreate skips the widget teardown.
     */
    private var widget: BrowserWidget? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        // The dialog hands itself over as the web business UI proxy, so the overrides below serve
        // as its hybrid UI implementation; the Weex background follows isTran just as the theme
        // does.
        widget = BrowserWidget.createBuilder(activity)
                .setPageType(pageType)
                .setPatternList(patternList)
                .setWebBusinessUiProxy(this)
                .setWeexBgColorId(if (isTran) R.color.trans else R.color.white)
                .setAllowWeex(true)
                .build()
        val container = widget?.builder?.mContainer
        // With no container, no content view is set.
        if (null != container) {
            setContentView(container)
        }

        // Given params set the window's width, height, gravity and animation; without them the
        // window fills both ways. The attributes are assigned back because the window applies
        // changes on assignment; a null window means nothing changes.
        if (dialogLayoutParams != null) {
            val lp = window?.attributes
            lp?.apply {
                width = dialogLayoutParams.mWidth
                height = dialogLayoutParams.mHeight
                gravity = dialogLayoutParams.mGravity
                windowAnimations = dialogLayoutParams.mWindowAnimationResId
            }
            window?.attributes = lp
        } else {
            val lp = window?.attributes
            lp?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            window?.attributes = lp
        }
        // Only direct constructor calls reach this, since both factories pass false.
        if (isFullScreen) {
            setFullScreen()
        }
    }

    /**
     * Any orientation value closes the dialog.
     */
    override fun onScreenRotate(orientation: Int) {
        dismiss()
    }

    override fun dismiss() {
        widget?.onDestroy()
        super.dismiss()
    }

    /**
     * Swipe back closes the dialog; intercept and pull-to-refresh requests are ignored.
     */
    override fun getSwipeBackImpl(): HybridUiUtils.HybridSwipeBackInterface {
        return object : HybridUiUtils.HybridSwipeBackInterface {
            override fun popBack(url: String?) {
                dismiss()
            }

            override fun setNeedIntercept(needIntercept: Boolean) {

            }

            override fun setWebViewPermitPullToRefresh(permitPullToRefresh: Boolean) {

            }
        }
    }

    override fun getBusinessExtensionImpl(): HybridUiBaseInterface {
        return this
    }

    /**
     * The dialog supplies no title bar.
     */
    override fun getTitleBarImpl(): HybridUiUtils.HybridTitleBarInterface? {
        return null
    }

    companion object {

        /**
         * Transparent and never full screen.
         */
        @JvmStatic
        fun create(activity: Activity, pageType: String, patternList: ArrayList<WebViewHelper.MatcherPattern>?, dialogLayoutParams: DialogLayoutParams?): WeexDialog {
            return WeexDialog(activity, pageType, patternList, dialogLayoutParams, true, false)
        }


        /**
         * Transparency is chosen by the caller; full screen stays off.
         */
        @JvmStatic
        fun create(activity: Activity, pageType: String, patternList: ArrayList<WebViewHelper.MatcherPattern>?, dialogLayoutParams: DialogLayoutParams?, isTran: Boolean): WeexDialog {
            return WeexDialog(activity, pageType, patternList, dialogLayoutParams, isTran, false)
        }
    }
}
