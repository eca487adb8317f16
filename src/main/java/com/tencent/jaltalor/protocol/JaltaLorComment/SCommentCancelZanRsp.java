/*
 * Response carrying one SCommentItem at tag 0. It is skipped on write when null and decoded on
 * read through the static cache_data template.
 */
package com.tencent.jaltalor.protocol.JaltaLorComment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCommentCancelZanRsp extends JceStruct
{

	public SCommentItem data = null;

	public SCommentCancelZanRsp()
	{
	}

	public SCommentCancelZanRsp(SCommentItem data)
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
