/*
 * Two int codes telling whether activity data is fetched by request (0) or pushed (1).
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import java.io.Serializable;

//活动数据来源方式

public final class EInteractSourceIfaceType implements Serializable {
    public static final int _E_INTERACT_SOURCE_IFACE_TYPE_GET = 0;
    public static final int _E_INTERACT_SOURCE_IFACE_TYPE_PUSH = 1;
}
