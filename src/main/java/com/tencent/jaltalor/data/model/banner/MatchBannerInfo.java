package com.tencent.jaltalor.data.model.banner;

import com.tencent.jaltalor.data.model.live.BannerData;

import java.util.ArrayList;
import java.util.List;

/**
 * The banners over the match pages, and the pendants (small icons that open a page) beside them.
 */
public class MatchBannerInfo {
    public List<BannerData.BannerItem> banners = new ArrayList<>();
    public List<PendantEntry> pendants = new ArrayList<>();

    public static class PendantEntry {
        public Icon icon = new Icon();
        public String jumpUrl;
    }

    public static class Icon {
        public String url;
    }
}
