/*
 * Shows the match tab as a browser page with a header overlaid on its top edge, and fades that
 * header in as the page scrolls. onCreateView loads the tab's BottomTabInfo and builds the TabPage
 * only once, wrapping the content in a FrameLayout together with an AppHeader; later calls refresh
 * the existing page. The overrides read that stored tab info to choose the tab index key, the page
 * URL and whether the page is a Weex page, so onCreateView must run before they give tab-specific
 * answers.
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
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.data.model.bottomtab.BottomTabHelper
import com.tencent.jaltalor.data.model.bottomtab.BottomTabInfo
import com.tencent.jaltalor.helper.webview.scroll.ScrollHelper.ScrollListener
import com.tencent.jaltalor.presentation.activity.MainActivity
import com.tencent.jaltalor.presentation.widget.AppHeader
import com.tencent.jaltalor.presentation.widget.HomeTabLayout
import com.tencent.jaltalor.presentation.widget.TabPage
import com.tencent.jaltalor.kotlin.extensions.linearGradientAlphaColor

/**
 * Match tab.
 */
class MatchFragment : BrowserFragment() {
    companion object {
        const val TAG = "MatchFragment"
        const val TAB_INDEX_KEY = "match_tab_index"

        /**
         * Read from application resources once, when the companion object is first used, and
         * shared by getBrowserArgs and updateStatusBarColor.
         */
        private val statusBarColor = BaseApplication.getBaseApplication().application.resources.getColor(R.color.status_bar_bg_color)

        fun getStatusBarColor(): Int {
            return statusBarColor
        }
    }


    private var tabPage: TabPage? = null
    private var header: AppHeader? = null
    private var tabInfo: BottomTabInfo? = null

    /**
     * Running scroll total used for the header fade; it is set back to 0 whenever the content
     * cannot scroll further up.
     */
    private var totalScrollY = 0

    private val webScrollListener = object : ScrollListener {
        override fun onScroll(view: View?, scrollX: Int, scrollY: Int) {
            // 判断是否还可以向上滚动
            val willMoveUp = if (view != null) view.canScrollVertically(-1) else true
            Logger.debug(TAG, "canScrollVertically:" + willMoveUp)

            if (!willMoveUp) {
                totalScrollY = 0
            } else {
                totalScrollY += scrollY
            }

            // Dividing by the header height and clamping to 0..1 makes the header fully opaque
            // after one header height of scrolling; a total of half the header height gives 0.5,
            // and any negative total gives 0.
            val factor = 1.0f * totalScrollY / HomeTabLayout.HEADER_HEIGHT
            val safeFactor = when {
                factor >= 1f -> 1f
                factor <= 0f -> 0f
                else -> factor
            }
            val alphaColor = 0xFFFFFF.linearGradientAlphaColor(safeFactor)

            header?.setBackgroundColor(alphaColor)
            header?.setScrollFactor(safeFactor)

            Logger.debug(TAG, "mTotalScrollY:" + totalScrollY + " factor:" + safeFactor + " alphaColor:" + alphaColor)
        }

        override fun onScrollChanged(view: View?, scrollX: Int, scrollY: Int, oldScrollY: Int) {

        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The tab info is read again on every view creation, so the overrides below reflect the
        // current settings for tab 3.
        tabInfo = BottomTabHelper.getTabInfo(3)

        if (tabPage == null) {
            // Null content returns a bare placeholder View, and tabPage stays null, so the next
            // call tries again.
            val weexView = super.onCreateView(inflater, container, savedInstanceState)
            if (weexView == null) {
                Logger.error(TAG, "weexView is null!!!")
                return View(container!!.context)
            }
            tabPage = MainTabFactory.createTabPage(container!!.context as MainActivity, wrapWithHeader(container.context, weexView))
        } else {
            tabPage?.refresh()
        }

        return tabPage?.getContentView()
    }

    override fun getPageName(): String {
        return TAG
    }

    private fun wrapWithHeader(context: Context, content: View): FrameLayout {
        // The content is added before the header, so the header is drawn on top of it.
        return FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val appHeader = AppHeader(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, HomeTabLayout.HEADER_HEIGHT)
                setTransparentStyle()
            }
            header = appHeader
            addView(content)
            addView(appHeader)
        }
    }

    override fun getPageType(): Int {
        return 6
    }

    override fun getTabIndexKey(): String {
        // With no tab info this returns TAB_INDEX_KEY; a default tab gets the key only when
        // tabType is 1. When tab info is present, isDefault must not be null.
        return tabInfo?.run {
            when {
                !isDefault!! || tabType == 1 -> TAB_INDEX_KEY
                else -> ""
            }
        } ?: TAB_INDEX_KEY
    }

    override fun getPageUrl(): String {
        // Only a default tab of type 2 or 3 gives a URL, linkKey or eventKey, which must be
        // non-null; every other case gives an empty string, which is also logged.
        return (tabInfo?.run {
            when {
                !isDefault!! -> ""
                tabType == 2 -> linkKey!!
                tabType == 3 -> eventKey!!
                else -> ""
            }
        } ?: "")
                .apply {
                    Logger.info(TAG, "get url info=" + this)
                }
    }

    override fun getSceneId(): Int {
        return 9
    }

    override fun isWeexPage(): Boolean {
        // Without tab info the page is Weex; a default tab is Weex only for tabType 1 or 2, so
        // type 3 loads eventKey as a non-Weex page.
        return tabInfo?.run {
            when {
                !isDefault!! -> true
                tabType == 1 || tabType == 2 -> true
                else -> false
            }
        } ?: true
    }

    override fun getBrowserArgs(): Bundle {
        return Bundle().apply {
            putBoolean("title_bar", false)
            putBoolean("title_trans", false)
            putInt("tint_view_color", statusBarColor)
        }
    }

    override fun updateStatusBarColor() {
        tintView.setTintColor(statusBarColor)

    }

    override fun setNeedIntercept(needIntercept: Boolean) {
        TODO("not implemented")
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun getScrollListener(): ScrollListener? {
        return webScrollListener
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
