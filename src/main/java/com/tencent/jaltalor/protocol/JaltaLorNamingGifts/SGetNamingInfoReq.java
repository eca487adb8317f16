/*
 * Request struct carrying an int gift_id and a long current_aid, serialized with JCE as tag 0 and
 * tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorNamingGifts;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetNamingInfoReq extends JceStruct {
	
	public int gift_id = 0;
	public long current_aid = 0L;

	public SGetNamingInfoReq() {
	}

	public SGetNamingInfoReq(int gift_id, long current_aid) {
		this.gift_id = gift_id;
		this.current_aid = current_aid;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(gift_id, 0);
		_os.write(current_aid, 1);
	}

	/**
	 * Tags must match writeTo; both reads are optional, so a missing tag keeps the field's current
	 * value, which is passed in as the fallback.
	 */
	public void readFrom(JceInputStream _is) {
		this.gift_id = _is.read(gift_id, 0, false);
		this.current_aid = _is.read(current_aid, 1, false);
	}

}
