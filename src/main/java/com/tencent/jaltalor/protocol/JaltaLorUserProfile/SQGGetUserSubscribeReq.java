/*
 * Encodes the page size and page number of a subscription list query as JCE tags 0 and 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGGetUserSubscribeReq extends JceStruct {

	public int page_size = 0;
	public int page_no = 0;

	public SQGGetUserSubscribeReq() {

	}

	public SQGGetUserSubscribeReq(int page_size, int page_no) {
		this.page_size = page_size;
		this.page_no = page_no;
	}

	@Override
	public void writeTo(JceOutputStream os) {
		os.write(this.page_size, 0);
		os.write(this.page_no, 1);
	}

	@Override
	public void readFrom(JceInputStream is) {
		// Both reads are optional, so a missing tag keeps the current value, which is 0 on a new
		// object. Neither value is checked, so zero or negative paging passes through unchanged.
		this.page_size = is.read(this.page_size, 0, false);
		this.page_no = is.read(this.page_no, 1, false);
	}
}
