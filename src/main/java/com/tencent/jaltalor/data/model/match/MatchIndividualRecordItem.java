/*
 * Holds one played game of an individual match: the outcome, the kill, death and assist counts,
 * the timing, the mark icons and whether the game was ruled invalid.
 */
package com.tencent.jaltalor.data.model.match;

import android.text.TextUtils;

import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SIndivEvalInfo;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SIndividualEsportRecord;

import java.util.ArrayList;
import java.util.List;

public class MatchIndividualRecordItem {

	/**
	 * Candidate values for status, which is copied as-is from the protocol record.
	 */
	public static interface Status {

		/* 平局 */
		public static final int DRAW = 0;

		/* 胜利 */
		public static final int WIN = 1;

		/* 失败 */
		public static final int LOSE = 2;
	}

	/* 英雄地址 */
	public String heroUrl;

	/* 胜负关系 */
	public int status;

	/* 击杀人数 */
	public int killCount;

	/* 死亡次数 */
	public int deadCount;

	/* 助攻数量 */
	public int assistCount;

	/* 是否最佳评分 */
	public boolean isBestScore;

	/* 分数信息 */
	public String scoreInfo;

	/* 开始时间 */
	public long beginTime;

	/* 结束时间 */
	public long endTime;

	/* 各种标记物列表 */
	public List<MatchIndividualMarkIcon> markIcons;

	/* 比赛结果是否无效 */
	public boolean isInvalid = false;

	/* 无效比赛原因 */
	public String invalidMsg;

	public MatchIndividualRecordItem() {
	}

	public MatchIndividualRecordItem(SIndividualEsportRecord record) {
		heroUrl = record.hero_url;
		status = record.status;
		killCount = record.kill_count;
		deadCount = record.dead_count;
		assistCount = record.assist_count;
		isBestScore = record.is_best;
		scoreInfo = record.score_info;
		beginTime = record.begin_time;
		endTime = record.end_time;
		markIcons = new ArrayList<>();
		// Each mark icon may fall back to the repository's icon cache when its evaluation carries
		// no url.
		if (record.match_list != null) {
			for (SIndivEvalInfo eval : record.match_list) {
				markIcons.add(new MatchIndividualMarkIcon(eval));
			}
		}
		invalidMsg = record.not_match_res;
		// A game counts as invalid exactly when the server gives a non-empty reason. An empty or
		// null reason leaves it valid.
		isInvalid = !TextUtils.isEmpty(invalidMsg);
	}
}
