/*
 * Carries a scroll type code, and LIVE_FRAGMENT_FAST_SCROLL, 1000, is the only code this class
 * defines.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

public class ListFastScrollEvent implements RxEvent {

  public int mType;

  public static final int LIVE_FRAGMENT_FAST_SCROLL = 1000;

  public ListFastScrollEvent(int type) {
    mType = type;

  }

}
