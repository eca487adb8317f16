/*
 * One hero tag with its id, name and live count.
 */
package com.tencent.jaltalor.data.model.hero;

public class HeroTagInfo {
    public long   tagId;
    public String tagName;
    public int    liveCount;
}
