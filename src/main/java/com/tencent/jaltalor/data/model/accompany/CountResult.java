package com.tencent.jaltalor.data.model.accompany;

/**
 * A count that the accompany service answers with (e.g. new orders).
 */
public class CountResult {
    public int count;

    public int getCount() {
        return count;
    }
}
