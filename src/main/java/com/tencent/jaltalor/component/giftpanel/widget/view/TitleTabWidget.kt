/*
 * Keeps the gift panel's tab indicator and ViewPager in step with the GiftPanelTabState held by
 * the presenter. The observer registered in init stores each tab state, rebuilds the title list
 * and tells the panel view, then selects the first normal tab. The indicator calls back into
 * generateTitle to build each title view with a red dot chosen by tab kind, and into onHighLight
 * and onReset to style the selected title. Page changes are posted to uiHandler, so the ViewPager
 * and panel view switch after the current work finishes.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.component.giftpanel.store.StateObserver
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.presentation.widget.layout.Indicator
import com.tencent.jaltalor.reddot.RedDotManager
import com.tencent.jaltalor.reddot.SuperRedDotView

class TitleTabWidget(val panelWidget: GiftPanelWidget, val tabIndicator: Indicator, val viewPager: ViewPager) : IWidget, Indicator.OnTitleClickListener, Indicator.PageTitleListener {
    /**
     * Last tab state seen by the observer; while it is null, generateTitle hides every red dot
     * because the size check fails.
     */
    private var giftPanelTabState: GiftPanelTabState? = null
    private val titleName = ArrayList<String>()
    private val stateObserver = object : StateObserver() {
        // Non-tab states are rejected with false and leave the stored state untouched.
        override fun handle(state: State): Boolean {
            if (state !is GiftPanelTabState) {
                return false
            }
            giftPanelTabState = state
            refreshTab()
            return true
        }

        override fun check(t: State): Boolean {
            return t is GiftPanelTabState
        }

        override val observerName: String get() =
                "TitleTabWidget_StateObserver"
    }

    companion object {
        private const val TAG = "GiftPanelComponent.TitleTabWidget"
    }

    /**
     * Colors and listeners are set before setViewPager, and the observer is registered last, so
     * any refreshTab it triggers works on an indicator already bound to viewPager at page 0.
     */
    init {
        tabIndicator.let {
            tabIndicator.setHighlightColor(panelWidget.panelStyle.highlightTextColor())
            tabIndicator.setNormalColor(panelWidget.panelStyle.mainTextColor())
            tabIndicator.setIndicatorColor(panelWidget.panelStyle.highlightTextColor())
            it.setPageTitleListener(this)
            it.setClipChildren(false)
            it.setOnTitleClickListener(this)
            it.setViewPager(viewPager, 0)

        }
        panelWidget.presenter.addStateObserver(stateObserver)
    }

    /**
     * Selection happens only when either auto-select check passes. The tabIndex is checked against
     * titleName, so before the first refresh, with no titles, nothing is selected; with 3 titles a
     * tabIndex of 3 is skipped.
     */
    private fun autoSelect() {
        //处理自动选中
        if (panelWidget.panelState.checkAutoSelectWithGift()
                || panelWidget.panelState.checkAutoSelectWithTab()) {
            panelWidget?.panelState?.autoSelectHelper?.let {
                if (titleName.size > it.tabIndex) {
                    selectPage(it.tabIndex)
                }
            }
        }
    }

    /**
     * Titles follow tabList order, each looked up in tabName by its tab key, and the panel view
     * gets the same list before the default page is chosen.
     */
    private fun refreshTab() {
        giftPanelTabState?.let {
            GLog.i(TAG, "refreshTab $it")
            titleName.clear()
            it.tabList.forEach { tab ->
                titleName.add(it.tabName[tab.tab])
            }
            tabIndicator.setTabItemTitles(titleName)
            panelWidget.panelView?.refreshTabPanel(it.tabList)
            selectPage(resetTabSelected())
        }
    }

    /**
     * Posting defers both calls, so the indicator's new titles are in place before the page
     * changes.
     */
    private fun selectPage(b: Int) {
        uiHandler.post {
            viewPager.setCurrentItem(b)
            panelWidget.panelView?.onTabChange(b)
        }
    }

    /**
     * Reads the presenter's current state rather than the stored field. For tabs [PACK_TAB,
     * NORMAL_TAB] it returns 1; with no NORMAL_TAB or no state it returns 0.
     */
    private fun resetTabSelected(): Int {
        panelWidget.presenter.getState(GiftPanelTabState::class)?.let {
            for ((index, tab) in it.tabList.withIndex()) {
                if (tab == GiftPanelTabState.Tab.NORMAL_TAB) {
                    return index
                }
            }
            return 0
        } ?: return 0
    }

    override fun onShow() {
        autoSelect()
    }


    /**
     * Only views tagged with an IndicatorViewHolder, that is, those built by generateTitle, are
     * restyled; the selected title turns bold.
     */
    override fun onHighLight(pos: Int, view: View?, color: Int) {
        if (view != null && view.tag is IndicatorViewHolder) {
            view?.let {
                (view.tag as IndicatorViewHolder).titleView?.setTextColor(color)
                (view.tag as IndicatorViewHolder).titleView?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
        }
    }

    /**
     * Undoes onHighLight by restoring the normal typeface with the given color.
     */
    override fun onReset(pos: Int, view: View?, color: Int) {
        if (view != null && view.tag is IndicatorViewHolder) {
            view?.let {
                (view.tag as IndicatorViewHolder).titleView?.setTextColor(color)
                (view.tag as IndicatorViewHolder).titleView?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
        }
    }

    /**
     * A red dot appears only when the presenter wants dots and pos falls inside tabList.
     * NORMAL_TAB and MATCH_TAB share one path id, and tab kinds without an id hide the dot.
     */
    override fun generateTitle(pos: Int, title: String?, color: Int): View {
        var size = 0
        val tab = LayoutInflater.from(tabIndicator.context).inflate(R.layout.indicator_red_hot, tabIndicator, false)

        var titleView = (tab as ViewGroup).findViewById<View>(R.id.title) as TextView
        tab.tag = IndicatorViewHolder().apply {
            redDotView = tab.findViewById<SuperRedDotView>(R.id.reddot)
            redDotView?.setLocationType(-1)
            this.titleView = titleView
        }
        val needRedDot = panelWidget.presenter.needRedDot()
        if (needRedDot) {
            size = giftPanelTabState?.tabList?.size ?: 0
        }
        if (needRedDot && size > pos) {
            val id = when (giftPanelTabState?.tabList?.get(pos)) {
                GiftPanelTabState.Tab.ACTIVITY_TAB -> "ID_GIFTPANEL_ACTIVITY_GIFT_TAB"
                GiftPanelTabState.Tab.NORMAL_TAB,GiftPanelTabState.Tab.MATCH_TAB -> "ID_GIFTPANEL_GIFT_TAB"

                GiftPanelTabState.Tab.FACE_TAB -> "ID_GIFTPANEL_PATFACE_GIFT_TAB"

                GiftPanelTabState.Tab.GUARDIAN_TAB -> "ID_GIFTPANEL_GUARD_TAB"
                GiftPanelTabState.Tab.PACK_TAB -> "ID_GIFTPANEL_PACK_TAB"
                else -> null
            }
            tab.findViewById<SuperRedDotView>(R.id.reddot)?.let {
                if (id != null) it.setPathId(id) else it.visibility = View.GONE
            }
        } else {
            tab.findViewById<SuperRedDotView>(R.id.reddot)?.visibility = View.GONE
        }
        tab.findViewById<TextView>(R.id.title).apply {
            text = title
            setTextColor(color)
        }
        return tab
    }

    /**
     * Null means the indicator places no splitter between titles.
     */
    override fun generateSplitter(pos: Int): View? {
        return null
    }

    /**
     * Clicking clears the title's red dot through its holder, and returning true reports the click
     * as handled.
     */
    override fun onTitleClick(view: View?, position: Int, title: String?): Boolean {
        RedDotManager.getInstance().clickRedDot((view?.tag as? IndicatorViewHolder)?.redDotView)
        panelWidget.panelView?.onTabChange(position)
        return true
    }

    /**
     * Stored as the title view's tag so the callbacks can reach the text and red dot without
     * another lookup.
     */
    class IndicatorViewHolder {
        var redDotView: SuperRedDotView? = null
        var titleView: TextView? = null
    }

}
