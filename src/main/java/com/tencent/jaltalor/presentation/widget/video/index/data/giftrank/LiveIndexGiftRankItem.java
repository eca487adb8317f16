/*
 * Wraps one homepage gift rank, copying its name, id, links, category, icon, background and cycle
 * type from an SHomepageAnchorRankItem. Each anchor profile in the struct becomes a
 * GiftRankAnchorInfo, kept in the original order. LiveIndexGiftRankData builds these directly, and
 * LiveIndexMultiRankItem builds one per sub-list.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data.giftrank;

import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SHomepageAnchorRankItem;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SHomepageAnchorRankProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页礼物榜单
 */
public class LiveIndexGiftRankItem {

	public String rankName;

	public int rankId;

	public List<GiftRankAnchorInfo> anchorList = new ArrayList<>();

	public String jumpUrl;

	public String categoryId;

	public String icon;

	public String bgUrl;

	public int cycleType;

	public LiveIndexGiftRankItem(SHomepageAnchorRankItem item) {
		this.rankName = item.rank_name;
		this.rankId = item.rank_id;
		this.jumpUrl = item.jump_url;
		this.categoryId = item.category_id;
		this.icon = item.icon;
		this.bgUrl = item.url;
		this.cycleType = item.cycle_type;

		// Unlike the list checks in LiveIndexGiftRankData, anchor_list is not null-checked here.
		// It must be present, or the constructor throws NullPointerException.
		for (SHomepageAnchorRankProfile profile :item.anchor_list) {
			anchorList.add(new GiftRankAnchorInfo(profile));
		}
	}

	/**
	 * This is a non-static inner class, so each instance keeps a reference to the
	 * LiveIndexGiftRankItem that created it.
	 */
	public class GiftRankAnchorInfo {

		public String faceUrl;

		public String nickName;

		public long anchorId;

		public String anchorPortraitUrl;

		/**
		 * Copies the face URL, nickname, anchor id and portrait URL from the profile as given.
		 */
		public GiftRankAnchorInfo(SHomepageAnchorRankProfile item) {
			this.faceUrl = item.face_url;
			this.nickName = item.nick_name;
			this.anchorId = item.anchor_id;
			this.anchorPortraitUrl = item.anchor_portrait_url;
		}

		@Override
		public String toString() {
			return "GiftRankAnchorInfo{" +
					"faceUrl='" + faceUrl + '\'' +
					", nickName='" + nickName + '\'' +
					", anchorId=" + anchorId +
					", anchorPortraitUrl='" + anchorPortraitUrl + '\'' +
					'}';
		}
	}

	@Override
	public String toString() {
		// Prints anchorList through each GiftRankAnchorInfo's own toString, so one call lists
		// every anchor's fields.
		return "LiveIndexGiftRankItem{" +
				"rankName='" + rankName + '\'' +
				", rankId=" + rankId +
				", anchorList=" + anchorList +
				", jumpUrl='" + jumpUrl + '\'' +
				", categoryId='" + categoryId + '\'' +
				", icon='" + icon + '\'' +
				", bgUrl='" + bgUrl + '\'' +
				'}';
	}
}
