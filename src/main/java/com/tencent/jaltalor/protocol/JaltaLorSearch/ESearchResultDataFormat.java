/*
 * Integer codes for how search result data is encoded, with 0 for binary bytes and 1 for a JSON
 * string.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import java.io.Serializable;

public final class ESearchResultDataFormat
        implements Serializable {
    public static final int _E_SEARCH_RESULT_DATA_FORMAT_BIN = 0;
    public static final int _E_SEARCH_RESULT_DATA_FORMAT_JSON_STR = 1;
}
