package com.tencent.jaltalor.presentation.widget.video.index;

/**
 * Helper of an index list page. The accompany plaza page only holds a reference to it and calls
 * nothing on it yet.
 */
public class VideoIndexHelper {
}
