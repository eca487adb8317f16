/*
 * Paging request with two int fields, page_no under tag 0 and page_size under tag 1. Both are
 * always written; on read, a missing tag keeps the field's current value, which is 0 on a fresh
 * object.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetPhotoReq extends JceStruct {
	public int page_no;
	public int page_size;
	public SGetPhotoReq() {
		this.page_no = 0;
		this.page_size = 0;
	}
	public SGetPhotoReq(int page_no, int page_size) {
		this.page_no = page_no;
		this.page_size = page_size;
	}
	public void writeTo(JceOutputStream _os) {
		_os.write(this.page_no, 0);
		_os.write(this.page_size, 1);
	}
	public void readFrom(JceInputStream _is) {
		this.page_no = _is.read(this.page_no, 0, false);
		this.page_size = _is.read(this.page_size, 1, false);
	}
}
