/*
 * Wraps a Fresco animation backend and replaces only its loop count with a fixed value. All frame
 * drawing and timing are delegated to the wrapped backend.
 */
package com.tencent.jaltalor.helper.util;

import androidx.annotation.Nullable;

import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.backend.AnimationBackendDelegate;

public class LoopCountModifyingBackend extends AnimationBackendDelegate {
    private int mLoopCount;

    public LoopCountModifyingBackend(@Nullable AnimationBackend backend, int loopCount) {
        super(backend);
        mLoopCount = loopCount;
    }

    @Override
    public int getLoopCount() {
        return mLoopCount;
    }
}
