package com.tencent.jaltalor.presentation.widget.task;

/**
 * Told when a TreasureBoxView changes state (1 idle, 2 animating, 3 lit).
 */
public interface TreasureStateListener {
    void onStateChanged(int oldState, int newState);
}
