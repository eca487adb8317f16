/*
 * Builds the "my battles" list from a BattleListResult as up to four sections, added in the order
 * 1, 3, 2, 4. Each section is a title row, its battle rows and, when not expanded, a trailing
 * SectionHeader row. Three per-section stores are keyed by section type: sectionCounts (seeded at
 * 1 and raised by each batch of rows), expandedStates, and hiddenItems, which holds rows cut by
 * hideSection so expandSection can put them back. The section methods find rows by scanning items
 * for the SectionHeader or for the section's item class. They then insert or remove rows and send
 * range notifications instead of a full redraw.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.collection.SparseArrayCompat;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.model.battle.SectionHeader;
import com.tencent.jaltalor.data.model.battle.list.BattleListItem;
import com.tencent.jaltalor.data.model.battle.list.BattleListResult;
import com.tencent.jaltalor.data.model.battle.recommend.RecommendItem;
import com.tencent.jaltalor.data.model.schedule.ScheduleItem;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;
import com.tencent.jaltalor.presentation.widget.league.LeagueDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的比赛 列表
 */
public class MyBattleListAdapter extends ListDelegationAdapter<List<Object>> {

    /**
     * Seeded to 1 for types 0–4 by resetCounts, then raised by each batch added; e.g. a collapsed
     * section 1 of 6 rows makes it 1 + 6 = 7.
     */
    private SparseIntArray sectionCounts = new SparseIntArray();
    /**
     * fillItems replaces it with the result's own array; a missing key reads as false, i.e.
     * collapsed.
     */
    private SparseBooleanArray expandedStates = new SparseBooleanArray();
    /**
     * Rows cut from a section by hideSection, keyed by section type and kept for expandSection.
     */
    private SparseArrayCompat<List<Object>> hiddenItems = new SparseArrayCompat<>();

    public MyBattleListAdapter(Activity activity) {
        BattleListDelegate battleListDelegate =
                new BattleListDelegate("2");
        delegatesManager.addDelegate(battleListDelegate);
        BattleItemDelegate battleItemDelegate = new BattleItemDelegate("2");
        delegatesManager.addDelegate(battleItemDelegate);
        delegatesManager.addDelegate(new BattleTitleAdapterDelegate());
        LeagueDelegate leagueDelegate = new LeagueDelegate();
        leagueDelegate.setStyle(8);
        leagueDelegate.setShowHeader(false);
        leagueDelegate.setTitleInfo(false, "");
        leagueDelegate.setShowFooter(true);
        leagueDelegate.setShowDivider(true);
        delegatesManager.addDelegate(leagueDelegate);
        delegatesManager.addDelegate(new SectionHeaderDelegate());
        // Items start empty and the counts are seeded, so getSectionCount returns 1 for types 0–4
        // before any data.
        items = new ArrayList<>();
        resetCounts();
    }

    public void setData(BattleListResult result) {
        // A null result keeps the current rows; otherwise the list is rebuilt and redrawn as a
        // whole.
        if (result != null) {
            fillItems(result);
            notifyDataSetChanged();
        }
    }

    public void resetCounts() {
        sectionCounts.put(0, 1);
        sectionCounts.put(1, 1);
        sectionCounts.put(2, 1);
        sectionCounts.put(3, 1);
        sectionCounts.put(4, 1);
    }

    public int getSectionCount(int sectionType) {
        // SparseIntArray gives 0 for a type that was never put; only types 0–4 are seeded.
        return sectionCounts.get(sectionType);
    }

    public boolean isExpanded(int sectionType) {
        return expandedStates.get(sectionType, false);
    }

    public void clearAll() {
        resetCounts();
        expandedStates = new SparseBooleanArray();
        items.clear();
    }

