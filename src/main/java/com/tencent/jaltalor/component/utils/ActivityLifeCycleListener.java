package com.tencent.jaltalor.component.utils;

import android.content.Intent;

/**
 * Told by an activity of its own lifecycle steps.
 */
public interface ActivityLifeCycleListener {
    void doOnCreate();

    void doOnStart();

    void doOnResume();

    void doOnPause();

    void doOnStop();

    void doOnDestroy();

    void doOnActivityResult(int requestCode, int resultCode, Intent data);
}
