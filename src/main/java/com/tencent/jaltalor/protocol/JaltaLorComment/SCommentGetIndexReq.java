/*
 * Request for a resource's comment index, naming the resource at tags 0 and 1 and the wanted count
 * num at tag 2. The strings are written only when non-null and num always is, while readFrom reads
 * every tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorComment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 *
 * 评论相关
 * 
 * 获取评论信息
 * 
 */
public final class SCommentGetIndexReq extends JceStruct
{

	/* 资源类型 */
	public String resource_type = "";

	/* 资源id */
	public String resource_id = "";

	/* 期望取的数量 */
	public int num = 0;

	public SCommentGetIndexReq()
	{
	}

	public SCommentGetIndexReq(String resource_type, String resource_id,
			int num)
	{
		this.resource_type = resource_type;
		this.resource_id = resource_id;
		this.num = num;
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
		_os.write(num, 2);
	}

	public void readFrom(JceInputStream _is)
	{
		this.resource_type = _is.readString(0, false);
		this.resource_id = _is.readString(1, false);
		this.num = _is.read(num, 2, false);
	}

}
