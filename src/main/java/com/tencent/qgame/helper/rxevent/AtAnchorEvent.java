package com.tencent.qgame.helper.rxevent;

import com.tencent.qgame.component.wns.event.RxEvent;
import com.tencent.qgame.data.model.toutiao.atanchor.FollowAnchorItem;

/**
 * 动态评论@主播
 */
public class AtAnchorEvent implements RxEvent {

  /**
   * 被at的主播
   */
  public FollowAnchorItem atAnchor;

  /**
   * Holds the chosen anchor item as given; null is not rejected.
   */
  public AtAnchorEvent(FollowAnchorItem anchor) {
    this.atAnchor = anchor;
  }
}
