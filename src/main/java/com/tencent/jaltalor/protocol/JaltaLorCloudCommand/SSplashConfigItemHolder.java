/*
 * Mutable box around one SSplashConfigItem, letting a callee replace the item the caller sees.
 */
package com.tencent.jaltalor.protocol.JaltaLorCloudCommand;

public final class SSplashConfigItemHolder {
    public SSplashConfigItem value;

    public SSplashConfigItemHolder() {
    }

    public SSplashConfigItemHolder(SSplashConfigItem value) {
        this.value = value;
    }
}
