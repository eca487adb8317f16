package com.tencent.jaltalor.protocol.JaltaLorSpaDistribute;

import java.io.Serializable;

/**
 * Groups the int codes 1, 2 and 3 for the content types named PIC, VIDEO and LIVE as plain static
 * constants, not a Java enum.
 */
public final class EContentType implements Serializable {
    public static final int _E_CONTENT_TYPE_PIC = 1;
    public static final int _E_CONTENT_TYPE_VIDEO = 2;
    public static final int _E_CONTENT_TYPE_LIVE = 3;
}
