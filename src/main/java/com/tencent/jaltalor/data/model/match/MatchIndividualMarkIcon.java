/*
 * Holds a mark icon for one game record. It prefers the url sent with the evaluation and otherwise
 * looks the url up by icon id in the repository's icon cache.
 */
package com.tencent.jaltalor.data.model.match;

import android.text.TextUtils;

import com.tencent.jaltalor.data.repository.MatchIndividualRepositoryImpl;
import com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol.SIndivEvalInfo;

public class MatchIndividualMarkIcon {

	/* 成就icon的id */
	public int iconId;

	/* 成就icon的地址 */
	public String iconUrl;

	public MatchIndividualMarkIcon() {
	}

	public MatchIndividualMarkIcon(SIndivEvalInfo eval) {
		iconId = eval.icon_id;
		iconUrl = eval.pic_url;
		if (TextUtils.isEmpty(iconUrl)) {
			//如果后台配置的有地址，那么直接使用，如果没有，那么就从缓存里面拿icon地址再试试看
			MatchIconItem iconItem = MatchIndividualRepositoryImpl.getInstance().getIcon(iconId);
			// A cache miss leaves an empty url.
			iconUrl = iconItem != null ? iconItem.iconUrl : "";
		}
	}
}
