/*
 * Add-comment response as a JCE struct carrying comment_sub_key as a string at tag 0, which
 * writeTo leaves out when null and readFrom reads as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAddCommentRsp extends JceStruct{

	public SAddCommentRsp() {
	}

	public String comment_sub_key = "";

	public SAddCommentRsp(
		String comment_sub_key
		) {
			this.comment_sub_key = comment_sub_key;
	}


	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.comment_sub_key) {
			_os.write(comment_sub_key, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.comment_sub_key = _is.readString(0, false);
	}
	
}
