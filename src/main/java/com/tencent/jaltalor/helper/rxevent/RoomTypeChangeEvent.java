package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * The room changed its type, so the input panel shows the gift panel of the new type.
 */
public class RoomTypeChangeEvent implements RxEvent {
}
