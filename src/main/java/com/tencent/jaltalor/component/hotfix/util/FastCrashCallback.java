/*
 * Hook run after repeated early crashes; versionKey names its persisted counter.
 */
package com.tencent.jaltalor.component.hotfix.util;

public abstract class FastCrashCallback {

    public String versionKey = "";

    public abstract void onFastCrash();
}
