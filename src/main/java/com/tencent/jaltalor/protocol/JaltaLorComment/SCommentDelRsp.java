/*
 * Response carrying a comment id as a string at tag 0. writeTo writes it only when non-null, and
 * readFrom reads it as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorComment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCommentDelRsp extends JceStruct
{

	public String comment_id = "";

	public SCommentDelRsp()
	{
	}

	public SCommentDelRsp(String comment_id)
	{
		this.comment_id = comment_id;
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != comment_id)
		{
			_os.write(comment_id, 0);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		this.comment_id = _is.readString(0, false);
	}

}
