/*
 * Contract for showing and hiding pendants and for receiving the pull-down action callback.
 */
package com.tencent.jaltalor.decorators.fragment.tab.view;

import com.tencent.jaltalor.presentation.pendant.BasePendantViewController;

public interface IPendantViewController {

    void showPendants();

    void hidePendants();

    /**
     * 设置下拉回调
     */
    void setOnGetPullDownAction(BasePendantViewController.OnGetPullDownAction action);

}
