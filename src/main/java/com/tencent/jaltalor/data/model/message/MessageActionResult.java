/*
 * Outcome of acting on a message: an OPT_ code starting at OPT_UNOPERATED, with message and target
 * strings defaulting to empty.
 */
package com.tencent.jaltalor.data.model.message;

public class MessageActionResult {
    public static final int OPT_FAIL = -1;
    public static final int OPT_UNOPERATED = 0;
    public static final int OPT_ACCEPT = 1;
    public static final int OPT_REJECT = 2;
    public static final int OPT_NONOPERATED = 3;

    public int opt = OPT_UNOPERATED;
    public String msg = "";
    public String target = "";
}
