/*
 * Request with an appid string at tag 0, an int version_code at tag 1 and a version_name string at
 * tag 2. writeTo and readFrom handle them in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

@SuppressWarnings("all")
public final class SGetGameDownLoadEncryptReq extends JceStruct
{

	public String appid = "";
	public int version_code = 0;
	public String version_name = "";

	public SGetGameDownLoadEncryptReq()
	{
	}

	public SGetGameDownLoadEncryptReq(String appid, int version_code, String version_name)
	{
		this.appid = appid;
		this.version_code = version_code;
		this.version_name = version_name;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if(null != appid)
		{
			_os.write(appid, 0);
		}
		// version_code is a primitive, so it is always written even when 0. The strings around it
		// are written only when non-null.
		_os.write(version_code, 1);
		if(null != version_name)
		{
			_os.write(version_name, 2);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.appid = _is.readString(0, false);
		// The current version_code is passed as the fallback, so a missing tag 1 keeps the
		// existing value, which is 0 on a fresh instance.
		this.version_code = _is.read(version_code, 1, false);
		this.version_name = _is.readString(2, false);
	}


}
