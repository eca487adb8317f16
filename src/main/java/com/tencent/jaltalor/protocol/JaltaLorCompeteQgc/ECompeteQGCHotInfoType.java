/*
 * Int codes 1 to 6 for the hot info type, named VIDEO, TRIBE_POST, URL, PIC_LIB, ARTICLE and
 * TOPIC; no code here is 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import java.io.Serializable;

public final class ECompeteQGCHotInfoType implements Serializable {
    public static final int _E_COMPETEQGC_HOT_INFO_VIDEO = 1;
    public static final int _E_COMPETEQGC_HOT_INFO_TRIBE_POST = 2;
    public static final int _E_COMPETEQGC_HOT_INFO_URL = 3;
    public static final int _E_COMPETEQGC_HOT_INFO_PIC_LIB = 4;
    public static final int _E_COMPETEQGC_HOT_INFO_ARTICLE = 5;
    public static final int _E_COMPETEQGC_HOT_INFO_TOPIC = 6;
}
