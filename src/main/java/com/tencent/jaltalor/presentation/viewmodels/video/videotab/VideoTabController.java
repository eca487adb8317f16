package com.tencent.jaltalor.presentation.viewmodels.video.videotab;

/** Controls the on-demand video behind a bottom bar: seeks when the user lets go of the bar. */
public interface VideoTabController {
    void seekTo(int position);
}
