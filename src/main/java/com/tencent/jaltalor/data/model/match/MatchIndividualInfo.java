/*
 * Converts an individual-match detail response into a display model: basic text and times, the
 * share link, rewards, venues, the user's result, the ranking and achievement conditions. Nested
 * protocol items are converted one by one into the match model classes, and every list is created
 * even when the response field is null. Some parts keep their defaults unless the response
 * supplies them. The rule and the result stay null, and the rank status and total keep NOT_IN_RANK
 * and Integer.MAX_VALUE.
 */
package com.tencent.jaltalor.data.model.match;

import android.text.TextUtils;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpAwardItem;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpLocation;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SGetIndividualEsportDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SIndividualRankItem;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SRaceCondItem;

import java.util.ArrayList;
import java.util.List;

public class MatchIndividualInfo {

	/**
	 * Candidate values for rankStatus, which is copied as-is from the response.
	 */
	public static interface RankStatus {

		/* 用户未进入榜单 */
		public static final int NOT_IN_RANK = 1;

		/* 正常 */
		public static final int NORMAL = 2;

		/* 上榜第一 */
		public static final int UP_TOP1 = 4;

		/* 降级第一 */
		public static final int DOWN_TOP1 = 8;
	}

	/**
	 * Candidate values for userStatus, copied as-is from the response's user_status.
	 */
	public static interface UserStatus {

		/* 未开始赛程 */
		public static final int NOT_START = 0x14;

		/* 打卡未开始 */
		public static final int WAITE_START = 0x23;

		/* 已完成报名 */
		public static final int SIGN_UP = 0x1E;

		/* 已完成报名，app在ios上 */
		public static final int SIGN_UP_AT_IOS = 0x1F;

		/* 参与赛程中 */
		public static final int START = 0x28;

		/* 参与赛程中，需要切换 */
		public static final int START_NEED_SWITCH = 0x29;

		public static final int START_ONCE = 0x2D;

		public static final int START_ONCE_SWITCH = 0x2E;

		/* 赛程已结束等待结算中 */
		public static final int SETTLE = 0x32;

		/* 赛程结束结算完毕 */
		public static final int OVER = 0x3C;
	}

	/**
	 * Candidate values for sportType.
	 */
	public static interface Type {

		/* 积分类活动 */
		public static final int SCORE = 1;

		/* 对战活动 */
		public static final int FIGHT = 2;
	}

	/* 个人赛id */
	public String eSportId;

	/* appid */
	public String appId;

	/* app包名 */
	public String appPack;

	/* 名称 */
	public String sportName;

	/* 报名人数 */
	public String sportSignNum;

	/* 背景图 */
	public String bgImg;

	/* 分享地址 */
	public String shareUrl;

	/* 分享logo */
	public String shareLogo;

	/* 奖励列表 */
	public List<MatchAwardItem> awardList;

	/* 类型 */
	public int sportType;

	/* 类型名称 */
	public String sportTypName;

	/* 规则摘要 */
	public String sportBrief;

	/* 赛果结算时间 */
	public long sportSettleTime;

	/* 开始时间 */
	public long sportStartTime;

	/* 结束时间 */
	public long sportEndTime;

	/* 用户状态 */
	public int userStatus;

	/* 赛事规则 */
	public MatchRule rule;

	/* 赛事地址列表 */
	public List<MatchLocation> sportLocation;

	/* 赛事结果 */
	public MatchIndividualRecord sportRecord;

	/* 榜单列表 */
	public List<MatchIndividualRankItem> rankList;

	/* 用户是否上榜第一 */
	public boolean isTop1;

	/* 用户榜单排名 */
	public int rankNum;

	/* 榜单状态 */
	public int rankStatus = RankStatus.NOT_IN_RANK;

	/* 榜单总人数 */
	public int rankTotalNum = Integer.MAX_VALUE;

	/* 成就列表 */
	public List<MatchIndividualCondItem> condList;

	/* 是否需要获取用户个人信息 */
	public int needUserInfo;

	public MatchIndividualInfo() {
	}

	/**
	 * esportId is stored as given rather than read from the response. It also fills the {esportid}
	 * placeholder of the share url.
	 */
	public MatchIndividualInfo(String esportId, SGetIndividualEsportDetailRsp info) {
		eSportId = esportId;
		appId = info.appid;
		appPack = info.app_pack;
		sportName = info.sport_name;
		// The count is joined with a localized suffix, so this field is display text rather than a
		// number.
		sportSignNum = info.sign_up_num + BaseApplication.getString(R.string.match_indi_sport_sign_num);
		bgImg = info.bg_img;
		// The share-url template looked up by the key match_individual_share_url has its
		// placeholders filled with the match id, the logged-in user's nickname and an empty secret
		// key. The nickname is empty when the user is logged out.
		ArrayList<WebViewHelper.MatcherPattern> patterns = new ArrayList<>();
		patterns.add(new WebViewHelper.MatcherPattern("{esportid}", esportId));
		patterns.add(new WebViewHelper.MatcherPattern("{nickname}", AccountUtil.isLogin() ? AccountUtil.getUserProfile().nickName : ""));
		patterns.add(new WebViewHelper.MatcherPattern("{secretkey}", ""));
		shareUrl = WebViewHelper.getInstance().getUrlByType("match_individual_share_url", patterns);
		shareLogo = info.share_img;
		awardList = new ArrayList<>();
		if (info.award_info != null && info.award_info.award_list != null) {
			for (SElpAwardItem elpAwardItem : info.award_info.award_list) {
				awardList.add(new MatchAwardItem(elpAwardItem));
			}

		}
		sportType = info.indiv_sport_type;
		sportTypName = info.indiv_sport_type_name;
		sportBrief = info.rule_abstract;
		sportSettleTime = info.settle_time;
		sportStartTime = info.start_time;
		sportEndTime = info.end_time;
		userStatus = info.user_status;
		// rule stays null when the response has no rule or the rule's content is empty, so callers
		// must check it.
		if (info.rule != null && !TextUtils.isEmpty(info.rule.content)) {
			rule = new MatchRule(info.rule);
		}
		sportLocation = new ArrayList<>();
		if (info.venue != null) {
			for (SElpLocation sElpLocation : info.venue) {
				sportLocation.add(new MatchLocation(sElpLocation));
			}
		}
		// sportRecord is set only when a result is present and marked valid; otherwise it stays
		// null.
		if (info.result != null && info.result.is_valid) {
			sportRecord = new MatchIndividualRecord(info.result);
		}
		rankList = new ArrayList<>();
		// Without rank_info the rank fields keep their initial values: not top one, rank 0,
		// NOT_IN_RANK and a total of Integer.MAX_VALUE.
		if (info.rank_info != null) {
			isTop1 = info.rank_info.is_first;
			rankNum = (int) info.rank_info.rank;
			rankStatus = info.rank_info.status;
			rankTotalNum = (int) info.rank_info.total_num;
			if (info.rank_info.rank_list != null) {
				for (SIndividualRankItem sIndividualRankItem : info.rank_info.rank_list) {
					rankList.add(new MatchIndividualRankItem(sIndividualRankItem));
				}
			}
		}
		condList = new ArrayList<>();
		if (info.cond_info != null && info.cond_info.cond_list != null) {
			for (SRaceCondItem cond : info.cond_info.cond_list) {
				condList.add(new MatchIndividualCondItem(cond));
			}
		}
		needUserInfo = info.user_info_need;
	}
}
