/*
 * Carries one string, vid, under JCE tag 0. writeTo emits it only when it is non-null, and
 * readFrom reads it back as an optional tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodImageSprite;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetImageSpriteReq extends JceStruct
{
	public String vid = "";

	public SGetImageSpriteReq()
	{
	}
	public SGetImageSpriteReq(String _vid)
	{
		this.vid = _vid;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// A null vid writes nothing, so a reader finds tag 0 absent.
		if(this.vid != null)
		{
			_os.write(this.vid, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.vid = _is.readString(0, false);
	}
}