    public void fillItems(BattleListResult list) {
        if (list == null) {
            return;
        }
        // Starts from an empty list and reseeded counts, so each call replaces the rows rather
        // than appending to them.
        clearAll();
        setExpandedStates(list.expandedStates);
        if (list.section1.size() != 0) {
            // An empty section adds nothing, not even its title.
            items.add(new BattleTitleAdapterDelegate.TitleItem(BattleTitleAdapterDelegate.TYPE_TITLE,
                    BaseApplication.getApplicationContext().getString(R.string.my_battle_list_adapter_str_01)));
            items.addAll(list.section1);
            // An expanded section gets no SectionHeader, and its count stays at 1.
            if (!isExpanded(1)) {
                items.add(new SectionHeader(1));
                // Example: a collapsed section 1 with 4 rows adds a title, 4 rows and a header,
                // and its count becomes 5.
                addCount(1, list.section1.size());
            }
        }
        if (list.section3.size() != 0) {
            items.add(new BattleTitleAdapterDelegate.TitleItem(BattleTitleAdapterDelegate.TYPE_TITLE,
                    BaseApplication.getApplicationContext().getString(R.string.my_battle_list_adapter_str_02)));
            items.addAll(list.section3);
            if (!isExpanded(3)) {
                items.add(new SectionHeader(3));
                addCount(3, list.section3.size());
            }
        }
        if (list.section2.size() != 0) {
            items.add(new BattleTitleAdapterDelegate.TitleItem(BattleTitleAdapterDelegate.TYPE_TITLE,
                    BaseApplication.getString(R.string.my_battle_list_adapter_str_03)));
            items.addAll(list.section2);
            if (!isExpanded(2)) {
                items.add(new SectionHeader(2));
                addCount(2, list.section2.size());
            }
        }
        if (list.section4.size() != 0) {
            items.add(new BattleTitleAdapterDelegate.TitleItem(BattleTitleAdapterDelegate.TYPE_TITLE,
                    BaseApplication.getString(R.string.my_battle_list_adapter_str_04)));
            items.addAll(list.section4);
            if (!isExpanded(4)) {
                items.add(new SectionHeader(4));
                addCount(4, list.section4.size());
            }
        }
    }

    public void updateSection(int sectionType, BattleListResult list) {
        // A type missing from the result's array reads as false.
        boolean expanded = list.expandedStates.get(sectionType);
        expandedStates.put(sectionType, expanded);
        // The header state becomes 2 when expanded, the same value expandSection sets, and 0
        // otherwise.
        setSectionState(sectionType, expanded ? 2 : 0);
        // This is the header's index, so the new rows land just above it; with no header it is
        // items.size() and the rows are appended.
        int start = findSectionStart(sectionType);
        switch (sectionType) {
            case 1:
                insertItems(start, (List) list.section1);
                addCount(sectionType, list.section1.size());
                break;
            case 3:
                insertItems(start, (List) list.section3);
                addCount(sectionType, list.section3.size());
                break;
            case 2:
                insertItems(start, (List) list.section2);
                addCount(sectionType, list.section2.size());
                break;
            case 4:
                insertItems(start, (List) list.section4);
                addCount(sectionType, list.section4.size());
                break;
            // Any other type only changes the expanded flag and the header state.
            default:
                //do nothing
                break;
        }
    }

    public void collapseSection(int sectionType) {
        // Only the header state changes, to 4; no rows move and hiddenItems is left as it is.
        setSectionState(sectionType, 4);
    }

    public void expandSection(int sectionType) {
        setSectionState(sectionType, 2);
        // Rows saved by hideSection go back just before the header; if nothing was saved,
        // insertItems returns early and only the state changes.
        List<Object> hidden = hiddenItems.get(sectionType);
        insertItems(findSectionStart(sectionType), hidden);
    }

