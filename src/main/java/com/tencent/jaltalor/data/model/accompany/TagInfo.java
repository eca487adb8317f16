package com.tencent.jaltalor.data.model.accompany;

/**
 * The answer to an anchor's confirming of an accompany order.
 */
public class TagInfo {
}
