/*
 * Bundles one heartbeat reply: the interval until the next beat, the received events and the
 * handshake info.
 */
package com.tencent.jaltalor.data.model.heartbeat;

import java.util.List;

public class GlobalBeatRspData {

    public int interval;//获取到下次心跳的间隔

    public List<GlobalBeatEventItem> globalBeatEvents;//收到的心跳事件

    public GlobalBeatHandShakeInfo globalBeatHandShakeInfo;//握手信息

}
