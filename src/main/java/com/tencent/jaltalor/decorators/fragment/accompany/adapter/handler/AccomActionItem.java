package com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler;

import com.tencent.jaltalor.data.entity.AccomOrder;

/**
 * Taps on an approval row: the row, and the approve button of its skill.
 */
public interface AccomActionItem extends AccomListItem {
    void onItemClick(AccomOrder order, int position);

    void onApproveClick(long skillId);
}
