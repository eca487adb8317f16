/*
 * Plain data for one league feed video card. algoData starts as a new AlgoData, so it is non-null
 * after construction.
 */
package com.tencent.jaltalor.data.model.league;

import com.tencent.jaltalor.data.model.live.AlgoData;

public class LeagueFeedVideo {
    public String vid;
    public int anchorId;
    public String title;
    public String subTitle;
    public String gameName;
    public String anchorName;
    public String length; //00:00 播放时长
    public long viewNum; //播放量
    public int commentNum;
    public String imageUrl;
    public AlgoData algoData = new AlgoData();
}
