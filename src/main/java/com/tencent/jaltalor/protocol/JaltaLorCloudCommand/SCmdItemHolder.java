/*
 * Boxes one SCmdItem in a public field so a callee can replace it.
 */
package com.tencent.jaltalor.protocol.JaltaLorCloudCommand;

public final class SCmdItemHolder {

    public SCmdItem value;

    public SCmdItemHolder() {
    }

    public SCmdItemHolder(SCmdItem value) {
        this.value = value;
    }
}
