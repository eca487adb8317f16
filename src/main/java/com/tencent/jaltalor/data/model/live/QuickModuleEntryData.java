/*
 * Turns an SGameLiveAnchorData struct into at most MAX_DISPLAY_NUM EntryItem shortcut entries,
 * while setData adopts a caller-built list as it is.
 */
package com.tencent.jaltalor.data.model.live;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.protocol.JaltaLorHomepageFrame.SGameLiveAnchorData;
import com.tencent.jaltalor.protocol.JaltaLorHomepageFrame.SGameLiveAnchorItem;

import java.util.ArrayList;

/**
 * 快捷入口model
 */
public class QuickModuleEntryData implements LiveData {
	static final String TAG = "QuickModuleEntryData";

	static final int MAX_DISPLAY_NUM = 4;

	public ArrayList<EntryItem> dataList;
	public boolean hasReport;

	@Override
	public LiveData getDataFromJceObj(JceStruct jceStruct) {
		// The argument must be a non-null SGameLiveAnchorData; any other type throws
		// ClassCastException here.
		SGameLiveAnchorData data = (SGameLiveAnchorData) jceStruct;
		ArrayList<SGameLiveAnchorItem> list = data.game_list;
		// A new list is made on every call, so a missing or empty game_list gives an empty
		// dataList, not null.
		dataList = new ArrayList<>();
		if (!Checker.isEmpty(list)) {
			int count = 0;
			for (SGameLiveAnchorItem jceItem : list) {
				// Counting before the check caps the result: with 6 games, count reaches 5 on the
				// fifth and the loop stops, keeping the first 4.
				count++;
				if (count > MAX_DISPLAY_NUM) {
					break;
				}
				EntryItem item = new EntryItem();
				item.iconUrl = jceItem.url;
				item.title = jceItem.title;
				item.appId = jceItem.appid;
				item.desc = jceItem.des;
				dataList.add(item);
			}
		}
		return this;
	}

	@Override
	public void setData(Object obj) {
		// Keeps the caller's list reference itself, so later changes to it show here.
		dataList = (ArrayList<EntryItem>) obj;
	}

	/**
	 * Non-static inner class: each EntryItem needs an enclosing QuickModuleEntryData instance.
	 */
	public class EntryItem {
		public String iconUrl;
		// 显示标题
		public String title;
		public String appId;
		// 描述信息
		public String desc;

		@Override
		public String toString() {
			return "EntryItem{" +
					"iconUrl='" + iconUrl + '\'' +
					", title='" + title + '\'' +
					", appId='" + appId + '\'' +
					", desc='" + desc + '\'' +
					'}';
		}
	}
}
