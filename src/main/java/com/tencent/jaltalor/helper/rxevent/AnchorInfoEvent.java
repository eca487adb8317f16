/*
 * Delivers fetched anchor card data for one anchor, keyed by anchorId so a receiver can tell which
 * anchor the data belongs to.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;

/**
 * 主播资料卡取数据通知
 */
public class AnchorInfoEvent implements RxEvent {

  public AnchorCardData anchorInfo;
  public long anchorId;

  public AnchorInfoEvent(long id, AnchorCardData info) {
    anchorId = id;
    anchorInfo = info;
  }
}
