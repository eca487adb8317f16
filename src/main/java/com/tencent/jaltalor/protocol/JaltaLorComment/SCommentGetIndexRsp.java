/*
 * Response with a resource's comments and their order: resource strings at tags 0 and 1, the list
 * at tag 2, the order code at tag 3 and the total at tag 4. type takes the ECommentIndexType
 * codes, 1 for newest first by time and 2 for most popular first. The ints are always written; the
 * strings and the list only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorComment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCommentGetIndexRsp extends JceStruct
{

	public String resource_type = "";

	public String resource_id = "";

	/* 评论列表 */
	public java.util.ArrayList<SCommentItem> list = null;

	/* 评论排列类型，1是按时间线从新到久排序,2是按热门从高到低	 */
	public int type = 0;

	/* 总条数 */
	public int total = 0;

	public SCommentGetIndexRsp()
	{
	}

	public SCommentGetIndexRsp(String resource_type, String resource_id,
			java.util.ArrayList<SCommentItem> list, int type, int total)
	{
		this.resource_type = resource_type;
		this.resource_id = resource_id;
		this.list = list;
		this.type = type;
		this.total = total;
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
		if (null != list)
		{
			_os.write(list, 2);
		}
		_os.write(type, 3);
		_os.write(total, 4);
	}

	/**
	 * Single-item prototype list so the reader decodes tag 2 as SCommentItem elements.
	 */
	static java.util.ArrayList<SCommentItem> cache_list;
	static
	{
		cache_list = new java.util.ArrayList<SCommentItem>();
		SCommentItem _e1 = new SCommentItem();
		cache_list.add(_e1);
	}
	static int cache_type;
	static
	{
		cache_type = 0;
	}

	public void readFrom(JceInputStream _is)
	{
		this.resource_type = _is.readString(0, false);
		this.resource_id = _is.readString(1, false);
		this.list = (java.util.ArrayList<SCommentItem>) _is.read(cache_list, 2,
				false);
		this.type = _is.read(type, 3, false);
		this.total = _is.read(total, 4, false);
	}

}
