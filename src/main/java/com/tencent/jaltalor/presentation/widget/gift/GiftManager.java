package com.tencent.jaltalor.presentation.widget.gift;

import android.util.SparseIntArray;

/**
 * Gift panel state shared by its bottom views: the gift picked, its category, the number to send
 * and the last number picked in each category.
 */
public class GiftManager {

    private static final GiftManager INSTANCE = new GiftManager();

    private int currentId;
    private int category;
    private int num = 1;
    private final SparseIntArray cachedNums = new SparseIntArray();

    public static GiftManager getInstance() {
        return INSTANCE;
    }

    public int getCurrentId() {
        return currentId;
    }

    public int getCategory() {
        return category;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /** Keeps the number picked in the given category, so the panel can show it again. */
    public void cacheNum(int category, int num) {
        cachedNums.put(category, num);
        this.num = num;
    }
}
