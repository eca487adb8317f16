/*
 * Request for a page of comments, paged by cursor rather than offset. last_comment_id is empty on
 * the first request; otherwise it names the last comment already received, such as the
 * last_comment_id of an earlier SCommentGetListRsp. num is always written at tag 2 and reverse at
 * tag 4. The resource strings and the cursor go at tags 0, 1 and 3 only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorComment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 *
 * 评论相关
 * 
 * 获取评论列表请求
 * 
 */
public final class SCommentGetListReq extends JceStruct
{

	/* 资源类型 */
	public String resource_type = "";

	/* 资源id */
	public String resource_id = "";

	/* 期望取的数量 */
	public int num = 0;

	/* 上次获取列表的最后一个评论id,首次请求设为空 */
	public String last_comment_id = "";

	/* 方向，顺序还是反序,默认顺序 */
	public boolean reverse = false;

	public SCommentGetListReq()
	{
	}

	public SCommentGetListReq(String resource_type, String resource_id,
			int num, String last_comment_id, boolean reverse)
	{
		this.resource_type = resource_type;
		this.resource_id = resource_id;
		this.num = num;
		this.last_comment_id = last_comment_id;
		this.reverse = reverse;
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
		if (null != last_comment_id)
		{
			_os.write(last_comment_id, 3);
		}
		_os.write(reverse, 4);
	}

	public void readFrom(JceInputStream _is)
	{
		this.resource_type = _is.readString(0, false);
		this.resource_id = _is.readString(1, false);
		this.num = _is.read(num, 2, false);
		this.last_comment_id = _is.readString(3, false);
		this.reverse = _is.read(reverse, 4, false);
	}

}
