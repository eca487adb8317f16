package com.tencent.jaltalor.presentation.viewmodels.video.videotab;

/**
 * The model of the on-demand video's bottom bar (demand_video_tab_bottom_bar_layout); the bar
 * hands it to its binding, which reads no member of it yet.
 */
public class VideoTabBottomBarViewModel {
}
