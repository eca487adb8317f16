/*
 * Asks for a network-state tip to be dropped, identified by an integer id and the network state
 * code.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * 网络状态变化tips放弃
 */
public class NetTipsClearEvent implements RxEvent {
    public int id;
    public int state;  //网络状态

    public NetTipsClearEvent(int netId, int netState) {
        id = netId;
        state = netState;
    }
}
