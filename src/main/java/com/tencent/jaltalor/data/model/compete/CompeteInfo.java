package com.tencent.jaltalor.data.model.compete;

/**
 * A competition by its id.
 */
public class CompeteInfo {
    public int competeId;
}
