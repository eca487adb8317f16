/*
 * Summarizes a match for list display. It is built from either an individual-match detail model or
 * IndividualData, and carries a one-line reward text and a venue list.
 */
package com.tencent.jaltalor.data.model.match;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 赛事信息
 */
public class MatchInfo implements Serializable {

	/**
	 * Values for matchType, which the constructors take from the caller.
	 */
	public interface Type {
		/* 个人赛 */
		public static final int INDIVIDUAL = 2;

		/* 组队赛 */
		public static final int TEAM = 1;
	}

    private static final long serialVersionUID = -5740922656065245435L;


    /* 赛事id */
    public String matchId = "";

    /* 赛事名称 */
    public String matchName = "";

    /* 赛事奖励信息 */
    public String awardInfo = "";

    /* 参赛信息 */
    public String participateInfo = "";

    /* 赛事地址信息列表 */
    public ArrayList<MatchLocation> locations = new ArrayList<>();

    public int index = 0;

	/* 赛事类型 */
	public int matchType;

	/* 是否为赞助商的赛事 */
	public boolean isFromSponsor;
	/* Shown in the sign-up stage rather than a play stage. */
	public boolean isSignStage;

	public MatchInfo() {
	}

	public MatchInfo(MatchIndividualInfo info, int type, boolean sponsorFlag) {
		matchName = info.sportName;
		matchId = info.eSportId;
		awardInfo = getAwardString(info.awardList);
		participateInfo = info.sportSignNum;
		// The detail model's list is reused, not copied, so later changes to either object's list
		// show in both. A null or non-ArrayList list keeps the empty default.
		if (info.sportLocation instanceof ArrayList) {
			locations = (ArrayList<MatchLocation>) info.sportLocation;
		}
		matchType = type;
		isFromSponsor = sponsorFlag;
	}

	public MatchInfo(IndividualData info, int type, boolean sponsorFlag) {
		matchName = info.title;
		matchId = info.sportId;
		awardInfo = getAwardString(info.awards);
		participateInfo = info.signText;
		// Here the venues are copied into a new list.
		if (info.locations != null) {
			locations = new ArrayList<>(info.locations);
		}
		matchType = type;
		isFromSponsor = sponsorFlag;
	}

	/**
	 * 获取奖励信息
	 * @param rewards
	 * @return
	 */
	private String getAwardString(List<MatchAwardItem> rewards) {
		// Returns the first reward whose text is not the string resource none, followed by a
		// suffix. For example, rewards 'none' then 'Phone' give 'Phone' plus the suffix. No
		// rewards, or only entries equal to that resource, give the no-award text.
		if (rewards == null || rewards.size() == 0) {
			return BaseApplication.getApplicationContext().getResources().getString(R.string.no_award);
		}
		for (MatchAwardItem item : rewards) {
			if (!BaseApplication.getApplicationContext().getResources().getString(R.string.none).equals(item.rankReward)) {
				return item.rankReward + BaseApplication.getString(R.string.match_indi_reward_more_helper);
			}
		}
		return BaseApplication.getApplicationContext().getResources().getString(R.string.no_award);
	}
}
