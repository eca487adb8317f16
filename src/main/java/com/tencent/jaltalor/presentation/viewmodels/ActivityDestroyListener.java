package com.tencent.jaltalor.presentation.viewmodels;

/**
 * Told when the Activity that holds it is destroyed.
 */
public interface ActivityDestroyListener {
    void onActivityDestroy();
}
