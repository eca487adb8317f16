/*
 * Pairs an app id with a rank id, writes them under JCE tags 0 and 1, and reads them back with
 * each field's current value as the fallback for a missing tag.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPggRankMapItem extends JceStruct {

	public int appid;

	public int rankid;
	public SPggRankMapItem() {
		appid = 0;
		rankid = 0;
	}
	public SPggRankMapItem(int appid, int rankid) {
		this.appid = appid;
		this.rankid = rankid;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(appid, 0);
		_os.write(rankid, 1);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		appid = _is.read(appid, 0, false);
		rankid = _is.read(rankid, 1, false);
	}
}
