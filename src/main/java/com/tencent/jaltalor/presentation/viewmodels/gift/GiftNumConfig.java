package com.tencent.jaltalor.presentation.viewmodels.gift;

/**
 * The gift counts offered for one send, smallest first (the default batch list of a gift).
 */
public class GiftNumConfig {
    public static final int[] NUM_OPTIONS = {1, 10, 66, 100, 520, 1314};
}
