/*
 * Request to delete one comment, given by resource type, resource id and comment id. writeTo
 * writes each non-null id as a string at tags 0, 1 and 2, in that order. readFrom reads the tags
 * back as optional, so tags the sender left out raise no error.
 */
package com.tencent.jaltalor.protocol.JaltaLorComment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 *
 * 评论相关
 * 
 * 删除评论的请求
 * 
 */
public final class SCommentDelReq extends JceStruct
{

	/* 资源类型 */
	public String resource_type = "";

	/* 资源id */
	public String resource_id = "";

	/* 评论id */
	public String comment_id = "";

	public SCommentDelReq()
	{
	}

	public SCommentDelReq(String resource_type, String resource_id,
			String comment_id)
	{
		this.resource_type = resource_type;
		this.resource_id = resource_id;
		this.comment_id = comment_id;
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
		if (null != comment_id)
		{
			_os.write(comment_id, 2);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		this.resource_type = _is.readString(0, false);
		this.resource_id = _is.readString(1, false);
		this.comment_id = _is.readString(2, false);
	}

}
