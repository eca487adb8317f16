/*
 * Encodes a paged follow query for one uid with a flag as JCE tags 0 to 3. It has the same layout
 * as SQGGetUserFollowMtReq without src_type.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取个人关注主播列表请求
 */
public final class SQGGetUserFollowReq extends JceStruct {

	public long uid = 0l;
	public int page_size = 0;
	public int page_no = 0;
	public int flag = 0;

	public SQGGetUserFollowReq() {

	}

	public SQGGetUserFollowReq(long uid, int page_size, int page_no, int flag) {
		this.uid = uid;
		this.page_size = page_size;
		this.page_no = page_no;
		this.flag = flag;
	}

	@Override
	public void writeTo(JceOutputStream os) {
		os.write(this.uid, 0);
		os.write(this.page_size, 1);
		os.write(this.page_no, 2);
		os.write(this.flag, 3);
	}

	@Override
	public void readFrom(JceInputStream is) {
		// Every read is optional and uses the current value as its default. For example, a stream
		// that holds only tag 0 leaves page_size, page_no and flag at 0 on a new object.
		this.uid = is.read(this.uid, 0, false);
		this.page_size = is.read(this.page_size, 1, false);
		this.page_no = is.read(this.page_no, 2, false);
		this.flag = is.read(this.flag, 3, false);
	}
}
