/*
 * Carries the EventDetail to open on the event tab, which is given at construction and can later
 * be replaced through setEventDetail.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.model.videoevent.EventDetail;

public class DirectJumpToEventTab implements RxEvent {

  public EventDetail getEventDetail() {
    return mEventDetail;
  }

  public void setEventDetail(EventDetail eventDetail) {
    mEventDetail = eventDetail;
  }

  public DirectJumpToEventTab(EventDetail eventDetail) {
    mEventDetail = eventDetail;
  }

  private EventDetail mEventDetail;
}
