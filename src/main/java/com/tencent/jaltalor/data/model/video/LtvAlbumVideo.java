/*
 * Holds a list of VodItem entries; totalNum and isEnd are static, so one value is shared by every
 * instance.
 */
package com.tencent.jaltalor.data.model.video;

import com.tencent.jaltalor.data.model.video.recomm.VodItem;

import java.util.List;

/**
 * des 长视频剧目视频model
 */
public class LtvAlbumVideo {
    /**
     * 视频总数
     */
    public static int totalNum;

    /**
     * 是否已完结
     */
    public static boolean isEnd;

    public List<VodItem> videoList;
}
