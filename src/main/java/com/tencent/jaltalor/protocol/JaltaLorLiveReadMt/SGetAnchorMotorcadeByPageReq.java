/*
 * Paging request that carries two ints, page_size at tag 0 and page_num at tag 1, and encodes and
 * decodes them in that tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <pre>
 * 根据page分页获取车队(请求参数)
 * </pre>
 */
public final class SGetAnchorMotorcadeByPageReq extends JceStruct {

	/**
	 * <pre>
	 * page_size单页大小
	 * </pre>
	 */
	public int page_size = 0;
	/**
	 * <pre>
	 * page_num第几页
	 * </pre>
	 */
	public int page_num = 0;

	public SGetAnchorMotorcadeByPageReq() {
	}

	public SGetAnchorMotorcadeByPageReq(int page_size, int page_num) {
		this.page_size = page_size;
		this.page_num = page_num;
	}

	public void writeTo(JceOutputStream _os) {
		// Both ints are always written, so even with their defaults of 0 the stream still holds
		// tags 0 and 1.
		_os.write(page_size, 0);
		_os.write(page_num, 1);
	}

	public void readFrom(JceInputStream _is) {
		// The optional reads keep the existing field value when a tag is missing.
		this.page_size = _is.read(page_size, 0, false);
		this.page_num = _is.read(page_num, 1, false);
	}
}
