/*
 * Notified when underlying data changes.
 */
package com.tencent.jaltalor.decorators.fragment.listener;

public interface DataUpdateListener {
    void onDataUpdate();
}
