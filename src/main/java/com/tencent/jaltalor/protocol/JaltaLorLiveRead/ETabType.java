/*
 * Integer codes for tab types, held as plain int constants: live 0, video 1, weex 2 and H5 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import java.io.Serializable;

public final class ETabType implements Serializable {
    public static final int _EM_TAB_TYPE_LIVE = 0;
    public static final int _EM_TAB_TYPE_VIDEO = 1;
    public static final int _EM_TAB_TYPE_WEEX = 2;
    public static final int _EM_TAB_TYPE_H5 = 3;
}
