/*
 * Encodes a paging request as two ints: page_num at tag 0 and page_size at tag 1. Both are always
 * written. readFrom keeps the current values, 0 by default, when a tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzTotalRankReq extends JceStruct {

	public int page_num = 0;
	public int page_size = 0;

	public SLqzTotalRankReq() {
	}

	public SLqzTotalRankReq(int page_num, int page_size) {
		this.page_num = page_num;
		this.page_size = page_size;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(page_num, 0);
		_os.write(page_size, 1);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		page_num = _is.read(page_num, 0, false);
		page_size = _is.read(page_size, 1, false);

	}

}
