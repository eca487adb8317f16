/*
 * Callback for pull position updates: touch state, status byte, position and delta.
 */
package com.tencent.jaltalor.presentation.widget.pulltorefresh;

public interface OnPositionChangeListener {
    void OnPositionChange(boolean isUnderTouch, byte slideDir, int currentPoxY, int deltaY);
}
