/*
 * Turns an individual-match info response into display lists of rules, venues, group numbers and
 * extra notes, plus the sign-up window. Every list is created even when the matching response
 * field is null, so readers get empty lists rather than null.
 */
package com.tencent.jaltalor.data.model.match;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpLocation;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpRules;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SGetIndividualEsportInfoRsp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MatchIndividualBrief {

	/* 规则信息 */
	public List<MatchRule> ruleList;

	/* 报名开始时间 */
	public long signStartTime;

	/* 报名结束时间 */
	public long signEndTime;

	/* 赛事地址列表 */
	public List<MatchLocation> locationList;

	/* 赛事qq群列表 */
	public List<Long> qqList;

	/* 其他介绍信息 */
	public List<MatchRule> extraList;

	public MatchIndividualBrief() {
	}

	public MatchIndividualBrief(SGetIndividualEsportInfoRsp brief) {
		ruleList = new ArrayList<>();
		if (brief.rules != null) {
			for (SElpRules rule : brief.rules) {
				ruleList.add(new MatchRule(rule));
			}
		}
		// A synthetic rule for the sign-up window is appended after the server's rules. Its title
		// comes from a string resource, and its content shows the start and end dates joined by a
		// dash.
		MatchRule signTime = new MatchRule();
		signStartTime = brief.sign_begin_time;
		signEndTime = brief.sign_end_time;
		signTime.title = BaseApplication.getString(R.string.match_indi_info_time);
		// Both times are passed to the date formatter as seconds.
		signTime.content = TimeUtil.convertToDay2(signStartTime, TimeUnit.SECONDS) + " — " + TimeUtil.convertToDay2(signEndTime, TimeUnit.SECONDS);
		ruleList.add(signTime);

		locationList = new ArrayList<>();
		if (brief.sponsor != null) {
			for (SElpLocation loc : brief.sponsor) {
				locationList.add(new MatchLocation(loc));
			}
		}

		qqList = new ArrayList<>();
		if (brief.qq_group != null) {
			for (Long qq : brief.qq_group) {
				qqList.add(qq);
			}
		}

		extraList = new ArrayList<>();
		if (brief.extra_rules != null) {
			for (SElpRules extra : brief.extra_rules) {
				extraList.add(new MatchRule(extra));
			}
		}
	}
}
