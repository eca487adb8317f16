/*
 * Holds the banner, head match and map entrance sections of the battle play tab.
 */
package com.tencent.jaltalor.data.model.battleplay;

import com.tencent.jaltalor.data.model.live.BannerData;

public class BattlePlayTabData {
    public BannerData mBannerData;
    public HeadMatchData mHeadMatchData;
    public MapEntranceData mMapEntranceData;
}
