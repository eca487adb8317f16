package com.tencent.jaltalor.component.wns.event;

/**
 * An RxBus event that carries a value (a progress, an offset, a result) for its subscribers.
 */
public interface ValueEvent extends RxEvent {
}
