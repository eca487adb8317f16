/*
 * Encodes a paged query for one uid as JCE tags 0 to 4: page size and number plus a flag and a
 * src_type. writeTo and readFrom must use the same tag for each field.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取个人关注主播列表请求
 */
public final class SQGGetUserFollowMtReq extends JceStruct {

	public long uid = 0l;
	/**
	 * All numbers default to zero and each tag is read as optional, so a missing page_size or
	 * page_no comes back as the value the object already held.
	 */
	public int page_size = 0;
	public int page_no = 0;
	public int flag = 0;
	public int src_type = 0;

	public SQGGetUserFollowMtReq() {

	}

	public SQGGetUserFollowMtReq(long uid, int page_size, int page_no, int flag, int src_type) {
		this.uid = uid;
		this.page_size = page_size;
		this.page_no = page_no;
		this.flag = flag;
		this.src_type = src_type;
	}

	@Override
	public void writeTo(JceOutputStream os) {
		os.write(this.uid, 0);
		os.write(this.page_size, 1);
		os.write(this.page_no, 2);
		os.write(this.flag, 3);
		os.write(this.src_type, 4);
	}

	@Override
	public void readFrom(JceInputStream is) {
		this.uid = is.read(this.uid, 0, false);
		this.page_size = is.read(this.page_size, 1, false);
		this.page_no = is.read(this.page_no, 2, false);
		this.flag = is.read(this.flag, 3, false);
		this.src_type = is.read(this.src_type, 4, false);
	}
}
