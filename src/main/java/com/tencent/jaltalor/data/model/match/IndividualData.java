package com.tencent.jaltalor.data.model.match;

import java.util.List;

/**
 * A solo match as its page shows it: the match, the user's status in it (MatchIndividualInfo.UserStatus) and rank,
 * and the first page of the rank list.
 */
public class IndividualData extends MatchIndividualHeader {
    public String sportId;
    public String appId;
    public String packageName;
    public String title;
    public String signText;
    public String backgroundUrl;
    public String shareUrl;
    public String shareImageUrl;
    public List<MatchAwardItem> awards;
    public List<MatchLocation> locations;
    public int userStatus;
    /** UserInfo's mask of what the user must give before signing up. */
    public int userInfoFields;
    /** MatchIndividualInfo.RankStatus. */
    public int recordChange;
    public int rank;
    public boolean isTop1;
    /** The settlement that the rank belongs to. */
    public String rankTag;
    /** The user's result, when they have one. */
    public MatchIndividualRecord rankInfo;
    public List<MatchIndividualRankItem> rankList;
    public int totalCount;

    public IndividualData(MatchIndividualInfo info) {
        sportId = info.eSportId;
        appId = info.appId;
        packageName = info.appPack;
        title = info.sportName;
        signText = info.sportSignNum;
        backgroundUrl = info.bgImg;
        shareUrl = info.shareUrl;
        shareImageUrl = info.shareLogo;
        awards = info.awardList;
        locations = info.sportLocation;
        userStatus = info.userStatus;
        userInfoFields = info.needUserInfo;
        recordChange = info.rankStatus;
        rank = info.rankNum;
        isTop1 = info.isTop1;
        rankTag = String.valueOf(info.sportSettleTime);
        rankInfo = info.sportRecord;
        rankList = info.rankList;
        totalCount = info.rankTotalNum;
    }
}
