/*
 * Two int codes for interact-area entry kinds: 0 is the default, 1 an activity link.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import java.io.Serializable;

//互动区类型

public final class EInteractType implements Serializable {
    public static final int _E_INTERACT_TYPE_DEFAULT = 0;//默认
    public static final int _E_INTERACT_TYPE_ACTIVITY_LINK = 1;//活动链接
}
