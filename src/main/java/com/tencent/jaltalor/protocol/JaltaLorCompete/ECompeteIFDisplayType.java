/*
 * Lists three int display-type codes, 0 to 2, as constants on a class that has no instance fields.
 * The constants are declared in descending order of value.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import java.io.Serializable;

public final class ECompeteIFDisplayType implements Serializable {
    public static final int _EM_COMPETEIF_DISPLAY_TYPE_FLOAT_PERCENT = 2;
    public static final int _EM_COMPETEIF_DISPLAY_TYPE_INT_ACC = 1;
    public static final int _EM_COMPETEIF_DISPLAY_TYPE_INT_STD = 0;
}
