/*
 * Carries one string under JCE tag 0. writeTo emits it only when it is non-null, and readFrom
 * reads it back as an optional tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodImageSprite;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEchoWordReq extends JceStruct
{
	public String word = "";

	public SEchoWordReq()
	{
	}
	public SEchoWordReq(String _word)
	{
		this.word = _word;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// A null word writes nothing, so a reader finds tag 0 absent.
		if(this.word != null)
		{
			_os.write(this.word, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.word = _is.readString(0, false);
	}
}
