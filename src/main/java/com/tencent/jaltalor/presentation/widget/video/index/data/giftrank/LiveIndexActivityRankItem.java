/*
 * Holds one homepage activity rank entry, copying its background image, jump link, item id and
 * extra data from the protocol struct.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data.giftrank;

import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SHomepageActRankItem;

/**
 * 首页活动榜单项
 */
public class LiveIndexActivityRankItem {

	public String backgroundUrl;

	public String jumpUrl;

	public int itemId;

	public String extData;

	/**
	 * Copies fields by reference with no null check, so a null item throws NullPointerException.
	 */
	public LiveIndexActivityRankItem(SHomepageActRankItem item) {
		this.backgroundUrl = item.url;
		this.jumpUrl = item.jump_url;
		this.itemId = item.item_id;
		this.extData = item.ext_data;
	}
}
