/*
 * Request to report a user, encoded with JCE tags 0 to 3 in field order: the reported uid, the
 * report type, free-text content and a block flag. readFrom reads the same tags back, and each
 * read is optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SInformUserReq extends JceStruct {

	public SInformUserReq() {
	}

	public SInformUserReq(long uid, int type, String content,
			int block_user) {
		this.uid = uid;
		this.type = type;
		this.content = content;
		this.block_user = block_user;
	}

	/**
	 * 被举报用户uid
	 */
	public long uid = 0;


	/**
	 * 举报类型
	 */
	public int type = 0;


	/**
	 * 举报内容
	 */
	public String content = "";


	/**
	 * 是否拉黑该用户,1是，0否
	 */
	public int block_user = 0;


	public void writeTo(JceOutputStream jos) {
		jos.write(uid, 0);
		jos.write(type, 1);
		// A null content is skipped, so tag 2 is missing on the wire; block_user stays at tag 3
		// regardless.
		if (content != null) {
			jos.write(content, 2);
		}
		jos.write(block_user, 3);
	}

	public void readFrom(JceInputStream jis) {
		this.uid = jis.read(uid, 0, false);
		this.type = jis.read(type, 1, false);
		this.content = jis.readString(2, false);
		this.block_user = jis.read(block_user, 3, false);
	}
}
