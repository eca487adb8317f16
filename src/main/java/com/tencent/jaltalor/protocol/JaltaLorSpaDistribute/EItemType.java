package com.tencent.jaltalor.protocol.JaltaLorSpaDistribute;

import java.io.Serializable;

/**
 * Groups the int codes 1, 2 and 3 for the item types named SPA, DISTRIBUTE and BUSINESS as plain
 * static constants, not a Java enum.
 */
public final class EItemType implements Serializable {
    public static final int _E_ITEM_TYPE_SPA = 1;
    public static final int _E_ITEM_TYPE_DISTRIBUTE = 2;
    public static final int _E_ITEM_TYPE_BUSINESS = 3;
}
