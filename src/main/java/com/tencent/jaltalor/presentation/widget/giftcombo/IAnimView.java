/*
 * Contract for views that refresh one frame on request and report whether an animation is showing.
 */
package com.tencent.jaltalor.presentation.widget.giftcombo;

public interface IAnimView {
    void refreshFrame();
    boolean isShowingAnim();
}
