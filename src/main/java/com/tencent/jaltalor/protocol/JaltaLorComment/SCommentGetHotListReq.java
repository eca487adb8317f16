/*
 * Request for one page of hot comments on a resource, chosen by offset: start is the index of the
 * first comment and num is the count wanted. The resource strings go at tags 0 and 1 only when
 * non-null, while start and num are always written at tags 2 and 3. For example, start 20 and num
 * 10 ask for indexes 20 to 29.
 */
package com.tencent.jaltalor.protocol.JaltaLorComment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 *
 * 评论相关
 * 
 * 获取热门评论列表请求
 * 
 */
public final class SCommentGetHotListReq extends JceStruct
{

	/* 资源类型 */
	public String resource_type = "";

	/* 资源id */
	public String resource_id = "";

	/* 起始的评论索引 */
	public int start = 0;

	/* 获取的评论数 */
	public int num = 0;

	public SCommentGetHotListReq()
	{
	}

	public SCommentGetHotListReq(String resource_type, String resource_id,
			int start, int num)
	{
		this.resource_type = resource_type;
		this.resource_id = resource_id;
		this.start = start;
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
		_os.write(start, 2);
		_os.write(num, 3);
	}

	public void readFrom(JceInputStream _is)
	{
		this.resource_type = _is.readString(0, false);
		this.resource_id = _is.readString(1, false);
		this.start = _is.read(start, 2, false);
		this.num = _is.read(num, 3, false);
	}

}
