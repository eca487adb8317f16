/*
 * Follow request as a JCE struct: follow_uid is written as a long at tag 0, and readFrom passes
 * the current value as the fallback because the tag is read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 关注用户的请求
 *
 */
public final class SFollowAddReq extends JceStruct{

	public SFollowAddReq() {
	}

	/**
	 *关注uid
	 */
	public long follow_uid = 0;

	public SFollowAddReq(
		long follow_uid
		) {
			this.follow_uid = follow_uid;
	}


	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(follow_uid, 0);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.follow_uid = _is.read(this.follow_uid, 0, false);
	}
	
}
