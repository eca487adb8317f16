/*
 * Response with one cursor-based page of comments: resource strings at tags 0 and 1, the list at
 * tag 2, the page's last comment id at tag 3, the total at tag 4 and is_end at tag 5. By the field
 * comments, last_comment_id is the cursor a following SCommentGetListReq carries, and is_end stays
 * 0 while more comments remain and becomes 1 at the end. Null strings and a null list are not
 * written.
 */
package com.tencent.jaltalor.protocol.JaltaLorComment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCommentGetListRsp extends JceStruct
{

	public String resource_type = "";

	public String resource_id = "";

	/* 评论列表 */
	public java.util.ArrayList<SCommentItem> list = null;

	/* 列表中的最后一条评论id */
	public String last_comment_id = "";

	/* 总条数 */
	public int total = 0;

	/* 是否到底了，0没到底，1到底了 */
	public int is_end = 0;

	public SCommentGetListRsp()
	{
	}

	public SCommentGetListRsp(String resource_type, String resource_id,
			java.util.ArrayList<SCommentItem> list, String last_comment_id,
			int total, int is_end)
	{
		this.resource_type = resource_type;
		this.resource_id = resource_id;
		this.list = list;
		this.last_comment_id = last_comment_id;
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
		if (null != last_comment_id)
		{
			_os.write(last_comment_id, 3);
		}
		_os.write(total, 4);
		_os.write(is_end, 5);
	}

	/**
	 * Single-item prototype list, built once, telling the reader to decode tag 2 as a list of
	 * SCommentItem.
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
		this.last_comment_id = _is.readString(3, false);
		this.total = _is.read(total, 4, false);
		this.is_end = _is.read(is_end, 5, false);
	}

}
