/*
 * Delete-comment request as a JCE struct: from_uid and feeds_owner_uid are written as longs at
 * tags 0 and 1, then feeds_sub_key and comment_sub_key as strings at tags 2 and 3, and each string
 * is skipped when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 删除feeds评论
 *
 */
public final class SDelCommentReq extends JceStruct{

	public SDelCommentReq() {
	}

	/**
	 *此操作做人的uid
	 */
	public long from_uid = 0;

	/**
	 *feeds属于哪个用户
	 */
	public long feeds_owner_uid = 0;
	public String feeds_sub_key = "";
	public String comment_sub_key = "";

	public SDelCommentReq(
		long from_uid, 
		long feeds_owner_uid, 
		String feeds_sub_key,
		String comment_sub_key
		) {
			this.from_uid = from_uid;
			this.feeds_owner_uid = feeds_owner_uid;
			this.feeds_sub_key = feeds_sub_key;
			this.comment_sub_key = comment_sub_key;
		}


	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(from_uid, 0);
		// feeds_owner_uid is at tag 1 here but at tag 2 in SAddCommentReq, which has to_uid at tag
		// 1, so the two layouts cannot be read with each other's tags.
		_os.write(feeds_owner_uid, 1);
		if (null != this.feeds_sub_key) {
			_os.write(feeds_sub_key, 2);
		}
		if (null != this.comment_sub_key) {
			_os.write(comment_sub_key, 3);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.from_uid = _is.read(this.from_uid, 0, false);
		this.feeds_owner_uid = _is.read(this.feeds_owner_uid, 1, false);
		this.feeds_sub_key = _is.readString(2, false);
		this.comment_sub_key = _is.readString(3, false);
	}

}
