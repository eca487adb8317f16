package com.tencent.jaltalor.data.model.match;

import java.util.List;

/**
 * A solo match as its page shows it: the match, the user's status in it (MatchIndividualInfo.UserStatus) and rank,
 * and the first page of the rank list.
 */
public class IndividualData {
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
    public String rankTag;
    public MatchIndividualRankItem rankInfo;
    public List<MatchIndividualRankItem> rankList;
    public int totalCount;
}
