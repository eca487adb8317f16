/*
 * Request message with the same four fields and tags as the count request: anchor id, offset, num
 * and sort type under JCE tags 0 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodAlbum;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLtvAndWmReq extends JceStruct {

	public long anchor_id = 0L;
	public int offset = 0;
	public int num = 1;
	public int sort_type = 0;


	public SGetLtvAndWmReq() {
	}

	public SGetLtvAndWmReq(long anchor_id, int offset, int num, int sort_type) {
		this.anchor_id = anchor_id;
		this.offset = offset;
		this.num = num;
		this.sort_type = sort_type;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(anchor_id, 0);
		_os.write(offset, 1);
		_os.write(num, 2);
		_os.write(sort_type, 3);
	}

	static int cache_sort_type;

	static {
		cache_sort_type = 0;
	}

	/**
	 * The tags read here must match those written in writeTo. A missing optional tag keeps the
	 * field's prior value, so num stays 1 on a fresh object.
	 */
	public void readFrom(JceInputStream _is) {
		anchor_id = _is.read(anchor_id, 0, false);
		offset = _is.read(offset, 1, false);
		num = _is.read(num, 2, false);
		sort_type = _is.read(sort_type, 3, false);
	}

}
