package com.tencent.jaltalor.decorators.fragment.accompany.listener.page;

/**
 * The two entries of the approval page: approve as an anchor, and the approval info of the skills.
 */
public interface AccomCenterApproveViewModel {
    void onAnchorApproveClick();

    void onApproveInfoClick();
}
