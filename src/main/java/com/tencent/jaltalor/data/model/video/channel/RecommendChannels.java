package com.tencent.jaltalor.data.model.video.channel;

import java.util.ArrayList;
import java.util.List;

/**
 * The tag channels recommended on the video channels page.
 */
public class RecommendChannels {
    public List<TagChannel> channels = new ArrayList<>();

    public List<TagChannel> getChannels() {
        return channels;
    }
}
