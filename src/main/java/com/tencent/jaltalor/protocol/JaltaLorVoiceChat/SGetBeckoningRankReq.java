/*
 * Request for the beckoning rank list: anchor_id, page_index, page_size and type are written at
 * tags 0 to 3 and read back from the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 
 *	获取招手人数排行榜
 */
public final class SGetBeckoningRankReq extends JceStruct {

	/**
	 * 主播uid
	 */
	public long anchor_id = 0L;

	/**
	 * 分页页码,默认0
	 */
	public int page_index = 0;

	/**
	 * 分页大小
	 */
	public int page_size = 0;

	/**
	 * 排行榜类型
	 */
	public int type = 0;

	public SGetBeckoningRankReq() {
	}

	public SGetBeckoningRankReq(long anchor_id, int page_index, int page_size,
			int type) {
		this.anchor_id = anchor_id;
		this.page_index = page_index;
		this.page_size = page_size;
		this.type = type;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(anchor_id, 0);
		_os.write(page_index, 1);
		_os.write(page_size, 2);
		_os.write(type, 3);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Each read passes the field's current value as the fallback, so a missing tag leaves the
		// constructor default, such as page_index 0, in place.
		anchor_id = _is.read(anchor_id, 0, false);
		page_index = _is.read(page_index, 1, false);
		page_size = _is.read(page_size, 2, false);
		type = _is.read(type, 3, false);
	}
}
