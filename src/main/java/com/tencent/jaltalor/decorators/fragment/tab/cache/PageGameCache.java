package com.tencent.jaltalor.decorators.fragment.tab.cache;

import android.os.Parcelable;

import com.tencent.jaltalor.data.model.live.BannerData;
import com.tencent.jaltalor.data.model.live.RankBannerData;
import com.tencent.jaltalor.data.model.reward.GameReward;
import com.tencent.jaltalor.presentation.widget.AtmosphereStyle;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelTabData;

/**
 * Everything a game tab shows, kept per game to restore the tab: the live and video pages, the banners,
 * style, reward and sub tabs, the selected sub tab and the header's state.
 */
public class PageGameCache {
    public LiveTabData liveTabData;
    public VideoTabData videoTabData;
    public BannerData bannerData;
    public RankBannerData rankBannerData;
    public AtmosphereStyle atmosphereStyle;
    public GameReward gameReward;
    public SecondLevelTabData tabData;
    public int tabPager;
    public Parcelable appBarState;
}
