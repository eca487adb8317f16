package com.tencent.jaltalor.presentation.widget.video.anchor

/**
 * Member-less interface that AnchorLiveVideoFragmentUI and AnchorLocalVideoFragmentUI implement.
 */
interface IAnchorFragmentUI
