package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import java.io.Serializable;

//活动页面展示方式

public final class EInteractPageShowType implements Serializable {
    //半屏
    public static final int _E_INTERACT_PAGE_SHOW_TYPE_HALF = 0;
    //全屏
    public static final int _E_INTERACT_PAGE_SHOW_TYPE_FULL = 1;
}
