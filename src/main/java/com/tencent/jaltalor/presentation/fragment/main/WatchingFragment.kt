/*
 * Shows a browser tab's web or weex page with an AppHeader overlaid on top, whose white background
 * gains alpha as the page scrolls down. The bottom-tab config fetched in onCreateView decides the
 * URL, URL type and weex permission. When it is non-null, validated and not the default link type,
 * its weex or web URL is used; otherwise the URL is empty, the type is MATCH_URL_TYPE and weex is
 * allowed. The title bar wrapping content and header is built once and reused on later view
 * creations.
 */
package com.tencent.jaltalor.presentation.fragment.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.bottomtab.BottomTabConfig
import com.tencent.jaltalor.data.model.bottomtab.BottomTabFactory
import com.tencent.jaltalor.data.model.bottomtab.BottomTabIconItem
import com.tencent.jaltalor.helper.webview.builder.JaltaLorWebViewBuilder
import com.tencent.jaltalor.kotlin.extensions.linearGradientAlphaColor
import com.tencent.jaltalor.presentation.activity.MainActivity
import com.tencent.jaltalor.presentation.widget.AppHeader
import com.tencent.jaltalor.presentation.widget.HomeTabLayout
import com.tencent.jaltalor.presentation.widget.TitleBar

class WatchingFragment : BrowserFragment() {


    companion object {
        const val TAG = "WatchingFragment"
        const val MATCH_URL_TYPE = "match_tab_index"
        val STATUS_BAR_COLOR = BaseApplication.getBaseApplication().application.resources.getColor(R.color.status_bar_bg_color)
    }

    /**
     * 滚动头部逻辑标志
     */
    private var mTotalScrollY = 0

    /**
     * Null until the first onCreateView, in which case the getters below fall back to the default
     * branch.
     */
    private var mBottomTabConfig: BottomTabConfig? = null

    /**
     * Cached across view recreations so the content, header and title bar are built only once.
     */
    private var mTitleBar:TitleBar? = null

    /**
     * weex滚动监听 此处处理根据滚动值改变头部颜色
     */
    private val weexScrollListener = object : JaltaLorWebViewBuilder.OnWeexScrollListener{
        override fun onWeexScrollStateChanged(view: View?, scrollX: Int, scrollY: Int, newState: Int) {}

        override fun onWeexScrolled(view: View?, scrollX: Int, scrollY: Int) {
            // When the view cannot scroll up it is at the top, so the total resets to 0; otherwise
            // scrollY is added as a delta.
            if (view != null && !view.canScrollVertically(-1)){
                mTotalScrollY = 0
            }else{
                mTotalScrollY += scrollY

            }
            // Clamped to 0..1, e.g. a total of half the header height gives 0.5, a total at or
            // past the header height gives 1.0 and a negative total gives 0.0.
            val ratio = (mTotalScrollY / HomeTabLayout.App_Header_Height.toFloat()).run {
                if(this >= 1.0f){
                    1.0f
                }else if(this <= 0.0f){
                    0.0f
                }else{
                    this
                }
            }
            val headerColor = 0xffffff.linearGradientAlphaColor(ratio)
            // mAppHeader is set in zAxisBelowOfHeader; before that these calls do nothing.
            mAppHeader?.setBackgroundColor(headerColor)
            mAppHeader?.updateStyle(ratio)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reloaded on every call, even when the cached title bar is reused.
        mBottomTabConfig = BottomTabFactory.getBottomTabConf(BottomTabIconItem.TYPE_WATCHING)
        mTitleBar.run {
            if (this == null){
                var rootView = super.onCreateView(inflater, container, savedInstanceState)
                if(rootView == null){
                    GLog.e(TAG, "weexView is null!!!")
                    // A placeholder is returned and mTitleBar stays null, so the next call retries
                    // the full build.
                    rootView = View(container!!.context)
                    return rootView
                }
                val layout = zAxisBelowOfHeader(container!!.context, rootView)
                // Casting requires the fragment to be hosted in MainActivity.
                this@WatchingFragment.mTitleBar = com.tencent.jaltalor.presentation.fragment.main.getTitleBar(
                        activity = container.context as MainActivity,
                        contentView = layout
                )
            }else{
                // On reuse the existing view is returned and onResume is called directly.
                onResume()
            }
        }
        return this@WatchingFragment.mTitleBar?.viewRoot
    }

    /**
     * The header is added after the content, so the FrameLayout draws it on top at
     * App_Header_Height tall.
     */
    private fun zAxisBelowOfHeader(context: Context, originView: View) : FrameLayout{
        val frameLayout = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        }
        val header = AppHeader(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, HomeTabLayout.App_Header_Height)
            deepBgSetting()
        }
        this@WatchingFragment.mAppHeader = header
        frameLayout.addView(originView)
        frameLayout.addView(header)
        return frameLayout
    }

    /**
     * Custom configured links get an empty type; everything else uses MATCH_URL_TYPE.
     */
    override fun getUrlType(): String {
        return if (mBottomTabConfig != null && mBottomTabConfig?.isValidated()!!
                && mBottomTabConfig?.linkType != BottomTabConfig.LINK_TYPE_DEFAULT) ""
            else WatchingFragment.MATCH_URL_TYPE
    }

    /**
     * linkType WEEX yields weexUrl, WEB yields webUrl, any other non-default type yields "", and a
     * missing, invalid or default config also yields "".
     */
    override fun getUrl(): String {
        val url = if (mBottomTabConfig != null && mBottomTabConfig?.isValidated()!!
                && mBottomTabConfig?.linkType != BottomTabConfig.LINK_TYPE_DEFAULT)
            mBottomTabConfig?.linkType.run {
                when(this){
                    BottomTabConfig.LINK_TYPE_WEEX ->  mBottomTabConfig?.weexUrl!!
                    BottomTabConfig.LINK_TYPE_WEB -> mBottomTabConfig?.webUrl!!
                    else -> ""
                }
            } else ""
        GLog.i(TAG, "get url info=$url")
        return url
    }

    /**
     * Weex is allowed by default and restricted only when a valid custom config names a non-weex
     * link type.
     */
    override fun isAllowWeex(): Boolean{
         if (mBottomTabConfig != null && mBottomTabConfig?.isValidated()!!
                && mBottomTabConfig?.linkType != BottomTabConfig.LINK_TYPE_DEFAULT) return mBottomTabConfig?.linkType == BottomTabConfig.LINK_TYPE_WEEX

        return true
    }

    override fun getTitleParams(): Bundle {
        // No title bar and no transparent title, with the status bar tinted with STATUS_BAR_COLOR.
        return Bundle().apply {
            putBoolean("title_bar", false)
            putBoolean("title_trans", false)
            putInt("tint_view_color", STATUS_BAR_COLOR)
        }
    }

    override fun onReCreateView() {
        // Restores the status bar color after the view is recreated.
        titleBar.setStatusColor(STATUS_BAR_COLOR)
    }

    override fun setNeedIntercept(needIntercept: Boolean) {
        TODO("not implemented")
    }

    override fun getWeexScrollListener(): JaltaLorWebViewBuilder.OnWeexScrollListener? {
        return weexScrollListener
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()


    }

    override fun getAnnounceID(): Int {
        return 9
    }

    override fun getCustomTag(): String {
        return "WatchingFragment"
    }

    override fun getReportType(): Int {
        return 6
    }

    override fun needTitleBar(): Boolean {
        return false
    }

}
