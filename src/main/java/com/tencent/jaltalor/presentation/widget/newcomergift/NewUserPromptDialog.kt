/*
 * Hosts a hybrid browser page in a full-screen dialog and shows it only after the page loads
 * successfully. dialogFactory builds the widget with page settings and a {from} pattern, then
 * waits for the load callback. On success it creates and shows the dialog and calls succ; on a
 * failure before that, it destroys the widget. Once shown, the dialog passes its start and stop
 * events to the widget as resume and pause, and destroys the widget on dismiss. The dialog serves
 * as the page's UI proxy, so popBack and pullInput with jsTypeFinish both close it.
 */
package com.tencent.jaltalor.presentation.widget.newcomergift

import android.app.Activity
import android.os.Bundle

import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.helper.webview.builder.JaltaLorWebViewBuilder
import com.tencent.jaltalor.kotlin.extensions.setFullScreen
import com.tencent.jaltalor.presentation.widget.BrowserWidget
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog

import java.util.ArrayList

/**
 * 新用户提示弹窗
 */
class NewUserPromptDialog private constructor (activity: Activity, private val browserWidget: BrowserWidget): BaseDialog(activity, R.style.JaltaLorNoDimDialog), HybridUiUtils.HybridBusinessProxyInterface, HybridUiUtils.HybridSwipeBackInterface, HybridUiUtils.HybridUiMethodInterface {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            this.setFullScreen()
        }

        // Registering this dialog as the proxy routes the page's UI calls, such as popBack,
        // pullInput and the swipe-back lookups, to the methods below.
        browserWidget.builder.setBusinessUiProxy(this)
        setContentView(browserWidget.builder.mContainer)
        // A touch outside does not close the dialog; the page closes it through popBack or
        // pullInput.
        setCanceledOnTouchOutside(false)
    }

    override fun onStart() {
        super.onStart()

        browserWidget.onResume()
    }

    override fun onStop() {
        super.onStop()

        browserWidget.onPause()
    }

    override fun show() {
        GLog.i(TAG, "Show")
        super.show()
    }

    override fun dismiss() {
        super.dismiss()

        GLog.i(TAG, "dismiss")

        // The widget is destroyed after dismissal, so a dismissed instance cannot be shown again;
        // dialogFactory builds a new widget and dialog for each call.
        browserWidget.onDestroy()
    }

    companion object {
        const val TAG = "NewUserPromptDialog"
        /**
         * The type value the page passes to pullInput to close the dialog.
         */
        const val jsTypeFinish = 1

        /**
         * Returns nothing at once: the dialog appears later, inside loadSuccess, and succ runs
         * only then. If the page fails to load first, no dialog is shown and succ is never called.
         */
        fun dialogFactory(act: Activity, from : Int, succ: () -> Unit) {

            val builder = BrowserWidget
                    .createBuilder(act)
                    .setPageType(
                            "new_comer_gift_map_v2"
                    )
                    .setReportType(13)

            // Pairs the {from} placeholder with the decimal text of from, so from = 3 gives "3".
            var list = ArrayList<WebViewHelper.MatcherPattern>().apply {
                add(WebViewHelper.MatcherPattern("{from}", "$from"))
            }

            val widget = builder.setPatternList(list)
            .setWeexBgColorId(R.color.trans)
            .setAllowWeex(true)
            .build()

            // Records whether loadSuccess has already handed the widget to a dialog. A later
            // loadError must then leave the widget alone, because the dialog still owns it.
            var shown = false
            widget.builder.setPageLoadCallBack(object: JaltaLorWebViewBuilder.PageLoadCallBack{
                override fun loadSuccess(url: String?, hybridView: IHybridView?) {
                    GLog.i(TAG, "load url succ: $url")
                    shown = true
                    // The dialog is shown before succ runs, so the caller's callback sees it
                    // already on screen.
                    NewUserPromptDialog(act, widget).show()
                    succ()
                }

                override fun loadError(url: String?, hybridView: IHybridView?) {
                    GLog.i(TAG, "load url err: $url")
                    // A shown dialog keeps its error page and destroys the widget on dismiss.
                    if (!shown) widget.onDestroy()
                }

            })
        }
    }

    override fun setWebViewPermitPullToRefresh(enable: Boolean) {
    }

    override fun onFirstScreen() {
    }

    /**
     * Returns true to match the full-screen window set up in onCreate.
     */
    override fun isFullScreen(): Boolean {
        return true
    }

    override fun setBottomBarVisible(enable: Boolean) {
    }

    override fun setNeedIntercept(bNeedIntercept: Boolean) {
    }

    /**
     * Returning null means the page gets no title bar.
     */
    override fun getTitleBarImpl(): HybridUiUtils.HybridTitleBarInterface? {
        return null
    }

    override fun getSwipeBackImpl(): HybridUiUtils.HybridSwipeBackInterface {
        return this
    }

    /**
     * A back request from the page closes the dialog rather than moving back in browser history.
     */
    override fun popBack(params: String?) {
        dismiss()
    }

    override fun getBusinessExtensionImpl(): HybridUiUtils.HybridUiMethodInterface {
        return this
    }

    override fun longClickPopMenu(enablePopMenu: Boolean) {

    }

    /**
     * Only jsTypeFinish is handled. Any other type is ignored, and data and callback are not used.
     */
    override fun pullInput(type: Int, data: Any?, callback: String?) {
        when(type) {
            jsTypeFinish -> dismiss()
        }
    }
}
