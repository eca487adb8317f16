package com.tencent.jaltalor.presentation.widget.pickerview.adapter;

import java.util.List;

/**
 * The items of a WheelView, shown by their toString. length is the item width, in characters,
 * that the wheel keeps room for at least.
 */
public class ArrayWheelAdapter<T> {

    private final List<T> mItems;
    private final int mLength;

    public ArrayWheelAdapter(List<T> items) {
        this(items, 4);
    }

    public ArrayWheelAdapter(List<T> items, int length) {
        mItems = items;
        mLength = length;
    }

    public int getItemsCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public Object getItem(int index) {
        return index >= 0 && index < getItemsCount() ? mItems.get(index) : "";
    }

    public int getLength() {
        return mLength;
    }
}
