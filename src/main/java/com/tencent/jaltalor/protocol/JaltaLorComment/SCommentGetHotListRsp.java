/*
 * Response with one page of hot comments: resource type and id at tags 0 and 1, the comment list
 * at tag 2, total at tag 4 and is_end at tag 5, where 0 means more remain and 1 means the last
 * page. Tag 3 is not used here, so writeTo and readFrom must both keep total at 4. Null strings
 * and a null list are left out on write.
 */
package com.tencent.jaltalor.protocol.JaltaLorComment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCommentGetHotListRsp extends JceStruct
{

	public String resource_type = "";

	public String resource_id = "";

	/* 评论列表 */
	public java.util.ArrayList<SCommentItem> list = null;

	/* 总条数 */
	public int total = 0;

	/* 是否到底了，0没到底，1到底了 */
	public int is_end = 0;

	public SCommentGetHotListRsp()
	{
	}

	public SCommentGetHotListRsp(String resource_type, String resource_id,
			java.util.ArrayList<SCommentItem> list, int total, int is_end)
	{
		this.resource_type = resource_type;
		this.resource_id = resource_id;
		this.list = list;
		this.total = total;
		this.is_end = is_end;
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
		_os.write(total, 4);
		_os.write(is_end, 5);
	}

	/**
	 * Single-item list that tells the reader to decode tag 2 as a list of SCommentItem.
	 */
	static java.util.ArrayList<SCommentItem> cache_list;
	static
	{
		cache_list = new java.util.ArrayList<SCommentItem>();
		SCommentItem _e1 = new SCommentItem();
		cache_list.add(_e1);
	}

	public void readFrom(JceInputStream _is)
	{
		this.resource_type = _is.readString(0, false);
		this.resource_id = _is.readString(1, false);
		this.list = (java.util.ArrayList<SCommentItem>) _is.read(cache_list, 2,
				false);
		this.total = _is.read(total, 4, false);
		this.is_end = _is.read(is_end, 5, false);
	}

}
