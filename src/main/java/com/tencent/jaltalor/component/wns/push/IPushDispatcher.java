package com.tencent.jaltalor.component.wns.push;

/**
 * Offered each decoded push in turn; returns true when it took the push, which ends the turn.
 */
public interface IPushDispatcher<T> {
    boolean dispatch(T message);

    String getDispatcherName();
}
