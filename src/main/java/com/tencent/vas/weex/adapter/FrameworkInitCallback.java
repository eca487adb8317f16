/*
 * Declares a single callback that signals framework initialization has finished.
 */
package com.tencent.vas.weex.adapter;

public interface FrameworkInitCallback {
    void frameworkInitFinish();
}
