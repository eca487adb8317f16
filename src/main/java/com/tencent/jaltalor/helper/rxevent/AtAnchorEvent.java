/*
 * Carries the followed anchor picked for an @ mention in a comment, stored by reference as passed.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.model.toutiao.atanchor.FollowAnchorItem;

/**
 * 动态评论@主播
 */
public class AtAnchorEvent implements RxEvent {

  /**
   * 被at的主播
   */
  public FollowAnchorItem atAnchor;

  public AtAnchorEvent(FollowAnchorItem anchor) {
    this.atAnchor = anchor;
  }
}
