package com.tencent.jaltalor.data.model.match;

/**
 * Told when a team match moves on: to another stage, or to another status within one. Each
 * listener takes the calls that it cares about; the others do nothing.
 */
public interface MatchStatusListener {

    default void onStageChanged(int stage, int state, int value) {
    }

    default void onStatusChanged(int stage, int status, int value) {
    }
}
