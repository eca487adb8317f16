/*
 * Add-comment request as a JCE struct: three uids are written as longs at tags 0 to 2, then
 * feeds_sub_key and content as strings at tags 3 and 4. The tag numbers in writeTo, in readFrom
 * and in the peer's definition must agree, or values are read into the wrong fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 添加feeds评论
 *
 */
public final class SAddCommentReq extends JceStruct{

	public SAddCommentReq() {
	}

	/**
	 *评论者
	 */
	public long from_uid = 0;

	/**
	 *回复谁
	 */
	public long to_uid = 0;

	/**
	 *feeds属于哪个用户
	 */
	public long feeds_owner_uid = 0;
	public String feeds_sub_key = "";
	public String content = "";

	public SAddCommentReq(
		long from_uid, 
		long to_uid, 
		long feeds_owner_uid, 
		String feeds_sub_key,
		String content
		) {
			this.from_uid = from_uid;
			this.to_uid = to_uid;
			this.feeds_owner_uid = feeds_owner_uid;
			this.feeds_sub_key = feeds_sub_key;
			this.content = content;
	}


	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(from_uid, 0);
		_os.write(to_uid, 1);
		_os.write(feeds_owner_uid, 2);
		// A null string is left out of the stream entirely rather than being written as empty.
		if (null != this.feeds_sub_key) {
			_os.write(feeds_sub_key, 3);
		}
		if (null != this.content) {
			_os.write(content, 4);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.from_uid = _is.read(this.from_uid, 0, false);
		this.to_uid = _is.read(this.to_uid, 1, false);
		this.feeds_owner_uid = _is.read(this.feeds_owner_uid, 2, false);
		this.feeds_sub_key = _is.readString(3, false);
		this.content = _is.readString(4, false);
	}
	
}
