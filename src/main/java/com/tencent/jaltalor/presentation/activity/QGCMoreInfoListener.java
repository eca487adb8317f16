package com.tencent.jaltalor.presentation.activity;

/**
 * A tab fragment of QGCMoreInfoActivity that follows its collapsing header: the header's move
 * states, the start of a move, and whether the list may swipe or scroll on by inertia.
 */
public interface QGCMoreInfoListener {

    void onMoveStateChanged(int oldState, int newState);

    default void onMoveStart() {
    }

    default void onSwipeChanged(boolean enabled) {
    }

    default void setInertialEnabled(boolean enabled) {
    }

    /** While the header animates, the list takes no swipes. */
    default void onHeaderAnimating(boolean animating) {
        onSwipeChanged(!animating);
    }
}
