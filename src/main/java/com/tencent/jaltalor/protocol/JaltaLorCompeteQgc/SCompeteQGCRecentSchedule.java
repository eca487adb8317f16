/*
 * Wraps a match record with a flag for whether it has a live room and that room's id, as JCE tags
 * 0 to 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCRecentSchedule extends JceStruct {

	/**
	 * Shared template that tells readFrom which struct type tag 0 holds.
	 */
	static SCompeteQGCDualDetail cache_dual = new SCompeteQGCDualDetail();
	public SCompeteQGCDualDetail dual = null;  //赛事信息
	public int is_live_house = 0;  //是否有直播间
	public int live_house_id = 0;  //直播间id

	public SCompeteQGCRecentSchedule () {
	}

	public SCompeteQGCRecentSchedule (SCompeteQGCDualDetail dual, int is_live_house, int live_house_id) {
		this.dual = dual;
		this.is_live_house = is_live_house;
		this.live_house_id = live_house_id;
	}

	/**
	 * dual is skipped when null, but both ints are always written, so a peer always sees tags 1
	 * and 2. live_house_id is written even when is_live_house is 0.
	 */
	public void writeTo (JceOutputStream _os) {
		if (null != this.dual) {
			_os.write(this.dual, 0);
		}
		_os.write(this.is_live_house, 1);
		_os.write(this.live_house_id, 2);
	}

	public void readFrom (JceInputStream _is) {
		this.dual = ((SCompeteQGCDualDetail)_is.read(cache_dual, 0, false));
		this.is_live_house = _is.read(this.is_live_house, 1, false);
		this.live_house_id = _is.read(this.live_house_id, 2, false);
	}
}
