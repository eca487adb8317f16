package com.tencent.jaltalor.component.anchorpk;

/**
 * 主播卡片关注 button 的监听
 */
public interface AnchorCardListener {

    /**
     * followState is the state the card showed when clicked: AnchorDialog.NOT_FOLLOWED or FOLLOWED.
     */
    void onFollowClick(int followState);
}
