package com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler;

/**
 * The listener that an accompany list adapter hands to its rows; each row takes the kind it knows.
 */
public interface AccomListItem {
}
