/*
 * Request for comment permissions on a resource, optionally tied to the comment being replied to.
 * Resource type, resource id and reply_comment_id go out as strings at tags 0, 1 and 2. writeTo
 * drops any that is null, and readFrom reads all three as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorComment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 *
 * 评论相关
 * 
 * 获取权限请求
 * 
 */
public final class SCommentGetAuthReq extends JceStruct
{

	/* 资源类型 */
	public String resource_type = "";

	/* 资源id */
	public String resource_id = "";

	/* 被回复者的id */
	public String reply_comment_id = "";

	public SCommentGetAuthReq()
	{
	}

	public SCommentGetAuthReq(String resource_type, String resource_id,
			String reply_comment_id)
	{
		this.resource_type = resource_type;
		this.resource_id = resource_id;
		this.reply_comment_id = reply_comment_id;
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != resource_type)
		{
			_os.write(resource_type, 0);
		}
		if (null != resource_id)
		{
			_os.write(resource_id, 1);
		}
		if (null != reply_comment_id)
		{
			_os.write(reply_comment_id, 2);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		this.resource_type = _is.readString(0, false);
		this.resource_id = _is.readString(1, false);
		this.reply_comment_id = _is.readString(2, false);
	}

}
