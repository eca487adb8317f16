/*
 * Pairs an optional SUserInfo under tag 0 with a long value and an int cur_cnt under tags 1 and 2,
 * written and read back in that tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorParty;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserRankItem extends JceStruct {
	/**
	 * Serves only as the type template for decoding the nested user record at tag 0.
	 */
	static SUserInfo cache_user_info = new SUserInfo();

	public SUserRankItem() {
		this.user_info = null;
		this.value = 0L;
		this.cur_cnt = 0;
	}

	public SUserRankItem(SUserInfo user_info, long value, int cur_cnt) {
		this.user_info = user_info;
		this.value = value;
		this.cur_cnt = cur_cnt;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != this.user_info) {
			_os.write(this.user_info, 0);
		}
		_os.write(this.value, 1);
		_os.write(this.cur_cnt, 2);
	}

	public void readFrom(JceInputStream _is) {
		this.user_info = (SUserInfo) _is.read(cache_user_info, 0, false);
		this.value = _is.read(this.value, 1, false);
		this.cur_cnt = _is.read(this.cur_cnt, 2, false);
	}

	public SUserInfo user_info;
	public long value;
	public int cur_cnt;
}
