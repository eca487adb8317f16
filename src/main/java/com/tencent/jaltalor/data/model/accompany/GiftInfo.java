package com.tencent.jaltalor.data.model.accompany;

/**
 * The answer to the adding of time to an accompany order.
 */
public class GiftInfo {
}
