/*
 * Converts a list of SSecondaryAnchorRankItem structs into RankItem entries, each carrying its
 * ranked users as RankProfile objects built by parseProfileData. It takes raw protocol items
 * through setData rather than getDataFromJceObj, and setTabId records the tab the ranks belong to.
 */
package com.tencent.jaltalor.data.model.live;

import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SSecondaryAnchorRankItem;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SSecondaryAnchorRankProfile;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 开播列表榜单数据
 */

public class RankBannerData {
	private final String TAG = "RankBannerData";

	public static final int RANK_TYPE_STAR_WARS = 1;
	public static final int RANK_TYPE_GUARD = 3;
	public static final int RANK_TYPE_RICH = 4;
	public static final int RANK_TYPE_CP = 5;
	public static final int RANK_TYPE_WEEK_STAR = 6;

	public String tabId;
	public ArrayList<RankItem> dataList;
	public int cycleType = 0; // 日榜周榜月榜

	public void setTabId(String tabId) {
		this.tabId = tabId;
	}

	public void setData(Object obj) {
		// Reset on every call, so input that is not a Collection leaves an empty list instead of
		// the previous data.
		dataList = new ArrayList<>();
		if (obj instanceof Collection) {
			// The object is read as an ArrayList of SSecondaryAnchorRankItem, so callers must pass
			// exactly that.
			ArrayList<SSecondaryAnchorRankItem> jceList = (ArrayList<SSecondaryAnchorRankItem>) obj;
			for (SSecondaryAnchorRankItem item : jceList) {
				RankItem rankItem = new RankItem();
				rankItem.rankId = item.rank_id;
				rankItem.rankType = item.rank_type;
				rankItem.userList = parseProfileData(item.user_list);
				rankItem.categoryId = item.category_id;
				rankItem.cycleType = item.cycle_type;
				dataList.add(rankItem);
			}
		}
	}

	private ArrayList<RankProfile> parseProfileData(ArrayList<SSecondaryAnchorRankProfile> profileList) {
		// A null profile list gives a null userList, while an empty one gives an empty list, so
		// readers of userList must handle both.
		ArrayList<RankProfile> userList = null;
		if (profileList != null) {
			userList = new ArrayList<>();
			for (SSecondaryAnchorRankProfile p : profileList) {
				RankProfile profile = new RankProfile();
				profile.faceUrl = p.face_url;
				profile.nickName = p.nick_name;
				profile.userId = p.user_id;
				userList.add(profile);
			}
		}
		return userList;
	}

	public static class RankItem {
		public int rankId;
		public int rankType;
		public String categoryId;
		public int cycleType; // 日榜周榜月榜
		public ArrayList<RankProfile> userList;
	}

	public static class RankProfile {
		public long userId;
		public String faceUrl;
		public String nickName;
	}
}
