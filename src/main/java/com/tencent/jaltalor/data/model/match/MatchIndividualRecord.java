/*
 * Holds the user's overall result for an individual match: avatar, nickname, schedule, rank text
 * and score text, copied field by field from a protocol result.
 */
package com.tencent.jaltalor.data.model.match;

import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SIndividualResult;

public class MatchIndividualRecord {

	/* 头像地址 */
	public String faceUrl;

	/* 昵称 */
	public String nick;

	/* 赛程信息 */
	public String schedule;

	/* 排名信息 */
	public String rankInfo;

	/* 分数信息 */
	public String scoreInfo;

	public MatchIndividualRecord() {
	}

	public MatchIndividualRecord(SIndividualResult record) {
		faceUrl = record.face_url;
		nick = record.nick_name;
		schedule = record.schedule;
		rankInfo = record.rank_info;
		scoreInfo = record.score_info;
	}
}
