/*
 * Carries a paged request for followed accounts that are not live, given as a begin offset and a
 * count for one uid, and converts it to and from JCE tags 0 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGGetUserFollowListNotLiveReq extends JceStruct {

	public int begin = 0;
	/**
	 * The default page size is 8. readFrom passes the current value as the default, so a new
	 * object read from a stream that lacks tag 1 keeps num at 8 while begin and sort_type stay 0.
	 */
	public int num = 8;
	public int sort_type = 0;
	public long uid = 0l;

	public SQGGetUserFollowListNotLiveReq() {

	}

	public SQGGetUserFollowListNotLiveReq(int begin, int num, int sort_type, long uid) {
		this.begin = begin;
		this.num = num;
		this.sort_type = sort_type;
		this.uid = uid;
	}

	@Override
	public void writeTo(JceOutputStream os) {
		os.write(this.begin, 0);
		os.write(this.num, 1);
		os.write(this.sort_type, 2);
		os.write(this.uid, 3);
	}

	@Override
	public void readFrom(JceInputStream is) {
		this.begin = is.read(this.begin, 0, false);
		this.num = is.read(this.num, 1, false);
		this.sort_type = is.read(this.sort_type, 2, false);
		this.uid = is.read(this.uid, 3, false);
	}
}
