/*
 * Converts a game-records response into the user's status, overall result, description, total
 * count and a list of per-game items.
 */
package com.tencent.jaltalor.data.model.match;

import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SGetIndividualEsportRecordsRsp;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SIndividualEsportRecord;

import java.util.ArrayList;
import java.util.List;

public class MatchIndividualRecordRsp {

	/* 用户状态 */
	public int sportStatus;

	/* 用户的数据 */
	public MatchIndividualRecord record;

	/* 介绍信息 */
	public String brief;

	/* 游戏总的数目 */
	public int totalNum;

	/* 游戏列表 */
	public List<MatchIndividualRecordItem> recordList;

	public MatchIndividualRecordRsp() {
	}

	public MatchIndividualRecordRsp(SGetIndividualEsportRecordsRsp rsp) {
		sportStatus = rsp.user_status;
		// Expects rsp.result to be present, because the record constructor reads its fields
		// without a null check.
		this.record = new MatchIndividualRecord(rsp.result);
		brief = rsp.desc;
		totalNum = (int) rsp.total_num;
		recordList = new ArrayList<>();
		// A null records field yields an empty list.
		if (rsp.records != null) {
			for (SIndividualEsportRecord record : rsp.records) {
				recordList.add(new MatchIndividualRecordItem(record));
			}
		}
	}
}
