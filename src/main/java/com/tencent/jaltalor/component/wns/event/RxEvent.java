package com.tencent.jaltalor.component.wns.event;

/**
 * Marker of the events that travel over RxBus.
 */
public interface RxEvent {
}
