/*
 * Holds one achievement icon copied from a protocol item, plus a version number that the caller
 * supplies separately.
 */
package com.tencent.jaltalor.data.model.match;

import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SIndivIconItem;

public class MatchIconItem {

	/* 表示当前缓存时的版本，方便进行icon数据的更新 */
	public int version;

	/* 成就icon的id */
	public int iconId;

	/* 成就icon的名字 */
	public String iconName;

	/* 成就icon的地址 */
	public String iconUrl;

	public MatchIconItem() {
	}

	public MatchIconItem(SIndivIconItem matchIcon, int iconVersion) {
		version = iconVersion;
		iconId = matchIcon.icon_id;
		iconName = matchIcon.icon_name;
		iconUrl = matchIcon.icon_url;
	}
}
