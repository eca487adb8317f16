/*
 * Rebuilds the top tab list after new tabs arrive and chooses which index to select. New tabs are
 * staged in pendingTabs and arrangeNeeded is raised; arrangeTabs then works out the new index from
 * the current selection or from a requested TabLocation, refills the data manager's list in place,
 * writes mCurIndex back to the fragment and asks it to relayout.
 */
package com.tencent.jaltalor.decorators.fragment;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

class TabArranger {

    private static final String TAG = "FragmentTabDecoratorDataCommunicator";

    /**
     * Index where pending tabs begin when topTabPos is 1; otherwise one less is used.
     */
    private static final int TOP_TAB_OFFSET = 3;
    private static final int DEFAULT_TAB_OFFSET = 1;

    List<TopGameTabItem> pendingTabs = new ArrayList<>();
    boolean arrangeNeeded = false;
    public boolean resetFlag = false;
    private FragmentTabDecorator fragmentTab;
    private FragmentTabDecoratorDataManager dataManager;
    private TabLocation location;

    TabArranger(CompositeDisposable subscriptions, FragmentTabDecorator fragmentTab, FragmentTabDecoratorDataManager dataManager, TabLocation location) {
        this.fragmentTab = fragmentTab;
        this.dataManager = dataManager;
        this.location = location;
    }

    /* 当有tab更新时，调用该函数展示更新后的tab，并定位到正确tab */
    void arrangeTabs() {
        if (!arrangeNeeded) {
            GLog.w(TAG, "arrange tab failed, don't need to arrange");
            return;
        }

        arrangeNeeded = false;

        if (null == pendingTabs) {
            GLog.w(TAG, "arrange tab failed, tab list is empty");
            return;
        }

        int offset;
        // The current tab is captured before curTabs is cleared below, since the list is refilled
        // in place and would otherwise lose it.
        int newIndex = fragmentTab.mCurIndex;
        List<TopGameTabItem> curTabs = dataManager.getTabList();
        TopGameTabItem curTab = null;
        if (FragmentTabDecoratorDataManager.topTabPos == 1) {
            offset = TOP_TAB_OFFSET;
        } else {
            offset = TOP_TAB_OFFSET - 1;
        }
        if (!Checker.isEmpty(curTabs) && newIndex < curTabs.size() && newIndex >= offset) {
            curTab = curTabs.get(newIndex);
        }

        // A selection at or beyond the pending range falls back to index 1 unless a match below
        // moves it; a selection before offset is kept.
        if (newIndex >= offset) {
            newIndex = DEFAULT_TAB_OFFSET;
        }

        if (pendingTabs.size() != 0) {

            // When a location was requested it wins over keeping the current tab. The match counts
            // offset up once per pending tab, so the index is offset plus the match's position:
            // with offset 3 and a match at pending position 2, newIndex becomes 5.
            if (location.active || !Checker.isEmpty(location.tabId) || !Checker.isEmpty(location.title)) {
                arrangeNeeded = false;
                for (TopGameTabItem t : pendingTabs) {
                    if (t.title.equals(location.title) && t.tabId.equals(location.tabId)) {

                        GLog.i(TAG, "location reset mCurIndex");
                        newIndex = offset;
                        break;
                    }
                    offset++;
                }
            } else {
                if (null != curTab) {
                    for (TopGameTabItem t : pendingTabs) {
                        if (curTab.equals(t)) {
                            GLog.i(TAG, "reset mCurIndex");
                            newIndex = offset;
                            break;
                        }
                        offset++;
                    }
                }
            }

            GLog.i(TAG, "arrangeTab newIndex=" + newIndex);
        }
        curTabs.clear();
        dataManager.addPinTabItem();
        // Pending tabs are placed between whatever addPinTabItem and addEndTabItem add, which is
        // why offset skips the leading entries.
        if (!Checker.isEmpty(pendingTabs)) {
            curTabs.addAll(pendingTabs);
        }
        dataManager.addEndTabItem();

        fragmentTab.mCurIndex = newIndex;
        pendingTabs.clear();
        fragmentTab.updateLayout();
    }
}
