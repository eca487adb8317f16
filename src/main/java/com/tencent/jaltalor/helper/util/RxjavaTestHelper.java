/*
 * Declares a class holding only a private log tag.
 */
package com.tencent.jaltalor.helper.util;

public class RxjavaTestHelper {

    private static final String TAG = "RxjavaTestHelper";
}
