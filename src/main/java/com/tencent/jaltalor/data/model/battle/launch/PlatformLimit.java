/*
 * Pairs an int code with a message, both set through the constructor.
 */
package com.tencent.jaltalor.data.model.battle.launch;

public class PlatformLimit {
    public int code;
    public String message;

    public PlatformLimit(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
