/*
 * Request to post a comment: resource type and id at tags 0 and 1 and the comment text at tag 2,
 * all as strings. writeTo leaves out any null field and readFrom reads the three tags as optional,
 * so both must keep this tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorComment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 *
 * 评论相关
 * 
 * 发表一条评论
 * 
 */
public final class SCommentPostReq extends JceStruct
{

	/* 资源类型 */
	public String resource_type = "";

	/* 资源id */
	public String resource_id = "";

	/* 评论内容 */
	public String content = "";

	public SCommentPostReq()
	{
	}

	public SCommentPostReq(String resource_type, String resource_id,
			String content)
	{
		this.resource_type = resource_type;
		this.resource_id = resource_id;
		this.content = content;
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
		if (null != content)
		{
			_os.write(content, 2);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		this.resource_type = _is.readString(0, false);
		this.resource_id = _is.readString(1, false);
		this.content = _is.readString(2, false);
	}

}
