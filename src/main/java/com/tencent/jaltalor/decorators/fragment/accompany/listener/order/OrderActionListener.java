package com.tencent.jaltalor.decorators.fragment.accompany.listener.order;

import com.tencent.jaltalor.data.model.accompany.AccomOrderInfo;

/**
 * The buttons of an unfinished order in a chat: left (with the panel's open state), right, detail.
 */
public interface OrderActionListener {
    void onLeftButtonClick(AccomOrderInfo orderInfo, boolean isOpened);

    void onRightButtonClick(AccomOrderInfo orderInfo, boolean isCompleted);

    void onDetailClick(AccomOrderInfo orderInfo);
}
