/*
 * Models one entertainment anchor rank built from an SENTAnchorRankItem. The constructor copies
 * the rank's name, description, next update time, ids, type, category and cycle. It then wraps
 * each user profile in a ProfileInfo, kept in the same order as the source list.
 * LiveIndexGiftRankData creates one per entry of ent_rank_list.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data.giftrank;

import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SENTAnchorRankItem;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SENTAnchorRankProfile;

import java.util.ArrayList;

/**
 *  主播分榜单
 */
public class LiveIndexRankItem {

	/**
	 * These empty and zero defaults are always overwritten by the only constructor. Null strings
	 * in the struct therefore replace them with null.
	 */
	public String rankName = "";

	public String description = "";

	public long nextUpdateTs = 0;

	public int rankId = 0;

	public int rankType = 0;

	public ArrayList<ProfileInfo> userList = new ArrayList<>();

	public String categoryId = "";

	public int cycleType = 0;

	/**
	 * Codes for rankType. The constructor copies rank_type without checking it, so values outside
	 * 1–5 pass through unchanged.
	 */
	public static final int RANK_TYPE_TIME = 1;
	public static final int RANK_TYPE_PK = 2;
	public static final int RANK_TYPE_GUARD = 3;
	public static final int RANK_TYPE_RICH = 4;
	public static final int RANK_TYPE_CP = 5;

	/**
	 * A non-static inner class, so each ProfileInfo holds a reference to its enclosing rank item.
	 */
	public class ProfileInfo {

		public String faceUrl;

		public String nickName;

		public long userId;

		public ProfileInfo(SENTAnchorRankProfile profile) {

			this.faceUrl = profile.face_url;
			this.nickName = profile.nick_name;
			this.userId = profile.user_id;
		}

		@Override
		public String toString() {
			return "GiftRankAnchorInfo{" +
					"faceUrl='" + faceUrl + '\'' +
					", nickName='" + nickName + '\'' +
					", userId=" + userId +
					'}';
		}
	}

	public LiveIndexRankItem(SENTAnchorRankItem item) {
		rankName = item.rank_name;
		description = item.description;
		nextUpdateTs = item.next_update_ts;
		rankId = item.rank_id;
		rankType = item.rank_type;
		categoryId = item.category_id;
		cycleType = item.cycle_type;

		// user_list is read without a null check. A missing list throws NullPointerException,
		// while an empty one leaves userList empty.
		for (SENTAnchorRankProfile profile : item.user_list) {
			userList.add(new ProfileInfo(profile));
		}
	}

	@Override
	public String toString() {
		return "LiveIndexRankItem{" +
				"rankName='" + rankName + '\'' +
				", description='" + description + '\'' +
				", nextUpdateTs=" + nextUpdateTs +
				", rankId=" + rankId +
				", rankType=" + rankType +
				", userList=" + userList +
				", categoryId='" + categoryId + '\'' +
				", cycleType='" + cycleType + '\'' +
				'}';
	}
}
