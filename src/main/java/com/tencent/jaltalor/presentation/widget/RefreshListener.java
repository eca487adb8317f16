package com.tencent.jaltalor.presentation.widget;

/**
 * Told when the user taps a NonNetWorkView to retry.
 */
public interface RefreshListener {
    void onRefresh();
}
