package com.tencent.jaltalor.presentation.viewmodels.video;

/**
 * The presenter of the landscape top bar (land_top_bar_layout); the bar hands it to its binding,
 * which reads no member of it yet.
 */
public class LandTopBarViewModel {
}
