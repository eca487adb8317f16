/*
 * Converts an SProgramReserve protocol struct into a list of ProgramItem entries plus an activity
 * count, and setData lets callers refill the same list with ready-made items. getDataFromJceObj
 * and setData both clear and refill the one programItemList instance, so anyone holding that list
 * reference sees the new contents. ProgramItem is a plain value holder whose equals and hashCode
 * work on its copied fields, so lists of items can be compared by content.
 */
package com.tencent.jaltalor.data.model.live;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SProgramReserve;
import com.tencent.jaltalor.protocol.JaltaLorProgramReserve.SProgramInfoBasic;

import java.util.ArrayList;
import java.util.List;

/**
 * 节目预约数据
 */

public class ProgramSubscribeData implements LiveData {
	/**
	 * Created once, then only cleared and refilled by the methods here; it is never reassigned.
	 */
	public List<ProgramItem> programItemList = new ArrayList<>();
	/**
	 * Copied from activity_num on each accepted parse; it keeps its previous value when the input
	 * is rejected.
	 */
	public int activityNum;
	public String name;
	public boolean hasReport = false;

	@Override
	public ProgramSubscribeData getDataFromJceObj(JceStruct jceStruct) {
		// Null or any other struct type is ignored: the list and counters stay as they were, and
		// the same object is still returned.
		if (jceStruct != null && jceStruct instanceof SProgramReserve) {
			SProgramReserve jceData = (SProgramReserve) jceStruct;
			// Clearing first makes a second parse replace the items rather than append to them; a
			// missing or empty program_list leaves the list empty.
			programItemList.clear();
			activityNum = jceData.activity_num;
			if (!Checker.isEmpty(jceData.program_list)) {
				for (SProgramInfoBasic b : jceData.program_list) {
					ProgramItem p = new ProgramItem();
					// Every freshly parsed item starts unreported.
					p.hasReport = false;
					p.mId = b.item_id;
					p.mTitle = b.title;
					p.mStartTime = b.start_time;
					p.mEndTime = b.end_time;
					p.mSubscribedNum = b.reserve_cnt;
					p.mDesc = b.desc;
					p.mLogoUrl = b.logo_url;
					p.mCoverUrl = b.cover_url;
					p.mTag = b.tag;
					p.mLocation = b.location;
					p.mRemindAheadTime = b.remind_ahead_time;
					p.mIsTop = b.is_top;
					p.mType = b.type;
					p.mTargetId = b.target_id;
					p.mIsLive = b.is_live;
					p.anchorId = b.anchor_id;
					p.mBattleId = b.battle_id;
					p.mDsturl = b.dsturl;
					p.mVid = b.vid;
					// Only the code 1 maps to true; 0, 2 or any other value gives false, and
					// reserve_status below follows the same rule.
					p.mEnableReserve = b.enable_reserve == 1;
					p.issueid = b.issueid;
					p.watchNum = b.watch_num;
					p.onlineNum = b.online;
					p.mIsSubscribed = b.reserve_status == 1;
					p.mActivityIconUrl = b.icon_url;
					p.mAppid = b.appid;
					p.mPid = b.pid;
					programItemList.add(p);
				}
			}
		}

		// Returning this lets the call be chained on the same instance.
		return this;
	}

	@Override
	public void setData(Object obj) {
		// Elements are not checked, so the caller must pass ProgramItem objects; their references
		// are copied into the existing list, so later changes to the caller's list do not show
		// here.
		if (obj != null && obj instanceof List) {
			programItemList.clear();
			programItemList.addAll((List<ProgramItem>) obj);
		}
	}

	/**
	 * Flat copy of one SProgramInfoBasic; the int status fields keep their raw protocol codes,
	 * while the two reserve fields are already booleans.
	 */
	public static class ProgramItem {
		/**
		 * Never read from protocol data here, and equals, hashCode and toString all leave it out,
		 * so changing it never alters an item's identity.
		 */
		public boolean hasReport;
		public int mId;
		public String mTitle;
		public long mStartTime;
		public long mEndTime;
		public long mSubscribedNum;
		public String mDesc;
		public String mLogoUrl;
		public String mCoverUrl;
		public String mTag;
		public String mLocation;
		public int mRemindAheadTime;
		public int mIsTop;
		public int mType;
		public String mTargetId;
		public int mIsLive;
		public boolean mIsSubscribed = false;
		public int mBattleId;
		public long anchorId;
		public String mDsturl;
		public String mVid;
		public boolean mEnableReserve;
		public int issueid;
		public long watchNum;
		public long onlineNum;
		public String mActivityIconUrl;
		public String mAppid;
		public String mPid;
		// 节目的算法上报信息
		public AlgoData algoData = new AlgoData();

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			ProgramItem that = (ProgramItem) o;

