/*
 * Pairs a title with one gift rank built from the struct's rank_item, so a multi-rank list reuses
 * the gift rank model.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data.giftrank;

import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SHomepageMultiRankList;

public class LiveIndexMultiRankItem {

	public String title;

	public LiveIndexGiftRankItem rankItem;

	public LiveIndexMultiRankItem(SHomepageMultiRankList item) {
		this.title = item.title;
		// A null rank_item fails inside the LiveIndexGiftRankItem constructor as soon as its
		// fields are read.
		this.rankItem = new LiveIndexGiftRankItem(item.rank_item);
	}

	@Override
	public String toString() {
		return "LiveIndexMultiRankItem{" +
				"title='" + title + '\'' +
				", rankItem=" + rankItem +
				'}';
	}
}
