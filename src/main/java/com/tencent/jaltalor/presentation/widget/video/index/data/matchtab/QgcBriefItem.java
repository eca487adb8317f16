/*
 * Holds the league data shown on the match tab: id, name, logo, banner URL, dual count and app id,
 * copied from an SQGCBriefDataItem. LiveQGCListItem creates one per card.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data.matchtab;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.data.model.live.LiveData;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SQGCBriefDataItem;

/**
 * 赛事tab下的联赛数据
 */
public class QgcBriefItem implements LiveData {

	public int leagueId;

	public String leagueName;

	public String leagueLogo;

	public String leagueCrackBannerUrl;

	public int dualNum;

	public String appId;

	@Override
	public void setData(Object obj) {

	}

	@Override
	public LiveData getDataFromJceObj(JceStruct jceStruct) {
		// A null or mismatched struct returns null and leaves every field at its default value.
		if (!(jceStruct instanceof SQGCBriefDataItem)) {
			return null;
		}
		// Values are copied straight from the struct with no checks, so null strings stay null.
		SQGCBriefDataItem item = (SQGCBriefDataItem) jceStruct;
		this.leagueId = item.id;
		this.leagueName = item.name;
		this.leagueLogo = item.logo;
		this.leagueCrackBannerUrl = item.crack_banner_url;
		this.dualNum = item.dual_num;
		this.appId = item.appid;
		return this;
	}

	@Override
	public String toString() {
		return "QgcBriefItem{" +
				"leagueId=" + leagueId +
				", leagueName='" + leagueName + '\'' +
				", leagueLogo='" + leagueLogo + '\'' +
				", leagueCrackBannerUrl='" + leagueCrackBannerUrl + '\'' +
				", dualNum=" + dualNum +
				", appId='" + appId + '\'' +
				'}';
	}
}
