/*
 * Extends the followed-anchor item with an at time and changes sorting to use that time instead of
 * pinyin.
 */
package com.tencent.jaltalor.data.model.toutiao.atanchor;

import androidx.annotation.NonNull;

public class AtAnchorItem extends FollowAnchorItem {
    public long atTime;

    public AtAnchorItem(long uid, String name, String head, long atTime) {
        super(uid, name, head);
        this.atTime = atTime;
    }

    @Override
    public int compareTo(@NonNull Object o) {
        // The cast throws ClassCastException if the other object is a plain FollowAnchorItem, so
        // only AtAnchorItem instances can be sorted together. Direct comparison, e.g. 200 against
        // 100 returning -1, avoids narrowing a long difference to int.
        AtAnchorItem other = (AtAnchorItem) o;
        // 按时间倒序，最近的排在前面
        if (atTime > other.atTime) {
            return -1;
        } else if (atTime < other.atTime) {
            return 1;
        } else {
            return 0;
        }
    }
}
