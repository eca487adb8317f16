package com.tencent.jaltalor.data.model.video.recomm;

/**
 * A recommended tag of videos, from SRecommTagItem.
 */
public class RecommTagItem {
    public int tagId;
    public String tagName;
    public int count;       // 视频数
    public int playNum;     // 观看数
    public String desc;
    public String tagType;  // 分类
    public String tagIcon;
}
