/*
 * Callback for switching playback between live and on-demand modes.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

public interface DemandLiveSwitchListener {
    void switch2Live();
    void switch2Demand();
}
