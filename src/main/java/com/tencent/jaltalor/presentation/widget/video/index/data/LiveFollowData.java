/*
 * Holds followed-user items in its own list: the constructor copies the given entries, so later
 * additions or removals in the caller's list don't show here, and passing null throws
 * NullPointerException.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data;

import com.tencent.jaltalor.data.model.personal.UserFollowItem;

import java.util.ArrayList;
import java.util.List;

public class LiveFollowData {

    public List<UserFollowItem> mFollowItemList = new ArrayList<>();

    public LiveFollowData(List<UserFollowItem> list) {
        mFollowItemList.addAll(list);
    }
}
