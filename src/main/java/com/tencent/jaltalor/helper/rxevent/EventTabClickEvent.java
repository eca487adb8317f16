/*
 * Carries the EventInfo of the clicked event tab in a public field set at construction.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.model.videoevent.EventInfo;

public class EventTabClickEvent implements RxEvent {

  public EventInfo mEventInfo;

  public EventTabClickEvent(EventInfo eventInfo) {
    this.mEventInfo = eventInfo;
  }
}
