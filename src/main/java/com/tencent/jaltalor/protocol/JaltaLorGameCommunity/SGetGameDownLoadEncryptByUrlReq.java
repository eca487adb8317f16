/*
 * Request holding a single dl_url string at JCE tag 0. It is written when non-null and read back
 * from the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

@SuppressWarnings("all")
public final class SGetGameDownLoadEncryptByUrlReq extends JceStruct
{

	public String dl_url = "";

	public SGetGameDownLoadEncryptByUrlReq()
	{
	}

	public SGetGameDownLoadEncryptByUrlReq(String dl_url)
	{
		this.dl_url = dl_url;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if(null != dl_url)
		{
			_os.write(dl_url, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Tag 0 is read as optional, so a stream without it does not fail here.
		this.dl_url = _is.readString(0, false);
	}


}
