/*
 * Carries three strings under JCE tags 0, 1 and 2, in declaration order. Each is written only when
 * non-null and read back as an optional tag. Since there are no collections or nested structs, the
 * class keeps no static samples.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodMainpage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STopVideoAnchorItem extends JceStruct
{
	public String anchor_face_url = "";

	public String anchor_nick = "";

	public String anchor_desc = "";

	public STopVideoAnchorItem()
	{
	}
	public STopVideoAnchorItem(String _anchor_face_url, String _anchor_nick, String _anchor_desc)
	{
		this.anchor_face_url = _anchor_face_url;
		this.anchor_nick = _anchor_nick;
		this.anchor_desc = _anchor_desc;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if(this.anchor_face_url != null)
		{
			_os.write(this.anchor_face_url, 0);
		}
		if(this.anchor_nick != null)
		{
			_os.write(this.anchor_nick, 1);
		}
		if(this.anchor_desc != null)
		{
			_os.write(this.anchor_desc, 2);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.anchor_face_url = _is.readString(0, false);
		this.anchor_nick = _is.readString(1, false);
		this.anchor_desc = _is.readString(2, false);
	}
}
