/*
 * Carries one string field, emtpy, at JCE tag 0. It is written only when non-null and read back
 * from the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

@SuppressWarnings("all")
public final class SGetGameCategoryReq extends JceStruct
{

	public String emtpy = "";

	public SGetGameCategoryReq()
	{
	}

	public SGetGameCategoryReq(String emtpy)
	{
		this.emtpy = emtpy;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if(null != emtpy)
		{
			_os.write(emtpy, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The false flag marks tag 0 as optional, so a stream without it does not fail here.
		this.emtpy = _is.readString(0, false);
	}


}
