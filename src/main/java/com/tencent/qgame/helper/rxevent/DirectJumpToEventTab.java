package com.tencent.qgame.helper.rxevent;

import com.tencent.qgame.component.wns.event.RxEvent;
import com.tencent.qgame.data.model.videoevent.EventDetail;

/**
 * Unlike most events here, the detail can be replaced through the setter after construction.
 */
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
