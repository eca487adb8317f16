package com.tencent.jaltalor.component.anchorpk;

/**
 * 首页卡牌关注 button 的监听
 */
public interface FollowButtonClickListener {

    /**
     * Only the position is passed; the listener looks up the item itself.
     */
    void onClick(int position);
}
