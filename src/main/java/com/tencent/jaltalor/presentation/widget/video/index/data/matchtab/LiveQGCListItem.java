/*
 * Builds one match-tab video card from an SLiveQGCListItem. It turns the is_live flag into a
 * boolean and builds the live item through GameLiveData. It also parses the tournament struct with
 * QgcBriefItem. A static timestamp shared across calls is passed into each live item as its fetch
 * time.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data.matchtab;

import android.os.SystemClock;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.data.model.live.LiveData;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SLiveQGCListItem;

/**
 * 赛事tab的视频单元
 */
public class LiveQGCListItem implements LiveData {

	public boolean isLive;

	public GameLiveData.GameLiveItem gameLiveItem;

	public QgcBriefItem leagueItem;

	/**
	 * Shared by every instance and never reset in this code, so it carries over between lists.
	 */
	public static long sLastFetchTime = 0;

	@Override
	public void setData(Object obj) {

	}

	@Override
	public LiveData getDataFromJceObj(JceStruct jceStruct) {
		if (!(jceStruct instanceof SLiveQGCListItem)) {
			return null;
		}
		SLiveQGCListItem item = (SLiveQGCListItem) jceStruct;
		this.isLive = item.is_live == 1;
		// The first call seeds the time. Each later item gets the time recorded after the one
		// before it. For example, item one gets t0, and sLastFetchTime then becomes t1 for item
		// two.
		if (sLastFetchTime == 0) {
			sLastFetchTime = SystemClock.elapsedRealtime();
		}
		this.gameLiveItem = GameLiveData.generateBySGameLiveDataItem(item.live_item, sLastFetchTime);
		// Pre-play is switched off for every match-tab card, whatever GameLiveData set.
		gameLiveItem.videoCardInfo.enablePrePlay = false;
		sLastFetchTime = SystemClock.elapsedRealtime();
		// leagueItem is null when tournament_item is not an SQGCBriefDataItem. Casting null does
		// not throw.
		this.leagueItem = (QgcBriefItem) new QgcBriefItem().getDataFromJceObj(item.tournament_item);
		return this;
	}

	@Override
	public String toString() {
		// Calls gameLiveItem.toString() directly, so this needs getDataFromJceObj to have
		// succeeded first.
		return "LiveQGCListItem{" +
				"isLive=" + isLive +
				", gameLiveItem=" + gameLiveItem.toString() +
				", leagueItem=" + leagueItem +
				'}';
	}
}
