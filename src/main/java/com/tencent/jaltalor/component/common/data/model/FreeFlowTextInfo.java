package com.tencent.jaltalor.component.common.data.model;

/**
 * The texts that the free-data (free flow) popups show: when opening it and when updating it.
 */
public class FreeFlowTextInfo {
}
