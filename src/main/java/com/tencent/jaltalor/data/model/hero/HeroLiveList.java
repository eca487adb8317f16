/*
 * Holds a hero's live-list page: header and tips, course links, current and target levels with
 * their power items, tags, recommended anchors and live data. getPowerData turns a six-item power
 * list into the ratios of a HeroPowerData.
 */
package com.tencent.jaltalor.data.model.hero;

import com.tencent.jaltalor.data.FrameDataItem;
import com.tencent.jaltalor.data.link.LinkData;
import com.tencent.jaltalor.data.model.league.RecommendAnchor;
import com.tencent.jaltalor.data.model.share.ShareDetail;

import java.util.ArrayList;

public class HeroLiveList{

    public String                   heroName;           // 英雄名字
    public String                   heroImageUrl;          // 英雄头像
    public String                   powerTips;          // 实力小贴士
    public String                   bannerUrl;          // 主播课程海报
    public String                   courseUrl;          // 主播课程链接
    public int                      powerTipsId;
    public LinkData                 linkData;
    public long                     liveNum;
    public ShareDetail              shareDetail;
    //实力曲线
    public HeroLevelInfo            currentLevel;
    public ArrayList<HeroPowerItem> currentPower = new ArrayList<>();
    public HeroLevelInfo            targetLevel;
    public ArrayList<HeroPowerItem> targetPower  = new ArrayList<>();

    public int                              videoTagId;
    public ArrayList<HeroTagInfo>           heroTagInfos      = new ArrayList<>();
    public boolean                          isEnd = false;
    public ArrayList<RecommendAnchor>       recommendAnchors  = new ArrayList<>();

    public FrameDataItem liveData;

    /**
     * Returns null unless the list is non-null and has exactly six items. Every element must be
     * non-null because each one is read for maxValue. The index fixes the stat: 0 KDA, 1 shengCun,
     * 2 tuanZhan, 3 faYu, 4 shuChu, 5 tuiJin.
     */
    public HeroPowerData getPowerData(ArrayList<HeroPowerItem> heroPower) {
        if (heroPower != null&&heroPower.size()==6) {
            HeroPowerData data = new HeroPowerData();
            for (int i = 0; i < 6; i++) {
                HeroPowerItem item = heroPower.get(i);
                // A maxValue of 0 or below skips the item, which avoids dividing by zero and
                // leaves that stat at HeroPowerData's default of 0.5f.
                if (item.maxValue>0) {
                    // Clamps only from above and writes the result back into the caller's item, so
                    // the list passed in is changed. For example, value 150 with max 100 becomes
                    // 100 and gives a ratio of 1.0, while 30 with max 120 gives 0.25. A negative
                    // value is not raised and yields a negative ratio.
                    item.value = Math.min(item.value, item.maxValue);
                    switch (i) {
                        case 0:
                            data.KDA = item.value * 1.0f / item.maxValue;
                            break;
                        case 1:
                            data.shengCun = item.value * 1.0f / item.maxValue;
                            break;
                        case 2:
                            data.tuanZhan = item.value * 1.0f / item.maxValue;
                            break;
                        case 3:
                            data.faYu = item.value * 1.0f / item.maxValue;
                            break;
                        case 4:
                            data.shuChu = item.value * 1.0f / item.maxValue;
                            break;
                        case 5:
                            data.tuiJin = item.value * 1.0f / item.maxValue;
                            break;
                        default:
                            break;
                    }
                }
            }
            return data;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("heroName=").append(heroName)
          .append(",heroImageUrl=").append(heroImageUrl)
          .append(",videoTagId=").append(videoTagId);

        if (heroTagInfos != null) {
            sb.append(",heroTagInfos=").append(heroTagInfos.size());
        }
        sb.append(",isEnd=").append(isEnd);
        return sb.toString();
    }
}
