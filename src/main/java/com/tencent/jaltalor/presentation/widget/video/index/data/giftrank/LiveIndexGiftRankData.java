/*
 * Turns an SHomepageAnchorRank struct into the homepage rank model. It copies the type and title,
 * then wraps each entry of the struct's four lists in its own item class. The result goes into
 * four parallel lists: activity, gift, multi and entertainment ranks. Each list starts empty and
 * is filled only by getDataFromJceObj.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data.giftrank;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.data.model.live.LiveData;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SENTAnchorRankItem;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SHomepageActRankItem;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SHomepageAnchorRank;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SHomepageAnchorRankItem;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SHomepageMultiRankList;

import java.util.ArrayList;
import java.util.List;

public class LiveIndexGiftRankData implements LiveData {

	public List<LiveIndexGiftRankItem> giftRankItems = new ArrayList<>();

	public List<LiveIndexActivityRankItem> activityRankItems = new ArrayList<>();

	public List<LiveIndexMultiRankItem> multiRankList = new ArrayList<>();

	public List<LiveIndexRankItem> rankList = new ArrayList<>();

	public int type;

	public String title;

	public boolean hasReport = false;

	@Override
	public LiveData getDataFromJceObj(JceStruct struct) {
		// Any other struct type returns null and leaves this instance unchanged.
		if (struct instanceof SHomepageAnchorRank) {
			SHomepageAnchorRank rank = (SHomepageAnchorRank) struct;
			this.type = rank.type;
			this.title = rank.title;

			// Each source list is null-checked on its own, so a missing list leaves its matching
			// field as an empty list.
			if (rank.act_list != null) {
				// Items are appended to the existing lists without clearing them first. A second
				// call on the same instance therefore adds the new entries after the earlier ones.
				for (SHomepageActRankItem item : rank.act_list) {
					activityRankItems.add(new LiveIndexActivityRankItem(item));
				}
			}

			if (rank.rank_list != null) {
				for (SHomepageAnchorRankItem item : rank.rank_list) {
					giftRankItems.add(new LiveIndexGiftRankItem(item));
				}
			}

			if (rank.multi_rank_list != null) {
				for (SHomepageMultiRankList item : rank.multi_rank_list) {
					multiRankList.add(new LiveIndexMultiRankItem(item));
				}
			}

			if (rank.ent_rank_list != null) {
				for (SENTAnchorRankItem item : rank.ent_rank_list) {
					rankList.add(new LiveIndexRankItem(item));
				}
			}

			// Returns this same object, filled in, rather than a new instance.
			return this;
		}
		return null;
	}

	@Override
	public void setData(Object obj) {

	}
}
