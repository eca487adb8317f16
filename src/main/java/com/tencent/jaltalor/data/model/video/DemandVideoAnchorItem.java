/*
 * An IDemandVideoItem entry wrapping one AnchorCardData, with no behavior.
 */
package com.tencent.jaltalor.data.model.video;

import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;

public class DemandVideoAnchorItem implements IDemandVideoItem {
  public AnchorCardData mAnchorCardData;
}
