/*
 * Describes one reward for a range of ranks. It is built from a protocol award item, or rebuilt
 * from a Parcel so it can be passed between Android components.
 */
package com.tencent.jaltalor.data.model.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpAwardItem;

/***
 * 赛事奖励信息
 */
public class MatchAwardItem implements Parcelable {
	/* 排名开始位置 */
	public int rankStart;

	/* 排名结束位置 */
	public int rankEnd;

	/* 排名描述 */
	public String rankName;

	/* 排名奖品 */
	public String rankReward;

	/* 奖品的头像地址 */
	public String rankIcon;

	public MatchAwardItem() {
	}

	public MatchAwardItem(SElpAwardItem rankAward) {
		rankStart = rankAward.rank_start;
		rankEnd = rankAward.rank_end;
		rankName = rankAward.rank_name;
		rankReward = rankAward.rank_reward;
		rankIcon = rankAward.award_logo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the read order in the Parcel constructor: two ints, then
		// three strings. Reordering either side corrupts the fields.
		dest.writeInt(rankStart);
		dest.writeInt(rankEnd);
		dest.writeString(rankName);
		dest.writeString(rankReward);
		dest.writeString(rankIcon);
	}

	protected MatchAwardItem(Parcel in) {
		rankStart = in.readInt();
		rankEnd = in.readInt();
		rankName = in.readString();
		rankReward = in.readString();
		rankIcon = in.readString();
	}

	/**
	 * Android uses CREATOR to rebuild single instances and arrays from a Parcel.
	 */
	public static final Creator<MatchAwardItem> CREATOR = new Creator<MatchAwardItem>() {
		@Override
		public MatchAwardItem createFromParcel(Parcel in) {
			return new MatchAwardItem(in);
		}

		@Override
		public MatchAwardItem[] newArray(int size) {
			return new MatchAwardItem[size];
		}
	};
}
