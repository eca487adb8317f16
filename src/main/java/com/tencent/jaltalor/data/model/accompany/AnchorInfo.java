package com.tencent.jaltalor.data.model.accompany;

/**
 * The answer to the cancelling of an accompany order.
 */
public class AnchorInfo {
}