			if (mId != that.mId) return false;
			if (mStartTime != that.mStartTime) return false;
			if (mEndTime != that.mEndTime) return false;
			if (mSubscribedNum != that.mSubscribedNum) return false;
			if (mRemindAheadTime != that.mRemindAheadTime) return false;
			if (mIsTop != that.mIsTop) return false;
			if (mType != that.mType) return false;
			if (mIsLive != that.mIsLive) return false;
			if (mIsSubscribed != that.mIsSubscribed) return false;
			if (mBattleId != that.mBattleId) return false;
			if (anchorId != that.anchorId) return false;
			if (mEnableReserve != that.mEnableReserve) return false;
			if (issueid != that.issueid) return false;
			if (watchNum != that.watchNum) return false;
			if (onlineNum != that.onlineNum) return false;
			if (mTitle != null ? !mTitle.equals(that.mTitle) : that.mTitle != null) return false;
			if (mDesc != null ? !mDesc.equals(that.mDesc) : that.mDesc != null) return false;
			if (mLogoUrl != null ? !mLogoUrl.equals(that.mLogoUrl) : that.mLogoUrl != null)
				return false;
			if (mCoverUrl != null ? !mCoverUrl.equals(that.mCoverUrl) : that.mCoverUrl != null)
				return false;
			if (mTag != null ? !mTag.equals(that.mTag) : that.mTag != null) return false;
			if (mLocation != null ? !mLocation.equals(that.mLocation) : that.mLocation != null)
				return false;
			if (mTargetId != null ? !mTargetId.equals(that.mTargetId) : that.mTargetId != null)
				return false;
			if (mDsturl != null ? !mDsturl.equals(that.mDsturl) : that.mDsturl != null)
				return false;
			if (mVid != null ? !mVid.equals(that.mVid) : that.mVid != null) return false;
			if (mActivityIconUrl != null ? !mActivityIconUrl.equals(that.mActivityIconUrl) : that.mActivityIconUrl != null)
				return false;
			// algoData uses its own equals, and a null on only one side makes the items unequal.
			return algoData != null ? algoData.equals(that.algoData) : that.algoData == null;

		}

		@Override
		public int hashCode() {
			int result = mId;
			result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
			// A long is folded to an int by XORing its high half into its low half, so 0x100000002
			// becomes 0x100000003, which casts to 3.
			result = 31 * result + (int) (mStartTime ^ (mStartTime >>> 32));
			result = 31 * result + (int) (mEndTime ^ (mEndTime >>> 32));
			result = 31 * result + (int) (mSubscribedNum ^ (mSubscribedNum >>> 32));
			result = 31 * result + (mDesc != null ? mDesc.hashCode() : 0);
			result = 31 * result + (mLogoUrl != null ? mLogoUrl.hashCode() : 0);
			result = 31 * result + (mCoverUrl != null ? mCoverUrl.hashCode() : 0);
			result = 31 * result + (mTag != null ? mTag.hashCode() : 0);
			result = 31 * result + (mLocation != null ? mLocation.hashCode() : 0);
			result = 31 * result + mRemindAheadTime;
			result = 31 * result + mIsTop;
			result = 31 * result + mType;
			result = 31 * result + (mTargetId != null ? mTargetId.hashCode() : 0);
			result = 31 * result + mIsLive;
			result = 31 * result + (mIsSubscribed ? 1 : 0);
			result = 31 * result + mBattleId;
			result = 31 * result + (int) (anchorId ^ (anchorId >>> 32));
			result = 31 * result + (mDsturl != null ? mDsturl.hashCode() : 0);
			result = 31 * result + (mVid != null ? mVid.hashCode() : 0);
			result = 31 * result + (mEnableReserve ? 1 : 0);
			result = 31 * result + issueid;
			result = 31 * result + (int) (watchNum ^ (watchNum >>> 32));
			result = 31 * result + (int) (onlineNum ^ (onlineNum >>> 32));
			result = 31 * result + (algoData != null ? algoData.hashCode() : 0);
			return result;
		}

		@Override
		public String toString() {
			return "ProgramItem{" +
					"mId=" + mId +
					", mTitle='" + mTitle + '\'' +
					", mStartTime=" + mStartTime +
					", mEndTime=" + mEndTime +
					", mSubscribedNum=" + mSubscribedNum +
					", mDesc='" + mDesc + '\'' +
					", mLogoUrl='" + mLogoUrl + '\'' +
					", mCoverUrl='" + mCoverUrl + '\'' +
					", mTag='" + mTag + '\'' +
					", mLocation='" + mLocation + '\'' +
					", mRemindAheadTime=" + mRemindAheadTime +
					", mIsTop=" + mIsTop +
					", mType=" + mType +
					", mTargetId='" + mTargetId + '\'' +
					", mIsLive=" + mIsLive +
					", mIsSubscribed=" + mIsSubscribed +
					", mBattleId=" + mBattleId +
					", anchorId=" + anchorId +
					", mDsturl='" + mDsturl + '\'' +
					", mVid='" + mVid + '\'' +
					", mEnableReserve=" + mEnableReserve +
					", issueid=" + issueid +
					", watchNum=" + watchNum +
					", onlineNum=" + onlineNum +
					", mActivityIconUrl=" + mActivityIconUrl +
					", mAppid=" + mAppid +
					", mPid=" + mPid +
					", algoData=" + algoData +
					'}';
		}
	}
}
