package com.tencent.jaltalor.data.model.video;

/**
 * A video of a recommend list.
 */
public class VideoItem {
}
