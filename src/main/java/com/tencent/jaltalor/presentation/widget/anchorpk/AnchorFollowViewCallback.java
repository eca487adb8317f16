/*
 * Callback that replaces the follow view's default container-tap behaviour.
 */
package com.tencent.jaltalor.presentation.widget.anchorpk;

public interface AnchorFollowViewCallback {
    void onClickCallback();
}
