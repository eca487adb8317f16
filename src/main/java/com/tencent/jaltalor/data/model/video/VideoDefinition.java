package com.tencent.jaltalor.data.model.video;

/**
 * A definition (clarity) of a video: its name and url.
 */
public class VideoDefinition {
    public String name;
    public String url;
}
