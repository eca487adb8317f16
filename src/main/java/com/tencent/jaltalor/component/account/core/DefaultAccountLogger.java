/*
 * No-op logger that AccountConfig falls back to; it discards every message.
 */
package com.tencent.jaltalor.component.account.core;

public class DefaultAccountLogger implements AccountLogger {
    @Override
    public void log(String tag, String msg) {

    }
}
