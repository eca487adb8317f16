package com.tencent.qgame.helper.util;

/**
 * Holds only a log tag and declares no methods or other state.
 */
public class RxjavaTestHelper {

    private static final String TAG = "RxjavaTestHelper";
}
