/*
 * One comment as carried by the list and single-comment responses: id, time, text, author, like
 * count and whether the current user has liked it, at tags 0 to 5. writeTo always writes time, up
 * and already_zan, and writes the string and author fields only when non-null. readFrom reads each
 * tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorComment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 *
 * 评论相关
 * 
 * 评论协议相关
 * 
 */
public final class SCommentItem extends JceStruct
{

	/* 评论id */
	public String comment_id = "";

	/* 时间 */
	public long time = 0L;

	/* 内容 */
	public String content = "";

	/* 评论者信息 */
	public SCommentUserInfo user_info = null;

	/* 获赞数 */
	public int up = 0;

	/* 是否已赞:1已赞,0未赞 */
	public boolean already_zan = true;

	public SCommentItem()
	{
	}

	public SCommentItem(String comment_id, long time, String content,
			SCommentUserInfo user_info, int up, boolean already_zan)
	{
		this.comment_id = comment_id;
		this.time = time;
		this.content = content;
		this.user_info = user_info;
		this.up = up;
		this.already_zan = already_zan;
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != comment_id)
		{
			_os.write(comment_id, 0);
		}
		_os.write(time, 1);
		if (null != content)
		{
			_os.write(content, 2);
		}
		if (null != user_info)
		{
			_os.write(user_info, 3);
		}
		_os.write(up, 4);
		_os.write(already_zan, 5);
	}

	/**
	 * Prototype author object that tells the reader how to decode the nested struct at tag 3.
	 */
	static SCommentUserInfo cache_user_info;
	static
	{
		cache_user_info = new SCommentUserInfo();
	}

	public void readFrom(JceInputStream _is)
	{
		this.comment_id = _is.readString(0, false);
		this.time = _is.read(time, 1, false);
		this.content = _is.readString(2, false);
		this.user_info = (SCommentUserInfo) _is.read(cache_user_info, 3, false);
		this.up = _is.read(up, 4, false);
		// When tag 5 is absent, the current value is kept, which is true for a freshly constructed
		// item.
		this.already_zan = _is.read(already_zan, 5, false);
	}

}
