package com.tencent.jaltalor.data.model.search;

import java.util.UUID;

/**
 * The trace id that the reports of one search carry; a new search refreshes it.
 */
public class SearchTrace {

    public static String id = UUID.randomUUID().toString();

    public static void refresh() {
        id = UUID.randomUUID().toString();
    }
}
