/*
 * Holds one achievement condition copied from a protocol item. It is Serializable so it can be
 * stored or passed as a serialized object.
 */
package com.tencent.jaltalor.data.model.match;

import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SRaceCondItem;

import java.io.Serializable;

public class MatchIndividualCondItem implements Serializable {

	/**
	 * Fixed so that serialized data stays readable after the class changes.
	 */
	private static final long serialVersionUID = 1144686351597872134L;

	/* 图标id */
	public int iconId;

	/* 名称 */
	public String condName;

	/* 描述 */
	public String condDesc;

	/* icon地址 */
	public String iconUrl;

	public MatchIndividualCondItem() {
	}

	public MatchIndividualCondItem(SRaceCondItem cond) {
		iconId = cond.icon_id;
		condName = cond.cond_name;
		condDesc = cond.cond_desc;
		iconUrl = cond.icon_url;
	}
}
