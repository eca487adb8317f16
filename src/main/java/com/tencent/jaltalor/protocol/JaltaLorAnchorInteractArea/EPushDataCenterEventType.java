/*
 * Int codes 0 to 3 for the scope of events pushed through the data center: global, a user, a live
 * room or a live page.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import java.io.Serializable;

//视频业务通过数据中心推送的事件类型

public final class EPushDataCenterEventType implements Serializable {
    public static final int _E_PUSH_DATA_CENTER_EVENT_TYPE_GLOBAL = 0;//全局
    public static final int _E_PUSH_DATA_CENTER_EVENT_TYPE_USER = 1;//站内用户
    public static final int _E_PUSH_DATA_CENTER_EVENT_TYPE_LIVE_ROOM = 2;//直播间
    public static final int _E_PUSH_DATA_CENTER_EVENT_TYPE_PAGE = 3;//直播页面
}
