package com.tencent.jaltalor.presentation.widget.video.anchor

/**
 * Member-less interface; the UI builders in this package do not implement it.
 */
interface IVideoRVViewModel
