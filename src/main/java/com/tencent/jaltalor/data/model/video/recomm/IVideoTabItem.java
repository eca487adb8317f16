package com.tencent.jaltalor.data.model.video.recomm;

/**
 * A row of the video tab's channel and tag lists.
 */
public interface IVideoTabItem {
}
