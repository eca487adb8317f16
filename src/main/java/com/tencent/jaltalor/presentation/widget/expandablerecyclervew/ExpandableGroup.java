package com.tencent.jaltalor.presentation.widget.expandablerecyclervew;

import java.util.List;

/** One group of an expandable list: the header's item and the children shown under it when it is open. */
public class ExpandableGroup<T> {
    private final T rootItem;
    private final List<T> items;
    private final int groupIndex;

    public ExpandableGroup(T rootItem, List<T> items, int groupIndex) {
        this.rootItem = rootItem;
        this.items = items;
        this.groupIndex = groupIndex;
    }

    public T getRootItem() {
        return rootItem;
    }

    public List<T> getItems() {
        return items;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
