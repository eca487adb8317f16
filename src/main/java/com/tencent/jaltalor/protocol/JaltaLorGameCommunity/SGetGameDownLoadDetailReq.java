/*
 * Request with three ints and an appid string at JCE tags 0 to 3. On the no-argument constructor,
 * source and tt start at 1 and referId at 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

@SuppressWarnings("all")
public final class SGetGameDownLoadDetailReq extends JceStruct
{

	public int source = 1;
	public int referId = 0;
	public int tt = 1;
	public String appid = "";

	public SGetGameDownLoadDetailReq()
	{
	}

	public SGetGameDownLoadDetailReq(int source, int referId, int tt, String appid)
	{
		this.source = source;
		this.referId = referId;
		this.tt = tt;
		this.appid = appid;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// The three int fields are always written. Only appid can be skipped, when it is null.
		_os.write(source, 0);
		_os.write(referId, 1);
		_os.write(tt, 2);
		if(null != appid)
		{
			_os.write(appid, 3);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Each int read passes the field's current value as the fallback. On a fresh instance, an
		// absent tag therefore keeps source 1, referId 0 or tt 1.
		this.source = _is.read(source, 0, false);
		this.referId = _is.read(referId, 1, false);
		this.tt = _is.read(tt, 2, false);
		this.appid = _is.readString(3, false);
	}


}
