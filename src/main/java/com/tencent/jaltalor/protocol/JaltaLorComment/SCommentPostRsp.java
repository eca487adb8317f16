/*
 * Response returning one comment as an SCommentItem at tag 0. It is written only when non-null and
 * decoded through the static cache_data prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorComment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCommentPostRsp extends JceStruct
{

	/* 评论数据 */
	public SCommentItem data = null;

	public SCommentPostRsp()
	{
	}

	public SCommentPostRsp(SCommentItem data)
	{
		this.data = data;
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != data)
		{
			_os.write(data, 0);
		}
	}

	static SCommentItem cache_data;
	static
	{
		cache_data = new SCommentItem();
	}

	public void readFrom(JceInputStream _is)
	{
		this.data = (SCommentItem) _is.read(cache_data, 0, false);
	}

}
