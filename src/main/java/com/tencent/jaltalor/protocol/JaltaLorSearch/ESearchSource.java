/*
 * Integer codes for where a search came from, with DIANJING as 1 and QQ as 2, between BEGIN 0 and
 * END 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import java.io.Serializable;

public final class ESearchSource
        implements Serializable {
    public static final int _EM_SEARCH_FROM_DIANJING = 1;
    public static final int _EM_SEARCH_FROM_QQ = 2;
    public static final int _EM_SEARCH_SOURCE_BEGIN = 0;
    public static final int _EM_SEARCH_SOURCE_END = 3;
}
