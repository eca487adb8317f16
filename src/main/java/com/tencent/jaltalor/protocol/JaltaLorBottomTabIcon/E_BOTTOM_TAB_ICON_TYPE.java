/*
 * Integer codes naming the kinds of bottom tab icon, held as plain static constants rather than as
 * a Java enum. SBottomTabIconItem.icon_type defaults to 1, which is the same value as the LIVE
 * code here.
 */
package com.tencent.jaltalor.protocol.JaltaLorBottomTabIcon;

import java.io.Serializable;

public final class E_BOTTOM_TAB_ICON_TYPE implements Serializable {

    public static final int _E_BOTTOM_TAB_ICON_TYPE_COMMUNITY = 8;
    public static final int _E_BOTTOM_TAB_ICON_TYPE_FOLLOW = 7;
    public static final int _E_BOTTOM_TAB_ICON_TYPE_GAME = 4;
    public static final int _E_BOTTOM_TAB_ICON_TYPE_LIVE = 1;
    public static final int _E_BOTTOM_TAB_ICON_TYPE_MATCH = 3;
    public static final int _E_BOTTOM_TAB_ICON_TYPE_ME = 5;
    public static final int _E_BOTTOM_TAB_ICON_TYPE_TOP_GAME = 6;
    public static final int _E_BOTTOM_TAB_ICON_TYPE_VIDEO = 2;
    public static final int _E_BOTTON_TAB_ICON_TYPE_ENTERTAINMENT = 9;
}
