/*
 * Shows a web page as a live index tab inside a FrameLayout that exists from construction. The
 * browser widget is built lazily the first time any method touches it, and it loads the tab item's
 * redirect URL. onPreload loads the URL only once, guarded by a flag. onReuse reloads the URL on
 * every call. Resume, pause, stop and activity destroy are forwarded to the widget, which builds
 * it if it does not exist yet. Most other interface methods are empty or return fixed values.
 */
package com.tencent.jaltalor.decorators.fragment.tab

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.tencent.jaltalor.BaseFragmentDecorator
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.webview.builder.JaltaLorWebViewBuilder
import com.tencent.jaltalor.presentation.fragment.delegate.FragmentDelegateContext
import com.tencent.jaltalor.presentation.widget.AtmosphereStyle
import com.tencent.jaltalor.presentation.widget.BrowserWidget
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem

/**
 * The class is also the widget's pull-refresh callback, because it passes itself to the builder.
 */
class LiveIndexWebViewTabImpl(context: FragmentDelegateContext, decorator: BaseFragmentDecorator) : ILiveIndexTab, JaltaLorWebViewBuilder.PullRefreshCallBack {

    companion object {
        private val TAG = "LiveIndexWebViewTabImpl"
    }

    /**
     * Created in init so getView can return it before the widget exists; it stays empty until the
     * widget is built.
     */
    private val viewRoot : FrameLayout

    /**
     * Replaced by the tab item's redirect URL, which may be null, in which case nothing is loaded.
     */
    private var url: String? = ""

    /**
     * Set by the first onPreload so later preloads do not reload the page; onReuse neither reads
     * nor sets it.
     */
    private var loaded = false

    /**
     * Throws NullPointerException at construction if the context has no activity.
     */
    private val activity: Activity = context.activity ?: throw NullPointerException()

    init {
        viewRoot = FrameLayout(activity)
    }

    /**
     * Whichever call reads widget first builds it with the value url holds at that moment, so a
     * lifecycle call before onPreload or onReuse builds it with the initial url.
     */
    private val widget by lazy {
        val applicationContext = BaseApplication.getApplicationContext()
        // The same tab_widget_height dimension is used here as the widget's bottom margin and
        // below as the root's bottom padding.
        val marginBottom = applicationContext.resources.getDimensionPixelSize(R.dimen.tab_widget_height)
        val widget = BrowserWidget.createBuilder(activity).setUrl(url)
                .setMarginBottom(marginBottom)
                .setReportType(14)
                .setAllowWeex(false)
                .setNeedPullRefresh(true)//需要下拉刷新
                .setPullRefreshCallBack(this)
                .setRefreshColor(ContextCompat.getColor(activity, R.color.common_content_bg_color))
                .build()
        // Clears the root first so it holds only the browser container.
        viewRoot.removeAllViews()
        // Falls back to 0 padding when the activity's resources are null.
        viewRoot.setPadding(0,0,0,activity.resources?.getDimensionPixelSize(R.dimen.tab_widget_height)?:0)
        viewRoot.addView(widget.builder.mContainer)
        widget
    }

    /**
     * Refresh starts are not acted on.
     */
    override fun onRefreshBegin() {

    }

    /**
     * Every reuse reloads the page, even if the URL is unchanged.
     */
    override fun onReuse(tabItem: TopGameTabItem?, data: Any?, tabPos: Int) {
        GLog.i(TAG, "onReuse")
        url = tabItem?.redirectUrl
        url?.let { widget.loadUrl(it) }
    }

    override fun recycle() {
        //no-op
    }

    override fun needRecycle(): Boolean {
        return false
    }

    override fun updateDataComplete() {

    }

    /**
     * A second preload is ignored even if its tab item has a different URL.
     */
    override fun onPreload(tabItem: TopGameTabItem?, pos: Int) {
        if (!loaded) {
            loaded = true
            url = tabItem?.redirectUrl
            GLog.i(TAG, "onPreload url $url")
            url?.let { widget.loadUrl(it) }
        }
    }

    override fun setPullDownRefreshEnabled(enabled: Boolean) {

    }

    override fun reloadWithArgs(args: ILiveIndexTab.ReloadArgs?) {

    }

    override fun getTabType(): Int = 5

    override fun isRecycle(): Boolean = false

    override fun onPageScrollIdle() {}

    /**
     * Returns the same root on each call; the browser content is attached into it when the widget
     * is built.
     */
    override fun getView(): View {
        return viewRoot
    }

    override fun setRefreshHeaderBgColor(color: Int) {

    }

    override fun setRefreshHeaderBgRes(resId: Int) {

    }

    override fun setCoordinatorScrolling(coordinatorScrolling: Boolean) {

    }

    override fun setOffsetToKeepHeaderWhileLoading(offset: Int) {

    }

    override fun isRefreshing(): Boolean {
        return false
    }

    /**
     * Calling this before any load still builds the widget.
     */
    override fun onResume() {
        GLog.i(TAG, "onResume")
        widget.onResume()
    }

    override fun onPause() {
        GLog.i(TAG, "onPause")
        widget.onPause()
    }

    override fun onStop() {
        GLog.i(TAG, "onStop")
        widget.onStop()
    }

    /**
     * The widget is torn down here rather than in onDestroy, which is empty.
     */
    override fun onActivityDestroy() {
        GLog.i(TAG, "onActivityDestroy")
        widget.onDestroy()
    }

    override fun onDestroy() {

    }

    override fun showPendents() {
        //no-op
    }

    override fun restoreFromPoll() {

    }

    override fun setNeedLayout(needLayout: Boolean) {
        //no-op
    }

    override fun needLayout(): Boolean {
        return false
    }

    override fun getNeedPullRefreshData(): Boolean {
        return false
    }

    override fun changeBlankViewVisible(visible: Boolean) {
    }

    /**
     * Returns a new instance on each call with a fixed argument.
     */
    override fun getAtmosphereStyle(): AtmosphereStyle? {
        return AtmosphereStyle(2)
    }

    override fun animatePath() {}

    override fun resetPath() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * Always false, so key events are never reported as handled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }
}
