/*
 * Carries one follow or unfollow action on an anchor, and toString prints both fields for logs.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * 关注/取关 主播事件
 */
public class AnchorFollowEvent implements RxEvent {

  public static final int FOLLOW_ANCHOR = 1;
  public static final int UNFOLLOW_ANCHOR = 2;

  /**
   * 关注状态，1 关注主播，2 取消关注主播
   */
  public int followState = -1;

  /**
   * 主播id
   */
  public long anchorId = 0;

  /**
   * The state code is stored without a check, so values other than FOLLOW_ANCHOR or
   * UNFOLLOW_ANCHOR pass through, and the -1 default is always replaced by the argument.
   */
  public AnchorFollowEvent(int followState, long anchorId) {
    this.followState = followState;
    this.anchorId = anchorId;
  }

  @Override
  public String toString() {
    return "followState=" + followState + ",anchorId=" + anchorId;
  }
}
