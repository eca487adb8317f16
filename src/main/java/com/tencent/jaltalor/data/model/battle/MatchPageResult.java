package com.tencent.jaltalor.data.model.battle;

import com.tencent.jaltalor.data.model.banner.MatchBannerInfo;
import com.tencent.jaltalor.data.model.headmatch.HeadMatchInfo;
import com.tencent.jaltalor.data.model.lbs.LbsMatch;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the battle page's matches; the first page also carries the header (banners, head
 * matches, the section).
 */
public class MatchPageResult {
    public Header header;
    public List<LbsMatch> matches = new ArrayList<>();

    public static class Header {
        public MatchBannerInfo bannerInfo;
        public HeadMatchInfo headMatchInfo;
        public MatchSectionData sectionData;
    }
}