    public void hideSection(int sectionType) {
        setSectionState(sectionType, 3);
        // Index of the section's first row, found by its item class.
        int firstItem = findSectionEnd(sectionType);
        // The last row of the section sits just above its header.
        int lastItem = findSectionStart(sectionType) - 1;
        List<Object> hidden = new ArrayList<>();
        // the first five items of the section stay visible
        int keepEnd = firstItem + 5;
        // Example: with rows at 1..8 and the header at 9, keepEnd is 6, so rows 6, 7 and 8 are
        // saved and then removed.
        for (int i = lastItem; i >= keepEnd; i--) {
            // Walking backwards and inserting at the front keeps the saved rows in their original
            // order.
            hidden.add(0, items.get(i));
        }
        // Replaces any rows saved earlier for this section.
        hiddenItems.put(sectionType, hidden);
        removeItems(keepEnd, lastItem);
    }

    private void insertItems(int start, List<Object> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        // Rows from start on shift down, and the notification covers exactly the inserted range.
        items.addAll(start, list);
        notifyItemRangeInserted(start, list.size());
    }

    private void removeItems(int start, int end) {
        // Removing from the end downwards keeps the lower indices valid; both start and end are
        // inclusive.
        for (int i = end; i >= start; i--) {
            items.remove(i);
        }
        // Example: removing rows 6 through 8 reports a range of 8 - 6 + 1 = 3 rows.
        notifyItemRangeRemoved(start, end - start + 1);
    }

    private void addCount(int sectionType, int count) {
        // A type that was never seeded counts up from 0.
        sectionCounts.put(sectionType, sectionCounts.get(sectionType) + count);
    }

    private void setExpandedStates(SparseBooleanArray expandedStates) {
        // The result's array is kept as is, not copied, so later puts in updateSection write into
        // it as well.
        this.expandedStates = expandedStates;
    }

    /**
     * Returns the index of the section's SectionHeader, or items.size() when it has none.
     */
    private int findSectionStart(int sectionType) {
        int start = 0;
        for (int i = 0; i < items.size(); i++) {
            // start runs one ahead of i and steps back on the match, which makes it equal to i
            // there.
            start++;
            Object o = items.get(i);
            if (o instanceof SectionHeader) {
                SectionHeader item = (SectionHeader) o;
                if (item.sectionType == sectionType) {
                    start--;
                    break;
                }
            }
        }
        return start;
    }

    /**
     * Returns the index of the first row of the section's item class, or items.size() when there
     * is none. Sections 2 and 3 both use BattleListItem, so for them the item's type must also
     * match the section type.
     */
    private int findSectionEnd(int sectionType) {
        int end = 0;
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            boolean boundary = false;
            // && binds tighter than ||, so each line pairs a section type with its own class and
            // type tests.
            if (sectionType == 1 && o instanceof RecommendItem
                    || sectionType == 2 && o instanceof BattleListItem
                    && ((BattleListItem) o).type == sectionType
                    || sectionType == 3 && o instanceof BattleListItem
                    && ((BattleListItem) o).type == sectionType
                    || sectionType == 4 && o instanceof ScheduleItem) {
                boundary = true;
            }
            if (boundary) {
                break;
            }
            end++;
        }
        return end;
    }

    private void setSectionState(int sectionType, int state) {
        // Without a header row nothing changes and no notification is sent.
        SectionHeader item = findSectionHeader(sectionType);
        if (item != null) {
            item.state = state;
            int index = items.indexOf(item);
            notifyItemChanged(index);
        }
    }

    private SectionHeader findSectionHeader(int sectionType) {
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            if (o instanceof SectionHeader) {
                SectionHeader item = (SectionHeader) o;
                if (item.sectionType == sectionType) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Marks the first BattleListItem of the given section type that has this id, raises its
     * markCount and redraws only that row; with no match nothing changes.
     */
    public void markRead(int sectionType, String battleId) {
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            if (o instanceof BattleListItem) {
                BattleListItem item = (BattleListItem) o;
                // A null battleId argument never matches, because equals returns false for null.
                if (item.type == sectionType && item.battleId.equals(battleId)) {
                    index = i;
                    item.marked = true;
                    item.markCount++;
                    break;
                }
            }
        }
        if (index != -1) {
            notifyItemChanged(index);
        }
    }

}
