/*
 * Integer tag codes for hot-search items, where 0 marks an invalid tag and NEW, SUGGEST and HOT
 * take 1 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import java.io.Serializable;

public final class EHotSearchItemTag
        implements Serializable {
    public static final int _EM_HOT_SEARCH_ITEM_TAG_HOT = 3;
    public static final int _EM_HOT_SEARCH_ITEM_TAG_INVALID = 0;
    public static final int _EM_HOT_SEARCH_ITEM_TAG_NEW = 1;
    public static final int _EM_HOT_SEARCH_ITEM_TAG_SUGGEST = 2;
}
