/*
 * Holds one leaderboard entry (user id, rank, avatar, nickname and score text), copied field by
 * field from a protocol rank item.
 */
package com.tencent.jaltalor.data.model.match;

import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SIndividualRankItem;

public class MatchIndividualRankItem {

	/* 用户uid */
	public long uid;

	/* 用户排名 */
	public int rank;

	/* 用户头像地址 */
	public String faceUrl;

	/* 用户昵称 */
	public String nick;

	/* 用户得分信息 */
	public String scoreInfo;

	public MatchIndividualRankItem() {
	}

	public MatchIndividualRankItem(SIndividualRankItem item) {
		uid = item.uid;
		rank = item.rank;
		faceUrl = item.face_url;
		nick = item.nick_name;
		scoreInfo = item.score_info;
	}
}
