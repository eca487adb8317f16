/*
 * Integer codes for feed jump types, with H5 as 1 and FAKE_PROTO as 2, bounded by BEGIN 0 and by
 * END 3, which is one past the last code.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import java.io.Serializable;

public final class EFeedsJmpType
        implements Serializable {
    public static final int _EM_SEARCH_FEEDS_BEGIN = 0;
    public static final int _EM_SEARCH_FEEDS_END = 3;
    public static final int _EM_SEARCH_FEEDS_TYPE_FAKE_PROTO = 2;
    public static final int _EM_SEARCH_FEEDS_TYPE_H5 = 1;
}
