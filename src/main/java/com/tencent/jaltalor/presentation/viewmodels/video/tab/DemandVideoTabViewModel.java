package com.tencent.jaltalor.presentation.viewmodels.video.tab;

/**
 * The presenter of the on-demand video's top bar (demand_video_top_bar); the bar hands it to its
 * binding, which reads no member of it yet.
 */
public class DemandVideoTabViewModel {
}
