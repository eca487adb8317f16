/*
 * Callback taking the previous and current sign on a test-environment change.
 */
package com.tencent.hybrid.interfaces;

public interface TestEnvChangeListener {
    void onTestEnvChange(final String prevSign, final String currentSign);
}
