/*
 * Requests one user's profile by uid and can carry an SUserInfoData record along with a flag, as
 * JCE tags 0 to 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGGetUserProfileReq extends JceStruct {

	public long uid = 0l;
	/**
	 * This defaults to true, and readFrom keeps the value already held when tag 1 is absent, so a
	 * new object read from an empty stream still reports true.
	 */
	public boolean use_user_info = true;
	public SUserInfoData user_info = null;

	public SQGGetUserProfileReq() {

	}

	public SQGGetUserProfileReq(long uid, boolean use_user_info, SUserInfoData user_info) {
		this.uid = uid;
		this.use_user_info = use_user_info;
		this.user_info = user_info;
	}

	@Override
	public void writeTo(JceOutputStream os) {
		os.write(this.uid, 0);
		os.write(this.use_user_info, 1);
		// A null user_info is not written, so tag 2 is absent and the peer cannot tell a null
		// record from one that was never sent.
		if (this.user_info != null) {
			os.write(this.user_info, 2);
		}
	}

	/**
	 * This decode template is passed to the reader to fix the struct type of tag 2. It is shared
	 * by every instance.
	 */
	static SUserInfoData cache_user_info = new SUserInfoData();

	@Override
	public void readFrom(JceInputStream is) {
		this.uid = is.read(this.uid, 0, false);
		this.use_user_info = is.read(this.use_user_info, 1, false);
		this.user_info = (SUserInfoData) is.read(cache_user_info, 2, false);
	}
}
