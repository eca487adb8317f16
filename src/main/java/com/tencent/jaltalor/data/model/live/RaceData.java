/*
 * Maps each element of an SRaceData struct's race_list to a RaceDataItem, in order, while setData
 * adopts a prepared list instead.
 */
package com.tencent.jaltalor.data.model.live;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SRaceData;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SRaceDataItem;

import java.util.ArrayList;

/**
 * 赛事入口数据model
 */

public class RaceData implements LiveData {
	public ArrayList<RaceDataItem> dataList;

	@Override
	public LiveData getDataFromJceObj(JceStruct jceStruct) {
		// Needs a non-null SRaceData with a non-null race_list; an empty list yields an empty
		// dataList.
		SRaceData jceData = (SRaceData) jceStruct;
		ArrayList<SRaceDataItem> list = jceData.race_list;
		dataList = new ArrayList<>();
		for (SRaceDataItem jceItem : list) {
			RaceDataItem item = new RaceDataItem();
			item.appId = jceItem.appid;
			item.appName = jceItem.appname;
			item.title = jceItem.title;
			item.subTitle = jceItem.sub_title;
			item.tag = jceItem.tag;
			item.url = jceItem.url;
			item.raceType = jceItem.race_type;
			// The protocol field named type is stored as paramType.
			item.paramType = jceItem.type;
			item.parameter = jceItem.parameter;
			dataList.add(item);
		}
		return this;
	}

	@Override
	public void setData(Object obj) {
		// Keeps the caller's list reference rather than copying it.
		dataList = (ArrayList<RaceDataItem>) obj;
	}

	public class RaceParameterType {
		public static final int RACE_ID = 1;//赛事id
		public static final int RACE_URL = 2;//跳转url
	}

	/**
	 * Non-static inner class, so each RaceDataItem needs an enclosing RaceData instance.
	 */
	public class RaceDataItem {
		public String appId;
		public String appName;
		public String title;
		public String subTitle;
		public String tag;
		public String url;
		public int raceType;
		public int paramType;
		public String parameter;
	}
}
