package com.tencent.jaltalor.presentation.viewmodels.video.videotab;

/**
 * The video the floating player of the video tab is playing, as its listeners receive it.
 */
public class VideoItemViewModel {
}
