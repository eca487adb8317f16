package com.tencent.jaltalor.data.model.video.channel;

/**
 * A tag channel of the video channels page.
 */
public class TagChannel {
}
