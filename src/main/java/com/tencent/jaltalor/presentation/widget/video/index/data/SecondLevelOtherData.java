/*
 * Groups banner, tab, rank banner, atmosphere style and game reward data for a second-level page,
 * with checks for whether any content or any tabs are present.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.live.BannerData;
import com.tencent.jaltalor.data.model.live.RankBannerData;
import com.tencent.jaltalor.data.model.reward.GameReward;
import com.tencent.jaltalor.presentation.widget.AtmosphereStyle;

public class SecondLevelOtherData {
    public BannerData bannerData;
    public SecondLevelTabData tabData;
    public RankBannerData rankBannerData;
    /** 一键换肤 效果*/
    public AtmosphereStyle atmosphereStyle;
    /** 惊喜游戏红包 */
    public GameReward gameReward;

    /**
     * Starts with an empty banner holder; the other parts stay null.
     */
    public SecondLevelOtherData() {
        bannerData = new BannerData();
    }

    public SecondLevelOtherData(BannerData bannerData) {
        this.bannerData = bannerData;
    }

    public boolean hasData(){
        // Banner entries, an atmosphere style or a game reward each count as data on their own;
        // tab and rank banner data are not counted here.
        return (bannerData != null && !Checker.isEmpty(bannerData.dataList))
                || atmosphereStyle != null
                || gameReward != null;
    }

    public boolean hasTabData(){
        return tabData != null && tabData.dataList != null && !Checker.isEmpty(tabData.dataList);
    }

    @Override
    public String toString() {
        // Only the banner data is printed.
        return "SecondLevelOtherData{" +
                "bannerData=" + (bannerData != null ? bannerData : "") +
                '}';
    }
}
